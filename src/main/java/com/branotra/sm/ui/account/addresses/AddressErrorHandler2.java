/*
 * Adapts one of several reactions on an AddressEditViewModel into a Kotlin one-argument function,
 * picked by the classId given at construction. Every branch casts its argument to Throwable. Ids
 * 0, 1, 2 and any id other than 3 publish that error to the view model's error LiveData, while id
 * 3 ignores the error and reloads the address.
 */
package com.branotra.sm.ui.account.addresses;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AddressErrorHandler2 implements Function1 {
    public final int classId;
    public final AddressEditViewModel viewModel;

    public AddressErrorHandler2(AddressEditViewModel addressEditViewModel, int i) {
        this.classId = i;
        this.viewModel = addressEditViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id is fixed per instance, so an instance takes the same branch on every call; a
        // non-Throwable argument fails with ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                Throwable th = (Throwable) obj;
                // getClass() serves as a null check: a null argument throws NullPointerException
                // before the view model is touched.
                th.getClass();
                this.viewModel.getErrorLiveData().setValue(th);
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                this.viewModel.getErrorLiveData().setValue(th2);
                return Unit.INSTANCE;
            case 2:
                Throwable th3 = (Throwable) obj;
                th3.getClass();
                this.viewModel.getErrorLiveData().setValue(th3);
                break;
            case 3:
                Throwable th4 = (Throwable) obj;
                th4.getClass();
                // The error's contents are dropped here, and a fresh load is started in place of
                // reporting it.
                this.viewModel.loadAddress();
                break;
            default:
                Throwable th5 = (Throwable) obj;
                th5.getClass();
                this.viewModel.getErrorLiveData().setValue(th5);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
