/*
 * Serves as one callback class for three jobs on the contact form, chosen by the action passed at
 * construction: 0 reports a failed request, 1 confirms a sent feedback, and any other value stores
 * a reason picked in the bottom sheet. invoke casts its argument to what the chosen branch needs
 * and always returns VoidResult.INSTANCE.
 */
package com.branotra.sm.ui.orderdetail.orderDetailContactForm;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.resources.StringResources;

import app.binding2.OrderDetailContactFormBinding;

import com.branotra.sm.data.model.FeedbackReason;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import lambdas.OneArgFunction;

import outcome.VoidResult;

public final class ContactFormCallback implements OneArgFunction {
    /**
     * With 0 the argument must be a Throwable; 1 ignores its argument; any other value needs a
     * FeedbackReason. ContactFormClickListener builds it with 2.
     */
    public final int action;
    public final OrderDetailContactFormFragment fragment;

    public ContactFormCallback(OrderDetailContactFormFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                {
                    // Shows the error of a failed request
                    Throwable error = (Throwable) o;
                    OrderDetailContactFormFragment fragment = this.fragment;
                    Context context = fragment.requireContext();
                    fragment.showAlert(CommonViewExtensionsKt.getErrorMessage(context, error));
                    break;
                }
            case 1:
                {
                    // Confirms a sent feedback
                    Fragment fragment = this.fragment;
                    new AlertDialog.Builder(fragment.requireContext())
                            .setTitle(StringResources.demand_suggestion_success_title)
                            .setMessage(StringResources.demand_suggestion_success_label)
                            .setPositiveButton(StringResources.ok, new DialogClickListener(fragment, 0))
                            .create().show();
                    break;
                }
            default:
                {
                    // Stores the reason picked in the bottom sheet
                    FeedbackReason reason = (FeedbackReason) o;
                    OrderDetailContactFormFragment fragment = this.fragment;
                    // Stored on the view model so that the submit checks in
                    // ContactFormClickListener can require it and read its name.
                    fragment.getViewModel().selectedReason = reason;
                    ((OrderDetailContactFormBinding) fragment.getBinding()).reasonText.setText(reason.getMessage());
                    break;
                }
        }
        return VoidResult.INSTANCE;
    }
}
