/*
 * Wraps the authentication service's OTP-based calls for registration, anonymous registration,
 * login, logout and sending OTPs, and returns each NetworkResult to the caller unchanged. Only two
 * methods do anything beyond delegating. register saves the returned user in the local data source
 * when it succeeds. sendOtpForRegister passes any error to the register error handler before
 * returning.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.AuthenticationService
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.response.EmailOtpResponse
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.RegisterErrorHandler
import com.branotra.sm.data.user.datasource.UserLocalDataSource
import com.branotra.sm.data.user.model.UserInfo

class AuthenticationRepository(private val authenticationService: AuthenticationService,
                               private val registerErrorHandler: RegisterErrorHandler,
                               private val userLocalDataSource: UserLocalDataSource
) {

    /**
     * Unlike register, this never stores the returned user locally, so the local user stays as it
     * was even on success.
     */
    suspend fun anonymousRegister(otpVerificationRequest: OtpVerificationRequest): NetworkResult<User> {
        return authenticationService.anonymousRegisterWithOtp(otpVerificationRequest)
    }

    /**
     * Builds the OtpVerificationRequest from the two claim strings. The result carries no payload,
     * so nothing is saved locally here.
     */
    suspend fun login(phoneNumberClaimId: String, phoneNumberClaimToken: String): NetworkResult<Unit> {
        return authenticationService.loginWithOtp(
            OtpVerificationRequest(
                phoneNumberClaimId = phoneNumberClaimId,
                phoneNumberClaimToken = phoneNumberClaimToken
            )
        )
    }

    suspend fun logout(): NetworkResult<Unit>{
        return authenticationService.logout()
    }
    suspend fun register(otpVerificationRequest: OtpVerificationRequest): NetworkResult<User> {
        val result = authenticationService.registerWithOtp(otpVerificationRequest)
        // Only a Success with non-null data updates the local user. An Error, or a Success whose
        // data is null, leaves the stored user untouched, and the same result is returned in every
        // case.
        if (result is NetworkResult.Success) {
            result.data?.let {
                userLocalDataSource.setUser(UserInfo(it))
            }
        }
        return result
    }

    suspend fun sendOtpForLogin(request: PhoneAuthRequest): NetworkResult<OtpResponse> {
        return authenticationService.sendOtpForLogin(
            request
        )
    }

    suspend fun sendOtpForRegister(phoneRequest: PhoneAuthRequest): NetworkResult<EmailOtpResponse> {
        val result = authenticationService.sendOtpForRegister(phoneRequest)
        // Only failures reach the error handler; a successful result is not inspected.
        if (result is NetworkResult.Error) {
            registerErrorHandler.checkResult<EmailOtpResponse>(result.error)
        }
        return result
    }

}
