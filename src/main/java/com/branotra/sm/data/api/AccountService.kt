/*
 * Declares the /user-bff account endpoints for refund preference, personal details, phone and
 * email changes and notification permissions, each as a suspend function whose result is wrapped
 * in NetworkResult. The phone and email changes each pair a POST to an .../otp path, which returns
 * an OTP response, with a PUT to the parent path that takes a verification request and returns a
 * User.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface AccountService {

    /**
     * GET and POST share this path, so the HTTP method alone decides between reading the stored
     * preference and sending a new one.
     */
    @GET("/user-bff/refund-preference-histories")
    suspend fun getRefundPreference(): NetworkResult<RefundPreferenceResponse>

    /**
     * The response is typed Unit, so no response fields are modelled.
     */
    @POST("/user-bff/refund-preference-histories")
    suspend fun updateRefundPreference(
        @Body refundPreferenceRequest: RefundPreferenceRequest
    ): NetworkResult<Unit>

    @PUT("/user-bff/accounts")
    suspend fun updatePersonalDetails(@Body request: UpdatePersonalDetailsRequest): NetworkResult<User>

    @PUT("/user-bff/accounts/phone-numbers")
    suspend fun verifyOtpForPhone(@Body authenticationRequest: OtpVerificationRequest): NetworkResult<User>

    @PUT("/user-bff/accounts/emails")
    suspend fun verifyOtpForEmailChange(@Body authenticationRequest: EmailOtpVerificationRequest): NetworkResult<User>

    @POST("/user-bff/accounts/phone-numbers/otp")
    suspend fun sendOtpForPhoneChange(@Body phoneRequest: PhoneAuthRequest): NetworkResult<OtpResponse>

    /**
     * Uses the same PhoneAuthRequest type as sendOtpForPhoneChange but returns
     * EmailUpdateOtpResponse instead of OtpResponse.
     */
    @POST("/user-bff/accounts/emails/otp")
    suspend fun sendOtpForEmail(@Body phoneRequest: PhoneAuthRequest): NetworkResult<EmailUpdateOtpResponse>

    /**
     * Like the other PUT calls here, it returns a User rather than Unit.
     */
    @PUT("/user-bff/accounts/permissions")
    suspend fun updateNotificationSettings(@Body notificationSettingsUpdateRequest: NotificationSettingsUpdateRequest): NetworkResult<User>
}
