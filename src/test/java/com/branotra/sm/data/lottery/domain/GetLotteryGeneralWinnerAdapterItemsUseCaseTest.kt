/*
 * Checks that GetLotteryGeneralWinnerAdapterItemsUseCase turns the general winners from
 * LotteryRepository into adapter rows: a DateTitle for each distinct draw date, followed by
 * TicketItem rows for that date's winners. The LotteryService proxy answers only getGeneralWinners
 * with a fixed AppResponse. The user-edge proxy fails on any call, so the use case may use only
 * the plain service.
 */
package com.branotra.sm.data.lottery.domain

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.api.LotteryService
import com.branotra.sm.data.api.LotteryServiceWithUserEdge
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.lottery.model.LotteryDrawInfo
import com.branotra.sm.data.repository.LotteryRepository
import com.branotra.sm.ui.lottery.result.DateTitle
import com.branotra.sm.ui.lottery.result.TicketItem
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale

class GetLotteryGeneralWinnerAdapterItemsUseCaseTest {

    /**
     * Parsed with Gson so that only name and drawDate are set.
     */
    private fun winner(name: String, drawDate: String): LotteryDrawInfo =
        Gson().fromJson("""{"name":"$name","drawDate":"$drawDate"}""", LotteryDrawInfo::class.java)

    /** The back end answers getGeneralWinners with [response]. */
    private fun useCase(response: AppResponse<List<LotteryDrawInfo>>): GetLotteryGeneralWinnerAdapterItemsUseCase {
        // The same response is returned for any arguments.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LotteryService::class.java)) { _, method, _ ->
            if (method.name == "getGeneralWinners") response else throw AssertionError("unexpected call ${method.name}")
        } as LotteryService
        val edge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LotteryServiceWithUserEdge::class.java)) { _, m, _ ->
            throw AssertionError("unexpected call ${m.name}")
        } as LotteryServiceWithUserEdge
        return GetLotteryGeneralWinnerAdapterItemsUseCase(LotteryRepository(service, edge))
    }

    @Test
    fun eachDrawDateHeadsItsWinnersInTheOrderDatesFirstAppear() = runBlocking {
        val a = winner("a", "2024-12-31T20:00:00")
        val b = winner("b", "2024-11-30T20:00:00")
        // c shares a's draw date but comes after b in the input.
        val c = winner("c", "2024-12-31T20:00:00")

        // A successful response whose data is a, b, c.
        val items = useCase(AppResponse(true, null, null, null, null, listOf(a, b, c))).execute()

        // The expected titles come from parsing the same text with this pattern in the default
        // time zone. They match only if the use case turns drawDate into the same instant.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        assertEquals(
            listOf(
                DateTitle(format.parse("2024-12-31T20:00:00")!!), TicketItem(a), TicketItem(c),
                DateTitle(format.parse("2024-11-30T20:00:00")!!), TicketItem(b),
            ),
            items,
        )
    }

    @Test
    fun aFailedAnswerIsRaisedNotShownAsNoWinners() = runBlocking {
        val failed = runCatching { useCase(AppResponse(false, "E1", "t", "d", null, null)).execute() }

        // A failed response surfaces as a ServiceException instead of an empty list of rows.
        assertTrue(failed.exceptionOrNull() is ServiceException)
    }
}
