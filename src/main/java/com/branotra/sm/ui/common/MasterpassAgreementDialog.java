/*
 * Shows a given HTML string in a WebView inside a title-less dialog with a transparent window
 * background and a close control. The back key cancels the dialog, but a touch outside it does
 * not. onCreate binds the views through ButterKnife and loads the HTML. Detaching from the window
 * releases the binding, and reattaching rebinds it if it was cleared.
 */
package com.branotra.sm.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.branotra.sm.R;

public class MasterpassAgreementDialog extends Dialog {

    // Annotation values must be constants and the R ids are not final: these are R.id.webview and
    // R.id.ivClose as fixed in res/values/public.xml.
    @BindView(0x7f0b1484)
    WebView webview;

    public Unbinder unbinder;

    /**
     * Loaded into the WebView as is, in onCreate, with no base URL.
     */
    public final String htmlContent;

    public MasterpassAgreementDialog(final Context context, final String htmlContent) {
        super(context, R.style.LoadingDialogTheme);
        this.htmlContent = htmlContent;
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_masterpass_agreement_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @OnClick(0x7f0b07de)
    public void closeDialog() {
        dismiss();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the load, because webview stays null until ButterKnife assigns
        // it from the decor view.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        webview.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onCreate binds before the window attaches on first show, so this only rebinds after
        // onDetachedFromWindow has cleared the binder.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the view references. The binder is then nulled, so the next attach binds again.
        unbinder.unbind();
        unbinder = null;
    }
}
