/*
 * A no-argument click handler for one discount row. When invoked, it gives the callback a remove
 * action if the discount was applied, otherwise an apply action. Either action carries the
 * discount and its index, and the handler returns Unit.
 */
package app.checkout;

import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel;

import app.shared.ApplyClickAction;
import app.shared.RemoveClickAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DiscountClickAction implements Function0 {
    public final boolean applied;

    public final Function1 callback;

    public final CheckoutDiscountModel discount;

    public final int index;



    public DiscountClickAction(boolean applied, Function1 callback, CheckoutDiscountModel discount, int index) {
        this.applied = applied;
        this.callback = callback;
        this.discount = discount;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        boolean isApplied = this.applied;
        Function1 onClick = this.callback;
        CheckoutDiscountModel checkoutDiscountModel = this.discount;
        int position = this.index;
        // The applied flag is fixed at construction, so the action chosen reflects the state when
        // this handler was built, not when it is clicked.
        if (isApplied) {
            onClick.invoke(new RemoveClickAction(checkoutDiscountModel, position));
        } else {
            onClick.invoke(new ApplyClickAction(checkoutDiscountModel, position));
        }
        return Unit.INSTANCE;
    }
}
