/*
 * Serves as a one-argument callback for AddressListFragment, with its behavior picked by classId.
 * Id 0 handles a Throwable: for the company type matched by CompanyTypes.isYemek it only turns off
 * loading, and otherwise it shows an alert with a readable message unless the error is a
 * ShortFallException. Any other id treats the argument as a completion event and turns loading
 * off.
 */
package com.branotra.sm.ui.account.addresses;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.checkout.exception.ShortFallException;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.CompanyTypes;

import kotlin.Unit;

public final class AddressListErrorHandler implements Function1 {
    public final int classId;
    public final AddressListFragment fragment;

    public AddressListErrorHandler(AddressListFragment addressListFragment, int i) {
        this.classId = i;
        this.fragment = addressListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Throwable th = (Throwable) obj;
                AddressListFragment addressListFragment = this.fragment;
                // For this company type no alert is shown at all; the loading indicator is simply
                // cleared.
                if (CompanyTypes.isYemek(addressListFragment.getCompanyStore().getCompany())) {
                    addressListFragment.getFragmentBackStackManager().setLoading(false);
                } else if (!(th instanceof ShortFallException)) {
                    th.getClass();
                    Context requireContext = addressListFragment.requireContext();
                    requireContext.getClass();
                    addressListFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext, th));
                }
                return Unit.INSTANCE;
            default:
                Unit doneEvent = (Unit) obj;
                this.fragment.getFragmentBackStackManager().setLoading(false);
                return Unit.INSTANCE;
        }
    }
}
