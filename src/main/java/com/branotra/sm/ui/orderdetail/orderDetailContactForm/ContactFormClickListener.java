/*
 * Handles the contact form's two clicks, chosen by action: 0 opens a bottom sheet listing the view
 * model's reasons, and any other value validates the inputs and then launches SendFeedbackTask
 * with a FeedbackRequest. Validation stops at the first failing check and shows one message dialog
 * for it. The checks run in this order: both names, a chosen reason, message length, email, phone.
 * The form is sent only when every check passes.
 */
package com.branotra.sm.ui.orderdetail.orderDetailContactForm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.resources.LayoutIds;
import app.resources.StringResources;

import app.binding2.OrderDetailContactFormBinding;

import com.branotra.sm.data.model.FeedbackReason;
import com.branotra.sm.data.model.request.FeedbackRequest;
import com.branotra.sm.ui.lottery.cart.CartCallback;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.v;
import java.util.regex.Pattern;

public final class ContactFormClickListener implements View.OnClickListener {
    public final int action;
    public final OrderDetailContactFormFragment fragment;

    public ContactFormClickListener(OrderDetailContactFormFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OrderDetailContactFormFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // Opens the reason picker
                    List value = (List) fragment.getViewModel().reasons.getValue();
                    // Nothing opens while the reasons LiveData has no value yet.
                    if (value != null) {
                        List reasonList = v.Q(value);
                        ArrayList reasons = new ArrayList<>(reasonList);
                        // With action 2, the callback stores the picked reason on the view model
                        // and writes its message into reasonText.
                        ContactFormCallback callback = new ContactFormCallback(fragment, 2);
                        OrderDetailContactFormReasonSelectBottomSheetDialogFragment dialog = new OrderDetailContactFormReasonSelectBottomSheetDialogFragment(LayoutIds.fragment_bottom_sheet_order_detail_contact_form_reason_select);
                        dialog.reasons = new ArrayList<>();
                        dialog.callback = new CartCallback(6);
                        dialog.reasons = reasons;
                        dialog.callback = callback;
                        dialog.setTargetFragment(fragment, 0);
                        // showNow adds the sheet synchronously to the parent fragment manager
                        // under this tag.
                        dialog.showNow(fragment.getParentFragmentManager(),
                                "OrderDetailContactFormReasonSelectBottomSheetDialogFragment");
                    }
                    return;
                }
            default:
                {
                    // Validates the form and sends the feedback
                    String firstName = String.valueOf(((OrderDetailContactFormBinding) fragment.getBinding()).firstNameInput.getText());
                    String lastName = String.valueOf(((OrderDetailContactFormBinding) fragment.getBinding()).lastNameInput.getText());
                    String email = String.valueOf(((OrderDetailContactFormBinding) fragment.getBinding()).emailInput.getText());
                    String phoneNumber = String.valueOf(((OrderDetailContactFormBinding) fragment.getBinding()).phoneInput.getText());
                    String message = String.valueOf(((OrderDetailContactFormBinding) fragment.getBinding()).messageInput.getText());
                    FeedbackReason selectedReason = fragment.getViewModel().selectedReason;
                    String reasonName;
                    // A missing reason and a reason whose name is null both yield an empty string.
                    // A missing reason is stopped below, so an empty name reaches the request only
                    // through a null name.
                    if (selectedReason == null || (reasonName = selectedReason.getName()) == null) {
                        reasonName = "";
                    }
                    if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                        // Checks the view model's field, not reasonName, so a reason with a null
                        // name still counts as chosen.
                        if (fragment.getViewModel().selectedReason == null) {
                            Context context = fragment.requireContext();
                            DialogUtils.showMessageDialog(context, fragment.getString(StringResources.please_select_subject));
                        } else if (!TextUtils.isEmpty(message) && message.length() >= 20) {
                            if (email.length() == 0 ? true
                                    : !Pattern.matches("^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9]+)*(\\.[a-z]{2,})$", email)) {
                                Context context = fragment.requireContext();
                                DialogUtils.showMessageDialog(context, fragment.getString(StringResources.check_email_warning_text));
                            } else if (!Pattern.matches("^5\\d{9}$", phoneNumber)) {
                                Context context = fragment.requireContext();
                                DialogUtils.showMessageDialog(context, fragment.getString(StringResources.check_phone_number_warning_text));
                            } else {
                                FeedbackViewModel viewModel = fragment.getViewModel();
                                Long orderId = fragment.getViewModel().orderId;
                                // Every field is sent exactly as typed, without trimming. The
                                // reason is sent by its name, not by the message text shown in the
                                // form.
                                FeedbackRequest request = new FeedbackRequest();
                                request.setOrderId(orderId);
                                request.setFirstName(firstName);
                                request.setLastName(lastName);
                                request.setEmail(email);
                                request.setPhoneNumber(phoneNumber);
                                request.setReason(reasonName);
                                request.setMessageText(message);
                                CommonViewExtensionsKt.launch(viewModel, false, null, new SendFeedbackTask(viewModel, request, null), 3);
                            }
                        } else {
                            Context context = fragment.requireContext();
                            DialogUtils.showMessageDialog(context, fragment.getString(StringResources.message_length_warning_text));
                        }
                    } else {
                        Context context = fragment.requireContext();
                        DialogUtils.showMessageDialog(context, fragment.getString(StringResources.please_fill_the_fields_warning_text));
                    }
                    return;
                }
        }
    }
}
