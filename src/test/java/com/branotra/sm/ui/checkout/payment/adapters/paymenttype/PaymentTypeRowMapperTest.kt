/*
 * Pins the rules by which PaymentTypeRowMapper turns a CheckoutInfo into payment rows. checkout
 * builds that CheckoutInfo with Gson from a JSON template. Each test therefore only writes the
 * pipe-separated disabled and closed type lists, the payment groups, and any extra top-level
 * fields. The cases cover: ordering by priority; hidden groups; group-level versus sub-type-level
 * disabling and closing; a provider-specific disabled list; and null input.
 */
package com.branotra.sm.ui.checkout.payment.adapters.paymenttype

import app.util.enums.PaymentMethod
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentTypeRowMapperTest {

    /**
     * extra is spliced directly after the paymentGroups array, so it must start with a comma to
     * keep the JSON valid; the empty default adds nothing.
     */
    private fun checkout(disabled: String, closed: String, groups: String, extra: String = "") =
        Gson().fromJson(
            """{"checkoutInfo":{"line":{"disabledPaymentTypes":"$disabled","closedPaymentTypes":"$closed"}},
               "paymentGroups":[$groups] $extra}""",
            CheckoutInfo::class.java
        )

    @Test
    fun groupsAreSortedByPriorityAndClosedOrWalletGroupsAreHidden() {
        // Priorities 0 to 4 are given out of order, and only LOAN and GARANTI_PAY come out, sorted
        // by priority 1 then 2.
        val rows = PaymentTypeRowMapper().map(
            checkout(
                "", "CASH_ON_DELIVERY",
                """{"name":"LOAN","title":"b","priority":2},{"name":"GARANTI_PAY","title":"a","priority":1},
                   {"name":"WALLET_INTERNAL","title":"w","priority":0},{"name":"CASH_ON_DELIVERY","title":"c","priority":3},
                   {"name":"MONEY_PAY","title":"m","priority":4,"subPaymentTypes":[{"name":"MONEY_PAY"}]}"""
            )
        )
        // Three groups are dropped. WALLET_INTERNAL goes despite having the lowest priority;
        // CASH_ON_DELIVERY goes because it is in the closed list; and MONEY_PAY, whose only sub
        // type has its own name, is also left out.
        assertEquals(listOf("a", "b"), rows.map { it.title })
        assertEquals(PaymentMethod.GARANTI_PAY, rows[0].type)
    }

    @Test
    fun onDeliveryGroupIsDisabledOnlyWhenAllItsSubTypesAre() {
        val groups = """{"name":"ON_DELIVERY_PAYMENT","title":"d","priority":1,"subPaymentTypes":[
            {"name":"CASH_ON_DELIVERY"},{"name":"CREDIT_CARD_ON_DELIVERY"}]}"""
        // Only one of the two sub types is disabled, so the group stays enabled while that sub
        // type alone carries the flag.
        val partly = PaymentTypeRowMapper().map(checkout("CASH_ON_DELIVERY", "", groups)).single()
        assertFalse(partly.isDisabled)
        assertTrue(partly.subPaymentTypes!!.first { it.paymentType == PaymentType.CASH_ON_DELIVERY }.isDisabled)
        assertFalse(partly.subPaymentTypes!!.first { it.paymentType == PaymentType.CREDIT_CARD_ON_DELIVERY }.isDisabled)

        // Listing both sub types, separated by a pipe, disables the group itself.
        val all = PaymentTypeRowMapper().map(checkout("CASH_ON_DELIVERY|CREDIT_CARD_ON_DELIVERY", "", groups)).single()
        assertTrue(all.isDisabled)
    }

    @Test
    fun cardGroupIsClosedOnlyWhenMasterpassAndCreditCardBothAre() {
        val groups = """{"name":"ONLINE_CARD_PAYMENT","title":"k","priority":1,"subPaymentTypes":[
            {"name":"MASTERPASS"},{"name":"ONLINE_CARD"}]}"""
        // Closing CREDIT_CARD closes the ONLINE_CARD sub type but leaves MASTERPASS open, so the
        // group is still produced.
        val open = PaymentTypeRowMapper().map(checkout("", "CREDIT_CARD", groups)).single()
        assertTrue(open.subPaymentTypes!!.first { it.paymentType == PaymentType.ONLINE_CARD }.isClosed)
        assertFalse(open.subPaymentTypes!!.first { it.paymentType == PaymentType.MASTERPASS }.isClosed)

        // With both closed, the group is removed from the result entirely rather than shown as
        // closed.
        assertTrue(PaymentTypeRowMapper().map(checkout("", "CREDIT_CARD|MASTERPASS", groups)).isEmpty())
    }

    @Test
    fun migrosDeliveryUsesItsOwnDisabledList() {
        // Setting deliveryProviderType before map changes which disabled list applies.
        val mapper = PaymentTypeRowMapper().apply { deliveryProviderType = DeliveryProviderType.MIGROS }
        val rows = mapper.map(
            checkout(
                "LOAN", "",
                """{"name":"LOAN","title":"l","priority":1},{"name":"GARANTI_PAY","title":"g","priority":2}""",
                ""","actionDisabledPaymentTypesMap":{"MIGROS_DELIVERY_PROVIDER":["GARANTI_PAY"]}"""
            )
        )
        // The line's own list disables LOAN, yet LOAN comes out enabled and GARANTI_PAY disabled.
        // For this provider, therefore, the entry under its key in actionDisabledPaymentTypesMap
        // is used in place of disabledPaymentTypes.
        assertEquals(listOf(false, true), rows.map { it.isDisabled })
    }

    @Test
    fun noCheckoutGivesNoRows() {
        // A null checkout yields an empty list instead of an exception.
        assertTrue(PaymentTypeRowMapper().map(null).isEmpty())
    }
}
