package com.branotra.sm.data.cart.domain;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

/**
 * Adapts a single callback of LotteryChangeCartUseCase, chosen by kind, to Function1.
 */
public final class LotteryChangeCartFunction implements Function1 {

    public final int kind;
    public final LotteryChangeCartUseCase useCase;

    public LotteryChangeCartFunction(LotteryChangeCartUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 and 2 take a Throwable. Kind 1 and all other kinds take a Pair, and any other
        // value fails the cast.
        switch (kind) {
            case 0: return LotteryChangeCartUseCase.handleChangeCartError(useCase, (Throwable) value);
            case 1: return LotteryChangeCartUseCase.handleSendRequestSuccess(useCase, (Pair) value);
            case 2: return LotteryChangeCartUseCase.handleSendRequestError(useCase, (Throwable) value);
            default: return LotteryChangeCartUseCase.sendRequestOnEvent(useCase, (Pair) value);
        }
    }
}
