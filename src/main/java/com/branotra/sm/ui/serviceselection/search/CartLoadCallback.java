/*
 * Routes the result of a cart load back to ServiceSelectionSearchViewModel.postSearchResult, along
 * with the index and product captured at construction. The branch value decides how invoke reads
 * its argument: branches 0 and 2 take a CartInfo, while 1 and any other value take a Throwable.
 * For a Throwable, only the UnAvailableCartException singleton leads to a post, which then carries
 * an empty cart from DefaultEmptyCart. Any other error is dropped and nothing is posted.
 */
package com.branotra.sm.ui.serviceselection.search;

import com.branotra.sm.data.cart.exception.UnAvailableCartException;
import com.branotra.sm.data.cart.model.DefaultEmptyCart;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.product.ProductSearchInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CartLoadCallback implements Function1 {
    public final int branch;
    public final int index;
    public final ProductSearchInfo productInfo;
    public final ServiceSelectionSearchViewModel viewModel;

    public CartLoadCallback(ServiceSelectionSearchViewModel viewModel, ProductSearchInfo productInfo, int index, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.productInfo = productInfo;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (branch) {
            case 0: {
                CartInfo cartInfo = (CartInfo) arg;
                // getClass() is called only so that a null argument throws NullPointerException
                // before anything reaches the view model.
                cartInfo.getClass();
                this.viewModel.postSearchResult(this.index, cartInfo, this.productInfo);
                break;
            }
            case 1: {
                Throwable p1 = (Throwable) arg;
                p1.getClass();
                // An unavailable cart is reported as an empty one
                if (p1.equals(UnAvailableCartException.INSTANCE)) {
                    CartInfo cartInfo = DefaultEmptyCart.Companion.from();
                    this.viewModel.postSearchResult(this.index, cartInfo, this.productInfo);
                }
                // Unit is returned whether or not a post happened, so the caller cannot tell a
                // matched error from an ignored one.
                return Unit.INSTANCE;
            }
            case 2: {
                CartInfo cartInfo = (CartInfo) arg;
                cartInfo.getClass();
                this.viewModel.postSearchResult(this.index, cartInfo, this.productInfo);
                break;
            }
            default: {
                Throwable p1 = (Throwable) arg;
                p1.getClass();
                if (p1.equals(UnAvailableCartException.INSTANCE)) {
                    CartInfo cartInfo = DefaultEmptyCart.Companion.from();
                    this.viewModel.postSearchResult(this.index, cartInfo, this.productInfo);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
