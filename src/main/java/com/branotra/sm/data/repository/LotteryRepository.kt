/*
 * Fronts two lottery services for callers that need lottery lists, details, ticket draws,
 * ticket-number search, winners and agreement texts. Most calls go to lotteryService, and its
 * response is passed through getDataOrThrow so that callers receive the plain model. The two
 * agreement calls go to lotteryServiceWithUserEdge and return its NetworkResult untouched. No
 * state is kept between calls, so they can be made in any order.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.LotteryService
import com.branotra.sm.data.api.LotteryServiceWithUserEdge
import com.branotra.sm.data.lottery.model.AgreementsLotteryModel
import com.branotra.sm.data.lottery.model.LotteryDrawInfo
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.lottery.model.TicketDraw
import com.branotra.sm.data.lottery.model.WinnerModel
import com.branotra.sm.data.model.request.SearchByTicketNumberRequest
import com.branotra.sm.data.model.response.lottery.draw.AnonymousTicketDraw
import com.branotra.sm.util.ext.getDataOrThrow

class LotteryRepository(
    private val lotteryService: LotteryService,
    private val lotteryServiceWithUserEdge: LotteryServiceWithUserEdge
) {

    suspend fun getLotteries(): List<LotteryModel> = getDataOrThrow(lotteryService.getLotteries())

    /**
     * All three paging values go to the service unchanged, and no range checks are done here.
     */
    suspend fun getTicketDrawings(monthCount: Int, offset: Int, limit: Int): List<TicketDraw> {
        return getDataOrThrow(lotteryService.getTicketDrawings(monthCount, offset, limit))
    }

    suspend fun getLotteryDetail(id: Long): LotteryModel {
        return getDataOrThrow(lotteryService.getLotteryDetail(id))
    }

    suspend fun searchByTicketNumber(request: SearchByTicketNumberRequest): ArrayList<AnonymousTicketDraw> {
        return getDataOrThrow(lotteryService.searchByTicketNumber(request))
    }

    /**
     * Unlike the lotteryService calls, this NetworkResult is handed back as is, so the caller must
     * handle failure itself.
     */
    suspend fun getLotteryAbroadTransferAgreement(): NetworkResult<AgreementsLotteryModel> =
        lotteryServiceWithUserEdge.getLotteryAbroadTransferAgreement()

    suspend fun getLotteryAgreement(): NetworkResult<AgreementsLotteryModel> =
        lotteryServiceWithUserEdge.getLotteryAgreement()

    suspend fun getGeneralWinners(): List<LotteryDrawInfo> = getDataOrThrow(lotteryService.getGeneralWinners())

    suspend fun getWinnerLotteries(): List<WinnerModel> = getDataOrThrow(lotteryService.getWinnerLotteries())
}
