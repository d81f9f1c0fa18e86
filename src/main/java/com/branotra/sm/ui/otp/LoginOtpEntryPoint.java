package com.branotra.sm.ui.otp;

/**
 * Declares no members; Hilt_LoginOtpFragment casts its generated component to this type.
 */
public interface LoginOtpEntryPoint {}
