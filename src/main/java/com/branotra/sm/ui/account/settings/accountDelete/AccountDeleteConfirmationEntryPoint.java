/*
 * Empty marker that inject() casts the generated component to.
 */
package com.branotra.sm.ui.account.settings.accountDelete;

public interface AccountDeleteConfirmationEntryPoint {}
