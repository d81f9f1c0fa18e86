package com.branotra.sm.ui.account.student.verification.profile

/** The profile sheet's state before the student status has been read. */
object LoadingState : VerificationState
