/*
 * Stores the views of the food detail and coupon detail screen: the image and favourite icon, text
 * views for amount, currency, minimum amount and terms, an options container, a support-items
 * list, a note input, a number picker and a star-discount progress widget. The caller passes all
 * nineteen views already resolved, and the constructor assigns them in parameter order. Binding
 * state is one dirty-flag word that starts fully set. invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is non-zero.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.food.FoodNumberPicker;
import com.branotra.sm.ui.food.stardiscount.StarDiscountProgressWidget;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_food_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFoodDetailBinding extends ViewDataBinding {

    /**
     * There are nineteen ids in slots 1 to 26; slots 2, 7, 15 to 17, 22 and 23 have no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewFoodCouponDetailContent, 1);
        sViewsWithIds.put(R.id.imageViewFoodDetailFavorite, 3);
        sViewsWithIds.put(R.id.foodImage, 4);
        sViewsWithIds.put(R.id.textViewFoodCouponDetailCurrency, 5);
        sViewsWithIds.put(R.id.textViewFoodCouponDetailAmount, 6);
        sViewsWithIds.put(R.id.textViewFoodCouponDetailForYou, 8);
        sViewsWithIds.put(R.id.textViewFoodDetail, 9);
        sViewsWithIds.put(R.id.layoutFoodDetail, 10);
        sViewsWithIds.put(R.id.textViewFoodDetailPopularBadge, 11);
        sViewsWithIds.put(R.id.textViewFoodFavoriteMenuDetail, 12);
        sViewsWithIds.put(R.id.recyclerViewFoodOrderDetailSupportItems, 13);
        sViewsWithIds.put(R.id.optionsContainer, 14);
        sViewsWithIds.put(R.id.editTextFoodDetail, 18);
        sViewsWithIds.put(R.id.textViewFoodCouponDetailMinAmount, 19);
        sViewsWithIds.put(R.id.foodNumberPickerFoodDetail, 20);
        sViewsWithIds.put(R.id.starDiscountProgressWidgetFoodDetail, 21);
        sViewsWithIds.put(R.id.textViewFoodCouponDetailTermsOfUse, 24);
        sViewsWithIds.put(R.id.viewFoodDetail, 25);
        sViewsWithIds.put(R.id.buttonFoodCouponDetailUse, 26);
    }

    public final View viewFoodDetail;
    public final MaterialButton buttonFoodCouponDetailUse;
    public final ConstraintLayout optionsContainer;
    public final TextInputEditText editTextFoodDetail;
    public final FoodNumberPicker foodNumberPickerFoodDetail;
    public final AppCompatImageView foodImage;
    public final AppCompatImageView imageViewFoodDetailFavorite;
    public final LinearLayout layoutFoodDetail;
    public final RecyclerView recyclerViewFoodOrderDetailSupportItems;
    public final NestedScrollView scrollViewFoodCouponDetailContent;
    public final StarDiscountProgressWidget starDiscountProgressWidgetFoodDetail;
    public final MaterialTextView textViewFoodDetail;
    public final TextView textViewFoodDetailPopularBadge;
    public final TextView textViewFoodFavoriteMenuDetail;
    public final MaterialTextView textViewFoodCouponDetailForYou;
    public final MaterialTextView textViewFoodCouponDetailAmount;
    public final MaterialTextView textViewFoodCouponDetailCurrency;
    public final MaterialTextView textViewFoodCouponDetailMinAmount;
    public final TextView textViewFoodCouponDetailTermsOfUse;
    /**
     * With -1L every bit is set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * The order is bindingComponent, root, then the views in field order. Five MaterialTextView
     * and three TextView parameters share types, so the compiler cannot catch a swap such as
     * amount and currency.
     */
    public FragmentFoodDetailBinding(DataBindingComponent bindingComponent, View root, View viewFoodDetail, MaterialButton buttonFoodCouponDetailUse, ConstraintLayout optionsContainer, TextInputEditText editTextFoodDetail, FoodNumberPicker foodNumberPickerFoodDetail, AppCompatImageView foodImage, AppCompatImageView imageViewFoodDetailFavorite, LinearLayout layoutFoodDetail, RecyclerView recyclerViewFoodOrderDetailSupportItems, NestedScrollView scrollViewFoodCouponDetailContent, StarDiscountProgressWidget starDiscountProgressWidgetFoodDetail, MaterialTextView textViewFoodDetail, TextView textViewFoodDetailPopularBadge, TextView textViewFoodFavoriteMenuDetail, MaterialTextView textViewFoodCouponDetailForYou, MaterialTextView textViewFoodCouponDetailAmount, MaterialTextView textViewFoodCouponDetailCurrency, MaterialTextView textViewFoodCouponDetailMinAmount, TextView textViewFoodCouponDetailTermsOfUse) {
        super(bindingComponent, root, 0);
        this.viewFoodDetail = viewFoodDetail;
        this.buttonFoodCouponDetailUse = buttonFoodCouponDetailUse;
        this.optionsContainer = optionsContainer;
        this.editTextFoodDetail = editTextFoodDetail;
        this.foodNumberPickerFoodDetail = foodNumberPickerFoodDetail;
        this.foodImage = foodImage;
        this.imageViewFoodDetailFavorite = imageViewFoodDetailFavorite;
        this.layoutFoodDetail = layoutFoodDetail;
        this.recyclerViewFoodOrderDetailSupportItems = recyclerViewFoodOrderDetailSupportItems;
        this.scrollViewFoodCouponDetailContent = scrollViewFoodCouponDetailContent;
        this.starDiscountProgressWidgetFoodDetail = starDiscountProgressWidgetFoodDetail;
        this.textViewFoodDetail = textViewFoodDetail;
        this.textViewFoodDetailPopularBadge = textViewFoodDetailPopularBadge;
        this.textViewFoodFavoriteMenuDetail = textViewFoodFavoriteMenuDetail;
        this.textViewFoodCouponDetailForYou = textViewFoodCouponDetailForYou;
        this.textViewFoodCouponDetailAmount = textViewFoodCouponDetailAmount;
        this.textViewFoodCouponDetailCurrency = textViewFoodCouponDetailCurrency;
        this.textViewFoodCouponDetailMinAmount = textViewFoodCouponDetailMinAmount;
        this.textViewFoodCouponDetailTermsOfUse = textViewFoodCouponDetailTermsOfUse;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Called outside the synchronized block, so the rebind request is made without holding
        // this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1L and any partial bit pattern count as pending; only the 0 left by
            // executeBindings reads as idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because nothing can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags only; the views keep whatever state the fragment gave them.
            mDirtyFlags = 0;
        }
    }
}
