/*
 * Holds a ConstraintLayout root and the WebView it contains, both passed to the constructor. There
 * is no bind method here, so the caller finds the WebView, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WebView webView;

    public WebPageBinding(@NonNull final ConstraintLayout rootLayout,
                          @NonNull final WebView webView) {
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
