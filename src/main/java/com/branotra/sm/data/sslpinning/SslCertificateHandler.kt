/*
 * Downloads a signed pin list, checks its RSA-PSS signature against a key built into the code,
 * keeps the verified JSON in shared companion state and turns it into an OkHttp CertificatePinner.
 * In fetchCertificate, getCertificates gets the HTTP response and handleCertificate splits and
 * verifies the signature header. A verified payload is then saved; otherwise the app restarts at
 * SplashActivity with the verified extra set to false, and a failed or empty response clears the
 * payload. getCertificatePinner reads whatever payload is stored at call time, so a pinner built
 * before a fetch finishes lacks its pins. getInstance builds one handler and registers it with
 * SslCertificateErrorHandler through init.
 */
package com.branotra.sm.data.sslpinning

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.gson.Gson
import com.branotra.sm.data.sslpinning.model.CertificateResponse
import com.branotra.sm.ui.splash.SplashActivity
import java.io.IOException
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.RSAPublicKeySpec
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.logging2.AppLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CertificatePinner
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class SslCertificateHandler(private val context: Context) {

    /**
     * An invalid fingerprint makes add throw IllegalArgumentException; the catch adds
     * DEFAULT_INVALID_FINGERPRINT instead, so the domain still gets a pin entry.
     */
    private fun addCertificateToBuilder(builder: CertificatePinner.Builder, domain: String, fingerprint: String) {
        try {
            builder.add(domain, "$FINGERPRINT_FORMAT$fingerprint")
            AppLogger.info("${this.javaClass.simpleName} certificate added for: $domain")
        } catch (exception: IllegalArgumentException) {
            AppLogger.debug("Invalid fingerprint for domain $domain: ${exception.message}")
            builder.add(domain, DEFAULT_INVALID_FINGERPRINT)

        }
    }

    /**
     * Uses the URL-safe alphabet ('-' and '_' in place of '+' and '/'), unpadded and unwrapped,
     * matching the header segments and the key constants.
     */
    private fun base64UrlDecode(input: String): ByteArray =
        Base64.decode(input, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    internal fun clearCertificate() {
        certificatePayload = null
        AppLogger.info("Certificate clear")
    }

    /**
     * A null payload, JSON that Gson parses to null, or JSON that fails to parse all yield a
     * default CertificateResponse; the stored string is parsed again on every call.
     */
    private fun getCertificate(): CertificateResponse = if (certificatePayload != null) {
        getCertificateFromJson(certificatePayload!!)
    } else {
        CertificateResponse()
    }

    private fun getCertificateFromJson(certificatePayload: String): CertificateResponse {
        return try {
            Gson().fromJson(certificatePayload, CertificateResponse::class.java) ?: CertificateResponse()
        } catch (exception: Exception) {
            CertificateResponse()
        }
    }

    /**
     * Enqueues the call on OkHttp's dispatcher and blocks the calling thread on the latch for at
     * most CERTIFICATE_FETCH_TIMEOUT ms (3000). Either callback or a synchronous failure counts
     * the latch down once. If none fires in time, the holder's current value is returned, null
     * unless a callback has already run. The caller owns the returned Response.
     */
    internal fun getCertificates(): Response? {
        val responseItem = Ref.ObjectRef<Response>()
        val latch = CountDownLatch(1)

        try {
            val okHttpClient = getOkhttpInstance()
            val request = Request.Builder().url(MUTILITY_API).build()

            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    responseItem.element = null
                    latch.countDown()
                }

                override fun onResponse(call: Call, response: Response) {
                    responseItem.element = response
                    latch.countDown()
                }

            })
        } catch (e: Exception) {
            responseItem.element = null
            latch.countDown()
        }

        latch.await(CERTIFICATE_FETCH_TIMEOUT, TimeUnit.MILLISECONDS)

        return responseItem.element
    }

    internal fun handleCertificate(headers: Headers) {

        AppLogger.info("HandleCertificate")

        val certificateSignature = headers[HEADER_PAYLOAD_SIGNATURE]

        // Header value is "header.payload.signature"; the signature covers "header.payload"
        val parts = certificateSignature?.split(".")
        // A missing header leaves parts null, so every segment and the signature passed on are
        // null. A value with fewer than three dot-separated parts makes get throw, and the
        // exception reaches fetchCertificate's catch, which clears the stored payload.
        val header = parts?.get(0)
        val payload = parts?.get(1)
        val signature = parts?.get(2)

        // The signed bytes are the still-encoded header and payload joined by a dot, not the
        // decoded payload.
        val staticData = "$header.$payload".toByteArray(Charsets.UTF_8)

        val decodedPayload = payload?.let { base64UrlDecode(it) }

        val decodedSignature = signature?.let { base64UrlDecode(it) }

        val publicKey = loadPublicKey()

        val isVerify = verifySignature(staticData, decodedSignature, publicKey)

        if (isVerify) {
            AppLogger.info("Certificate signature verified")
            // Only the decoded payload is saved; the header segment matters only as part of the
            // signed data.
            decodedPayload?.let { handlePayload(it) }
        } else {
            AppLogger.info("Certificate signature unverified")
            handleUnVerifiedCertificate()
        }
    }

    private fun handlePayload(payloadBytes: ByteArray) {
        val jsonObject: String = String(payloadBytes, charset = Charsets.UTF_8)

        saveCertificate(jsonObject)
    }

    private fun handleUnVerifiedCertificate() {
        val intent = Intent(context, SplashActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK empties the current task so SplashActivity becomes its only
            // activity; NEW_TASK also lets the start work when context is not an Activity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(EXTRA_CERTIFICATE_VERIFIED, false)
        }
        context.startActivity(intent)
    }

    /**
     * Always true, so the stored payload's enabled flag alone decides whether pins are added.
     */
    private fun isPinningActive(): Boolean = true

    private fun loadPublicKey(): PublicKey {
        val nBytes = base64UrlDecode(PUBLIC_KEY_N)
        val eBytes = base64UrlDecode(PUBLIC_KEY_E)
        // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte 0xFF counts
        // as 255 rather than making the value negative.
        val modulus = BigInteger(1, nBytes)
        val exponent = BigInteger(1, eBytes)
        val spec = RSAPublicKeySpec(modulus, exponent)
        return KeyFactory.getInstance("RSA").generatePublic(spec)
    }

    private fun saveCertificate(certificatePayloadData: String) {
        certificatePayload = certificatePayloadData
        AppLogger.info("Certificate saved")
    }

    private fun verifySignature(data: ByteArray, signature: ByteArray?, publicKey: PublicKey): Boolean {
        return try {
            val sig = Signature.getInstance(SIGNATURE_ALGORITHM)
            // SHA-512 digest, MGF1 with SHA-512, a 64-byte salt and trailer field 1; these must
            // match the signer's settings or verify returns false. Any exception from lookup,
            // setup or verification also gives false.
            sig.setParameter(PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1))
            sig.initVerify(publicKey)
            sig.update(data)
            sig.verify(signature)
        } catch (exception: Exception) {
            false
        }
    }

    fun fetchCertificate() {
        // compareAndSet lets one fetch run at a time; a concurrent caller returns at once without
        // waiting or seeing the result, and finally resets the flag even when the fetch throws.
        if (certificateFetching.compareAndSet(false, true)) {
            try {
                // runBlocking holds the caller's thread for up to CERTIFICATE_FETCH_TIMEOUT;
                // exceeding it throws TimeoutCancellationException, which the catch treats like
                // any failure by clearing the payload.
                runBlocking {
                    withTimeout(CERTIFICATE_FETCH_TIMEOUT) {
                        val response = withContext(Dispatchers.IO) { getCertificates() }
                        // Headers stay in memory after close, so releasing the body here keeps
                        // what handleCertificate reads.
                        response?.close()

                        if (response != null && response.isSuccessful) {
                            handleCertificate(response.headers)
                        } else {
                            AppLogger.info("Response is unsuccessful")
                            clearCertificate()
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.debug(e.localizedMessage ?: e.message ?: "")
                clearCertificate()
            } finally {
                certificateFetching.set(false)
            }
        }
    }

    fun getCertificatePinner(): CertificatePinner {
        val certificatePinnerBuilder = CertificatePinner.Builder()

        // When this branch is skipped the builder stays empty, and the returned pinner holds no
        // pins.
        if (isPinningActive() && getCertificate().enabled) {
            AppLogger.info("Pinning active")
            try {
                // data maps each domain to its pin items; each item's first component is the
                // fingerprint, prefixed with sha256/. An exception stops the loop, but pins
                // already added stay in the builder.
                getCertificate().data.forEach { (domain, pinItems) ->
                    pinItems.forEach { item ->
                        val (fingerprint) = item
                        addCertificateToBuilder(certificatePinnerBuilder, domain, fingerprint)
                    }
                }
            } catch (exception: Exception) {
                AppLogger.error(exception)
            }
        } else {
            AppLogger.info("Pinning deactive")
        }
        return certificatePinnerBuilder.build()
    }

    /**
     * Registers this instance so TLS errors reported to SslCertificateErrorHandler trigger
     * fetchCertificate on it; getInstance calls this once for the singleton.
     */
    fun init(): SslCertificateHandler {
        SslCertificateErrorHandler.initialize(this)
        return this
    }

    companion object {

        const val MUTILITY_API = "https://pinning.service.example/certificates"
        const val CERTIFICATE_FETCH_TIMEOUT = 3000L
        const val HEADER_PAYLOAD_SIGNATURE = "x-payload-signature"
        const val SIGNATURE_ALGORITHM = "SHA512withRSA/PSS"
        const val EXTRA_CERTIFICATE_VERIFIED = "EXTRA_CERTIFICATE_VERIFIED"
        const val PUBLIC_KEY_N =
            "v9aNbwWaeiQb_zeYRAvV10DD0JK2htY7h9DvnoqfbC0ghSwriMdqsWUY6Qwcwoa0zm6fFTslG2XJlA_RxS-yTvg14QWi8WBMuGN9MZxlSIM9OQDDf3H3k-Fc1UMCVPRBvtcqwhYglYqIuJPv2kf0TJ0A4f8apjSP0KxSmghyayO7qXuJrGqmqCkGrFrI7iQiMg0QOnjsuKnYzU4xWnv_C6P3w7huIIqjqvegMbqyQHlAYRLYkVHXxdW-6QZ1TsmMOmgqQ3VWgl5ZASYkXSppoExWH_DXhHqN9TB_oUjiJ8-qKTY9-3sXadNuamBL8egMFPxGnna809KCh16KsagO9Q"
        const val PUBLIC_KEY_E = "AQAB"
        const val DEFAULT_INVALID_FINGERPRINT = "sha256/AAAAAAAAAAA="
        const val FINGERPRINT_FORMAT = "sha256/"

        @Volatile
        private var instance: SslCertificateHandler? = null

        @Volatile
        private var okHttpInstance: OkHttpClient? = null

        /**
         * Kept in the companion, so every SslCertificateHandler instance shares it until
         * clearCertificate or the next save.
         */
        @Volatile
        private var certificatePayload: String? = null

        @Volatile
        private var certificateFetching = AtomicBoolean(false)

        /**
         * Built without a CertificatePinner; only a 5-second write timeout is set.
         */
        private fun getOkHttpClient(): OkHttpClient =
            OkHttpClient.Builder().writeTimeout(5, TimeUnit.SECONDS).build()

        /**
         * Double-checked locking: the unsynchronized read serves the common case, and the check
         * inside synchronized keeps two threads from both creating and registering a handler. The
         * first caller's context is kept in the static instance.
         */
        fun getInstance(context: Context): SslCertificateHandler =
            instance ?: synchronized(this) {
                instance ?: SslCertificateHandler(context).also {
                    it.init()
                    instance = it
                }
            }

        /**
         * Same pattern; getCertificates reuses this single client for every fetch.
         */
        fun getOkhttpInstance(): OkHttpClient =
            okHttpInstance ?: synchronized(this) {
                okHttpInstance ?: getOkHttpClient().also { okHttpInstance = it }
            }
    }
}
