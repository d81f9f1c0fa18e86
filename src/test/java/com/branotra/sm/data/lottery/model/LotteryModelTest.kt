/*
 * Checks two parts of LotteryModel. The first is the pair of colour resources for the
 * remaining-time badge, chosen from remainingDays. The second is the Parcelable round trip,
 * including cartAmount, which is set after construction and so is checked on its own.
 */
package com.branotra.sm.data.lottery.model

import android.app.Application
import android.os.Parcel
import app.resources.ColorResources
import com.branotra.sm.data.model.response.product.StatusEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LotteryModelTest {

    /**
     * Only remainingDays, storeId and drawDate vary. All other fields are fixed.
     */
    private fun lottery(remainingDays: Int?, storeId: Long? = null, drawDate: String? = null) = LotteryModel(
        id = 3, storeId = storeId, sku = "L-1", name = "Yılbaşı", categoryId = null, images = emptyList(),
        prettyName = "yilbasi", status = StatusEnum.IN_SALE, regularPrice = 5000, shownPrice = 4500, maxAmount = 10,
        drawId = 9, drawDate = drawDate, startDate = null, endDate = null, noOfPrize = 3,
        totalApproximateValueOfPrize = null, title = "t", titleAbbreviated = null, totalTicket = 1000,
        remainingDays = remainingDays, percentageSold = 40,
    )

    @Test
    fun theRemainingTimeBadgeTurnsFromCalmToUrgentAsTheDrawNears() {
        // Maps 15, 8, 7 and null days to their (background, text) colour pairs.
        val bands = listOf(15, 8, 7, null).map {
            lottery(it).let { l -> l.getRemainingTimeLayoutBackgroundColorRes() to l.getRemainingTimeTextColorRes() }
        }

        // 15 days gives the success colours, 8 gives the hemen background with primary text, and
        // both 7 and null give the primary background with error text.
        assertEquals(
            listOf(
                ColorResources.system_color_success_50 to ColorResources.success_700,
                ColorResources.brand_color_hemen_50 to ColorResources.brand_color_primary_700,
                ColorResources.brand_color_primary_50 to ColorResources.brand_color_error_700,
                ColorResources.brand_color_primary_50 to ColorResources.brand_color_error_700,
            ),
            bands,
        )
    }

    @Test
    fun aLotteryPassedToTheDetailScreenKeepsItsFieldsAndCartAmount() {
        listOf(
            lottery(12, storeId = 5, drawDate = "2026-12-31T20:00:00").apply { cartAmount = 2 },
            lottery(null),
        ).forEach { sent ->
            val parcel = Parcel.obtain()
            sent.writeToParcel(parcel, 0)
            // Rewinds to the start so reading begins where writing began.
            parcel.setDataPosition(0)
            val received = LotteryModel.CREATOR.createFromParcel(parcel)
            assertEquals(sent, received)
            // cartAmount is compared on its own because it is set apart from the constructor.
            assertEquals(sent.cartAmount, received.cartAmount)
            // Reading must consume exactly the bytes that were written, so the write and read
            // sequences match in length.
            assertEquals(parcel.dataSize(), parcel.dataPosition())
            parcel.recycle()
        }
    }
}
