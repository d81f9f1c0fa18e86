/*
 * Kotlin callback that takes a Throwable and sets it as the value of the view model's error
 * LiveData, returning Unit. Both values of kind lead to the same call, so the kind chosen at
 * construction does not change the effect.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorPublisher implements Function1 {
    public final int kind;
    public final InvoiceAddressViewModel viewModel;

    public ErrorPublisher(InvoiceAddressViewModel invoiceAddressViewModel, int i) {
        this.kind = i;
        this.viewModel = invoiceAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit2;
        switch (this.kind) {
            case 0:
                this.viewModel.getErrorLiveData().setValue((Throwable) obj);
                unit2 = Unit.INSTANCE;
                break;
            default:
                this.viewModel.getErrorLiveData().setValue((Throwable) obj);
                unit2 = Unit.INSTANCE;
                break;
        }
        return unit2;
    }
}
