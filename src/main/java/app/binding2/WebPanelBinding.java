/*
 * Binds a constraint root with a single web view. bind looks the web view up by ID and returns a
 * binding when it is found.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import errors.ErrorReporter;

public final class WebPanelBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final WebView webView;

    public WebPanelBinding(ConstraintLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    public static WebPanelBinding bind(View view) {
        // If no web view has the ID, the missing resource name goes to the error reporter and the
        // method returns null rather than throwing, so the result needs a null check.
        int id = ViewIds.webview;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
        if (webView != null) {
            return new WebPanelBinding((ConstraintLayout) view, webView);
        }

        ErrorReporter.report("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
