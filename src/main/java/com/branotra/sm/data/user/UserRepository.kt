/*
 * Fronts user-related data by pairing a remote data source for server calls with a local data
 * source for the cached user. Most methods pass the remote result through unchanged, so callers
 * get an RxJava Single, a suspend value, a NetworkResult wrapper or a Flow depending on the
 * method. A few unwrap results into plain data and throw on failure instead. The local cache is
 * written by setUser and read back by getCachedUser and isUserLoggedIn.
 */
package com.branotra.sm.data.user

import com.haroldadmin.cnradapter.NetworkResponse
import com.datadog.android.Datadog
import kotlinx.coroutines.rx2.rxSingle
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.CouponClickRequest
import com.branotra.sm.data.model.request.UserMernisModel
import com.branotra.sm.data.model.request.GartaRoRecipeRequest
import com.branotra.sm.data.model.response.UserPreference
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import com.branotra.sm.data.user.datasource.UserLocalDataSource
import com.branotra.sm.data.user.datasource.UserRemoteDataSource
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.user.model.UserInfo.Companion.isLoggedIn
import com.branotra.sm.data.user.model.agreement.referral.ReferralCodeRequest
import com.branotra.sm.data.user.model.agreement.referral.ReferralResponse
import com.branotra.sm.data.user.model.agreement.referral.ReferralStatsResponse
import com.branotra.sm.data.user.model.goals.SingleUserGoalResponse
import com.branotra.sm.data.user.model.goals.UserGoalForRestaurantModel
import com.branotra.sm.data.user.model.goals.UserGoalResponse
import com.branotra.sm.util.ext.dataOrThrow
import com.branotra.sm.util.ext.getDataOrThrow
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import io.reactivex.Completable
import io.reactivex.Single

class UserRepository(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource
) {

    fun askGartaRoRecipe(request: GartaRoRecipeRequest): Single<AppResponse<GartaRoRecipeResponse?>> {
        return userRemoteDataSource.askGartaRoRecipe(request)
    }

    @UserServiceRestriction
    fun getUser(): Single<UserInfo> {
        // With an empty context, rxSingle runs the block on Dispatchers.Default and starts only on
        // subscription; anything thrown, including by NetworkResult.getOrThrow, reaches
        // subscribers as onError.
        return rxSingle(EmptyCoroutineContext) {
            NetworkResult.getOrThrow(userRemoteDataSource.getUser())
        }
    }

    suspend fun getUserPreferences(): List<UserPreference> {
        // Unlike getReferralInfo, this unwraps with getDataOrThrow, so failures reach the suspend
        // caller as exceptions, not as a wrapped result.
        return userRemoteDataSource.getUserPreferences().getDataOrThrow()
    }

    fun getUserFromLocal(): Single<UserInfo> = userLocalDataSource.getUser()

    fun setUser(userInfo: UserInfo): Completable {
        // The cache write and the monitoring tag both run when setUser is called, not when the
        // returned Completable is subscribed, and that Completable completes at once; if user or
        // masterId is null, Kotlin's nullable toString sends the text "null".
        userLocalDataSource.setUser(userInfo)
        // Tag the monitoring session with the user's master id
        Datadog.setUserInfo(userInfo.user?.masterId.toString(), extraInfo = emptyMap())
        return Completable.complete()
    }

    fun deleteUserCache() = userLocalDataSource.deleteUserCache()

    fun getCachedUser() = userLocalDataSource.getCachedUser()

    /**
     * Derived only from the cached user through the isLoggedIn extension, so no network call is
     * made.
     */
    fun isUserLoggedIn() = getCachedUser().isLoggedIn()

    fun getAllUserGoals(): Single<AppResponse<List<UserGoalResponse>>> =
        userRemoteDataSource.getAllUserGoals()

    fun getSingleUserGoal(): Single<AppResponse<SingleUserGoalResponse?>> =
        userRemoteDataSource.getSingleUserGoal()

    /**
     * The map runs for each element only when the returned Flow is collected, so exceptions from
     * dataOrThrow reach the collector rather than this call.
     */
    suspend fun getUserGoalForCampaignForRestaurant(
        userGoalForRestaurantModel: UserGoalForRestaurantModel
    ): Flow<UserGoalResponse> =
        userRemoteDataSource.getUserGoalForCampaignForRestaurant(userGoalForRestaurantModel).map { response ->
            // Each emitted response is treated as a successful one and unwrapped to its data
            ((response as NetworkResponse.Success<*, *>).body as AppResponse<UserGoalResponse>).dataOrThrow()
        }

    suspend fun getUserMernis(request: UserMernisModel) =
        userRemoteDataSource.getUserMernis(request)

    suspend fun getCouponClickEvent(request: CouponClickRequest) =
        userRemoteDataSource.getCouponClickEvent(request)

    /**
     * Returns the NetworkResult as is, leaving success and error handling to the caller.
     */
    suspend fun getReferralInfo(): NetworkResult<ReferralResponse?> =
        userRemoteDataSource.getReferralInfo()

    suspend fun getReferralStatsInfo(): NetworkResult<ReferralStatsResponse?> =
        userRemoteDataSource.getReferralStatsInfo()

    suspend fun setReferralCode(referralCodeRequest: ReferralCodeRequest) =
        userRemoteDataSource.setReferralCode(referralCodeRequest)

    suspend fun getUserCampaignResults() = userRemoteDataSource.getUserCampaignResults()

    suspend fun getUserCouponsCount() = userRemoteDataSource.getUserCouponsCount()

    suspend fun getIsGartaRoEnabled() = userRemoteDataSource.getIsGartaRoEnabled()
}
