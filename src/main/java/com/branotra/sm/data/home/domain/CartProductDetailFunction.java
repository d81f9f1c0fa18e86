/*
 * Turns a product payload into product models tied to the cart information given at construction,
 * picking the conversion by an integer selector. Selector 0 takes a raw list as standard items and
 * 1 unwraps a response's list data as recommended items. Any other value unwraps a single store
 * product detail response into one standard model tagged "product_detail", or throws a
 * ServiceException when that response failed.
 */
package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.AppResponse;
import com.branotra.sm.data.exception.ServiceException;
import com.branotra.sm.data.model.ProductListItemType;
import com.branotra.sm.data.model.converter.ProductConverter;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.product.StoreProductDetailInfo;
import com.branotra.sm.data.repository.RecommendationsRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CartProductDetailFunction implements Function1 {
    /**
     * Set once in the constructor; any value other than 0 or 1, for example 2 or -1, falls to the
     * detail branch, which expects an AppResponse wrapping a StoreProductDetailInfo.
     */
    public final int kind;
    public final CartInfo cartInfo;

    public CartProductDetailFunction(CartInfo cartInfo, int kind) {
        this.kind = kind;
        this.cartInfo = cartInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ProductConverter.INSTANCE.convertToProductModels((List) obj, this.cartInfo, ProductListItemType.STANDARD, null, null);
            case 1:
                // The response's data is cast to a list without any check of getSuccessful.
                return ProductConverter.INSTANCE.convertToProductModels((List) ((AppResponse) obj).getData(), this.cartInfo, ProductListItemType.RECOMMENDED, null, null);
            default:
                AppResponse appResponse = (AppResponse) obj;
                ProductConverter productConverter = ProductConverter.INSTANCE;
                Object data;
                if (appResponse.getSuccessful() && appResponse.getData() != null) {
                    data = appResponse.getData();
                } else {
                    // A failed response is reported as a service error, with or without data
                    if (!appResponse.getSuccessful()) {
                        throw new ServiceException(null, null);
                    }
                    // A successful response with no data ends up here and converts null.
                    data = null;
                }
                return productConverter.convertToProductModelWithCartInfo(
                        (StoreProductDetailInfo) data, cartInfo, ProductListItemType.STANDARD,
                        "product_detail");
        }
    }
}
