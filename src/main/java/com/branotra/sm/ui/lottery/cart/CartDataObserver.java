/*
 * Handles cart request results for LotteryCartViewModel, with the branch fixed by the type given
 * at construction. Type 0 takes a CartInfo and publishes it as a message when it has items, or
 * emits on the event bus when it has none. Type 1 first sends one analytics cart event per pending
 * item and posts the new cart, then does the same as type 0. Any other type takes a Throwable and
 * publishes it as an error. Both CartInfo branches end by setting loading to false.
 */
package com.branotra.sm.ui.lottery.cart;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.CartEventTask;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.converter.ProductConverter;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.cart.CartItem;
import com.branotra.sm.data.model.response.cart.CartItemInfo;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.Completable;
import kotlin.collections.CollectionsKt;

public final class CartDataObserver implements Function1 {
    public final int type;
    public final LotteryCartViewModel viewModel;

    public CartDataObserver(LotteryCartViewModel lotteryCartViewModel0, int v) {
        this.type = v;
        this.viewModel = lotteryCartViewModel0;
    }

    @Override
    public final Object invoke(Object object0) {
        switch (this.type) {
            case 0: {
                CartInfo cartInfo0 = (CartInfo) object0;
                Collection list0 = cartInfo0.getItemInfos();
                LotteryCartViewModel lotteryCartViewModel0 = this.viewModel;
                // A null item list counts as empty, the same as an empty one.
                if (list0 != null && !list0.isEmpty()) {
                    lotteryCartViewModel0.getMessageLiveData().setValue(cartInfo0);
                } else {
                    lotteryCartViewModel0.getEventBus().emit();
                }
                // Loading is cleared on both paths, so it ends whether or not the cart had items.
                lotteryCartViewModel0.getLoadingLiveData().setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                CartInfo cartInfo1 = (CartInfo) object0;
                LotteryCartViewModel lotteryCartViewModel1 = this.viewModel;
                Iterator iterator = ((Iterable) lotteryCartViewModel1.getPendingItems()).iterator();
                int v = 0;
                // Reports each pending item with its position before the cart is replaced
                while (iterator.hasNext()) {
                    Object object1 = iterator.next();
                    int v1 = v + 1;
                    // The index check guards against int overflow after Integer.MAX_VALUE items,
                    // raising an error instead of wrapping to a negative index.
                    if (v < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CartItemInfo cartItemInfo0 = (CartItemInfo) object1;
                    CartItem cartItem0 = cartItemInfo0.getItem();
                    ProductModel productModel0 = ProductConverter.INSTANCE.convertToProductModel(cartItemInfo0);
                    AnalyticsTracker analyticsTracker = lotteryCartViewModel1.getAnalyticsTracker();
                    // Positions are zero-based: the first pending item is reported at 0 and the
                    // second at 1.
                    Integer position = v;
                    int amount = cartItem0.getAmount();
                    // An item whose conversion gives null produces no event but still uses up its
                    // position.
                    if (productModel0 != null && cartInfo1 != null) {
                        CartEventTask cartEventTask = new CartEventTask(analyticsTracker, productModel0, cartInfo1,
                                "sepetim", "cart", position, amount, 0);
                        // The event task is wrapped in a Completable and handed to the tracker's
                        // queue rather than run here.
                        analyticsTracker.enqueue(Completable.fromAction(cartEventTask));
                    }
                    v = v1;
                }
                // Pending items are cleared so the next cart result does not report them again.
                lotteryCartViewModel1.setPendingItems(CollectionsKt.emptyList());
                lotteryCartViewModel1.getCartLiveData().setValue(cartInfo1);
                Collection list1 = cartInfo1.getItemInfos();
                if (list1 != null && !list1.isEmpty()) {
                    lotteryCartViewModel1.getMessageLiveData().setValue(cartInfo1);
                } else {
                    lotteryCartViewModel1.getEventBus().emit();
                }
                lotteryCartViewModel1.getLoadingLiveData().setValue(Boolean.FALSE);
                break;
            }
            default: {
                Throwable throwable0 = (Throwable) object0;
                this.viewModel.getErrorLiveData().setValue(throwable0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
