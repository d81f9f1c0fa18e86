/*
 * Holds the views of the coupon detail sheet: the root plus twenty-one child views, most of them
 * label and value pairs such as textViewMinAmountLabel and textViewMinAmountValue. There is no
 * inflate or bind here, so whoever builds the binding does every lookup and cast and passes the
 * results to the constructor, which stores them as given. getRoot returns the FrameLayout root.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of fragment_bottom_sheet_cheque_detail (the coupon detail sheet); the views come
 * in the order CouponDetailBottomSheetFragment.inflateBinding looks them up.
 */
public final class CouponDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout constraintLayoutCheckoutInfo;
    public final ConstraintLayout constraintLayoutCheckoutInfoAndCopyCouponParent;
    public final FrameLayout copyCouponFrameLayout;
    public final MaterialTextView couponTitleTextView;
    public final FrameLayout frameLayoutGlobalCouponBadge;
    public final MaterialButton giveOrderButton;
    public final MaterialTextView termUsageTextView;
    public final MaterialTextView termUsageTitleTextView;
    public final MaterialTextView textViewCode;
    public final MaterialTextView textViewDeliveryMethodLabel;
    public final MaterialTextView textViewDeliveryMethodValue;
    public final MaterialTextView textViewDiscountDescription;
    public final MaterialTextView textViewExpirationDateLabel;
    public final MaterialTextView textViewExpirationDateValue;
    /**
     * The only text field typed as plain TextView; a MaterialTextView also fits here since it
     * extends TextView.
     */
    public final TextView textViewGlobalCouponBadge;
    public final MaterialTextView textViewMinAmountLabel;
    public final MaterialTextView textViewMinAmountValue;
    public final MaterialTextView textViewPaymentMethodLabel;
    public final MaterialTextView textViewPaymentMethodValue;
    public final MaterialTextView textViewValidCompaniesLabel;
    public final MaterialTextView textViewValidCompaniesValue;

    /**
     * Parameters follow field order exactly. Fifteen of them are MaterialTextView, so swapping two
     * of those still compiles and would put text in the wrong view; keep call sites in this same
     * order.
     */
    public CouponDetailBinding(FrameLayout rootView, ConstraintLayout constraintLayoutCheckoutInfo,
            ConstraintLayout constraintLayoutCheckoutInfoAndCopyCouponParent, FrameLayout copyCouponFrameLayout,
            MaterialTextView couponTitleTextView, FrameLayout frameLayoutGlobalCouponBadge,
            MaterialButton giveOrderButton, MaterialTextView termUsageTextView,
            MaterialTextView termUsageTitleTextView, MaterialTextView textViewCode,
            MaterialTextView textViewDeliveryMethodLabel, MaterialTextView textViewDeliveryMethodValue,
            MaterialTextView textViewDiscountDescription, MaterialTextView textViewExpirationDateLabel,
            MaterialTextView textViewExpirationDateValue, TextView textViewGlobalCouponBadge,
            MaterialTextView textViewMinAmountLabel, MaterialTextView textViewMinAmountValue,
            MaterialTextView textViewPaymentMethodLabel, MaterialTextView textViewPaymentMethodValue,
            MaterialTextView textViewValidCompaniesLabel, MaterialTextView textViewValidCompaniesValue) {
        // No null check and, unlike the other bindings, no @NonNull on the parameters, so a null
        // passed in stays in its field until first use.
        this.rootView = rootView;
        this.constraintLayoutCheckoutInfo = constraintLayoutCheckoutInfo;
        this.constraintLayoutCheckoutInfoAndCopyCouponParent = constraintLayoutCheckoutInfoAndCopyCouponParent;
        this.copyCouponFrameLayout = copyCouponFrameLayout;
        this.couponTitleTextView = couponTitleTextView;
        this.frameLayoutGlobalCouponBadge = frameLayoutGlobalCouponBadge;
        this.giveOrderButton = giveOrderButton;
        this.termUsageTextView = termUsageTextView;
        this.termUsageTitleTextView = termUsageTitleTextView;
        this.textViewCode = textViewCode;
        this.textViewDeliveryMethodLabel = textViewDeliveryMethodLabel;
        this.textViewDeliveryMethodValue = textViewDeliveryMethodValue;
        this.textViewDiscountDescription = textViewDiscountDescription;
        this.textViewExpirationDateLabel = textViewExpirationDateLabel;
        this.textViewExpirationDateValue = textViewExpirationDateValue;
        this.textViewGlobalCouponBadge = textViewGlobalCouponBadge;
        this.textViewMinAmountLabel = textViewMinAmountLabel;
        this.textViewMinAmountValue = textViewMinAmountValue;
        this.textViewPaymentMethodLabel = textViewPaymentMethodLabel;
        this.textViewPaymentMethodValue = textViewPaymentMethodValue;
        this.textViewValidCompaniesLabel = textViewValidCompaniesLabel;
        this.textViewValidCompaniesValue = textViewValidCompaniesValue;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout root widened to View.
        return rootView;
    }
}
