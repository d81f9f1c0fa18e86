/*
 * Forwards each account call (refund preference, OTP sending and verification for email and phone
 * changes, personal details and notification settings updates) straight to AccountService and
 * hands back its NetworkResult unchanged. It keeps no state and adds no checks of its own, so
 * failure handling rests with the caller inspecting the result.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.AccountService
import com.branotra.sm.data.model.request.EmailOtpVerificationRequest
import com.branotra.sm.data.model.request.NotificationSettingsUpdateRequest
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.request.account.RefundPreferenceRequest
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.model.response.UpdatePersonalDetailsRequest
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.account.EmailUpdateOtpResponse
import com.branotra.sm.data.model.response.account.RefundPreferenceResponse

class AccountRepository(
    private val accountService: AccountService
) {
    suspend fun getRefundPreference(): NetworkResult<RefundPreferenceResponse> {
        return accountService.getRefundPreference()
    }

    /**
     * The email-change OTP request is built from a PhoneAuthRequest and answers with
     * EmailUpdateOtpResponse, whereas the phone-change request in the next method answers with a
     * plain OtpResponse.
     */
    suspend fun sendOtpForEmail(phoneRequest: PhoneAuthRequest): NetworkResult<EmailUpdateOtpResponse> {
        return accountService.sendOtpForEmail(phoneRequest)
    }

    suspend fun sendOtpForPhoneChange(phoneRequest: PhoneAuthRequest): NetworkResult<OtpResponse> {
        return accountService.sendOtpForPhoneChange(phoneRequest)
    }

    suspend fun updateNotificationSettings(notificationSettingsUpdateRequest: NotificationSettingsUpdateRequest): NetworkResult<User> {
        return accountService.updateNotificationSettings(notificationSettingsUpdateRequest)
    }

    suspend fun updatePersonalDetails(request: UpdatePersonalDetailsRequest): NetworkResult<User> {
        return accountService.updatePersonalDetails(request)
    }

    /**
     * Success here carries no body (NetworkResult<Unit>), unlike the personal details and
     * notification settings updates, which return the updated User.
     */
    suspend fun updateRefundPreference(request: RefundPreferenceRequest): NetworkResult<Unit> {
        return accountService.updateRefundPreference(request)
    }

    suspend fun verifyOtpForEmailChange(authenticationRequest: EmailOtpVerificationRequest): NetworkResult<User> {
        return accountService.verifyOtpForEmailChange(authenticationRequest)
    }

    suspend fun verifyOtpForPhone(authenticationRequest: OtpVerificationRequest): NetworkResult<User> {
        return accountService.verifyOtpForPhone(authenticationRequest)
    }
}
