/*
 * Failure callback for the inbox view model. Mode 0 pushes the Throwable into the error live data.
 * Any other mode drops the error and runs the view model's empty-state action instead.
 */
package com.branotra.sm.ui.inbox.all;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ErrorHandler implements Function1 {
    public final int mode;
    public final InboxAllViewModel viewModel;

    public ErrorHandler(InboxAllViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        switch (this.mode) {
            case 0: {
                this.viewModel.getErrorLiveData().setValue(error);
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.getEmptyState().invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
