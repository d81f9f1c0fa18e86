/*
 * Sets the food image's visibility from the result of its image request: shown on success, removed
 * from layout on error.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.view.View;

import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

public final class ImageLoadListener implements ImageRequest.Listener {
    public final FoodDetailFragment this$0;

    public ImageLoadListener(FoodDetailFragment foodDetailFragment) {
        this.this$0 = foodDetailFragment;
    }

    /**
     * Start and cancel leave visibility untouched, so a cancelled load keeps whatever state the
     * image had.
     */
    @Override
    public final void onCancel(ImageRequest imageRequest) {
    }

    @Override
    public final void onError(ImageRequest imageRequest, ErrorResult errorResult) {
        this.this$0.getBinding().foodImage.setVisibility(View.GONE);
    }

    @Override
    public final void onStart(ImageRequest imageRequest) {
    }

    @Override
    public final void onSuccess(ImageRequest imageRequest, SuccessResult successResult) {
        this.this$0.getBinding().foodImage.setVisibility(View.VISIBLE);
    }
}
