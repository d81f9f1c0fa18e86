/*
 * Tests parseAccountStatusOrThrow on a CheckMasterPassResult whose accountStatus is set by hand. A
 * known status string yields its AccountStatus, and the caller then reads that entry's hasCard
 * flag. Any other value, including null, throws MasterpassError.SdkError, and the error's code
 * tells which failure it was.
 */
package com.welrorex.qrpaymentlib.masterpass.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pelriren.masterpass.results.CheckMasterPassResult

class AccountStatusTest {

    private fun check(status: String?) = CheckMasterPassResult().apply { accountStatus = status }

    /**
     * Returns the SdkError's code, or null when parsing returns normally. An exception of any
     * other type is not caught, so it fails the test.
     */
    private fun failure(status: String?): String? =
        try {
            check(status).parseAccountStatusOrThrow()
            null
        } catch (e: MasterpassError.SdkError) {
            e.code
        }

    @Test
    fun linkedAccountIsAcceptedAndItsCardFlagRead() {
        val account = check("0111001").parseAccountStatusOrThrow()
        assertEquals(AccountStatus.CUSTOMER_OK, account)
        assertTrue(account.hasCard)
        // hasCard belongs to each enum entry, so this entry's flag is read straight off the enum
        // with no parsing.
        assertFalse(AccountStatus.MASTERPASS_LINKED_WITH_CARD.hasCard)
    }

    @Test
    fun accountWithoutMasterpassOrUnknownStatusIsNotFound() {
        assertEquals("ACCOUNT_NOT_FOUND", failure("0000000"))
        // A seven-character string that matches no known status is reported the same way as a
        // missing account.
        assertEquals("ACCOUNT_NOT_FOUND", failure("0123456"))
        assertEquals("ACCOUNT_NOT_FOUND", failure(null))
    }

    @Test
    fun masterpassAccountNotLinkedToTheMerchantIsReportedAsSuch() {
        assertEquals("ACCOUNT_NOT_LINKED_TO_MERCHANT", failure("0110001"))
    }
}
