/*
 * Each instance is bound to one AgreementTextFragment, and the id fixed at construction decides
 * how invoke treats its single argument. Each branch casts that argument to the type its id
 * expects, so a wrong pairing throws ClassCastException. Every branch returns Unit.
 */
package com.branotra.sm.ui.lottery.cart.identityverification.agreement;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.Unit;

public final class AgreementTextCallback implements Function1 {
    public final int $r8$classId;
    public final AgreementTextFragment owner;

    public AgreementTextCallback(AgreementTextFragment agreementTextFragment, int i) {
        this.$r8$classId = i;
        this.owner = agreementTextFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0: agreement HTML loaded, 1: progress state, otherwise: error
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                // getClass() throws NullPointerException on a null string before the web view is
                // touched.
                str.getClass();
                // The HTML string is loaded as data with no base URL and no history URL, decoded
                // as UTF-8.
                this.owner.getBinding().webView.loadDataWithBaseURL(null, str, "text/html; charset=utf-8", "UTF-8", null);
                break;
            case 1:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                boolean booleanValue = bool.booleanValue();
                this.owner.setProgressVisible(booleanValue);
                break;
            default:
                Throwable error = (Throwable) obj;
                error.getClass();
                AgreementTextFragment agreementTextFragment = this.owner;
                // requireContext throws IllegalStateException when the fragment is detached, so an
                // error arriving after detach fails here instead of showing an alert.
                Context requireContext = agreementTextFragment.requireContext();
                requireContext.getClass();
                agreementTextFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext, error));
                break;
        }
        return Unit.INSTANCE;
    }
}
