package com.branotra.sm.ui.productlist;

import android.view.View;
import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

/**
 * Controls the header image's visibility from the image load outcome. Start and cancel leave the
 * visibility as it is.
 */
public final class ProductImageListener implements ImageRequest.Listener {
   public final ProductListFragment fragment;

   public ProductImageListener(ProductListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onStart(ImageRequest request) {
   }

   @Override
   public final void onCancel(ImageRequest request) {
   }

   /**
    * GONE, so a failed image takes no space in the layout.
    */
   @Override
   public final void onError(ImageRequest request, ErrorResult result) {
      this.fragment.getBinding().ivBannerImage.setVisibility(View.GONE);
   }

   /**
    * The header appears only after a successful load.
    */
   @Override
   public final void onSuccess(ImageRequest request, SuccessResult result) {
      this.fragment.getBinding().ivBannerImage.setVisibility(View.VISIBLE);
   }
}
