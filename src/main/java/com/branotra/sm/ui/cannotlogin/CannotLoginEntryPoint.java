/*
 * Memberless interface; Hilt_CannotLoginFragment casts its component to it before reaching
 * ScreenHost.
 */
package com.branotra.sm.ui.cannotlogin;

public interface CannotLoginEntryPoint {
}
