/*
 * Feeds the outcome of a cart request into loading the home page shopping lists, so the lists load
 * whether the cart arrives or the request fails.
 */
package com.branotra.sm.ui.home.fragment.ui;

import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.product.HomePageShoppingLists;

public final class ShoppingListCallback implements kotlin.jvm.functions.Function1 {
    // 0 handles a loaded cart, anything else handles a failure
    public final int kind;
    public final HomeViewModel $viewModel;
    public final HomePageShoppingLists $lists;

    public ShoppingListCallback(HomeViewModel homeViewModel, HomePageShoppingLists homePageShoppingLists, int i) {
        this.kind = i;
        this.$viewModel = homeViewModel;
        this.$lists = homePageShoppingLists;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomePageShoppingLists homePageShoppingLists = this.$lists;
        HomeViewModel homeViewModel = this.$viewModel;
        switch (i) {
            case 0:
                // Kind 0 expects a CartInfo argument and passes it on together with the lists
                // captured at construction.
                homeViewModel.loadShoppingLists((CartInfo) obj, homePageShoppingLists);
                return unit;
            default:
                // On failure the error argument is ignored and null is passed as the cart, with
                // the same shopping lists as on success.
                homeViewModel.loadShoppingLists(null, homePageShoppingLists);
                return unit;
        }
    }
}
