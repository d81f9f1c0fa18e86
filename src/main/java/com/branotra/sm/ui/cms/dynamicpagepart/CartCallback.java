/*
 * Routes a cart result into DynamicPagePartViewModel by kind. Kind 0 posts the received CartInfo,
 * and any other kind turns a Throwable into a ServiceException built from its message.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

import com.branotra.sm.data.exception.ServiceException;
import com.branotra.sm.data.model.response.cart.CartInfo;

import kotlin.Unit;

public final class CartCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final DynamicPagePartViewModel viewModel;

    public CartCallback(DynamicPagePartViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // postValue may be called from any thread, while the setValue below must run on
                // the main thread.
                viewModel.getCartInfoLiveData().postValue((CartInfo) obj);
                break;
            default:
                Throwable error = (Throwable) obj;
                error.getClass();
                viewModel.getErrorLiveData().setValue(new ServiceException(error.getMessage(), ""));
                break;
        }
        return unit;
    }
}
