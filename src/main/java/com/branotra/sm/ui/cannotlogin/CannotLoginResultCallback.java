/*
 * Result handler for CannotLoginFragment chosen by type. Type 0 shows an error message built from
 * a Throwable. Any other value ignores its argument and shows the verification_link_send_desc info
 * dialog, with a SurveyActionInvoker as its action.
 */
package com.branotra.sm.ui.cannotlogin;

import android.content.Context;

import app.resources.StringResources;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.Vector;

import kotlin.Unit;

public final class CannotLoginResultCallback implements Function1 {
    public final int type;
    public final CannotLoginFragment fragment;

    public CannotLoginResultCallback(CannotLoginFragment cannotLoginFragment, int i) {
        this.type = i;
        this.fragment = cannotLoginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        CannotLoginFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                Throwable e = (Throwable) obj;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the result arrives.
                Context context = fragment.requireContext();
                fragment.showError(CommonViewExtensionsKt.getErrorMessage(context, e));
                return unit;
            }
            default: {
                Vector dialogQueue = DialogUtils.dialogQueue;
                Context context = fragment.requireContext();
                DialogUtils.showInfoDialog(context, fragment.getString(StringResources.verification_link_send_desc),
                        new SurveyActionInvoker(fragment, 17));
                return unit;
            }
        }
    }
}
