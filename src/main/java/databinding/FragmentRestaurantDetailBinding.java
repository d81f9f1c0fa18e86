package databinding;

import com.google.android.material.appbar.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_restaurant_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentRestaurantDetailBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatingHeader, 1);
        sViewsWithIds.put(R.id.appbarFoodTextInputLayout, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.rvMenuCategory, 4);
        sViewsWithIds.put(R.id.collapsedHeader, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.tvSearchCancel, 7);
        sViewsWithIds.put(R.id.menuRecycler, 8);
        sViewsWithIds.put(R.id.dividerBottom, 9);
        sViewsWithIds.put(R.id.starDiscountProgressWidgetRestaurantDetail, 10);
        sViewsWithIds.put(R.id.restaurantDiscountBadgeRestaurantDetail, 11);
        sViewsWithIds.put(R.id.tvRestaurantNameShort, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.iconBack, 14);
        sViewsWithIds.put(R.id.imageViewFavorite, 15);
        sViewsWithIds.put(R.id.imageViewRestaurantDetailInformation, 16);
        sViewsWithIds.put(R.id.informationRateAndCommentsView, 17);
        sViewsWithIds.put(R.id.overlayView, 18);
    }

    public final View floatingHeader;
    public final TextInputLayout appbarFoodTextInputLayout;
    public final View searchView;
    public final RecyclerView rvMenuCategory;
    public final View collapsedHeader;
    public final AppBarLayout appbar;
    public final MaterialTextView tvSearchCancel;
    public final RecyclerView menuRecycler;
    public final View dividerBottom;
    public final ProgressBar starDiscountProgressWidgetRestaurantDetail;
    public final View restaurantDiscountBadgeRestaurantDetail;
    public final MaterialTextView tvRestaurantNameShort;
    public final TabLayout tabLayout;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView imageViewFavorite;
    public final AppCompatImageView imageViewRestaurantDetailInformation;
    public final View informationRateAndCommentsView;
    public final View overlayView;
    public long mDirtyFlags = -1L;

    public FragmentRestaurantDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentRestaurantDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.floatingHeader = (View) bindings[1];
        this.appbarFoodTextInputLayout = (TextInputLayout) bindings[2];
        this.searchView = (View) bindings[3];
        this.rvMenuCategory = (RecyclerView) bindings[4];
        this.collapsedHeader = (View) bindings[5];
        this.appbar = (AppBarLayout) bindings[6];
        this.tvSearchCancel = (MaterialTextView) bindings[7];
        this.menuRecycler = (RecyclerView) bindings[8];
        this.dividerBottom = (View) bindings[9];
        this.starDiscountProgressWidgetRestaurantDetail = (ProgressBar) bindings[10];
        this.restaurantDiscountBadgeRestaurantDetail = (View) bindings[11];
        this.tvRestaurantNameShort = (MaterialTextView) bindings[12];
        this.tabLayout = (TabLayout) bindings[13];
        this.iconBack = (AppCompatImageView) bindings[14];
        this.imageViewFavorite = (AppCompatImageView) bindings[15];
        this.imageViewRestaurantDetailInformation = (AppCompatImageView) bindings[16];
        this.informationRateAndCommentsView = (View) bindings[17];
        this.overlayView = (View) bindings[18];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRestaurantDetailBinding bind(@NonNull View view) {
        return (FragmentRestaurantDetailBinding) bind(null, view, R.layout.fragment_restaurant_detail);
    }
}
