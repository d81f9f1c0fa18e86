/*
 * Wraps an UpdateCartInfoScreenUseCase as a Kotlin one-argument function; kind picks the static
 * step, and the expected value type changes with it: CartInfo for kinds 0 and 1,
 * CartInfoResultWrapper for 2, and Boolean otherwise.
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.cart.model.CartInfoResultWrapper;
import com.branotra.sm.data.model.response.cart.CartInfo;

import kotlin.jvm.functions.Function1;

public final class UpdateCartInfoScreenFunction implements Function1 {

    public final int kind;
    public final UpdateCartInfoScreenUseCase useCase;

    public UpdateCartInfoScreenFunction(UpdateCartInfoScreenUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: return UpdateCartInfoScreenUseCase.isCrmPolicyEnabled(useCase, (CartInfo) value);
            case 1: return UpdateCartInfoScreenUseCase.createVisibilityStream(useCase, (CartInfo) value);
            case 2: return UpdateCartInfoScreenUseCase.handleResult(useCase, (CartInfoResultWrapper) value);
            // Every kind above 2 lands here, and a value that is not a Boolean fails the cast.
            default: return UpdateCartInfoScreenUseCase.fetchCartInfoWhenVisible(useCase, (Boolean) value);
        }
    }
}
