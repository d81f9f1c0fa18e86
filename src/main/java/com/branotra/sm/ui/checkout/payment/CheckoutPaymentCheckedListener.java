/*
 * Handles check changes for the payment screen's switches and radio buttons, with mode choosing
 * the action taken on the given fragment. Modes 4, 5 and the default each disable the coupon
 * button, uncheck competing radio buttons and store their payment method in the view model when
 * checked. Modes 4 and 5 also show or hide their own section, and the default hides its section
 * and restores the arrow on uncheck. The remaining modes toggle the ring-the-bell alert, the
 * leave-at-door notification or the coupon section's state.
 */
package com.branotra.sm.ui.checkout.payment;

import android.view.View;
import android.widget.CompoundButton;

import com.branotra.sm.data.CompanyStore;
import com.tapadoo.alerter.Alert;

import app.mapper.AlertPreparationKt;
import app.resources.ColorResources;
import app.resources.LayoutIds;

public final class CheckoutPaymentCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Modes 0 and 1 both show the ring-the-bell alert, 2 leave-at-door, 3 the coupon section, 4
     * the wallet and 5 the loan; any other value selects the other-payment method.
     */
    public final int mode;

    public final CheckoutPaymentFragment fragment;

    public CheckoutPaymentCheckedListener(CheckoutPaymentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                fragment.showRingTheBellAlert(isChecked);
                break;
            case 1:
                fragment.showRingTheBellAlert(isChecked);
                break;
            case 2:
                if (isChecked) {
                    CheckoutPaymentFragment subFrag = fragment;
                    // Macrocenter stores get their own notification layout, and every other
                    // company gets the default layout.
                    com.tapadoo.alerter.f alerterBuilder = AlertPreparationKt.prepareAlert(subFrag.requireActivity(), subFrag.getCompanyStore().getCompany() == CompanyStore.CompanyType.MACROCENTER ? LayoutIds.layout_leave_to_door_notification_macrocenter : LayoutIds.layout_leave_to_door_notification);
                    alerterBuilder.x(ColorResources.basic_color_white);
                    Alert ax = alerterBuilder.b;
                    if (ax != null) {
                        // setDismissible(false) stops the user from dismissing the alert, and the
                        // null checks cover a builder that holds no alert.
                        ax.setDismissible(false);
                    }
                    Alert ax_1 = alerterBuilder.b;
                    if (ax_1 != null) {
                        ax_1.h = false;
                    }
                    alerterBuilder.z();
                } else {
                    // Turning the switch off clears any shown alerts through the fragment's static
                    // dismissAlerts.
                    CheckoutPaymentFragment.dismissAlerts();
                }
                break;
            case 3:
                // Checked hides view2 and makes textView27 clickable; unchecked reverses both.
                fragment.getBinding().couponSection.view2.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                fragment.getBinding().couponSection.textView27.setClickable(isChecked);
                break;
            case 4:
                // The wallet view follows the switch in both directions, but the method is only
                // changed on check, so unchecking leaves the stored method as it was.
                fragment.getBinding().walletView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    BalancePaymentMethod methodBalance = BalancePaymentMethod.INSTANCE;

                    fragment.getBinding().couponSection.button.setEnabled(false);
                    // Card and cash are unchecked so they don't stay selected alongside the
                    // wallet, and the strokes are updated before the method is stored.
                    fragment.getBinding().cardRadio.setChecked(false);
                    fragment.getBinding().cashRadio.setChecked(false);
                    fragment.updatePaymentCardStrokes(methodBalance);
                    fragment.getPaymentViewModel().setSelectedPaymentMethod(methodBalance);
                }
                break;
            case 5:
                fragment.getBinding().loanPaymentView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    LoanPaymentMethod methodPaymentLoan = LoanPaymentMethod.INSTANCE;

                    fragment.getBinding().couponSection.button.setEnabled(false);
                    fragment.getBinding().cardRadio.setChecked(false);
                    // The loan branch unchecks card and wallet but leaves cashRadio as it is.
                    fragment.getBinding().walletRadio.setChecked(false);
                    fragment.updatePaymentCardStrokes(methodPaymentLoan);
                    fragment.getPaymentViewModel().setSelectedPaymentMethod(methodPaymentLoan);
                }
                break;
            default:
                if (isChecked) {
                    fragment.getBinding().couponSection.button.setEnabled(false);
                    fragment.getBinding().walletRadio.setChecked(false);
                    fragment.getBinding().cashRadio.setChecked(false);
                    OtherPaymentMethod otherPaymentMethodLocal = OtherPaymentMethod.INSTANCE;
                    fragment.updatePaymentCardStrokes(otherPaymentMethodLocal);
                    fragment.getPaymentViewModel().setSelectedPaymentMethod(otherPaymentMethodLocal);
                } else {
                    // Unchecking the other method hides its view and shows the arrow again,
                    // without changing the stored method.
                    fragment.getBinding().otherPaymentView.setVisibility(View.GONE);
                    fragment.getBinding().arrowIcon.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
