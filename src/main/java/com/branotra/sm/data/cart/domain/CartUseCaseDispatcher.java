/*
 * Packs many small stream callbacks into one class: each instance pairs an integer kind with a
 * target, and whichever of accept, apply, test or onSubscribe is called forwards the value to one
 * static method of a cart or ETA use case, with target cast to the type that method expects. The
 * two final fields are its only state. The kind must belong to the method the stream will call,
 * since each switch sends every kind it does not list to its default branch.
 */
package com.branotra.sm.data.cart.domain;

import androidx.compose.foundation.contextmenu.e;
import androidx.work.impl.model.h_2;

import com.branotra.sm.compose.screen.orders.list.components.MultiActionLambda;
import com.branotra.sm.data.checkout.domain.CheckoutCallbackHandler;
import com.branotra.sm.data.eta.GetEtaUseCase;

import rxfunctions.Condition;
import rxfunctions.Mapper;
import rxfunctions.ValueConsumer;

import io.reactivex.internal.operators.observable.z0;

import kotlin.Pair;

import rxsources.SubscribeAction;

// Routes each callback kind to the matching static handler of the cart use cases.
public final class CartUseCaseDispatcher implements Mapper, ValueConsumer, SubscribeAction, Condition {

    /**
     * Numbers are split among the three switches, and a switch treats any number it does not list
     * as its default.
     */
    public final int kind;
    /**
     * Passed as the handler's first argument; its runtime type must match that branch's cast (kind
     * 6 needs a GetCartFunction, for example), or the call throws ClassCastException.
     */
    public final Object target;

    public CartUseCaseDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSubscribe(z0 subscription) {
        // This ignores kind and always treats target as a Pair, so only instances built around a
        // Pair may be used as a subscribe action.
        LotteryChangeCartUseCase.emitRequestOnSubscriber((Pair) target, subscription);
    }

    @Override
    public void accept(Object value) {
        // Each case returns right after its call, so one handler runs per value.
        switch (kind) {
            case 1: ChangeCartUseCase.runDoOnNext((ChangeCartDispatcher) target, value); return;
            case 3: ChangeCartUseCase.runAfterSubscribe((ChangeCartDispatcher) target, value); return;
            case 4: ChangeCartUseCase.runOnError((ChangeCartDispatcher) target, value); return;
            case 6: GetCartUseCase.acceptCartInfo((GetCartFunction) target, value); return;
            case 7: GetCartUseCase.acceptCartInfoItem((GetCartFunction) target, value); return;
            case 8: GetCartUseCase.acceptCartScreen((GetCartFunction) target, value); return;
            case 9: GetCartUseCase.acceptCartInfoResult((GetCartFunction) target, value); return;
            case 12: LotteryChangeCartUseCase.forwardInitConsumer((LotteryChangeCartFunction) target, value); return;
            case 13: LotteryChangeCartUseCase.forwardDebouncedConsumer((LotteryChangeCartFunction) target, value); return;
            case 15: LotteryChangeCartUseCase.consumeSendRequestError((LotteryChangeCartFunction) target, value); return;
            case 16: LotteryChangeCartUseCase.consumeSendRequestResult((LotteryChangeCartFunction) target, value); return;
            case 18: ResetCartUseCase.forwardResetConsumer((ResetCartFunction) target, value); return;
            case 19: ResetCartUseCase.forwardExecuteConsumer((ResetCartFunction) target, value); return;
            case 25: UpdateCartInfoScreenUseCase.consumeUnit((UpdateCartInfoScreenFunction) target, value); return;
            case 26: UpdateCartInfoScreenUseCase.consumeValue((SwitchFunction) target, value); return;
            case 28: GetEtaUseCase.dispatchToSubscriber((CheckoutCallbackHandler) target, value); return;
            // Every unlisted kind ends here, including apply or test kinds such as 0, whose target
            // then fails this cast unless it is a SwitchFunction.
            default: GetEtaUseCase.notifySubscriber((SwitchFunction) target, value); return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Kinds 10, 17, 20 and 21 all take an h_2 target yet reach different handlers, so the
        // target type alone does not choose the branch.
        switch (kind) {
            case 0: return ChangeCartUseCase.invokeToPair((CartInfoDispatcher) target, value);
            case 2: return ChangeCartUseCase.mapUpdateResponse((MultiActionLambda) target, value);
            case 5: return ChangeCartUseCase.invokeToRequest((e) target, value);
            case 10: return GetCartUseCase.mapCartInfo((h_2) target, value);
            case 14: return LotteryChangeCartUseCase.mapToRequestPair((CartInfoDispatcher) target, value);
            case 17: return LotteryChangeCartUseCase.createDebounceSource((h_2) target, value);
            case 20: return UpdateCartInfoScreenUseCase.mapCartResultFirst((h_2) target, value);
            case 21: return UpdateCartInfoScreenUseCase.mapCartResult((h_2) target, value);
            case 24: return UpdateCartInfoScreenUseCase.flatMapInner((UpdateCartInfoScreenFunction) target, value);
            default: return UpdateCartInfoScreenUseCase.flatMapStream((UpdateCartInfoScreenFunction) target, value);
        }
    }

    @Override
    public boolean test(Object value) {
        // Only kind 22 has its own branch, and the handler's boolean is returned unchanged.
        switch (kind) {
            case 22: return UpdateCartInfoScreenUseCase.isVisibleValue((h_2) target, value);
            default: return UpdateCartInfoScreenUseCase.applyPredicate((UpdateCartInfoScreenFunction) target, value);
        }
    }
}
