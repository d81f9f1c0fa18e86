/*
 * Click handler for a cart row whose action depends on the type fixed at construction. Type 0
 * opens a special-campaign preview through the cart fragment's view model. Any other type asks the
 * adapter's item callback to show the insurance drawer for the row's item.
 */
package app.cart.adapter;

import android.view.View;

import com.branotra.sm.data.model.response.cart.CartItemInfo;
import com.branotra.sm.ui.cart.fragment.CartFragment;
import com.branotra.sm.ui.cart.fragment.CartSeeAllClickCoroutine;
import com.branotra.sm.ui.cart.fragment.CartViewModel;
import com.branotra.sm.ui.cart.fragment.CartFragmentListener2;
import com.branotra.sm.ui.cart.fragment.UiCallbackHandler;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class CartCampaignClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the campaign preview, and every other value, including
     * 1, shows the insurance drawer.
     */
    public final int type;
    public final CartItemAdapter presenter;
    public final CartItemInfo itemInfo;


    public CartCampaignClickListener(CartItemAdapter presenter, CartItemInfo itemInfo, int type) {
        this.type = type;
        this.presenter = presenter;
        this.itemInfo = itemInfo;
    }


    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                CartFragmentListener2 cartFragmentListener = presenter.itemCallback;
                String cartCampaignSuggestionId = itemInfo.getCartCampaignSuggestionId();

                CartFragment fragment = cartFragmentListener.fragment;
                // The view model's campaign listener is notified before the request is launched.
                fragment.getCartViewModel().specialCampaignListener.onSpecialCampaignPreviewVisible();
                CartViewModel cartViewModel = fragment.getCartViewModel();
                androidx.compose.animation.core.b_2 previewAction = new androidx.compose.animation.core.b_2(26,
                        fragment, cartCampaignSuggestionId);
                // launchRequest gets false, a UI callback handler wrapping previewAction, and a
                // coroutine built from the same view model and the same previewAction.
                // previewAction carries the fragment and this row's suggestion id.
                CommonViewExtensionsKt.launchRequest(cartViewModel, false, new UiCallbackHandler(previewAction, 0),
                        new CartSeeAllClickCoroutine(cartViewModel, previewAction, null));

                break;
            case 1:
                presenter.itemCallback.showInsuranceDrawer(itemInfo);
                break;
            default:
                presenter.itemCallback.showInsuranceDrawer(itemInfo);
                break;
        }
    }
}
