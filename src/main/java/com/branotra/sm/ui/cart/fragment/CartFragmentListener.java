/*
 * Passes cart screen widget callbacks to CartFragment. Product actions become quantity changes in
 * CartViewModel, and the info, membership click and CRM callbacks all push the money landing page.
 * Sign-in opens the login flow, and the toggle and close callbacks set the membership card's
 * visibility.
 */
package com.branotra.sm.ui.cart.fragment;

import android.view.View;
import com.branotra.sm.data.cart.model.AlternativeChoice;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment;

import app.ui.productlist.ProductEventListener;

import app.widget.MembershipActions;


public final class CartFragmentListener implements ProductEventListener, MembershipActions {
    public final CartFragment fragment;

    public CartFragmentListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    public void onAlternativeChoiceClick() {
        CartFragment fragment = this.fragment;
        AlternativeChoice choice = fragment.alternativeChoice;
        // With no alternative choice stored on the fragment, the click is ignored.
        if (choice != null) {
            fragment.selectAlternativeChoice(choice.getKey());
        }
    }

    @Override
    public void onProductAction(ProductModel productModel, int itemPosition, int productPosition, int storePosition, String checkSocketModel, String checkList) {
        // These getClass() calls reject a null product, socket model or list with
        // NullPointerException before the quantity change starts.
        productModel.getClass();
        checkSocketModel.getClass();
        checkList.getClass();
        // The positions and strings are passed unchanged to the companion's changeProductQuantity,
        // together with this fragment's view model.
        CartViewModel.Companion.changeProductQuantity(this.fragment.getCartViewModel(), productModel, itemPosition, productPosition, storePosition, checkSocketModel, checkList, false, false, 0, 896);
    }

    /**
     * Shows or hides the membership card.
     */
    @Override
    public void onToggle(boolean visibility) {
        this.fragment.getBinding().membershipCard.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInfoClick() {
        this.fragment.getFragmentBackStackManager().push(new MoneyLandingPageFragment(), true);
    }

    @Override
    public void onMembershipClick() {
        // Membership card taps take the same route as the info button.
        onInfoClick();
    }

    // GUESS: as in the other membership widgets, the CRM page is reached through the Money landing page.
    @Override
    public void onOpenCrmWeb() {
        onInfoClick();
    }

    @Override
    public void onSignInClick() {
        login.LoginNavigationKt.navigateToLogin(this.fragment, false, null);
    }

    /**
     * Hides the membership card with GONE.
     */
    @Override
    public void onCloseMoneyWidget() {
        this.fragment.getBinding().membershipCard.setVisibility(View.GONE);
    }
}
