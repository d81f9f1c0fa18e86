/*
 * Marketing Cloud in-app message listener driven by a fixed flag: every message is shown or
 * suppressed according to showMessages, and show and close events are only null-checked.
 */
package com.branotra.sm.manager;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;

public final class InAppMessageEventListener implements InAppMessageManager.EventListener {
    public final boolean showMessages;

    public InAppMessageEventListener(boolean showMessages) {
        this.showMessages = showMessages;
    }

    @Override
    public final boolean shouldShowMessage(InAppMessage inAppMessage) {
        inAppMessage.getClass();
        return showMessages;
    }

    @Override
    public final void didShowMessage(InAppMessage inAppMessage) {
        inAppMessage.getClass();
    }

    @Override
    public final void didCloseMessage(InAppMessage inAppMessage) {
        inAppMessage.getClass();
    }
}
