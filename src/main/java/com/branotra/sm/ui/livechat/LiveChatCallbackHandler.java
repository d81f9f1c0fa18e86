/*
 * Lets one Function1 class stand for four LiveChatFragment callbacks, chosen by the kind fixed at
 * construction. The chatbot path builds its URL from remote config, the view model token, the
 * user's ids and the company. It then passes the web view loader two LiveChatEndAction callbacks
 * and a new handler of kind 3, so links from the loaded page come back here through the default
 * branch.
 */
package com.branotra.sm.ui.livechat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.branotra.sm.data.model.response.LiveChatResponse;
import com.branotra.sm.data.model.response.LiveChatServiceCloudModel;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ContextUtils;

import java.util.Locale;
import java.util.Map;

import config.RemoteConfigDefaults;
import unnamed.StringConcat;

import kotlin.Unit;

// One-argument callback of the live chat screen; kind selects which one.
public final class LiveChatCallbackHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0, 1 and 2 have their own branches; 3 and any other value take the default branch.
     */
    public final int kind;
    public final LiveChatFragment fragment;

    public LiveChatCallbackHandler(LiveChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * kind 0 loads the guest chat page and kind 1 the chatbot page. kind 2 shows an error alert.
     * Any other kind opens a link outside the app. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    LiveChatResponse response = (LiveChatResponse) o;
                    LiveChatFragment fragment = this.fragment;
                    // The token sits between fixed query parts: a token abc gives
                    // ...?token=abc&directChat=true&productTypeValue=GUEST&guestTypeValue=GUEST.
                    String url = StringConcat.concat("https://support.example/centros/app/customer/cust.index.html?token=",
                            fragment.getViewModel().token, "&directChat=true&productTypeValue=GUEST&guestTypeValue=GUEST");
                    fragment.getBinding().webView.loadUrl(url);
                    break;
                }
            case 1:
                {
                    LiveChatServiceCloudModel model = (LiveChatServiceCloudModel) o;
                    LiveChatFragment fragment = this.fragment;
                    User user = fragment.getViewModel().getUserData().getUser();
                    // Without a user, or when the chatbot should not show, nothing is loaded and
                    // Unit is still returned.
                    if (fragment.shouldShowChatbot() && user != null) {
                        fragment.prepareChatbotSession();
                        String userId = String.valueOf(user.getId());
                        String masterId = String.valueOf(user.getMasterId());
                        StringBuilder builder = new StringBuilder();
                        String botScript = (String) ((Map) RemoteConfigDefaults.defaults).get("serviceCloudBotScript");
                        // A missing serviceCloudBotScript key gives an empty prefix, so the URL
                        // then starts at ?token=.
                        builder.append(botScript == null ? "" : botScript);
                        builder.append("?token=");
                        androidx.compose.ui.node.Outlines.append(builder, fragment.getViewModel().token, "&masterid=", masterId, "&userid=");
                        StringBuilder companyBuilder = builder.append(userId).append("&company=");
                        // Locale.ROOT keeps the upper-casing the same on every device; under a
                        // Turkish locale, for example, i would otherwise become İ instead of I.
                        String company = fragment.getCompanyStore().getCompany().getValue().toUpperCase(Locale.ROOT);
                        String url = companyBuilder.append(company).toString();
                        CommonViewExtensionsKt.loadUrlWithCallbacks(fragment.getBinding().webView, url,
                                new LiveChatEndAction(fragment, 0), new LiveChatEndAction(fragment, 1),
                                new LiveChatCallbackHandler(fragment, 3));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Throwable error = (Throwable) o;
                    LiveChatFragment fragment = this.fragment;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the error arrives.
                    Context context = fragment.requireContext();
                    fragment.showAlert(CommonViewExtensionsKt.getErrorMessage(context, error));
                    break;
                }
            default:
                {
                    String link = (String) o;
                    LiveChatFragment fragment = this.fragment;
                    Context context = fragment.getContext();
                    // A detached fragment yields no context here, and an unresolved intent is
                    // dropped, so in either case the link is ignored without error.
                    if (context != null) {
                        Intent intent = ContextUtils.resolveExternalIntent(context, Uri.parse(link));
                        if (intent != null) {
                            fragment.startActivity(intent);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
