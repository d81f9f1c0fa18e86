/*
 * Fetches two lottery agreements as AgreementsLotteryModel, the general one and the
 * abroad-transfer one. Both are GET calls with no parameters on the user-bff agreements path.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.lottery.model.AgreementsLotteryModel
import retrofit2.http.GET

interface LotteryServiceWithUserEdge {
    @GET("/user-bff/agreements/lottery")
    suspend fun getLotteryAgreement(): NetworkResult<AgreementsLotteryModel>

    @GET("/user-bff/agreements/lottery/abroad-transfer")
    suspend fun getLotteryAbroadTransferAgreement(): NetworkResult<AgreementsLotteryModel>
}
