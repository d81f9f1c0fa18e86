/*
 * Wires the twenty-five views of the food home screen into typed fields by passing the root and
 * the id table to mapBindings and then casting each returned slot. Three slots hold included
 * layouts, and each is wrapped in its own binding through that binding's bind. The constructor
 * ends by clearing the root tag, registering the root and calling invalidateAll, so the dirty
 * flags start set and a rebind is requested. executeBindings only clears the flags, because the
 * class accepts no variables and observes no fields. The static bind builds the binding from a
 * view that is already inflated.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_food.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFoodBinding extends ViewDataBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Entries run
     * from 1 to 25, so the constructor never reads slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.companyToolbarFood, 2);
        sViewsWithIds.put(R.id.foodSwipeContainer, 3);
        sViewsWithIds.put(R.id.linearLayoutFoodHomeSearchBar, 4);
        sViewsWithIds.put(R.id.imageViewRestaurantsShowSmaller, 5);
        sViewsWithIds.put(R.id.imageViewRestaurantsShowBigger, 6);
        sViewsWithIds.put(R.id.constraintLayoutFiltersFoodHome, 7);
        sViewsWithIds.put(R.id.recyclerViewNearbyRestaurants, 8);
        sViewsWithIds.put(R.id.relativeLayoutFoodHomeNearbyRestaurants, 9);
        sViewsWithIds.put(R.id.materialTextViewFoodHomeNearbyRestaurantsTitle, 10);
        sViewsWithIds.put(R.id.crossRetentionLayout, 11);
        sViewsWithIds.put(R.id.linearLayoutAllCuisines, 12);
        sViewsWithIds.put(R.id.foodHintSliderHome, 13);
        sViewsWithIds.put(R.id.viewNonStickyMargin, 14);
        sViewsWithIds.put(R.id.viewFoodHomeSearchBarBottomMargin, 15);
        sViewsWithIds.put(R.id.viewPagerFoodCampaigns, 16);
        sViewsWithIds.put(R.id.tvCampaignsCount, 17);
        sViewsWithIds.put(R.id.underCuisinesLayout, 18);
        sViewsWithIds.put(R.id.layoutFoodActiveOrder, 19);
        sViewsWithIds.put(R.id.imageViewAllCuisines, 20);
        sViewsWithIds.put(R.id.materialTextViewAllCuisines, 21);
        sViewsWithIds.put(R.id.relativeLayoutFoodHomeNoResultSelectAnotherAddress, 22);
        sViewsWithIds.put(R.id.imageViewFilterRestaurants, 23);
        sViewsWithIds.put(R.id.starDiscountWidgetFood, 24);
        sViewsWithIds.put(R.id.lottieFoodNearbyRestaurantsLoading, 25);
    }

    /**
     * Each field is final and set once from its slot; if the view at a slot has a different class,
     * the cast throws ClassCastException during construction.
     */
    public final com.branotra.sm.ui.common.EnhancedNestedScrollView scrollView;
    public final com.branotra.sm.view.CompanyToolbar companyToolbarFood;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout foodSwipeContainer;
    public final ConstraintLayout linearLayoutFoodHomeSearchBar;
    public final com.google.android.material.imageview.ShapeableImageView imageViewRestaurantsShowSmaller;
    public final com.google.android.material.imageview.ShapeableImageView imageViewRestaurantsShowBigger;
    public final ConstraintLayout constraintLayoutFiltersFoodHome;
    public final RecyclerView recyclerViewNearbyRestaurants;
    public final ConstraintLayout relativeLayoutFoodHomeNearbyRestaurants;
    public final MaterialTextView materialTextViewFoodHomeNearbyRestaurantsTitle;
    /**
     * Included layouts are held as their own binding objects rather than as raw views.
     */
    public final app.binding2.FoodHomeCrossRetentionBinding crossRetentionLayout;
    public final ConstraintLayout linearLayoutAllCuisines;
    public final View foodHintSliderHome;
    public final View viewNonStickyMargin;
    public final View viewFoodHomeSearchBarBottomMargin;
    public final ViewPager2 viewPagerFoodCampaigns;
    public final MaterialTextView tvCampaignsCount;
    public final app.binding2.FoodHomeUnderCuisinesBinding underCuisinesLayout;
    public final app.binding2.FoodHomeActiveOrderBinding layoutFoodActiveOrder;
    public final AppCompatImageView imageViewAllCuisines;
    public final MaterialTextView materialTextViewAllCuisines;
    public final ConstraintLayout relativeLayoutFoodHomeNoResultSelectAnotherAddress;
    public final AppCompatImageView imageViewFilterRestaurants;
    public final com.branotra.sm.ui.food.stardiscount.StarDiscountWidget starDiscountWidgetFood;
    public final com.airbnb.lottie.LottieAnimationView lottieFoodNearbyRestaurantsLoading;
    /**
     * -1L sets every bit, and invalidateAll in the constructor sets it again.
     */
    public long mDirtyFlags = -1L;

    public FragmentFoodBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 26 is the slot count, one more than the highest slot 25, so bindings has indices 0 to
        // 25. For example, tvCampaignsCount maps to 17 and is read below from bindings[17] as a
        // MaterialTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentFoodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollView = (com.branotra.sm.ui.common.EnhancedNestedScrollView) bindings[1];
        this.companyToolbarFood = (com.branotra.sm.view.CompanyToolbar) bindings[2];
        this.foodSwipeContainer = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.linearLayoutFoodHomeSearchBar = (ConstraintLayout) bindings[4];
        this.imageViewRestaurantsShowSmaller = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.imageViewRestaurantsShowBigger = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
        this.constraintLayoutFiltersFoodHome = (ConstraintLayout) bindings[7];
        this.recyclerViewNearbyRestaurants = (RecyclerView) bindings[8];
        this.relativeLayoutFoodHomeNearbyRestaurants = (ConstraintLayout) bindings[9];
        this.materialTextViewFoodHomeNearbyRestaurantsTitle = (MaterialTextView) bindings[10];
        // The view in slot 11 is passed to the included layout's bind, which builds a child
        // binding over it; the same happens for slots 18 and 19.
        this.crossRetentionLayout = app.binding2.FoodHomeCrossRetentionBinding.bind((View) bindings[11]);
        this.linearLayoutAllCuisines = (ConstraintLayout) bindings[12];
        this.foodHintSliderHome = (View) bindings[13];
        this.viewNonStickyMargin = (View) bindings[14];
        this.viewFoodHomeSearchBarBottomMargin = (View) bindings[15];
        this.viewPagerFoodCampaigns = (ViewPager2) bindings[16];
        this.tvCampaignsCount = (MaterialTextView) bindings[17];
        this.underCuisinesLayout = app.binding2.FoodHomeUnderCuisinesBinding.bind((View) bindings[18]);
        this.layoutFoodActiveOrder = app.binding2.FoodHomeActiveOrderBinding.bind((View) bindings[19]);
        this.imageViewAllCuisines = (AppCompatImageView) bindings[20];
        this.materialTextViewAllCuisines = (MaterialTextView) bindings[21];
        this.relativeLayoutFoodHomeNoResultSelectAnotherAddress = (ConstraintLayout) bindings[22];
        this.imageViewFilterRestaurants = (AppCompatImageView) bindings[23];
        this.starDiscountWidgetFood = (com.branotra.sm.ui.food.stardiscount.StarDiscountWidget) bindings[24];
        this.lottieFoodNearbyRestaurantsLoading = (com.airbnb.lottie.LottieAnimationView) bindings[25];
        // The root's tag is cleared before setRootTag registers this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so the flag
        // word is always read and written under the same monitor.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Called outside the synchronized block, so the base class never runs with this binding's
        // monitor held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this binding has no variables to store.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without updating any view; hasPendingBindings then returns false
            // until invalidateAll sets them again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFoodBinding bind(@NonNull View view) {
        // Calls the base class's three-argument bind with a null component and this layout's id.
        // The result is cast, so it must be a FragmentFoodBinding or a ClassCastException follows.
        return (FragmentFoodBinding) bind(null, view, R.layout.fragment_food);
    }
}
