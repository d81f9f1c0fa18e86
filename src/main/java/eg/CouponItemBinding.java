/*
 * Holds the fifteen views of a coupon item: several frame and constraint layouts, dividers, an
 * info image and many text views. A 64-bit dirty mask records whether a rebind is pending.
 * invalidateAll sets every bit and requests a rebind, hasPendingBindings tests the mask, and
 * executeBindings clears it. No variable or observed field feeds these views, so their text and
 * visibility are set by callers through the public fields.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_coupon.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CouponItemBinding extends ViewDataBinding {

    /**
     * Fifteen ids map to slots 1, 3 to 10, 12, 13 and 15 to 18; slots 2, 11 and 14 have no id
     * entry in this map.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot order here is unrelated to the constructor's order: for example,
        // layoutGiftedHoursCouponTermsOfUse is the first view argument but takes slot 18, and
        // imageViewCouponInfo is the second argument but slot 4.
        viewsWithIds.put(R.id.layoutGiftedHoursCouponDiscountDetail, 1);
        viewsWithIds.put(R.id.viewGiftedHoursCouponDetailDivider, 3);
        viewsWithIds.put(R.id.imageViewCouponInfo, 4);
        viewsWithIds.put(R.id.layoutCoupon2, 5);
        viewsWithIds.put(R.id.textViewCompanyStoreCouponName, 6);
        viewsWithIds.put(R.id.layoutCoupon, 7);
        viewsWithIds.put(R.id.textViewGlobalCouponName, 8);
        viewsWithIds.put(R.id.textViewCouponDiscount, 9);
        viewsWithIds.put(R.id.textViewCompanyStoreCouponInfo, 10);
        viewsWithIds.put(R.id.layoutCoupon3, 12);
        viewsWithIds.put(R.id.viewCoupon, 13);
        viewsWithIds.put(R.id.textViewCouponDiscountTitle, 15);
        viewsWithIds.put(R.id.textViewCouponDiscountValue, 16);
        viewsWithIds.put(R.id.textViewGlobalCouponBadge, 17);
        viewsWithIds.put(R.id.layoutGiftedHoursCouponTermsOfUse, 18);
    }

    /**
     * Each field is final and typed as the constructor declares; three FrameLayouts, one
     * ConstraintLayout and two plain Views sit alongside the text views.
     */
    public final FrameLayout layoutGiftedHoursCouponTermsOfUse;
    public final AppCompatImageView imageViewCouponInfo;
    public final ConstraintLayout layoutGiftedHoursCouponDiscountDetail;
    public final MaterialTextView textViewCouponDiscount;
    public final FrameLayout layoutCoupon;
    public final MaterialTextView textViewGlobalCouponName;
    public final MaterialTextView textViewGlobalCouponBadge;
    public final MaterialTextView textViewCouponDiscountTitle;
    public final MaterialTextView textViewCouponDiscountValue;
    public final MaterialTextView textViewCompanyStoreCouponInfo;
    public final FrameLayout layoutCoupon2;
    public final View viewGiftedHoursCouponDetailDivider;
    /**
     * Unlike the other coupon texts, this one is a plain TextView, so MaterialTextView-specific
     * calls are not available on it.
     */
    public final TextView textViewCompanyStoreCouponName;
    public final View viewCoupon;
    public final FrameLayout layoutCoupon3;
    /**
     * -1L sets all 64 bits; the binding counts as pending until executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Copies all fifteen views as given, in this signature's order, and passes 0 local fields to
     * the superclass. Mixing up two arguments of the same type, such as the three FrameLayouts,
     * would compile but bind the wrong view to a field.
     */
    public CouponItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout layoutGiftedHoursCouponTermsOfUse, AppCompatImageView imageViewCouponInfo, ConstraintLayout layoutGiftedHoursCouponDiscountDetail, MaterialTextView textViewCouponDiscount, FrameLayout layoutCoupon, MaterialTextView textViewGlobalCouponName, MaterialTextView textViewGlobalCouponBadge, MaterialTextView textViewCouponDiscountTitle, MaterialTextView textViewCouponDiscountValue, MaterialTextView textViewCompanyStoreCouponInfo, FrameLayout layoutCoupon2, View viewGiftedHoursCouponDetailDivider, TextView textViewCompanyStoreCouponName, View viewCoupon, FrameLayout layoutCoupon3) {
        super(bindingComponent, root, 0);
        this.layoutGiftedHoursCouponTermsOfUse = layoutGiftedHoursCouponTermsOfUse;
        this.imageViewCouponInfo = imageViewCouponInfo;
        this.layoutGiftedHoursCouponDiscountDetail = layoutGiftedHoursCouponDiscountDetail;
        this.textViewCouponDiscount = textViewCouponDiscount;
        this.layoutCoupon = layoutCoupon;
        this.textViewGlobalCouponName = textViewGlobalCouponName;
        this.textViewGlobalCouponBadge = textViewGlobalCouponBadge;
        this.textViewCouponDiscountTitle = textViewCouponDiscountTitle;
        this.textViewCouponDiscountValue = textViewCouponDiscountValue;
        this.textViewCompanyStoreCouponInfo = textViewCompanyStoreCouponInfo;
        this.layoutCoupon2 = layoutCoupon2;
        this.viewGiftedHoursCouponDetailDivider = viewGiftedHoursCouponDetailDivider;
        this.textViewCompanyStoreCouponName = textViewCompanyStoreCouponName;
        this.viewCoupon = viewCoupon;
        this.layoutCoupon3 = layoutCoupon3;
    }

    /**
     * Refills the mask inside the lock and calls requestRebind only after leaving it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; mask 0 is the only value that returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No binding variable exists, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always false for any observed field id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask; none of the fifteen views is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
