/*
 * Lottery calls that return AppResponse directly instead of NetworkResult. The "/draws" calls list
 * draws, internal winners and general winners, and load a single draw by id. The
 * "/order-legacy-bff" calls page through ticket drawings and search tickets by number.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.lottery.model.LotteryDrawInfo
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.lottery.model.TicketDraw
import com.branotra.sm.data.lottery.model.WinnerModel
import com.branotra.sm.data.model.request.SearchByTicketNumberRequest
import com.branotra.sm.data.model.response.lottery.draw.AnonymousTicketDraw
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LotteryService {

    @GET("/draws")
    suspend fun getLotteries(): AppResponse<List<LotteryModel>>

    @GET("/draws/internal-winners")
    suspend fun getWinnerLotteries(): AppResponse<List<WinnerModel>>

    @GET("/draws/general-winners")
    suspend fun getGeneralWinners(): AppResponse<List<LotteryDrawInfo>>

    @GET("/draws/{id}")
    suspend fun getLotteryDetail(@Path("id") id: Long): AppResponse<LotteryModel>

    /**
     * Retrofit appends query parameters in declaration order, so the arguments (3, 20, 10) request
     * "/order-legacy-bff/draws/tickets?monthCount=3&offset=20&limit=10".
     */
    @GET("/order-legacy-bff/draws/tickets")
    suspend fun getTicketDrawings(
        @Query("monthCount") monthCount: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): AppResponse<List<TicketDraw>>

    /**
     * The reply is typed as java.util.ArrayList and not as a Kotlin List.
     */
    @POST("/order-legacy-bff/draws/tickets/anonymous")
    suspend fun searchByTicketNumber(@Body request: SearchByTicketNumberRequest): AppResponse<ArrayList<AnonymousTicketDraw>>
}
