/*
 * Empty marker type to which the generated component is cast during ChangeEmailFragment injection.
 */
package com.branotra.sm.ui.account.settings.email;

public interface ChangeEmailComponent {}
