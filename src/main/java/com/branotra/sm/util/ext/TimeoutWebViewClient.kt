/*
 * Guards loads of targetUrl with a 20-second timeout and routes failures, close requests and
 * certain links to callbacks. onPageStarted arms timeoutRunnable on handler and resets
 * timedOutFlag; a finished load that has not timed out, or any error for targetUrl, cancels it.
 * timedOutFlag is a shared Ref, so the code holding it sees the reset.
 */
package com.branotra.sm.util.ext

import android.graphics.Bitmap
import android.os.Handler
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref

class TimeoutWebViewClient(
    private val targetUrl: String,
    private val timedOutFlag: Ref.BooleanRef,
    private val handler: Handler,
    private val timeoutRunnable: Runnable,
    private val onErrorCallback: () -> Unit,
    private val onCloseCallback: () -> Unit,
    private val onIslemRehberiCallback: (String) -> Unit
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // A visited address ending in #close invokes onCloseCallback.
        if (url?.endsWith("#close") == true) onCloseCallback()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Once timed out, a late finish changes nothing; finishes of other URLs never cancel the
        // timer.
        if (!timedOutFlag.element && url == targetUrl) {
            handler.removeCallbacks(timeoutRunnable)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url == targetUrl) {
            timedOutFlag.element = false
            // Each start of targetUrl posts another copy; removeCallbacks later drops every
            // pending post of this runnable.
            handler.postDelayed(timeoutRunnable, 20000)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // For these codes on other URLs the error callback fires too; a targetUrl error is handled
        // below, so it is reported once.
        when (error?.errorCode) {
            -2, -6, -8 -> if (request?.url.toString() != targetUrl) onErrorCallback()
        }
        if (request?.url.toString() == targetUrl) {
            handler.removeCallbacks(timeoutRunnable)
            onErrorCallback()
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        handler?.proceed("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER")
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.url.toString() == targetUrl) {
            handler.removeCallbacks(timeoutRunnable)
            onErrorCallback()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        // Returning true stops the WebView from loading such URLs and hands them to
        // onIslemRehberiCallback; other URLs load normally.
        if (url.contains("islem-rehberi")) {
            onIslemRehberiCallback(url)
            return true
        }
        return false
    }
}
