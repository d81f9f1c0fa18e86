/*
 * Opens the full list of product detail sections when clicked. Both kinds read the product name
 * from the fragment, copy the builder's details into a list and push a ProductDetailListFragment
 * onto the fragment's back stack, so kind does not change the result.
 */
package com.branotra.sm.ui.productdetail;

import android.view.View;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.ui.productdetail.detaillist.ProductDetailListFragment;

import app.product.detail.ProductDetailBuilder;
import fragmentnav.FragmentNavigator2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductDetailFragment fragment;
    /**
     * Index handed to ProductDetailListFragment along with the title and details.
     */
    public final int position;
    public final ProductDetailBuilder builder;

    public DialogDismissClickListener(ProductDetailFragment productDetailFragment, int i7, ProductDetailBuilder productDetailBuilder, int kind) {
        this.kind = kind;
        this.fragment = productDetailFragment;
        this.position = i7;
        this.builder = productDetailBuilder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProductDetailFragment productDetailFragment = this.fragment;
                FragmentNavigator2 fragmentBackStackManager = productDetailFragment.getFragmentBackStackManager();
                ProductModel productModel = productDetailFragment.getProduct();
                String name = productModel != null ? productModel.getName() : null;
                // A missing product or name gives an empty title instead of null.
                String str = name == null ? "" : name;
                // toList copies the details at click time, so later changes to the builder do not
                // reach the pushed fragment.
                List list = CollectionsKt.toList(this.builder.getDetails());
                fragmentBackStackManager.push(new ProductDetailListFragment(str, this.position, list), true);
                return;
            }
            default: {
                ProductDetailFragment productDetailFragment2 = this.fragment;
                FragmentNavigator2 fragmentBackStackManager2 = productDetailFragment2.getFragmentBackStackManager();
                ProductModel productModel2 = productDetailFragment2.getProduct();
                String name2 = productModel2 != null ? productModel2.getName() : null;
                String str3 = name2 == null ? "" : name2;
                List list2 = CollectionsKt.toList(this.builder.getDetails());
                fragmentBackStackManager2.push(new ProductDetailListFragment(str3, this.position, list2), true);
                return;
            }
        }
    }
}
