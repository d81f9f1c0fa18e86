/*
 * Marker type that the Hilt base casts its generated component to before injecting.
 */
package com.branotra.sm.ui.account.student.registrationpager;

public interface StudentRegistrationPagerComponent {
}
