/*
 * Pairs a ConstraintLayout root with the WebView it contains. Both are set once in the
 * constructor, with the WebView read as a field and the root through getRoot.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public WebContentBinding(ConstraintLayout constraintLayout, WebView webView) {
        this.root = constraintLayout;
        this.webView = webView;
    }

    /**
     * Returns the stored root unchanged.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
