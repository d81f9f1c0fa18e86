/*
 * Passes each message that page script sends through postMessage to the stored callback.
 */
package com.branotra.sm.ui.pulpo_ar;

public final class PulpoARJsBridge {
    public final kotlin.jvm.functions.Function1<java.lang.String, ?> callback;

    public PulpoARJsBridge(kotlin.jvm.functions.Function1<java.lang.String, ?> pulpoARCallback) {
        this.callback = pulpoARCallback;
    }

    /**
     * The annotation lets a WebView expose this method to JavaScript, and WebView calls such
     * methods off the UI thread.
     */
    @android.webkit.JavascriptInterface
    public final void postMessage(java.lang.String str) {
        this.callback.invoke(str);
    }
}
