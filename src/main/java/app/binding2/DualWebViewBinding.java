/*
 * Holds two WebViews with no container around them. getRoot() returns firstWebView, so
 * secondWebView is reachable only through its field.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

public final class DualWebViewBinding implements ViewBinding {
    public final WebView firstWebView;
    public final WebView secondWebView;

    public DualWebViewBinding(WebView webView, WebView webView2) {
        this.firstWebView = webView;
        this.secondWebView = webView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.firstWebView;
    }
}
