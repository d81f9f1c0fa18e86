package com.branotra.sm.ui.account.student.verification.profile

/**
 * One-shot events of the student profile sheet, carried on the view model's eventsFlow next to
 * the VerificationState statuses. OpenRegistrationPager asks the sheet to open the registration
 * pager.
 */
sealed interface StudentVerificationProfileEvent : VerificationState {
    data object OpenRegistrationPager : StudentVerificationProfileEvent
}
