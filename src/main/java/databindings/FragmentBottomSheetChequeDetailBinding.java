/*
 * Gives the cheque-detail bottom sheet typed fields for twenty-one views: a copy-coupon frame, an
 * order button, coupon code and title texts, usage terms, a badge in a frame, label and value
 * pairs, and two ConstraintLayout containers. It also tracks whether a rebind is pending. The
 * public constructor has mapBindings build a twenty-two-slot array from the id table; the private
 * constructor casts slots 1 through 21 into the fields, tags the root and calls invalidateAll. No
 * variables are declared, so a rebind only clears the dirty word and this class writes no view
 * content.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_cheque_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetChequeDetailBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The number beside each id is the bindings index the private constructor casts from; for
        // example, copyCouponFrameLayout is read from bindings[1] and the outer ConstraintLayout
        // parent from bindings[21].
        sViewsWithIds.put(R.id.copyCouponFrameLayout, 1);
        sViewsWithIds.put(R.id.giveOrderButton, 2);
        sViewsWithIds.put(R.id.textViewDiscountDescription, 3);
        sViewsWithIds.put(R.id.termUsageTextView, 4);
        sViewsWithIds.put(R.id.frameLayoutGlobalCouponBadge, 5);
        sViewsWithIds.put(R.id.textViewGlobalCouponBadge, 6);
        // Labels take odd slots 7 to 15 and their values the even slots 8 to 16, so each label
        // sits directly before its value.
        sViewsWithIds.put(R.id.textViewMinAmountLabel, 7);
        sViewsWithIds.put(R.id.textViewMinAmountValue, 8);
        sViewsWithIds.put(R.id.textViewExpirationDateLabel, 9);
        sViewsWithIds.put(R.id.textViewExpirationDateValue, 10);
        sViewsWithIds.put(R.id.textViewDeliveryMethodLabel, 11);
        sViewsWithIds.put(R.id.textViewDeliveryMethodValue, 12);
        sViewsWithIds.put(R.id.textViewPaymentMethodLabel, 13);
        sViewsWithIds.put(R.id.textViewPaymentMethodValue, 14);
        sViewsWithIds.put(R.id.textViewValidCompaniesLabel, 15);
        sViewsWithIds.put(R.id.textViewValidCompaniesValue, 16);
        sViewsWithIds.put(R.id.textViewCode, 17);
        sViewsWithIds.put(R.id.couponTitleTextView, 18);
        sViewsWithIds.put(R.id.termUsageTitleTextView, 19);
        // The two containers come last, at 20 and 21, after all the text views.
        sViewsWithIds.put(R.id.constraintLayoutCheckoutInfo, 20);
        sViewsWithIds.put(R.id.constraintLayoutCheckoutInfoAndCopyCouponParent, 21);
    }

    public final FrameLayout copyCouponFrameLayout;
    public final MaterialButton giveOrderButton;
    public final MaterialTextView textViewDiscountDescription;
    public final MaterialTextView termUsageTextView;
    public final FrameLayout frameLayoutGlobalCouponBadge;
    public final TextView textViewGlobalCouponBadge;
    public final MaterialTextView textViewMinAmountLabel;
    public final MaterialTextView textViewMinAmountValue;
    public final MaterialTextView textViewExpirationDateLabel;
    public final MaterialTextView textViewExpirationDateValue;
    public final MaterialTextView textViewDeliveryMethodLabel;
    public final MaterialTextView textViewDeliveryMethodValue;
    public final MaterialTextView textViewPaymentMethodLabel;
    public final MaterialTextView textViewPaymentMethodValue;
    public final MaterialTextView textViewValidCompaniesLabel;
    public final MaterialTextView textViewValidCompaniesValue;
    public final MaterialTextView textViewCode;
    public final MaterialTextView couponTitleTextView;
    public final MaterialTextView termUsageTitleTextView;
    public final ConstraintLayout constraintLayoutCheckoutInfo;
    public final ConstraintLayout constraintLayoutCheckoutInfoAndCopyCouponParent;
    public long mDirtyFlags = -1L;

    public FragmentBottomSheetChequeDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 22 is the highest slot, 21, plus one; with 21 views the array has exactly one extra
        // slot, index 0, which is not read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentBottomSheetChequeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.copyCouponFrameLayout = (FrameLayout) bindings[1];
        this.giveOrderButton = (MaterialButton) bindings[2];
        this.textViewDiscountDescription = (MaterialTextView) bindings[3];
        this.termUsageTextView = (MaterialTextView) bindings[4];
        this.frameLayoutGlobalCouponBadge = (FrameLayout) bindings[5];
        // Cast as a plain TextView, unlike the MaterialTextView fields, so any TextView subclass
        // fits this slot.
        this.textViewGlobalCouponBadge = (TextView) bindings[6];
        this.textViewMinAmountLabel = (MaterialTextView) bindings[7];
        this.textViewMinAmountValue = (MaterialTextView) bindings[8];
        this.textViewExpirationDateLabel = (MaterialTextView) bindings[9];
        this.textViewExpirationDateValue = (MaterialTextView) bindings[10];
        this.textViewDeliveryMethodLabel = (MaterialTextView) bindings[11];
        this.textViewDeliveryMethodValue = (MaterialTextView) bindings[12];
        this.textViewPaymentMethodLabel = (MaterialTextView) bindings[13];
        this.textViewPaymentMethodValue = (MaterialTextView) bindings[14];
        this.textViewValidCompaniesLabel = (MaterialTextView) bindings[15];
        this.textViewValidCompaniesValue = (MaterialTextView) bindings[16];
        this.textViewCode = (MaterialTextView) bindings[17];
        this.couponTitleTextView = (MaterialTextView) bindings[18];
        this.termUsageTitleTextView = (MaterialTextView) bindings[19];
        this.constraintLayoutCheckoutInfo = (ConstraintLayout) bindings[20];
        // A view whose type does not match its field, such as a non-ConstraintLayout in slot 21,
        // fails this cast with ClassCastException and the binding is never built.
        this.constraintLayoutCheckoutInfoAndCopyCouponParent = (ConstraintLayout) bindings[21];
        root.setTag(null);
        setRootTag(root);
        // Called last, so hasPendingBindings reports true once construction finishes, until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Requested outside the synchronized block, so the lock is held only while writing the
        // flags.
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
        // No variables exist; any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the only way hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
