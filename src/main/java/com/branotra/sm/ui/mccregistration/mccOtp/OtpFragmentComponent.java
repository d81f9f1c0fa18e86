/*
 * Marker type with no members; Hilt_MccRegistrationOtpFragment casts its component to it before
 * reading dependencies.
 */
package com.branotra.sm.ui.mccregistration.mccOtp;

public interface OtpFragmentComponent {
}
