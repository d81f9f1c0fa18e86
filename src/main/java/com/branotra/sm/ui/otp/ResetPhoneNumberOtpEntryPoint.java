package com.branotra.sm.ui.otp;

/**
 * Declares no members; Hilt_ResetPhoneNumberOtpFragment casts its generated component to this
 * type.
 */
public interface ResetPhoneNumberOtpEntryPoint {}
