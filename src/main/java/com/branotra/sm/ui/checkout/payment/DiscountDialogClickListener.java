/*
 * Handles the buttons of the discount conflict dialog. Modes 0 and 1 report the user's choice to
 * the view model as a conflict resolution, and any other mode sends a discount check for the
 * response's campaign. Every branch dismisses the dialog.
 */
package com.branotra.sm.ui.checkout.payment;

import android.app.Dialog;
import android.view.View;

import com.branotra.sm.data.model.request.checkout.CheckDiscountRequest;
import com.branotra.sm.data.model.request.checkout.CheckDiscountResponse;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class DiscountDialogClickListener implements View.OnClickListener {
    public final CheckoutPaymentFragment fragment;
    public final CheckDiscountResponse response;
    public final Dialog dialog;

    public final int mode;

    public DiscountDialogClickListener(CheckoutPaymentFragment fragment, final CheckDiscountResponse response, final Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // The string tells resolveConflictAutoClick which button was pressed.
                fragment.getPaymentViewModel().resolveConflictAutoClick(response, "USER_CLICKED_DEEP_DISCOUNT");
                dialog.dismiss();
                break;
            case 1:
                fragment.getPaymentViewModel().resolveConflictAutoClick(response, "USER_CLICKED_CANCEL");
                dialog.dismiss();
                break;
            default:
                CheckoutPaymentViewModel viewModel = fragment.getPaymentViewModel();
                // The request combines the campaign and discount from the response with the
                // payment type, card, delivery provider and bag type currently selected in the
                // view model.
                CheckDiscountRequest request = new CheckDiscountRequest(response.getCampaignType(), response.getDiscountId(),
                        null, viewModel.getPaymentTypeForRequest(), viewModel.getSelectedCardNumber(),
                        viewModel.getDeliveryProviderType(), viewModel.getSelectedBagType(),
                        null, null);
                CommonViewExtensionsKt.launch(viewModel, false, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new CheckDiscountCoroutine(viewModel, request).run((kotlin.coroutines.Continuation) continuation), 3);
                // The dialog closes right after the check is launched, without waiting for its
                // result.
                dialog.dismiss();
                break;
        }
    }
}
