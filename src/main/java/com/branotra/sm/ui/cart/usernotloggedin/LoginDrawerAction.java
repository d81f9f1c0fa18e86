/*
 * Common supertype for the login drawer's click actions, such as CloseClickedAction.
 */
package com.branotra.sm.ui.cart.usernotloggedin;

public abstract class LoginDrawerAction {
}
