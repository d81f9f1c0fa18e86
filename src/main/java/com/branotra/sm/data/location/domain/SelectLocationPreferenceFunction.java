/*
 * Exposes three callbacks of SelectLocationPreferenceUseCase as one Kotlin Function1, so each can
 * be passed where a one-argument function is expected; the kind set at construction fixes which
 * callback every invoke reaches, with useCase as the first argument.
 */
package com.branotra.sm.data.location.domain;

import com.branotra.sm.data.model.response.cart.CartInfo;

import kotlin.jvm.functions.Function1;

public final class SelectLocationPreferenceFunction implements Function1 {
    public final int kind;
    public final SelectLocationPreferenceUseCase useCase;
    public SelectLocationPreferenceFunction(SelectLocationPreferenceUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }
    // Routes the argument to the use case callback chosen by kind.
    @Override
    public final Object invoke(Object arg) {
        // kind 0 expects a Boolean and kind 1 a CartInfo; any other value, such as 2 or -1, falls
        // to onSelectError with a Throwable, and a mistyped argument throws ClassCastException.
        switch (kind) {
            case 0: return SelectLocationPreferenceUseCase.retrieveCartAfterSave(useCase, (Boolean) arg);
            case 1: return SelectLocationPreferenceUseCase.onCartInfoReceived(useCase, (CartInfo) arg);
            default: return SelectLocationPreferenceUseCase.onSelectError(useCase, (Throwable) arg);
        }
    }
}
