/*
 * Marker type that the profile sheet's component is cast to.
 */
package com.branotra.sm.ui.account.student.verification.profile;

public interface ProfileEntryPoint {
}
