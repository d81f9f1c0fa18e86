/*
 * Singleton login-drawer action for the login-or-register click; all instances are equal, share
 * one constant hash, and print a short label.
 */
package com.branotra.sm.ui.cart.usernotloggedin;

public final class LoginOrRegisterClickedAction extends LoginDrawerAction {
    public static final LoginOrRegisterClickedAction INSTANCE = new LoginOrRegisterClickedAction();

    public final String toString() {
        return "LoginOrRegisterClicked";
    }

    public final int hashCode() {
        return -1060638559;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof LoginOrRegisterClickedAction;
        }
        return true;
    }
}
