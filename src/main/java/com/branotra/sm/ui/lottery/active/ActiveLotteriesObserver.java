/*
 * Observes the active lotteries screen as a Function1 callback. Action 0 receives the lottery list
 * and builds an ActiveLotteryAdapter for a two-column grid. Other actions receive a CartInfo and
 * hand it to that adapter for a rebind. Both paths share the adapter through the fragment's
 * viewModelFactory field, so cart updates only take effect once a list has built it.
 */
package com.branotra.sm.ui.lottery.active;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.util.AppUtils;

import app.checkout.slots.GridSpacingDecoration;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActiveLotteriesObserver implements Function1 {
    public final ActiveLotteriesFragment fragment;
    /**
     * 0 handles the lottery list; any other value handles a cart update.
     */
    public final int action;
  
        @Override
        public final Object invoke(Object it) {
            switch (action) {
                case 0:
                    {
                        // Builds the lottery grid once a non-empty list arrives.
                        final List lotteryInfoList = (List) it;
                        // A null or empty list leaves the recycler view and any earlier adapter
                        // unchanged.
                        if (lotteryInfoList != null && !lotteryInfoList.isEmpty()) {
                            Context adapterContext = this.fragment.requireContext();
                            // The adapter starts with the cart summary's value at build time;
                            // later changes come through the cart branch.
                            CartInfo cartInfo = this.fragment.getViewModel().getCartSummary().getValue();
                            ActiveLotteriesFragment listFragment = this.fragment;
                            // Passes each quantity change on to the view model's changeLotteryCart
                            // with the same six arguments.
                            LotteryCartChangeListener callback = (product, newAmount, oldAmount, position, listName, listCategory) ->
                                    listFragment.getViewModel().changeLotteryCart(
                                            product, newAmount, oldAmount, position, listName, listCategory);
                            // Every non-empty list builds a new adapter, which replaces the one
                            // stored in viewModelFactory.
                            this.fragment.viewModelFactory = new ActiveLotteryAdapter(
                                    adapterContext, lotteryInfoList, cartInfo, callback);
                            this.fragment.viewModelFactory.owner = listFragment;
                            this.fragment.getBinding().recyclerView.setAdapter(this.fragment.viewModelFactory);
                            Context layoutContext = this.fragment.requireContext();
                            RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
                            // Lays the items out in two columns.
                            recyclerView.setLayoutManager(new GridLayoutManager(layoutContext, 2));
                            // The float from dpToPx is truncated by the int cast; for example,
                            // 16.5 becomes 16.
                            int spacing = (int) AppUtils.dpToPx(this.fragment.requireContext(), 8.0F);
                            recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, false));
                        }

                        return Unit.INSTANCE;
                    }
                default:
                    {
                        final CartInfo basketInfo = (CartInfo) it;
                        ActiveLotteryAdapter adapter = this.fragment.viewModelFactory;
                        // A cart update that arrives before the first non-empty list is dropped,
                        // because no adapter exists yet.
                        if (adapter != null) {
                            // Throws NullPointerException for a null cart, but only when an
                            // adapter exists.
                            basketInfo.getClass();
                            adapter.cartInfo = basketInfo;
                            // Every visible row is rebound so it can show the new cart state.
                            adapter.notifyDataSetChanged();
                        }
                        return Unit.INSTANCE;
                    }
            }
        }

    public ActiveLotteriesObserver(ActiveLotteriesFragment activelotteriesFragment, int i) {
            this.action = i;

            this.fragment = activelotteriesFragment;
        }
    }
