/*
 * Adapts three cart info callbacks on ChangeCartUseCase and LotteryChangeCartUseCase to the single
 * Kotlin Function1 shape, binding the pair at construction and the target through an integer kind.
 */
package com.branotra.sm.data.cart.domain;

import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.cart.CartInfoScreen;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

// Forwards its argument, together with the captured pair, to a cart use case callback chosen by kind.
public final class CartInfoDispatcher implements Function1 {
    /**
     * 0 selects the screen callback and 1 the cart info callback; any other value, such as 2 or
     * -1, falls through to the lottery callback.
     */
    public final int kind;
    public final Pair pair;

    public CartInfoDispatcher(Pair pair, int i) {
        this.kind = i;
        this.pair = pair;
    }

    /**
     * The argument is cast to the type the chosen callback expects, so a mismatched object throws
     * ClassCastException here.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ChangeCartUseCase.onCartInfoScreenReceived(this.pair, (CartInfoScreen) obj);
            case 1:
                return ChangeCartUseCase.onCartInfoReceived(this.pair, (CartInfo) obj);
            default:
                return LotteryChangeCartUseCase.onLotteryCartInfoReceived(this.pair, (CartInfo) obj);
        }
    }
}
