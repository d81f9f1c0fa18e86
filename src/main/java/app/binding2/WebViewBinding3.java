/*
 * Pairs a ConstraintLayout root with the WebView inside it. getRoot() returns the layout, and both
 * views are stored exactly as the constructor receives them.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding3 implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public WebViewBinding3(ConstraintLayout constraintLayout, WebView webView) {
        this.root = constraintLayout;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
