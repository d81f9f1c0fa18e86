/*
 * Wraps three ChangeCartUseCase callbacks (location info, request result and request error) behind
 * one Function1, with the use case bound at construction and the callback picked by kind.
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.user.model.LocationInfo;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

// Forwards its argument to one of several ChangeCartUseCase callbacks, chosen by kind.
public final class ChangeCartDispatcher implements Function1 {
    /**
     * 0 expects a LocationInfo and 1 a Pair result; every other value routes to the error
     * callback, which casts its argument to Throwable.
     */
    public final int kind;
    public final ChangeCartUseCase useCase;

    public ChangeCartDispatcher(ChangeCartUseCase changeCartUseCase, int i) {
        this.kind = i;
        this.useCase = changeCartUseCase;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                return ChangeCartUseCase.onLocationInfoReceived(this.useCase, (LocationInfo) it);
            case 1:
                return ChangeCartUseCase.onCartRequestResult(this.useCase, (Pair) it);
            default:
                return ChangeCartUseCase.onCartRequestError(this.useCase, (Throwable) it);
        }
    }
}
