/*
 * Cart-amount callback that ignores every change and only dereferences the product and both keys,
 * so a null in any of them throws NullPointerException.
 */
package com.branotra.sm.ui.home.fragment.ui;

import com.branotra.sm.data.model.ProductModel;

import cart.CartInsuranceListener;

public final class EmptyProductCallback implements CartInsuranceListener
{
    @Override
    public final void onCartAmountChanged(ProductModel productModel,
                                  int id,
                                  int stock,
                                  int count,
                                  String key1,
                                  String key2)
    {
        // The three int arguments are neither used nor checked.
        productModel.getClass();
        key1.getClass();
        key2.getClass();
    }
}
