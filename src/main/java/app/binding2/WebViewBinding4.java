/*
 * Has the same shape as WebContentBinding: a ConstraintLayout root and a WebView, stored at
 * construction and never reassigned, with getRoot returning the root.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding4 implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public WebViewBinding4(ConstraintLayout constraintLayout, WebView webView) {
        this.root = constraintLayout;
        this.webView = webView;
    }

    /**
     * Returns the first constructor argument as stored.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
