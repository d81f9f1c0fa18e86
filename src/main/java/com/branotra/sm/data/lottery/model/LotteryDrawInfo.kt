/*
 * Holds one lottery draw as deserialized with Gson, including prize details, pricing, sale
 * progress and winner tickets, and derives a parsed draw date and a finalized flag from the raw
 * fields.
 */
package com.branotra.sm.data.lottery.model

import com.branotra.sm.data.model.response.CategoryTree
import com.branotra.sm.data.model.response.product.StatusEnum
import dates.DateFormatter
import com.google.gson.annotations.SerializedName as JsonKey
import java.util.Date

data class LotteryDrawInfo(
    val categoryAscendants: List<CategoryTree>?,
    val categoryId: Long,
    @JsonKey("drawDate")
    val rawDrawDateText: String,
    val embeddedPrizeDetails: PrizeDetailModel,
    val endDate: String,
    val generalWinnerTickets: List<String>,
    val id: Long,
    val images: List<ImageModel>,
    val name: String,
    val percentageSold: Int,
    val prettyName: String,
    val regularPrice: Int,
    val remainingDays: Int,
    val shownPrice: Int,
    val sku: String,
    val startDate: String,
    val status: StatusEnum,
    val storeId: Long,
    val title: String,
    val titleAbbreviated: String,
    val totalApproximateValueOfPrize: Int,
    val totalTicket: Int,
    val winnerTickets: List<String>
) {
    /**
     * DateFormatter parses the date on each read rather than caching it, so repeated access parses
     * rawDrawDateText again.
     */
    val drawDate: Date
        get() = DateFormatter.formatDate(rawDrawDateText)

    /** A draw is over once its general winner tickets are announced. */
    val isFinalized: Boolean
        get() = generalWinnerTickets.isNotEmpty()
}
