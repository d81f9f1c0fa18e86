/*
 * Kotlin function object whose behavior is picked by mode. Mode 0 treats its input as a
 * ProductModel tapped for quick buy. It checks login first, then a selected delivery address, and
 * only then loads checkout info in the home view model. Any other mode ignores the input and sets
 * up the fragment overlay. Both paths return kotlin.Unit.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.content.Context;
import android.os.Bundle;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.Vector;

public final class ProductClickHandler implements kotlin.jvm.functions.Function1
{
    /**
     * 0 selects the product path; any other value selects the overlay path.
     */
    public final int mode;
    public final HomeFragment fragment;

    public ProductClickHandler(HomeFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input)
    {
        int mode = this.mode;
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        HomeFragment fragment = this.fragment;

        switch (mode)
        {
            case 0:
            {
                // The cast throws ClassCastException if mode 0 receives anything else; a null
                // passes the cast but then fails the getClass check.
                ProductModel productModel = (ProductModel) input;
                productModel.getClass();

                // Not logged in: shows the login dialog, with arguments marking a quick buy from
                // the cart flow for this product id and HomeFragment as target, and then stops.
                if (!fragment.isLoggedIn())
                {
                    long id = productModel.getId();

                    UserNotLoggedInDialogFragment dialog = new UserNotLoggedInDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("ARG_FROM_CART_FRAGMENT", true);
                    bundle.putBoolean("ARG_IS_QUICK_BUY", true);
                    bundle.putLong("ARG_PRODUCT_ID", id);

                    dialog.setArguments(bundle);
                    dialog.setTargetFragment(fragment, 0);

                    dialog.show(fragment.getParentFragmentManager(), "UserNotLoggedInDialogFragment");
                } else if (!fragment.getAddressSelectionManager().hasSelectedAddress()) {
                    Vector dialogs = DialogUtils.dialogs;

                    // Logged in but with no address selected: asks for a delivery address, passing
                    // RefreshRunnable in mode 0 on this fragment as the callback. requireContext
                    // throws IllegalStateException if the fragment is not attached.
                    Context context = fragment.requireContext();
                    context.getClass();

                    DialogUtils.INSTANCE.showDeliveryAddressDialog(context, new RefreshRunnable(fragment, 0), false, null);
                } else {
                    // The checkout load starts only when the user is logged in and an address is
                    // selected.
                    HomeViewModel viewModel = fragment.getHomeViewModel();
                    viewModel.getClass();

                    // The error callback records a failed load while CheckoutInfoLoader works
                    // on this product.
                    CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, (Throwable error) -> { viewModel.getOrdersInfo().setValue(error); return kotlin.Unit.INSTANCE; }, (kotlin.jvm.functions.Function2) (scope, continuation) -> CheckoutInfoLoaderKt.CheckoutInfoLoader(viewModel, productModel, (kotlin.coroutines.Continuation) continuation), 1);
                }
                return unitResult;
            }
            default:
            {
                // The input is ignored on this path, so any object, including null, is accepted.
                fragment.setupOverlay();
                return unitResult;
            }
        }
    }
}
