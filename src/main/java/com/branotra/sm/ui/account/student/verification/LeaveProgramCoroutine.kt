/*
 * Leaves the student program through the repository, then signals sessionStore.
 */
package com.branotra.sm.ui.account.student.verification

suspend fun StudentVerificationViewModel.leaveProgram() {
    this.moneyRepository.leaveStudentProgram()
    this.sessionStore.emit()
}
