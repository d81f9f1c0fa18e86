/*
 * Sends the student's identity number, barcode and consent choices to the money repository and
 * publishes the outcome through the view model's LiveData and analytics. One call logs a trigger
 * event, builds one request, and then chooses verify or update from the status the view model read
 * from the student subject when it was built. Each success or error posts to verificationStatus
 * and/or identityNumberStatus, and errors also go through handleSignupError. A preference flag is
 * reset at the end, whatever the outcome.
 */
package com.branotra.sm.ui.account.student.adddocument

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.StudentStatusVerificationRequest
import com.branotra.sm.data.user.model.StudentStatus
import events.AnalyticsEvent

/**
 * Continuation invoker for verifying/updating student status.
 *
 * Extracted from [AddDocumentViewModel]'s suspension lambdas.
 */
internal class VerifyStudentStatusContinuation(
    private val viewModel: AddDocumentViewModel,
    private val identityNumber: String,
    private val barcodeNumber: String,
    private val hasExplicitConsent: Boolean,
    private val permitNotification: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.analyticsLogger.logEvent(AnalyticsEvent.SIGNUP_TRIGGERED)
        // toLong throws NumberFormatException when the identity number is not a decimal long; that
        // happens after SIGNUP_TRIGGERED is logged and before any request is sent.
        val requestBody = StudentStatusVerificationRequest(
            identityNumber.toLong(),
            barcodeNumber,
            hasExplicitConsent,
            permitNotification
        )
        // Students who are not yet VERIFIED go through verifyStudentStatus. Those already VERIFIED
        // go through updateStudentStatus with the same request.
        if (viewModel.studentStatus != StudentStatus.VERIFIED) {
            when (val response = viewModel.moneyRepository.verifyStudentStatus(requestBody)) {
                is NetworkResult.Success -> {
                    // Posts the server's result as it is, which is null when the response has no
                    // data.
                    viewModel.verificationStatus.postValue(response.data?.result)
                    val status = response.data?.result
                    // Only VERIFIED or IN_PROGRESS mark the identity number as successful. Any
                    // other result leaves identityNumberStatus unchanged, but SIGNUP_COMPLETED is
                    // still logged.
                    if (status == StudentStatus.VERIFIED || status == StudentStatus.IN_PROGRESS) {
                        viewModel.identityNumberStatus.postValue(IdentityNumberVerificationStatus.Successful(identityNumber.toLong()))
                    }
                    viewModel.analyticsLogger.logEvent(AnalyticsEvent.SIGNUP_COMPLETED)
                }
                is NetworkResult.Error -> {
                    // handleSignupError posts the detail text, or an empty string, to errorMessage
                    // and logs SIGNUP_FAILED. The DataError below carries the detail, or an empty
                    // string when there is none.
                    viewModel.handleSignupError(response.error)
                    viewModel.identityNumberStatus.postValue(IdentityNumberVerificationStatus.DataError(
                        IdentityNumberVerificationStatus.ErrorInfo(response.error.detail.orEmpty())))
                }
            }
        } else {
            when (val response = viewModel.moneyRepository.updateStudentStatus(requestBody)) {
                is NetworkResult.Success -> {
                    // An update that succeeds is shown as VERIFIED without reading the response
                    // body.
                    viewModel.verificationStatus.postValue(StudentStatus.VERIFIED)
                    viewModel.identityNumberStatus.postValue(IdentityNumberVerificationStatus.Successful(identityNumber.toLong()))
                    viewModel.analyticsLogger.logEvent(AnalyticsEvent.SIGNUP_COMPLETED)
                }
                is NetworkResult.Error -> {
                    viewModel.handleSignupError(response.error)
                    viewModel.identityNumberStatus.postValue(IdentityNumberVerificationStatus.DataError(
                        IdentityNumberVerificationStatus.ErrorInfo(response.error.detail.orEmpty())))
                }
            }
        }
        // Runs after both branches and after success or error alike, so the flag is written false
        // on every path that reaches here.
        viewModel.preferencesStore.editor.putBoolean(
            "KEY_IS_STUDENT_NOT_VERIFIED_BOTTOM_SHEET_SHOWN",
            false
        ).commit()
    }
}
