/*
 * Fetches the student status from moneyRepository, maps it onto a StudentState and stores it in
 * stateLiveData for observers.
 */
package com.branotra.sm.ui.account.student.campaign.reward

import com.branotra.sm.data.student.StudentState
import com.branotra.sm.data.user.model.StudentStatus

suspend fun StudentCampaignViewModel.loadStudentState() {
    stateLiveData.value =
        when (moneyRepository.getStudentStatusDetails().status ?: StudentStatus.NA) {
            StudentStatus.VERIFIED,
            StudentStatus.ALREADY_VERIFIED,
                -> StudentState.VERIFIED
            StudentStatus.IN_PROGRESS -> StudentState.IN_PROGRESS
            StudentStatus.EXPIRED -> StudentState.EXPIRED
            else -> StudentState.NON_VERIFIED
        }
}
