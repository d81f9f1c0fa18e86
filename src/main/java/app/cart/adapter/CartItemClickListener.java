/*
 * Click handler for a cart item row. In standard cart mode it opens the product detail screen for
 * the row's product through the fragment back stack; in any other mode it toggles the row's
 * selection through the view holder. The constructor that was used sets type, and the two branches
 * differ in where they read the item callback from and in a company check.
 */
package app.cart.adapter;

import android.view.View;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.cart.CartItem;
import com.branotra.sm.data.model.response.cart.CartItemInfo;
import com.branotra.sm.manager.FavouriteProductManager;
import com.branotra.sm.ui.cart.fragment.CartFragmentListener2;

import cart.CartMode;

public final class CartItemClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the (presenter, callback, itemInfo) overload and 1 for
     * the (presenter, itemInfo, callback) overload. The argument order alone picks the behaviour.
     */
    public final int type;
    public final CartItemAdapter presenter;
    public final CartItemInfo itemInfo;
    public final CartItemViewHolder callback;


    public CartItemClickListener(CartItemAdapter presenter, CartItemViewHolder callback, CartItemInfo itemInfo) {
        this.type = 0;
        this.presenter = presenter;
        this.callback = callback;
        this.itemInfo = itemInfo;
    }

    public CartItemClickListener(CartItemAdapter presenter, CartItemInfo itemInfo, CartItemViewHolder callback) {
        this.type = 1;
        this.presenter = presenter;
        this.itemInfo = itemInfo;
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                if (presenter.cartMode == CartMode.STANDARD) {
                    CartItem item = itemInfo.getItem();
                    boolean isFav = FavouriteProductManager.isFavourite(item.getProductId());
                    // Mode is read from presenter, but navigation goes through the view holder's
                    // own adapter.
                    CartItemAdapter adapter = callback.presenter;
                    // For the YEMEK company type navigation is skipped, so a click in standard
                    // mode does nothing.
                    if (adapter.companyStore.getCompany() != CompanyStore.CompanyType.YEMEK) {
                        CartFragmentListener2 cartFragmentListener = adapter.itemCallback;
                        long productId = item.getProductId();
                        // The screen is built from the product id, its favourite flag and fixed
                        // source strings, and is then opened with true.
                        cartFragmentListener.fragment.getFragmentBackStackManager().open(
                                com.datadog.android.rum.tracking.b_2.l(productId, isFav, "sepetim", "cart", null,
                                        null, null, 112), true);
                    }
                } else {
                    callback.toggleSelection(itemInfo);
                }
                break;
            // Same as case 0, but without the company check and using presenter.itemCallback
            // directly.
            default:
                if (presenter.cartMode == CartMode.STANDARD) {
                    long productId2 = itemInfo.getItem().getProductId();
                    CartFragmentListener2 cartFragmentListener2 = presenter.itemCallback;
                    boolean isFav2 = FavouriteProductManager.isFavourite(productId2);
                    cartFragmentListener2.fragment.getFragmentBackStackManager().open(
                            com.datadog.android.rum.tracking.b_2.l(productId2, isFav2, "sepetim", "cart", null,
                                    null, null, 112), true);
                } else {
                    callback.toggleSelection(itemInfo);
                }
                break;
        }

    }
}
