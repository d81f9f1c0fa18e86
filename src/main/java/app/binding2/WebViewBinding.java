/*
 * Pairs a linear layout root with one web view. Both are stored as given, and getRoot returns the
 * layout as the view to attach.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final WebView webView;

    public WebViewBinding(LinearLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
