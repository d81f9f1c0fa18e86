/*
 * Handles clicks on the recommendation cart screen by action code: 0 pops the back stack, 1 calls
 * navigateBack, and any other code passes every adapter item to the view model's addToCart before
 * opening CartFragment.
 */
package com.branotra.sm.ui.recommendationcart;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.ui.cart.fragment.CartFragment;

import java.util.Iterator;

import app.resources.StringResources;
import app.ui.recommended.RecommendedProductAdapter;

import kotlin.Lazy;

public final class RecommendationCartClickListener implements View.OnClickListener {
    public final int action;
    public final RecommendationCartFragment fragment;

    public RecommendationCartClickListener(RecommendationCartFragment recommendationCartFragment, int action) {
        this.action = action;
        this.fragment = recommendationCartFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.getFragmentBackStackManager().popBackStack(false);
                return;
            case 1:
                this.fragment.navigateBack();
                return;
            default:
                {
                    // Add every recommended product to the cart, then open the cart screen
                    int labelBottomNavCart = StringResources.label_bottom_nav_cart;
                    RecommendationCartFragment fragment = this.fragment;
                    // Both labels are read once and reused for every addToCart call in the loop.
                    String bottomNavLabel = fragment.getString(labelBottomNavCart);
                    String cartText = fragment.getString(StringResources.cart_text);
                    Lazy adapter = fragment.getAdapter();
                    Iterator iterator = ((RecommendedProductAdapter) adapter.getValue()).items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        ProductModel model = (ProductModel) iterator.next();
                        // A positive cart amount is kept, otherwise the unit amount is used; e.g.
                        // cart amount 3 gives 3, while cart amount 0 with unit amount 1 gives 1
                        // and still passes 0 as cartAmount.
                        int amount = model.getCartAmount() > 0 ? model.getCartAmount() : model.getUnitAmount();
                        RecommendationCartViewModel viewModel = fragment.getViewModel();
                        boolean isLast = true;
                        // With three items, indices 0 and 1 pass false and index 2 passes true;
                        // the last index is read again from the adapter on each pass.
                        int cartAmount = model.getCartAmount();
                        // isLast stays true only for the last index of the adapter
                        // items.
                        if (index != CollectionsKt.getLastIndex(((RecommendedProductAdapter) adapter.getValue()).items)) {
                            isLast = false;
                        }
                        viewModel.addToCart(model, amount, cartAmount, index, bottomNavLabel, cartText, isLast);
                        index = nextIndex;
                    }
                    // With an empty item list no addToCart call is made, yet the back stack is
                    // still popped and the cart pushed; the pop always runs before the push.
                    fragment.getFragmentBackStackManager().popBackStack(false);
                    Fragment cartFragment = new CartFragment();
                    Bundle bundle = new Bundle();
                    // The cart fragment gets no additional order info and the location verify
                    // dialog flag set to false.
                    bundle.putParcelable("ARG_ADDITIONAL_ORDER_INFO", null);
                    bundle.putSerializable("ARG_OPEN_LOCATION_VERIFY_DIALOG", Boolean.FALSE);
                    cartFragment.setArguments(bundle);
                    fragment.getFragmentBackStackManager().push(cartFragment, true);
                    return;
                }
        }
    }
}
