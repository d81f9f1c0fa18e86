/*
 * Handles the support screen's clicks, with the action chosen by actionId. Action 0 logs a
 * live-chat event and pushes a new LiveChatFragment onto the fragment back stack. Any other value
 * builds a VIEW intent from a string resource, pins it to a package named in another resource, and
 * starts it. If starting it fails, a short toast explains that the messaging app is missing.
 */
package com.branotra.sm.ui.account.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.resources.StringResources;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.livechat.LiveChatFragment;

public final class SupportClickListener implements View.OnClickListener {
    public final int actionId;
    public final SupportFragment fragment;

    public SupportClickListener(SupportFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects live chat, and every other actionId falls to the messaging branch.
        switch (actionId) {
            case 0:
                BaseBindingFragment baseBindingFragment = this.fragment;
                // The event is tracked before navigation, with a null argument.
                baseBindingFragment.getAnalyticsWorker().trackLiveChat(null);
                LiveChatFragment liveChatFragment = new LiveChatFragment();
                Bundle bundle = new Bundle();
                liveChatFragment.setArguments(bundle);
                // The new fragment gets an empty Bundle as arguments before it is pushed, and push
                // receives true as its second argument.
                baseBindingFragment.getFragmentBackStackManager().push(liveChatFragment, true);
                return;
            default:
                SupportFragment supportFragment = this.fragment;
                Context context = supportFragment.getContext();
                // The target URI is read from a string resource through the fragment's context.
                String string = context != null ? context.getString(StringResources.fragment_account_whatsapp_uri_smsto) : null;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                Context context2 = supportFragment.getContext();
                // Restricting the intent to one package means no other app can handle it.
                intent.setPackage(context2 != null ? context2.getString(StringResources.fragment_account_whatsapp_package_name) : null);
                // startActivity is skipped when the context is null, and any exception it throws
                // is turned into the toast below.
                try {
                    Context context3 = supportFragment.getContext();
                    if (context3 != null) {
                        context3.startActivity(intent);
                    }
                } catch (Exception e) {
                    Context context4 = supportFragment.getContext();
                    Context context5 = supportFragment.getContext();
                    // The toast text comes from a resource and is shown for Toast.LENGTH_SHORT.
                    Toast.makeText(context4, context5 != null ? context5.getString(StringResources.fragment_account_whatsapp_not_installed_text) : null, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
