/*
 * Adapts a GetCartUseCase to a Kotlin one-argument function: kind picks which static handler
 * receives the value, with kinds 0 and 3 taking cart data to publish and kinds 1 and 2 taking a
 * Throwable.
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.cart.CartInfoScreen;

import kotlin.jvm.functions.Function1;

public final class GetCartFunction implements Function1 {

    public final int kind;
    public final GetCartUseCase useCase;

    public GetCartFunction(GetCartUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: return GetCartUseCase.publishCartScreen(useCase, (CartInfoScreen) value);
            case 1: return GetCartUseCase.handleScreenError(useCase, (Throwable) value);
            case 2: return GetCartUseCase.handleCartError(useCase, (Throwable) value);
            // Any kind above 2 lands here and needs a CartInfo value.
            default: return GetCartUseCase.publishCartInfo(useCase, (CartInfo) value);
        }
    }
}
