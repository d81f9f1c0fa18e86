/*
 * Fetches student status details and posts only their status to eventLiveData.
 */
package com.branotra.sm.ui.account

private suspend fun AccountViewModel.StudentStatusLoader() {
    val studentStatus = moneyRepository.getStudentStatusDetails().status
    eventLiveData.postValue(
        studentStatus
    )
}
