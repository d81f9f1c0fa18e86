/*
 * Kotlin one-argument callback for the enlightenment info fragment, whose behaviour is picked by
 * callbackType. Type 0 takes an HTML string and renders it in the fragment's web view with a null
 * base URL and UTF-8 encoding. Every other type takes a Throwable and shows a message built from
 * it in the fragment's alert.
 */
package com.branotra.sm.ui.account.enlightenment;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.Unit;

public final class EnlightenmentInfoCallback implements Function1 {
    public final int callbackType;
    public final EnlightenmentInfoFragment fragment;

    public EnlightenmentInfoCallback(EnlightenmentInfoFragment fragment, int i) {
        callbackType = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only 0 selects the HTML branch; any other value, not just 1, is handled as an error.
        switch (callbackType) {
            case 0:
                String html = (String) p1;

                EnlightenmentInfoFragment fragment = this.fragment;
                fragment.getBinding().webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
                break;
            default:
                Throwable throwable = (Throwable) p1;
                throwable.getClass();

                EnlightenmentInfoFragment fragment2 = this.fragment;
                Context requireContext = fragment2.requireContext();
                requireContext.getClass();
                fragment2.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext, throwable));
                break;
        }
        return Unit.INSTANCE;
    }
}
