/*
 * Names the login drawer's view, dismiss and continue-without-sign-up events.
 */
package com.branotra.sm.ui.cart.usernotloggedin;

public enum LoginDrawerEvent {
    LOGIN_DRAWER_VIEWED,
    LOGIN_DRAWER_DISMISSED,
    LOGIN_DRAWER_CONTINUE_WITHOUT_SIGN_UP_CLICK
}
