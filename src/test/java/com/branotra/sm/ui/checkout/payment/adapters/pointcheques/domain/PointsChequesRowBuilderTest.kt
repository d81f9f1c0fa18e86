/*
 * Checks the rows PointsChequesRowBuilder builds for point and cheque balances at checkout.
 * builder wires a real CheckoutRepository to a proxy CheckoutService that answers only
 * getBalancesV2 with the given balances. Every row therefore derives from those balances and from
 * the PaymentParams passed to buildRows. The en-rUS qualifier fixes the locale, so amounts format
 * with a dot as decimal separator.
 */
package com.branotra.sm.ui.checkout.payment.adapters.pointcheques.domain

import android.app.Application
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.api.CheckoutService
import com.branotra.sm.data.cart.UnAvailableItemsErrorHandler
import com.branotra.sm.data.checkout.CheckoutErrorHandler
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.InstantDiscountErrorHandler
import com.branotra.sm.data.checkout.datasource.CheckoutLocalDataSource
import com.branotra.sm.data.checkout.datasource.CheckoutRemoteDataSource
import com.branotra.sm.data.checkout.model.BonusBalanceInfoRaw
import com.branotra.sm.data.checkout.model.BonusInfoRaw
import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class PointsChequesRowBuilderTest {

    private fun builder(balances: List<BonusInfoRaw>): PointsChequesRowBuilder {
        // check throws IllegalStateException for any other method name, so the test fails if the
        // builder reaches another endpoint.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CheckoutService::class.java)) { _, method, _ ->
            check(method.name == "getBalancesV2")
            // The same balances list is returned on every call, wrapped as a successful response.
            AppResponse(true, null, null, null, null, balances)
        } as CheckoutService
        return PointsChequesRowBuilder(
            CheckoutRepository(
                CheckoutLocalDataSource(), CheckoutErrorHandler(Gson()), InstantDiscountErrorHandler(),
                UnAvailableItemsErrorHandler(), CheckoutRemoteDataSource(service), service
            )
        )
    }

    /**
     * Builds a balance with the given code and value in TL, plus max and min usable amounts; the
     * second field of the inner object is always 0 here.
     */
    private fun balance(code: String, value: Int, max: Int = 0, min: Int = 0) =
        BonusInfoRaw(BonusBalanceInfoRaw(code, 0, "TL", value), max, min)

    @Test
    fun voucherRowComesFirstThenEachPositiveBalanceWithItsAmountAndLimits() = runBlocking {
        // The zero CUSTOMER_BOND balance produces no row, and a VOUCHER row is expected first even
        // though no voucher balance was returned.
        val rows = builder(listOf(balance("MONEY_POINT_MP", 5000, 3000, 100), balance("CUSTOMER_BOND", 0)))
            .buildRows(PaymentParams(1L, arrayListOf(), arrayListOf()))

        assertEquals(listOf(DiscountType.VOUCHER, DiscountType.MONEY_POINT_MP), rows.map { it.balanceInfo?.discountType })
        // The value 5000 becomes 50.00, so amounts are held in hundredths; the currency string
        // follows with no space.
        assertEquals("50.00TL", rows[1].amount)
        // The max and min usable amounts pass through unchanged as 3000 and 100.
        assertEquals(3000 to 100, rows[1].balanceInfo!!.maxUsableAmount to rows[1].balanceInfo!!.minUsableAmount)
    }

    @Test
    fun closedBalancesAreLeftOutAndDisabledOnesFlagged() = runBlocking {
        val rows = builder(listOf(balance("MONEY_POINT_MP", 5000), balance("PERSONNEL_BOND", 2000)))
            .buildRows(PaymentParams(1L, arrayListOf(PaymentType.MONEY_POINT_MP, PaymentType.VOUCHER), arrayListOf(PaymentType.PERSONNEL_BOND)))

        // PERSONNEL_BOND, given in the third argument, is left out despite its positive 2000
        // balance, while both types from the second argument remain as rows.
        assertEquals(listOf(DiscountType.VOUCHER, DiscountType.MONEY_POINT_MP), rows.map { it.balanceInfo?.discountType })
        // Both remaining rows are flagged disabled, because their types are listed in the second
        // argument.
        assertEquals(listOf(true, true), rows.map { it.isDisabled })
    }
}
