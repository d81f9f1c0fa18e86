/*
 * Binds a constraint root that contains a web view. bind finds the web view by its ID and, on
 * success, wraps it with the root.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import errors.ErrorReporter;

public final class WebContainerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public WebContainerBinding(ConstraintLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    public static WebContainerBinding bind(View view) {
        // When the web view is missing, the error reporter receives its resource name and bind
        // returns null. Callers must check for null before loading anything.
        int id = ViewIds.webview;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
        if (webView != null) {
            return new WebContainerBinding((ConstraintLayout) view, webView);
        }
        ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(id));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
