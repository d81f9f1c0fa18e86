/*
 * Singleton login-drawer action for continuing without signing up; equality is by type, with a
 * constant hash that agrees with it.
 */
package com.branotra.sm.ui.cart.usernotloggedin;

public final class ContinueWithoutSignUpAction extends LoginDrawerAction {
    public static final ContinueWithoutSignUpAction INSTANCE = new ContinueWithoutSignUpAction();

    public final String toString() {
        // The label differs from the class name, so search output for this string rather than the
        // class name.
        return "NotWithoutRegistrationContinueClicked";
    }

    public final int hashCode() {
        return -1482934455;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ContinueWithoutSignUpAction;
        }
        return true;
    }
}
