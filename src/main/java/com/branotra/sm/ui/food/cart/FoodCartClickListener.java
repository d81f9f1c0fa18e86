/*
 * Routes clicks on the cart screen by type: 0 leaves the cart for the explore tab, 1 continues the
 * order, 2 hides the price-change warning, and any other value toggles the cart info panel.
 */
package com.branotra.sm.ui.food.cart;

import android.view.View;

import app.resources.ViewIds;
import app.binding2.RestaurantDetailBinding;
import app.navigation.ContinueClickedEvent;
import com.branotra.sm.data.eta.GetEtaUseCase;
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;
import com.branotra.sm.ui.home.activity.HomeViewModel;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class FoodCartClickListener implements View.OnClickListener {
   public final int type;
   public final FoodCartFragment fragment;

   public FoodCartClickListener(FoodCartFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            // The cart is popped first, then the home view model switches its tab to the explore
            // action.
            this.fragment.getNavigator().pop(false);
            ((HomeViewModel) this.fragment.homeViewModel.getValue()).setTabIndex(ViewIds.action_explore);
            break;
         case 1:
            // Carts opened from an ad source skip the open-restaurant check: a continue event is
            // sent and recommendations load with loading callback variant 2.
            if (this.fragment.isFromAdtech) {
               this.fragment.getViewModel().onEvent(ContinueClickedEvent.INSTANCE);
               FoodCartViewModel foodCartViewModel = this.fragment.getViewModel();
               CommonViewExtensionsKt.launchRequest(
                  foodCartViewModel,
                  false,
                  new FoodCartLoadingCallback(foodCartViewModel, 2),
                  new RecommendationLoader(foodCartViewModel, true, null)
               );
            } else if (this.fragment.restaurantDetail != null && this.fragment.restaurantDetail.getStatus() == RestaurantStatus.OPEN) {
               // Reached only when a restaurant detail exists and its status is OPEN.
               FoodCartViewModel foodCartViewModel = this.fragment.getViewModel();
               GetEtaUseCase etaUseCase = foodCartViewModel.etaUseCase;
               // Checkout starts only when the ETA use case holds no exception; otherwise that
               // exception is posted to errorLiveData and no request is made.
               if (etaUseCase.getEtaException() == null) {
                  CommonViewExtensionsKt.launchRequestWithDefaults(
                     foodCartViewModel, false, new FoodCartLoadingCallback(foodCartViewModel, 1), new CheckoutLoader(foodCartViewModel, null), 1
                  );
               } else {
                  foodCartViewModel.errorLiveData.setValue(etaUseCase.getEtaException());
               }
            } else {
               // A missing detail or a status other than OPEN ends here; both arguments become
               // null when the detail is null, for example in a cart whose detail has not loaded.
               this.fragment
                  .showAlternativeRestaurants(
                     this.fragment.restaurantDetail == null ? null : this.fragment.restaurantDetail.getCuisines(),
                     this.fragment.restaurantDetail == null ? null : this.fragment.restaurantDetail.getStatus()
                  );
            }
            break;
         case 2:
            ((RestaurantDetailBinding) this.fragment.getBinding()).linearLayoutPriceChangeWarning.setVisibility(View.GONE);
            break;
         default:
            // Calls setExpanded with the opposite of what isExpanded() returns, animated in both
            // directions.
            if (((RestaurantDetailBinding) this.fragment.getBinding()).expandableLayoutCartInfo.isExpanded()) {
               ((RestaurantDetailBinding) this.fragment.getBinding()).expandableLayoutCartInfo.setExpanded(false, true);
            } else {
               ((RestaurantDetailBinding) this.fragment.getBinding()).expandableLayoutCartInfo.setExpanded(true, true);
            }
      }
   }
}
