/*
 * Marker type that the verification Hilt base casts its generated component to.
 */
package com.branotra.sm.ui.account.student.verification;

public interface StudentVerificationComponent {
}
