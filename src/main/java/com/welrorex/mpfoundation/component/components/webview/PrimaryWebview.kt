/*
 * Shows a web page inside Compose by hosting one remembered Android WebView, with a translucent
 * spinner over it while a page loads. A URL-keyed effect resets two state flags, installs a client
 * whose callbacks update those flags and the view's visibility, and then loads the URL. An
 * error-keyed effect swaps in a local HTML message when a load fails. The view stays invisible
 * until a load finishes without error, and it is destroyed when it leaves composition.
 */
package com.welrorex.mpfoundation.component.components.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun PrimaryWebview(url: String, modifier: Modifier = Modifier) {

    val context = LocalContext.current
    val isLoading = remember { mutableStateOf(true) }
    val hasError = remember { mutableStateOf(false) }

    // Remembered so that recomposition reuses the same WebView; a background of 0 is fully
    // transparent ARGB, so what lies beneath shows through until content draws.
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            setBackgroundColor(0)
            visibility = View.INVISIBLE
        }
    }

    // Keyed on the remembered view, which never changes, so destroy runs only when this composable
    // leaves composition.
    DisposableEffect(webView) {
        onDispose { webView.destroy() }
    }

    // Hata olduğunda ekranda bilgi göster
    LaunchedEffect(hasError.value) {
        if (hasError.value) {
            // Reached only when the flag turns true, replacing the failed page with inline HTML
            // passed with no base or history URL.
            webView.loadDataWithBaseURL(
                null,
                """<html><body style="text-align:center;padding-top:40px;font-family:sans-serif;">
                    <h3 style="color:#444;">Sayfa yüklenemedi</h3>
                    <p style="color:#888;font-size:14px;">Bağlantı hatası oluştu veya geçersiz URL.</p>
                </body></html>""",
                "text/html",
                "utf-8",
                null
            )
            webView.visibility = View.VISIBLE
        }
    }

    // Her URL değiştiğinde sayfayı yeniden yükle
    LaunchedEffect(url) {
        // Cleared first so that error or loading state from the previous URL does not carry into
        // this load.
        hasError.value = false
        isLoading.value = true

        // Replaced on every URL change, and each callback writes Compose state, which recomposes
        // the overlay below.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                isLoading.value = false
                // A load that reported an error stays hidden here, leaving it to the error effect
                // to show its message.
                if (!hasError.value) webView.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                isLoading.value = true
                hasError.value = false
                webView.visibility = View.INVISIBLE
            }


            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // Setting this true relaunches the error effect and removes the spinner through
                // the overlay condition.
                hasError.value = true
                isLoading.value = false
            }

        }

        webView.loadUrl(url)
    }

    // Render
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        // The factory returns the remembered view, so no new WebView is built on recomposition.
        AndroidView(factory = { webView }, modifier = Modifier.matchParentSize())

        // Loading Indicator
        if (isLoading.value && !hasError.value) {
            // Covers the page with 60% white only while a load is running and no error has been
            // reported.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.White.copy(alpha = 0.6f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
