/*
 * A one-argument callback whose behaviour depends on the action code given at construction. Each
 * code writes its input into a different part of FoodCartViewModel state, and any code above 7
 * goes to the default error branch. The error codes publish or reset state, while codes 4 to 6
 * merge new cart or restaurant data into the view model. Every branch returns Unit.
 */
package com.branotra.sm.ui.food.cart;

import com.branotra.sm.data.food.cart.FoodCartInfo;
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse;
import com.branotra.sm.data.user.exception.UserNotLoggedInException;

import java.util.Collection;

import kotlinx.coroutines.flow.MutableStateFlow;
import coupon.CouponCodeUiState;

public final class FoodCartCallback implements kotlin.jvm.functions.Function1 {

    public final int action;
    public final FoodCartViewModel viewModel;

    public FoodCartCallback(FoodCartViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object input) {
        switch (action) {
            case 0: {
                ((Throwable) input).getClass();
                viewModel.getCartItemsLiveData().postValue(null);
                break;
            }
            case 1: {
                Throwable error = (Throwable) input;
                error.getClass();
                if (error instanceof UserNotLoggedInException) {
                    viewModel.getEventQueue().call();
                } else {
                    viewModel.errorOccurred(error);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) input;
                error.getClass();
                viewModel.getErrorLiveData().setValue(error);
                break;
            }
            case 3: {
                ((Throwable) input).getClass();
                MutableStateFlow couponCodeState = viewModel.getCouponCodeStateFlow();
                MutableStateFlow stateFlow;
                Object value;
                Object newValue;
                // Compare-and-set loop: if another writer changes the state between the read and
                // the write, compareAndSet fails and the copy is rebuilt from the newer value, so
                // only the last flag becomes true while id, text and applied status are kept.
                do {
                    stateFlow = couponCodeState;
                    value = stateFlow.getValue();
                    CouponCodeUiState state = (CouponCodeUiState) value;
                    newValue = new CouponCodeUiState(state.getCouponCodeId(), state.getCouponCodeText(), state.isCouponCodeApplied(), true);
                } while (!stateFlow.compareAndSet(value, newValue));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // Pairs the new cart with the current restaurant detail; the second element is
                // null until restaurant detail has loaded.
                kotlin.Pair newPair = new kotlin.Pair(
                        (FoodCartInfo) input,
                        viewModel.getRestaurantDetailLiveData().getValue());
                viewModel.getMediatorCartState().setValue(newPair);
                break;
            }
            case 5: {
                // The reverse of code 4: the new restaurant detail is paired with the current
                // cart, which may still be null.
                kotlin.Pair newPair = new kotlin.Pair(
                        viewModel.getCartLiveData().getValue(),
                        (GetRestaurantDetailResponse) input);
                viewModel.getMediatorCartState().setValue(newPair);
                break;
            }
            case 6: {
                FoodCartInfo cart = (FoodCartInfo) input;
                viewModel.getCartLiveData().setValue(cart);
                cart.getClass();
                Collection unavailableItems = cart.getAllUnavailableItems();
                // The snackbar is updated only when the cart reports at least one unavailable
                // item, so an empty collection leaves the previous snackbar value in place.
                if (!unavailableItems.isEmpty()) {
                    viewModel.getSnackbarLiveData().setValue(unavailableItems);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Throwable error = (Throwable) input;
                error.getClass();
                // When the cart fails to load, both subjects receive the shared EMPTY cart, so
                // their subscribers get an empty cart instead of no emission.
                viewModel.getCartUpdateSubject().onNext(FoodCartInfo.Companion.getEMPTY());
                viewModel.getCartEventSubject().onNext(FoodCartInfo.Companion.getEMPTY());
                break;
            }
            default: {
                Throwable error = (Throwable) input;
                error.getClass();
                viewModel.getErrorLiveData().setValue(error);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
