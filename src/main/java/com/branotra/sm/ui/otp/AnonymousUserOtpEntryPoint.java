package com.branotra.sm.ui.otp;

/**
 * Declares no members; Hilt_AnonymousUserOtpFragment casts its generated component to this type.
 */
public interface AnonymousUserOtpEntryPoint {}
