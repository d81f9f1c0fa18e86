package com.branotra.sm.ui.otp;

/**
 * Declares no members; Hilt_RegisterOtpFragment casts its generated component to this type.
 */
public interface RegisterOtpEntryPoint {}
