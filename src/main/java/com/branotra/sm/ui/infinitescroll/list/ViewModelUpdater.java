/*
 * One-argument callback that writes a result into InfiniteScrollViewModel's LiveData, with type
 * choosing the handling. Type 0 posts a CartInfo to the cart LiveData. Type 1 splits a
 * CategorizedProductsResponse into the categorized products, edsa and recommendations LiveData.
 * Any other type posts a Throwable to the error LiveData. Every branch uses setValue, so the
 * callback must run on the main thread.
 */
package com.branotra.sm.ui.infinitescroll.list;

import androidx.lifecycle.MutableLiveData;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.product.model.CategorizedProducts;
import com.branotra.sm.data.product.model.CategorizedProductsResponse;
import com.branotra.sm.data.product.model.EdsaProductsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewModelUpdater implements Function1 {

	/**
	 * A value of the wrong class for this type throws ClassCastException at the cast.
	 */
	public final int type;
	public final InfiniteScrollViewModel viewModel;

	public ViewModelUpdater(InfiniteScrollViewModel viewModel, int type) {
		this.type = type;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object value) {
		switch (type) {
			case 0: {
				CartInfo cartInfo = (CartInfo) value;
				viewModel.getCartLiveData().setValue(cartInfo);
				break;
			}
			case 1: {
				CategorizedProductsResponse response = (CategorizedProductsResponse) value;
				response.getClass();
				List<CategorizedProducts> categorizedProducts = response.getCategorizedProducts();
				EdsaProductsResponse edsaInfo = response.getEdsaInfo();
				Collection recommendationsProducts = response.getRecommendationsProducts();
				MutableLiveData edsaLiveData = viewModel.getEdsaLiveData();
				ArrayList<ProductModel> edsaProducts = edsaInfo.getEdsaProducts();
				// Set from the list as received, before any banner is added to it.
				viewModel.setHasEdsaProducts(!edsaProducts.isEmpty());
				// Categorized products are posted on every call, even when the edsa and
				// recommendations parts are empty.
				viewModel.getCategorizedProductsLiveData().setValue(categorizedProducts);
				if (!edsaProducts.isEmpty()) {
					// A banner image, when present, is shown as the first item of the list.
					String imageUrl = edsaInfo.getMetaData().getImageUrl();
					if (imageUrl != null && imageUrl.length() != 0) {
						ProductModel bannerModel = ProductModel.Companion.from();
						bannerModel.setImageUrl(imageUrl);
						// Inserted at index 0 of the list held by edsaInfo, so the posted value
						// carries it. For example, 3 products plus a non-empty URL → 4 items,
						// banner first.
						edsaProducts.add(0, bannerModel);
					}
					// With no edsa products the edsa LiveData keeps its previous value, and the
					// same holds below for empty recommendations.
					edsaLiveData.setValue(edsaInfo);
				}
				if (!recommendationsProducts.isEmpty()) {
					viewModel.getRecommendationsLiveData().setValue(recommendationsProducts);
				}
				return Unit.INSTANCE;
			}
			default: {
				Throwable throwable = (Throwable) value;
				// A null throwable throws NullPointerException before it reaches the LiveData.
				throwable.getClass();
				viewModel.getErrorLiveData().setValue(throwable);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
