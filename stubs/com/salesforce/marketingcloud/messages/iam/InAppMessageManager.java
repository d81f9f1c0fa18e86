// Stand-in for the Marketing Cloud MobilePush SDK's in-app message manager (the SDK is not served by
// any registry here): keeps the app's listener, which decides whether a message is shown and hears
// when one is shown or closed. Without a marketing server no message arrives.
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessageManager {

    public interface EventListener {
        boolean shouldShowMessage(InAppMessage message);

        void didShowMessage(InAppMessage message);

        void didCloseMessage(InAppMessage message);
    }

    private volatile EventListener listener;

    public void setInAppMessageListener(EventListener listener) {
        this.listener = listener;
    }
}
