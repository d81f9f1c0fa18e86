/*
 * Wraps a ResetCartUseCase as a Kotlin one-argument function whose kind selects between publishing
 * a reset CartInfo and handling a reset error.
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.model.response.cart.CartInfo;

import kotlin.jvm.functions.Function1;

public final class ResetCartFunction implements Function1 {

    public final int kind;
    public final ResetCartUseCase useCase;

    public ResetCartFunction(ResetCartUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: return ResetCartUseCase.publishResetCartInfo(useCase, (CartInfo) value);
            // Every kind but 0 expects a Throwable here.
            default: return ResetCartUseCase.handleResetCartError(useCase, (Throwable) value);
        }
    }
}
