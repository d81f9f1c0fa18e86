/*
 * Declares the /user-bff/auth endpoints as suspend functions returning NetworkResult. Login,
 * register and anonymous register all take the same OtpVerificationRequest and differ only by
 * path, while the two OTP-sending calls take a PhoneAuthRequest and post to the matching .../otp
 * path.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.response.EmailOtpResponse
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.model.response.User
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthenticationService {
    /**
     * Unlike both register calls, login is typed Unit, so no User comes back from it.
     */
    @POST("/user-bff/auth/login")
    suspend fun loginWithOtp(@Body otpVerificationRequest: OtpVerificationRequest): NetworkResult<Unit>

    @POST("/user-bff/auth/register")
    suspend fun registerWithOtp(
        @Body otpVerificationRequest: OtpVerificationRequest
    ): NetworkResult<User>

    @POST("/user-bff/auth/register/anonymous")
    suspend fun anonymousRegisterWithOtp(
        @Body otpVerificationRequest: OtpVerificationRequest
    ): NetworkResult<User>

    @POST("/user-bff/auth/login/otp")
    suspend fun sendOtpForLogin(@Body phoneRequest: PhoneAuthRequest): NetworkResult<OtpResponse>

    /**
     * Returns EmailOtpResponse, whereas sendOtpForLogin returns OtpResponse for the same request
     * type.
     */
    @POST("/user-bff/auth/register/otp")
    suspend fun sendOtpForRegister(@Body phoneRequest: PhoneAuthRequest): NetworkResult<EmailOtpResponse>
    /**
     * Takes no body.
     */
    @POST("/user-bff/auth/exit")
    suspend fun logout(): NetworkResult<Unit>

}
