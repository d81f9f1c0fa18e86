/*
 * Empty marker type to which the generated component is cast during VerifyEmailFragment injection.
 */
package com.branotra.sm.ui.account.settings.email.verify;

public interface VerifyEmailComponent {}
