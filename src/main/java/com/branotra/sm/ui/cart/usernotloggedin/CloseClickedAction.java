/*
 * Singleton login-drawer action for the close click; equals accepts any CloseClickedAction and
 * hashCode is a fixed constant, so all instances compare and hash alike.
 */
package com.branotra.sm.ui.cart.usernotloggedin;

public final class CloseClickedAction extends LoginDrawerAction {
    public static final CloseClickedAction INSTANCE = new CloseClickedAction();

    public final String toString() {
        return "CloseClicked";
    }

    public final int hashCode() {
        return -1957851208;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof CloseClickedAction;
        }
        return true;
    }
}
