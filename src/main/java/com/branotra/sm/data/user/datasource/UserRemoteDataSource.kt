/*
 * Passes user, goal, coupon, recovery and referral requests to one of three injected services,
 * UserService, UserEdgeService or ReferralService, and keeps no state of its own. Every method
 * except getUserGoalForCampaignForRestaurant returns its service call's result unchanged. That one
 * is routed through sendRequest, which it inherits from RequestResponseHandlerWithFlow.
 * UserService calls come back as AppResponse, either directly from a suspend function or inside an
 * Rx Single. UserEdgeService and ReferralService calls come back as NetworkResult.
 */
package com.branotra.sm.data.user.datasource

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.RequestResponseHandlerWithFlow
import com.branotra.sm.data.model.EmailVerifyRequest
import com.branotra.sm.data.model.request.CouponClickRequest
import com.branotra.sm.data.model.request.EmailRequest
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.request.UserMernisModel
import com.branotra.sm.data.model.request.GartaRoRecipeRequest
import com.branotra.sm.data.model.response.DeleteUserExpirationModel
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.UserPreference
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import com.branotra.sm.data.model.response.campaign.CouponsCountResponse
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.user.ReferralService
import com.branotra.sm.data.user.UserEdgeService
import com.branotra.sm.data.user.UserService
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.user.model.agreement.referral.ReferralCodeRequest
import com.branotra.sm.data.user.model.agreement.referral.ReferralResponse
import com.branotra.sm.data.user.model.agreement.referral.ReferralStatsResponse
import com.branotra.sm.data.user.model.goals.SingleUserGoalResponse
import com.branotra.sm.data.user.model.goals.UserGoalForRestaurantModel
import com.branotra.sm.data.user.model.goals.UserGoalResponse
import io.reactivex.Single

/**
 * The three services are constructor parameters that are never reassigned. The superclass is used
 * here only for sendRequest.
 */
class UserRemoteDataSource(
    private val userService: UserService,
    private val userEdgeService: UserEdgeService,
    private val referralService: ReferralService
) : RequestResponseHandlerWithFlow() {
    /**
     * Does not write to UserLocalDataSource; storing the fetched user there is the caller's job.
     */
    suspend fun getUser(): NetworkResult<UserInfo> = userEdgeService.getUserInfo()

    suspend fun getCouponClickEvent(couponClickRequest: CouponClickRequest): AppResponse<ReferrerEventIdResponse> =
        userService.getCouponClickEvent(couponClickRequest)

    suspend fun referralClick(referralCodeRequest: ReferralCodeRequest): NetworkResult<ReferrerEventIdResponse> =
        userEdgeService.referralClick(referralCodeRequest)

    suspend fun getIsGartaRoEnabled(): AppResponse<Boolean> = userService.getIsGartaRoEnabled()

    /**
     * Not a suspend function. The caller gets the Rx Single and controls its subscription and
     * threading.
     */
    fun getSingleUserGoal(): Single<AppResponse<SingleUserGoalResponse?>> {
        return userService.getSingleUserGoal()
    }

    fun askGartaRoRecipe(request: GartaRoRecipeRequest): Single<AppResponse<GartaRoRecipeResponse?>> {
        return userService.askGartaRoRecipe(request)
    }

    suspend fun getUserPreferences(): AppResponse<List<UserPreference>> = userService.userPreferences()

    /**
     * No declared return type, so it is whatever sendRequest builds around the UserService call.
     * It is not the bare AppResponse that the neighbouring methods return.
     */
    suspend fun getUserGoalForCampaignForRestaurant(userGoalForRestaurantModel: UserGoalForRestaurantModel) =
        sendRequest { userService.getUserGoalForCampaignForRestaurant(userGoalForRestaurantModel) }

    suspend fun getUserCouponsCount(): AppResponse<CouponsCountResponse> =
        userService.getUserCouponsCount()

    suspend fun getUserCampaignResults(): AppResponse<List<InboxResponse>> =
        userService.getUserCampaignResults()

    /**
     * Calls the service's getUserGoalForCampaign. Unlike getSingleUserGoal, the payload is a
     * non-null list.
     */
    fun getAllUserGoals(): Single<AppResponse<List<UserGoalResponse>>> {
        return userService.getUserGoalForCampaign()
    }

    /**
     * Calls the service method with the Single suffix, yet returns a NetworkResult<Unit>, which
     * reports only success or failure.
     */
    suspend fun sendAccountRecoveryMail(emailRequest: EmailRequest): NetworkResult<Unit> =
        userEdgeService.requestAccountRecoverySingle(emailRequest)

    suspend fun verifyResetPasswordMail(emailVerifyRequest: EmailVerifyRequest): NetworkResult<Unit> =
        userEdgeService.verifyResetPasswordMail(emailVerifyRequest)

    /**
     * Takes an OtpVerificationRequest, while sendOtpForResetPhoneNumber takes a PhoneAuthRequest
     * and yields an OtpResponse.
     */
    suspend fun resetPhoneNumberWithOtp(otpVerificationRequest: OtpVerificationRequest): NetworkResult<Unit> =
        userEdgeService.resetPhoneNumberWithOtpSingle(otpVerificationRequest)

    suspend fun sendOtpForResetPhoneNumber(phoneRequest: PhoneAuthRequest): NetworkResult<OtpResponse> =
        userEdgeService.sendOtpForResetPhoneNumber(phoneRequest)

    suspend fun getInitialRegistrationBlockExpireAt(): NetworkResult<DeleteUserExpirationModel> =
        userEdgeService.getInitialRegistrationBlockExpireAt()

    /**
     * Despite the get prefix, it sends the UserMernisModel and returns only a Unit success or a
     * failure.
     */
    suspend fun getUserMernis(request: UserMernisModel): NetworkResult<Unit> =
        userEdgeService.userMernis(request)

    /**
     * Referral code, info and stats go to ReferralService. referralClick above goes through
     * UserEdgeService instead.
     */
    suspend fun setReferralCode(referralCodeRequest: ReferralCodeRequest): NetworkResult<Unit> =
        referralService.setReferralCode(referralCodeRequest)

    suspend fun getReferralInfo(): NetworkResult<ReferralResponse> =
        referralService.getReferralInfo()

    suspend fun getReferralStatsInfo(): NetworkResult<ReferralStatsResponse> =
        referralService.getReferralStatsInfo()
}
