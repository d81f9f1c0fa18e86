/*
 * Reacts to TLS failures by checking the throwable's type, posting SslErrorEvent on AppEventBus
 * and starting a background refetch of the pin payload through the SslCertificateHandler stored by
 * initialize. The handler reference and scope live in the companion, so every caller shares them,
 * and initialize must run before the first matching error.
 */
package com.branotra.sm.data.sslpinning

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.SslErrorEvent
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.security.cert.CertificateExpiredException
import javax.security.cert.CertificateNotYetValidException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging2.AppLogger

class SslCertificateErrorHandler {
    companion object {
        /**
         * Set only by initialize; reading it earlier throws inside the launched coroutine, not in
         * the caller.
         */
        private lateinit var sslCertificateHandlerInstance: SslCertificateHandler

        private val scope = CoroutineScope(Dispatchers.IO)

        /**
         * fetchCertificate blocks its thread, so it runs on the IO dispatcher and the caller
         * returns at once.
         */
        private fun handleSSLException() {
            scope.launch {
                sslCertificateHandlerInstance.fetchCertificate()
            }
        }

        @JvmStatic
        fun handleSslCertificateError(throwable: Throwable) {
            // Only the throwable's own type is tested, so a matching exception wrapped as a cause
            // triggers nothing.
            if (throwable is SSLHandshakeException ||
                throwable is SSLPeerUnverifiedException ||
                throwable is CertificateExpiredException ||
                throwable is CertificateNotYetValidException
            ) {
                AppLogger.info("Running HandleSSLException")
                AppEventBus.post(SslErrorEvent)
                handleSSLException()
            }
        }

        @JvmStatic
        fun initialize(sslCertificateHandler: SslCertificateHandler) {
            sslCertificateHandlerInstance = sslCertificateHandler
        }
    }
}
