/*
 * Runs QrPaymentService.sendPayment against a PaymentServer and checks what it returns when the
 * server answers with an HTTP error and an error envelope. startServer points
 * NetworkProvider.config at that server before each test, and stopServer shuts it down afterwards,
 * so each test gets its own server. The test first registers transaction T1 through the server's
 * stub path and then pays it. It expects a ResponseUnknown that carries the server's error code
 * and the HTTP status.
 */
package com.welrorex.qrpaymentshared.domain.service

import app.qrpayment.model.MasterpassRequest
import com.welrorex.qrpaymentshared.domain.network.ResponseUnknown
import kotlinx.coroutines.runBlocking
import network.DeviceInfo
import network.NetworkConfig
import networkclient.NetworkProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import qrpayment.PaymentServer
import java.net.HttpURLConnection
import java.net.URL

class QrPaymentServiceTest {

    private lateinit var server: PaymentServer

    @Before
    fun startServer() {
        server = PaymentServer.start(0)
        // The config is global, so it is set here, after the server reports its port and before
        // any service call reads it.
        NetworkProvider.config = NetworkConfig("http://localhost:${server.port()}", "token", DeviceInfo("d", null, "id", "m"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun errorEnvelopeOnHttpErrorBecomesFailureWithServerCodeAndStatus() {
        val register = URL("http://localhost:${server.port()}/stub/transactions").openConnection() as HttpURLConnection
        register.requestMethod = "POST"
        register.doOutput = true
        register.outputStream.use { it.write("""{"transactionId":"T1","amount":42.5}""".toByteArray()) }
        // The stub must accept the transaction with 200 first, so that the later failure comes
        // from the payment call itself.
        assertEquals(200, register.responseCode)

        val result = runBlocking {
            // runBlocking waits for the suspending call to finish before the assertions run.
            QrPaymentService().sendPayment("T1", false, MasterpassRequest(4250, "mp-token"))
        }

        assertTrue(result is ResponseUnknown)
        val error = (result as ResponseUnknown).payload
        assertEquals("PAYMENT_PENDING", error.errorCode)
        // The status comes back as the string "409", next to the server's own error code.
        assertEquals("409", error.statusCode)
    }
}
