/*
 * Common type for the student verification states shown on the profile.
 */
package com.branotra.sm.ui.account.student.verification.profile;

public interface VerificationState {
}
