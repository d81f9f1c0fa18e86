/*
 * Click handler for MoneyCardMembershipView that forwards a tap to the view's MembershipActions
 * callback, with the action picked by the mode set at construction. The callback and the user are
 * read at click time, so a click still works when they are set after the listener is attached.
 * When the callback is null, the click does nothing.
 */
package app.widget;

import android.view.View;

import com.branotra.sm.data.model.response.User;
import com.branotra.sm.view.MoneyCardMembershipView;

public final class MembershipClickListener implements View.OnClickListener {
    public final int mode;
    public final MoneyCardMembershipView membershipView;

    public MembershipClickListener(MoneyCardMembershipView moneyCardMembershipView, int mode) {
        this.mode = mode;
        this.membershipView = moneyCardMembershipView;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 is the info tap, and every other mode is the membership tap.
        switch (this.mode) {
            case 0: {
                MembershipActions callbackListener2 = this.membershipView.callbackListener;
                if (callbackListener2 == null) {
                    return;
                }
                callbackListener2.onInfoClick();
                break;
            }
            default: {
                User user = this.membershipView.user;
                MoneyCardMembershipView moneyCardMembershipView = this.membershipView;
                MembershipActions callbackListener = moneyCardMembershipView.callbackListener;
                // A null user sends onSignInClick, and a present user sends onMembershipClick.
                if (user == null) {
                    if (callbackListener == null) {
                        return;
                    }
                    callbackListener.onSignInClick();
                    return;
                }
                if (callbackListener == null) {
                    return;
                }
                callbackListener.onMembershipClick();
            }

        }
    }
}
