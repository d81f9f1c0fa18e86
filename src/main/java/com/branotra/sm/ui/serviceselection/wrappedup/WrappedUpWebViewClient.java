/*
 * WebView client whose behavior depends on classId. Mode 1 shows the shared loading dialog when a
 * page starts and hides it when the page finishes. Mode 2 keeps every URL load inside the WebView.
 * Other modes keep the default WebViewClient behavior.
 */
package com.branotra.sm.ui.serviceselection.wrappedup;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branotra.sm.data.LoadingProxy;

public final class WrappedUpWebViewClient extends WebViewClient {
    public final int classId;

    public WrappedUpWebViewClient(int i) {
        this.classId = i;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.classId) {
            // Returning false lets the WebView load the request itself rather than treating it as
            // handled.
            case 2:
                return false;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        switch (this.classId) {
            case 1:
                super.onPageFinished(webView, str);
                // Pairs with showLoadingDialog in onPageStarted through the LoadingProxy
                // singleton, always after the super call.
                LoadingProxy.INSTANCE.hideLoadingDialog();
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.classId) {
            case 1:
                super.onPageStarted(webView, str, bitmap);
                LoadingProxy.INSTANCE.showLoadingDialog();
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }
}
