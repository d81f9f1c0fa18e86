/*
 * Checks how CheckoutErrorHandler.checkResult treats failed AppResponse values. Codes 31079 and
 * 11055 raise ShortFallOrderException carrying item lists read from the untyped payload, code
 * 11052 throws the CheckoutTimeExpiredException object, and code 99999 comes back unchanged. Each
 * test builds its response with failed, and shortFall unwraps the expected exception.
 */
package com.branotra.sm.data.checkout

import android.app.Application
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.checkout.exception.CheckoutTimeExpiredException
import com.branotra.sm.data.checkout.exception.ShortFallOrderException
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutErrorHandlerTest {

    private val gson = Gson()
    /**
     * The handler shares the Gson instance that turns the test payloads into untyped maps and
     * lists.
     */
    private val handler = CheckoutErrorHandler(gson)

    /**
     * Builds an unsuccessful response with the given code and raw data. The detail defaults to a
     * non-null text so errorDetail can be checked, and passing null shows how a missing detail is
     * reported.
     */
    private fun failed(code: String, data: Any?, detail: String? = "Stok yok") =
        AppResponse<Any>(false, code, "t", detail, null, data)

    /**
     * Returns the ShortFallOrderException that checkResult must throw. A normal return fails the
     * test with AssertionError, and any other exception type propagates out of the test.
     */
    private fun shortFall(response: AppResponse<Any>): ShortFallOrderException =
        try {
            handler.checkResult(response)
            throw AssertionError("no exception")
        } catch (e: ShortFallOrderException) {
            e
        }

    private val item = """{"id":1,"name":"Süt","productId":11}"""

    @Test
    fun shortfallOnARawOrderPayloadCarriesItsItemLists() {
        // Parsing into Any yields Gson's untyped map, the same shape the handler receives as the
        // data of an AppResponse<Any>.
        val raw = gson.fromJson("""{"unavailableItems":[$item],"shortfallItems":[]}""", Any::class.java)

        val e = shortFall(failed("31079", raw))

        assertEquals(listOf("Süt"), e.unavailableItems!!.map { it.name })
        // An empty JSON array is read as an empty list, not as null.
        assertEquals(emptyList<Any>(), e.shortfallItems)
        assertEquals("Stok yok", e.errorDetail)
    }

    @Test
    fun unavailableItemsOnA3dSecurePayloadAreReadFromIt() {
        val raw = gson.fromJson("""{"key":"3d","shortfallItems":[$item]}""", Any::class.java)

        // Under code 11055 the payload has no unavailableItems key, so that list is null while
        // shortfallItems is still read; productId 11 arrives as a Long.
        val e = shortFall(failed("11055", raw))

        assertNull(e.unavailableItems)
        assertEquals(listOf(11L), e.shortfallItems!!.map { it.productId })
    }

    @Test
    fun unreadablePayloadStillReportsTheShortfallWithoutItems() {
        // The data is a plain string rather than a map, so no item list is read. A null detail
        // comes out as an empty errorDetail.
        val e = shortFall(failed("31079", "not a map", detail = null))

        assertNull(e.unavailableItems)
        assertEquals("", e.errorDetail)
    }

    @Test
    fun expiredCheckoutThrowsAndOtherFailuresAreReturned() {
        try {
            handler.checkResult(failed("11052", null))
            throw AssertionError("no exception")
        } catch (e: IllegalStateException) {
            // assertSame shows the thrown value is the single CheckoutTimeExpiredException object,
            // and reaching this catch shows it is an IllegalStateException.
            assertSame(CheckoutTimeExpiredException, e)
        }
        val other = failed("99999", null)
        // An unrecognised code passes through as the very same instance.
        assertSame(other, handler.checkResult(other))
    }
}
