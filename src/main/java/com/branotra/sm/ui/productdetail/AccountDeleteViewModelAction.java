/*
 * Handles two kinds of click on a product detail screen, chosen by kind. Kind 0 toggles the
 * favourite state when the user session is logged in, and otherwise shows a sign-in dialog that
 * reports back to the fragment. Any other kind builds brand-filtered list criteria from the
 * current product's brand and pushes a new product list onto the fragment's back stack. Everything
 * the click needs is read from the held ProductDetailFragment at click time, so the listener keeps
 * no state beyond kind and fragment.
 */
package com.branotra.sm.ui.productdetail;

import android.os.Bundle;
import android.view.View;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.response.Brand;
import com.branotra.sm.data.model.response.product.BrandInfo;
import com.branotra.sm.data.model.response.product.ProductListCriteria;
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment;
import com.branotra.sm.ui.productlist.ProductListFragment;

import fragmentnav.FragmentNavigator2;

public final class AccountDeleteViewModelAction implements View.OnClickListener {
    public final int kind;
    public final ProductDetailFragment fragment;

    public AccountDeleteViewModelAction(ProductDetailFragment productDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the brand list path, so 1 and every other value behave the
        // same.
        switch (this.kind) {
            case 0:
                ProductDetailFragment productDetailFragment = this.fragment;
                if (productDetailFragment.getViewModel().getUserSession().isLoggedIn()) {
                    // The requested state is the opposite of the view's selected flag, so clicking
                    // a selected view asks to remove the favourite.
                    productDetailFragment.updateFavoriteState(!view.isSelected());
                    return;
                }
                UserNotLoggedInDialogFragment userNotLoggedInDialogFragment = new UserNotLoggedInDialogFragment();
                Bundle bundle = new Bundle();
                // False tells the dialog it was opened from somewhere other than the cart.
                bundle.putBoolean("ARG_FROM_CART_FRAGMENT", false);
                userNotLoggedInDialogFragment.setArguments(bundle);
                // Setting the fragment as target with request code 0 lets the dialog deliver its
                // result back to this product detail fragment.
                userNotLoggedInDialogFragment.setTargetFragment(productDetailFragment, 0);
                userNotLoggedInDialogFragment.show(productDetailFragment.getParentFragmentManager(), "UserNotLoggedInDialogFragment");
                return;
            default:
                ProductDetailFragment productDetailFragment2 = this.fragment;
                ProductDetailViewModel viewModel = productDetailFragment2.getViewModel();
                ProductModel productModel = productDetailFragment2.getProduct();
                CompanyStore.CompanyType company = productDetailFragment2.getCompanyStore().getCompany();
                // These getClass calls throw NullPointerException before any navigation if the
                // view model or company is null.
                viewModel.getClass();
                company.getClass();
                // With no product, or a product without a brand, the Brand is built with a null id
                // and null name instead of failing.
                BrandInfo brandInfo = productModel != null ? productModel.getBrand() : null;
                Long id2 = brandInfo != null ? brandInfo.getId() : null;
                BrandInfo brandInfo2 = productModel != null ? productModel.getBrand() : null;
                String name = brandInfo2 != null ? brandInfo2.getName() : null;
                Brand brand = new Brand(id2, name, null, null);
                // TAZEDIREKT gets its own criteria factory; every other company uses
                // createFromBrand with a null second argument.
                ProductListCriteria createFromBrandForTazedirekt = company == CompanyStore.CompanyType.TAZEDIREKT ? ProductListCriteria.Companion.createFromBrandForTazedirekt(brand) : ProductListCriteria.Companion.createFromBrand(brand, null);
                // Both factory results are flagged as a brand listing before they are handed to
                // the new fragment.
                createFromBrandForTazedirekt.setBrand(true);
                FragmentNavigator2 fragmentBackStackManager = productDetailFragment2.getFragmentBackStackManager();
                ProductListFragment productListFragment = new ProductListFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("criteria", createFromBrandForTazedirekt);
                bundle2.putBoolean("ARG_IS_FAVOURITE", false);
                productListFragment.setArguments(bundle2);
                fragmentBackStackManager.push(productListFragment, true);
                return;
        }
    }
}
