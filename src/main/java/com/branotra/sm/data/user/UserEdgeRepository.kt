/*
 * Gives callers one entry point for account work by combining a network service, a remote data
 * source and a local user cache. Most methods simply delegate; three add logic. A successful
 * anonymous registration writes the returned user into the cache. getUser reads the cache first
 * and goes to the network only when the cache is empty. Reset-password mail verification passes
 * any error to a handler before returning the result unchanged. In this class only
 * completeAnonymousRegister fills the cache; a user fetched remotely through getUser is not
 * stored.
 */
package com.branotra.sm.data.user

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.model.CompleteAnonymousRegisterRequest
import com.branotra.sm.data.exception.NullOrEmptyException
import com.branotra.sm.data.model.EmailVerifyRequest
import com.branotra.sm.data.model.request.EmailRequest
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.response.DeleteUserExpirationModel
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.datasource.UserLocalDataSource
import com.branotra.sm.data.user.datasource.UserRemoteDataSource
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.user.model.agreement.referral.ReferralCodeRequest

class UserEdgeRepository(
    private val userEdgeService: UserEdgeService,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val verifyResetPasswordEmailErrorHandler: VerifyResetPasswordEmailErrorHandler,
) {

    /**
     * Returns the service result as is, and its only side effect is caching. A Success with null
     * data leaves the cache untouched, and an Error never clears a user that is already cached.
     */
    suspend fun completeAnonymousRegister(
        completeAnonymousRegisterRequest: CompleteAnonymousRegisterRequest
    ): NetworkResult<User> {
        val anonymousRegisterResult =
            userEdgeService.completeAnonymousRegister(completeAnonymousRegisterRequest)
        if (anonymousRegisterResult is NetworkResult.Success) {
            anonymousRegisterResult.data?.let {
                userLocalDataSource.setUser(UserInfo(it))
            }
        }
        return anonymousRegisterResult
    }

    suspend fun deleteUserAccount() = userEdgeService.deleteUserAccount()

    fun deleteUserCache() = userLocalDataSource.deleteUserCacheNetworkResult()

    suspend fun getInitialRegistrationBlockExpireAt() = userRemoteDataSource.getInitialRegistrationBlockExpireAt()

    suspend fun getRemoteUser() = userEdgeService.getUserInfo()

    /**
     * Looks in the cache first. getUserFromLocal returns an Error only when the cache is empty,
     * and that Error triggers a network call. The network result, success or error, is returned
     * directly and is not cached. A Success from the cache returns without touching the network.
     */
    suspend fun getUser(): NetworkResult<UserInfo> {
        with(getUserFromLocal()) {
            return when (this) {
                is NetworkResult.Error -> {
                    error.also {
                        /* do nothing */
                    }
                    getRemoteUser()
                }
                else -> this
            }
        }
    }

    /**
     * Turns a null cached user into Error(NullOrEmptyException), so getUser can branch on the
     * result type instead of on nullability.
     */
    fun getUserFromLocal(): NetworkResult<UserInfo> = userLocalDataSource.getCachedUser()?.let {
        NetworkResult.Success(data = it)
    } ?: NetworkResult.Error(NullOrEmptyException)

    suspend fun referralClick(referralCodeRequest: ReferralCodeRequest) =
        userRemoteDataSource.referralClick(referralCodeRequest)

    suspend fun resetPhoneNumber(
        phoneNumberClaimId: String?,
        phoneNumberClaimToken: String?,
        emailClaimId: String?,
        emailClaimToken: String?,
    ) = userRemoteDataSource.resetPhoneNumberWithOtp(
        OtpVerificationRequest(
            phoneNumberClaimToken = phoneNumberClaimToken,
            emailClaimToken = emailClaimToken,
            phoneNumberClaimId = phoneNumberClaimId,
            emailClaimId = emailClaimId
        )
    )

    suspend fun sendAccountRecoveryMail(emailRequest: EmailRequest) =
        userRemoteDataSource.sendAccountRecoveryMail(emailRequest)

    suspend fun sendOtpForResetPhoneNumber(phoneRequest: PhoneAuthRequest) =
        userRemoteDataSource.sendOtpForResetPhoneNumber(phoneRequest)

    /**
     * also runs the handler only for its side effect and yields the original result, so the caller
     * still receives the Error after checkResult has seen it.
     */
    suspend fun verifyResetPasswordMail(emailVerifyRequest: EmailVerifyRequest) =
        userRemoteDataSource.verifyResetPasswordMail(emailVerifyRequest).also { networkResult ->
            if (networkResult is NetworkResult.Error) {
                verifyResetPasswordEmailErrorHandler.checkResult<Any>(networkResult.error)
            }
        }
}
