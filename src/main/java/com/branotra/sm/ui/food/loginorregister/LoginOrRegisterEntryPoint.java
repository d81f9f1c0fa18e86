/*
 * Empty type that the dialog's generated component is cast to before ScreenHost.
 */
package com.branotra.sm.ui.food.loginorregister;

public interface LoginOrRegisterEntryPoint {
}
