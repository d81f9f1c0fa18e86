/*
 * Gives a zero-argument callback that sends one fixed action object to onAction, chosen by
 * variant. Variant 0 sends the pull-refresh event, 1 to 3 the sign-in prompt actions, 4 and 5
 * prompt accept and decline, 6 and 7 dialog confirm and dismiss, and 8 to 12 the first five menu
 * actions. Any other value sends MenuCancelAction.
 */
package com.branotra.sm.compose.screen.orders.list.components;

import com.branotra.sm.ui.cart.usernotloggedin.CloseClickedAction;
import com.branotra.sm.ui.cart.usernotloggedin.ContinueWithoutSignUpAction;
import com.branotra.sm.ui.cart.usernotloggedin.LoginOrRegisterClickedAction;

import dialogaction.DialogConfirmAction;
import dialogaction.DialogDismissAction;
import menuaction.MenuBackAction;
import menuaction.MenuCancelAction;
import menuaction.MenuCloseAction;
import menuaction.MenuConfirmAction;
import menuaction.MenuOpenAction;
import menuaction.MenuRetryAction;
import ui.action.PullRefreshEvent;
import promptaction.PromptAcceptAction;
import promptaction.PromptDeclineAction;

import kotlin.Unit;

public final class OrderNavigationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor. The switch tests 0 through 12, and every value outside that
     * range, negative ones included, falls to the default branch.
     */
    public final int variant;
    /**
     * Receives every action this callback produces. Each case passes a shared INSTANCE, so
     * repeated taps deliver the identical object rather than new ones.
     */
    public final kotlin.jvm.functions.Function1 onAction;

    public OrderNavigationAction(kotlin.jvm.functions.Function1 onAction, int variant) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    this.onAction.invoke(PullRefreshEvent.INSTANCE);
                    break;
                }
            case 1:
                {
                    this.onAction.invoke(CloseClickedAction.INSTANCE);
                    break;
                }
            case 2:
                {
                    this.onAction.invoke(LoginOrRegisterClickedAction.INSTANCE);
                    break;
                }
            case 3:
                {
                    this.onAction.invoke(ContinueWithoutSignUpAction.INSTANCE);
                    break;
                }
            case 4:
                {
                    this.onAction.invoke(PromptAcceptAction.INSTANCE);
                    break;
                }
            case 5:
                {
                    this.onAction.invoke(PromptDeclineAction.INSTANCE);
                    break;
                }
            case 6:
                {
                    this.onAction.invoke(DialogConfirmAction.INSTANCE);
                    break;
                }
            case 7:
                {
                    this.onAction.invoke(DialogDismissAction.INSTANCE);
                    break;
                }
            case 8:
                {
                    this.onAction.invoke(MenuOpenAction.INSTANCE);
                    break;
                }
            case 9:
                {
                    this.onAction.invoke(MenuCloseAction.INSTANCE);
                    break;
                }
            case 10:
                {
                    this.onAction.invoke(MenuBackAction.INSTANCE);
                    break;
                }
            case 11:
                {
                    this.onAction.invoke(MenuRetryAction.INSTANCE);
                    break;
                }
            case 12:
                {
                    this.onAction.invoke(MenuConfirmAction.INSTANCE);
                    break;
                }
            // The default branch also covers 13, so a variant that is out of range is not reported
            // as an error; it is sent as a menu cancel.
            default:
                {
                    this.onAction.invoke(MenuCancelAction.INSTANCE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
