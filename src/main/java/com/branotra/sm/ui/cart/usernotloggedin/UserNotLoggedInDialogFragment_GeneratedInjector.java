/*
 * Type the dialog's component is cast to before its fields are injected.
 */
package com.branotra.sm.ui.cart.usernotloggedin;

public interface UserNotLoggedInDialogFragment_GeneratedInjector {
}
