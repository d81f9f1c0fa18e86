/*
 * Memberless interface that the login history fragment casts its component to during injection.
 */
package com.branotra.sm.ui.account.settings.history;

public interface LoginHistoryEntryPoint {
}
