/*
 * Holds the suspended state of WebViewFragment.fetchUrlWithUserToken: its result, its label and
 * two spilled values.
 */
package com.branotra.sm.ui.webview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebViewContinuation extends ContinuationImpl {
    Object result;
    final WebViewFragment webViewFragment;
    int label;
    Object spilledValue0, spilledValue1;

    public WebViewContinuation(WebViewFragment fragment, ContinuationImpl completion) {
        super(completion);
        this.webViewFragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label before calling fetchUrlWithUserToken again with this
        // continuation and a null String.
        this.label |= Integer.MIN_VALUE;
        return WebViewFragment.fetchUrlWithUserToken(this.webViewFragment, (String) null, this);
    }
}
