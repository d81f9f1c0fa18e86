/*
 * Binds the agreement dialog's views. The constructor looks up the web view and the close view
 * under the given source view and wires a debounced click on the close view to closeDialog().
 * unbind() reverses this a single time, clearing the dialog's webview field, the close listener
 * and both references held here.
 */
package com.branotra.sm.ui.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.branotra.sm.R;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class MasterpassAgreementDialog_ViewBinding implements Unbinder {
    public MasterpassAgreementDialog target;

    public View closeButton;

    @UiThread
    public MasterpassAgreementDialog_ViewBinding(final MasterpassAgreementDialog target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent, and its message names the field, so a
        // layout missing either view fails at bind time.
        View view = Utils.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = Utils.castView(view, R.id.webview, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'closeDialog'");
        this.closeButton = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls closeDialog() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
    }

    @Override
    public final void unbind() {
        MasterpassAgreementDialog target = this.target;
        // target is nulled on the first unbind, so any later call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.webview = null;
            this.closeButton.setOnClickListener(null);
            this.closeButton = null;
        }
    }
}
