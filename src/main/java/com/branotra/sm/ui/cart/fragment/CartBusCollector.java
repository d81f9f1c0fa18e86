/*
 * Reacts to flow emissions for a CartFragment. The fixed label chosen at construction picks one of
 * three actions: a checkout, a cart refresh, or clearing the back stack. The checkout action reads
 * the session user, a remote config flag and the fragment's price, order and cart state. It then
 * does one of three things: hands off to the fragment's own checkout, launches a checkout
 * coroutine on the view model, or shows a price warning.
 */
package com.branotra.sm.ui.cart.fragment;

import app.company.RemoteConfig;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.resources.StringResources;
import com.branotra.sm.data.cart.model.AlternativeChoice;
import com.branotra.sm.data.model.response.LineBase;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.cart.Line;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class CartBusCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CartFragment fragment;
    public final int label;

    public CartBusCollector(CartFragment cartFragment, int i) {
        this.label = i;
        this.fragment = cartFragment;
    }

    /**
     * label picks the action: 0 checks out, 1 refreshes, any other value clears the back stack.
     * obj is ignored and Unit.INSTANCE is always returned.
     */
    @Override
    public Object emit(Object obj, Continuation select) {
        int label = this.label;
        switch (label) {
            case 0: {
                final CartFragment fragment = this.fragment;
                final User user = fragment.getCartViewModel().getUserSession().getUser();
                // The fragment's own checkout runs when there is no user, when the membership form
                // must be shown, or when OTP login is off. Only in the remaining case are the
                // price flag and the order state consulted.
                if (user == null || user.getShowMccMembershipForm() || !RemoteConfig.isOtpLoginEnabled()) {
                    fragment.proceedToCheckout();
                } else if (fragment.priceSufficient) {
                    final OrderInfo additionalOrderInfo = fragment.additionalOrderInfo;
                    // With no additional order, a new checkout is built from the cart's line. A
                    // missing cart or missing line ends the branch with no action and no message.
                    if (additionalOrderInfo == null) {
                        final CartInfo cartInfo = fragment.cartInfo;
                        if (cartInfo != null) {
                            final Line line = cartInfo.getLine();
                            if (line != null) {
                                final CartViewModel cartViewModel = fragment.getCartViewModel();
                                final AlternativeChoice selectedAlternativeChoice = fragment.alternativeChoice;
                                String key;
                                if (selectedAlternativeChoice != null) {
                                    key = selectedAlternativeChoice.getKey();
                                } else {
                                    // This fixed key is sent when the user has not picked an
                                    // alternative choice.
                                    key = "UP_TO_PERSONNEL";
                                }
                                // Copied into a final local so the launch lambda can capture it.
                                final String finalKey = key;
                                // No error handler is passed here. This differs from the
                                // additional-order branch, which handles failures itself.
                                CommonViewExtensionsKt.launch(cartViewModel, false, null,
                                        (kotlin.jvm.functions.Function2) (scope, continuation) -> CartCheckoutJava.createCheckoutAndLoadAddress(cartViewModel, line, finalKey, (kotlin.coroutines.Continuation) continuation), 3);
                            }
                        }
                    } else {
                        // With an additional order, only that order's line id is used to create an
                        // addition checkout. The cart's own line is not read.
                        final LineBase line2 = additionalOrderInfo.getLine();
                        if (line2 != null) {
                            final long id = line2.getId();
                            final CartViewModel cartViewModel2 = fragment.getCartViewModel();
                            // Boxed so the lambda can pass it to createAdditionCheckout, which
                            // takes a Long.
                            final Long lineId = id;
                            final Long selectedLineId = fragment.selectedLineId;
                            CommonViewExtensionsKt.launch(cartViewModel2, false,
                                    throwableValue -> {
                                        // The error is posted before the cart is fetched again;
                                        // cartId may be null and is passed on unchanged.
                                        cartViewModel2.getCartErrorLiveData().setValue(throwableValue);
                                        cartViewModel2.refreshCartWithId(selectedLineId);
                                        return Unit.INSTANCE;
                                    },
                                    (kotlin.jvm.functions.Function2) (scope, continuation) -> CartCheckoutJava.createAdditionCheckout(cartViewModel2, lineId, (kotlin.coroutines.Continuation) continuation), 1);
                        }
                    }
                } else {
                    fragment.showAlert(fragment.getString(StringResources.warning_text_price_not_enough));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final CartFragment fragment = this.fragment;
                // Reloads the cart for the line the fragment currently has selected.
                fragment.getCartViewModel().refreshCartWithCallback(fragment.selectedLineId);
                return Unit.INSTANCE;
            }
            default: {
                this.fragment.getFragmentBackStackManager().clearBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
