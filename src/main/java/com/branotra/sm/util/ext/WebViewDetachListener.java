/*
 * Attach-state listener that runs a callback when a view it listens to detaches from its window,
 * then removes itself from the stored WebView.
 */
package com.branotra.sm.util.ext;

import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

public final class WebViewDetachListener implements View.OnAttachStateChangeListener {
    public final Function0 onDetach;
    public final WebView webView;

    public WebViewDetachListener(Function0 onDetach, WebView webView) {
        this.onDetach = onDetach;
        this.webView = webView;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Attach events are ignored apart from the null check.
        view.getClass();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        this.onDetach.invoke();
        // Removing itself from webView makes the callback fire only once, provided this listener
        // was added to that same WebView.
        this.webView.removeOnAttachStateChangeListener(this);
    }
}
