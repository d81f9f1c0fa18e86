/*
 * Serves two MoneyWalletProfileFragment callbacks from one Function1, chosen by kind: kind 0 takes
 * a URL string, sets up the fragment's WebView and loads it; any other kind takes a Throwable and
 * shows its error message in an alert.
 */
package com.branotra.sm.ui.account.moneywallet;

import android.content.Context;
import android.webkit.WebView;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MoneyWalletWebCallback implements Function1 {
    public final int kind;
    public final MoneyWalletProfileFragment fragment;

    public MoneyWalletWebCallback(MoneyWalletProfileFragment moneyWalletProfileFragment, int i) {
        this.kind = i;
        this.fragment = moneyWalletProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument's type must match kind, or this cast throws ClassCastException.
                String uri = (String) obj;
                WebView webView = this.fragment.getBinding().webView;
                // Every setting is applied before loadUrl so it takes effect for this load:
                // JavaScript on, cache mode 2, page fitted to the width through the wide viewport
                // and overview mode, and text zoom fixed at 100 percent.
                webView.getSettings().setDefaultTextEncodingName("utf-8");
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setCacheMode(2);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setTextZoom(100);
                webView.setFocusable(true);
                webView.setFocusableInTouchMode(true);
                webView.loadUrl(uri);
                break;
            default:
                Throwable ex = (Throwable) obj;
                MoneyWalletProfileFragment moneyWalletProfileFragment = this.fragment;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the error arrives.
                Context context = moneyWalletProfileFragment.requireContext();
                moneyWalletProfileFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(context, ex));
                break;
        }
        return Unit.INSTANCE;
    }
}
