/*
 * Pins down NetworkResult's error handling: how an Error becomes a ServiceException, when
 * getOrThrow throws, that next skips its block on Error, and that BaseRestErrorHandler rejects a
 * response flagged unsuccessful.
 */
package com.branotra.sm.data

import com.branotra.sm.data.NetworkResult.Companion.next
import com.branotra.sm.data.NetworkResult.Error.Companion.toServiceException
import com.branotra.sm.data.exception.ServiceException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class NetworkResultTest {

    @Test
    fun errorWithCodeOrStatusGivesDetailedException_transportFailureABareOne() {
        val detailed = NetworkResult.Error(NetworkError(detail = "Sepet bulunamadı", errorCode = "CART_NOT_FOUND")).toServiceException()
        assertEquals("Sepet bulunamadı", detailed.message)
        assertEquals("CART_NOT_FOUND", detailed.errorCode)

        // The IOException's own message "timeout" is not carried over, and both fields of the
        // result stay null.
        val bare = NetworkResult.Error(java.io.IOException("timeout")).toServiceException()
        assertNull(bare.message)
        assertNull(bare.errorCode)
    }

    @Test
    fun getOrThrowThrowsForErrorAndForSuccessWithoutData() {
        assertEquals("x", NetworkResult.getOrThrow(NetworkResult.Success("x")))
        for (result in listOf(NetworkResult.Success<String>(null), NetworkResult.Error(NetworkError(status = 500, detail = "down")))) {
            // fail throws AssertionError, which the ServiceException catch does not swallow, so a
            // missing throw still fails the test.
            try {
                NetworkResult.getOrThrow(result)
                fail("expected ServiceException for $result")
            } catch (expected: ServiceException) {
            }
        }
    }

    @Test
    fun nextPassesTheErrorOnWithoutCalling() {
        val error = NetworkError(status = 404)
        val result = NetworkResult.Error(error).next<Nothing, Int> { fail("called"); NetworkResult.Success(1) }
        // assertSame shows that the very same error instance is passed on, not a copy.
        assertSame(error, (result as NetworkResult.Error).error)
    }

    @Test(expected = ServiceException::class)
    fun unsuccessfulAppResponseFailsTheCheck() {
        // The first argument false marks the response unsuccessful, and the remaining values only
        // fill the call.
        BaseRestErrorHandler().checkResult(AppResponse<Unit>(false, "E1", "title", "detail", null))
    }
}
