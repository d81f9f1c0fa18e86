/*
 * Click handler for CannotLoginFragment with two modes chosen by type. Type 0 validates the typed
 * email and starts the send-email request. Any other value opens the dialer with the displayed
 * phone number.
 */
package com.branotra.sm.ui.cannotlogin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.resources.StringResources;

import binding.CannotLoginBinding;

import com.branotra.sm.data.model.request.EmailRequest;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.text.StringsKt;
import java.util.regex.Pattern;

public final class CannotLoginClickListener implements View.OnClickListener {
    public final int type;
    public final CannotLoginFragment fragment;

    public CannotLoginClickListener(CannotLoginFragment cannotLoginFragment, int i) {
        this.type = i;
        this.fragment = cannotLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CannotLoginFragment fragment = this.fragment;
                String email = String.valueOf(((CannotLoginBinding) fragment.getBinding()).emailInput.getText());
                if (email.length() == 0 ? false
                        : Pattern.matches("^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9]+)*(\\.[a-z]{2,})$", email)) {
                    CannotLoginViewModel viewModel = (CannotLoginViewModel) fragment.viewModelLazy.getValue();
                    // The text is read from the field again rather than reusing the value that was
                    // just validated.
                    String emailText = String.valueOf(((CannotLoginBinding) fragment.getBinding()).emailInput.getText());
                    EmailRequest request = new EmailRequest(null, 1, null);
                    request.setEmail(emailText);
                    CommonViewExtensionsKt.launchSafely(viewModel, false, null, new SendEmailCall(viewModel, request, null), 3);
                } else {
                    fragment.showError(fragment.getString(StringResources.error_message_invalid_email));
                }
                return;
            }
            default: {
                CannotLoginFragment fragment = this.fragment;
                // Spaces are stripped before the tel: prefix is added, so "12 34" becomes
                // "tel:1234".
                String phoneUri = "tel:".concat(StringsKt.replace(((CannotLoginBinding) fragment.getBinding()).phoneText.getText().toString(), " ", "", false));
                // ACTION_DIAL only fills in the dialer; the user still places the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse(phoneUri));
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
