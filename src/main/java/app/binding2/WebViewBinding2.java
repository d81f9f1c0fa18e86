/*
 * Keeps a ConstraintLayout root and its WebView child as given to the constructor; getRoot returns
 * the root under the ViewBinding contract.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding2
implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public WebViewBinding2(ConstraintLayout constraintLayout, WebView webView) {
        root = constraintLayout;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
