/*
 * Listens to a coil image request for FoodFragment; only a successful load acts, by logging the
 * home screen view.
 */
package com.branotra.sm.ui.food;

import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

public final class FoodImageListener implements ImageRequest.Listener {
   public final FoodFragment fragment;

   public FoodImageListener(FoodFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCancel(ImageRequest request) {
   }

   @Override
   public final void onError(ImageRequest request, ErrorResult result) {
   }

   @Override
   public final void onStart(ImageRequest request) {
   }

   @Override
   public final void onSuccess(ImageRequest request, SuccessResult result) {
      // Cancel, error and start leave the view unlogged; every success passes false.
      this.fragment.logHomeScreenView(false);
   }
}
