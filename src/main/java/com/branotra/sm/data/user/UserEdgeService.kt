/*
 * Declares the Retrofit endpoints of the user backend, with one suspend method per HTTP call and
 * each result wrapped in NetworkResult. Request objects are sent as the HTTP body through @Body.
 * Every path starts with "/", which Retrofit resolves against the host of the base URL and so
 * drops any path segment the base URL carries.
 */
package com.branotra.sm.data.user

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.model.CompleteAnonymousRegisterRequest
import com.branotra.sm.data.model.EmailVerifyRequest
import com.branotra.sm.data.model.request.EmailRequest
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.request.UserMernisModel
import com.branotra.sm.data.model.response.DeleteUserExpirationModel
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.user.model.agreement.referral.ReferralCodeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserEdgeService {
    /**
     * Returns UserInfo, the same type the local cache holds, which lets UserEdgeRepository.getUser
     * return it in place of a cached value.
     */
    @GET("/user-bff/users")
    suspend fun getUserInfo(): NetworkResult<UserInfo>

    @GET("/user-bff/users/registration-blocks")
    suspend fun getInitialRegistrationBlockExpireAt(): NetworkResult<DeleteUserExpirationModel>

    @POST("/user-bff/users/closed-accounts")
    suspend fun deleteUserAccount(): NetworkResult<Unit>

    /**
     * Uses PUT with the request as its body. On success, the repository wraps the returned User
     * into UserInfo and caches it.
     */
    @PUT("/user-bff/users/anonymous/identify")
    suspend fun completeAnonymousRegister(
        @Body
        completeAnonymousRegisterRequest: CompleteAnonymousRegisterRequest
    ): NetworkResult<User>

    @POST("/user-bff/referrals/clicks")
    suspend fun referralClick(@Body request: ReferralCodeRequest): NetworkResult<ReferrerEventIdResponse>

    /**
     * The four recovery calls share the /user-bff/recovery prefix. UserEdgeRepository reaches the
     * phone-reset and recovery-mail flows through UserRemoteDataSource, not by calling these
     * methods itself.
     */
    @POST("/user-bff/recovery")
    suspend fun resetPhoneNumberWithOtpSingle(
        @Body otpVerificationRequest: OtpVerificationRequest
    ): NetworkResult<Unit>

    @POST("/user-bff/recovery/mail")
    suspend fun requestAccountRecoverySingle(
        @Body emailRequest: EmailRequest
    ): NetworkResult<Unit>

    @POST("/user-bff/recovery/otp")
    suspend fun sendOtpForResetPhoneNumber(@Body phoneRequest: PhoneAuthRequest): NetworkResult<OtpResponse>

    @POST("/user-bff/mernis")
    suspend fun userMernis(@Body mernis: UserMernisModel): NetworkResult<Unit>

    @POST("/user-bff/recovery/mail/verify")
    suspend fun verifyResetPasswordMail(@Body emailVerifyRequest: EmailVerifyRequest): NetworkResult<Unit>
}
