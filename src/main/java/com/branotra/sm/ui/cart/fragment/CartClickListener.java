/*
 * One click listener type serves several controls on the cart screen; the mode given at
 * construction selects what a click does, and every mode acts on the same CartFragment. Modes 0 to
 * 6 cover, in order, recommended products, leaving edit mode, returning home, updating the cart
 * state, the alternative choice sheet, the summary panel and special campaigns. Any other mode
 * opens the service price sheet.
 */
package com.branotra.sm.ui.cart.fragment;

import android.view.View;

import app.cart.adapter.CartItemAdapter;

import cart.CartMode;


import com.branotra.sm.analytics.AnalyticsEventTask;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker;
import com.branotra.sm.data.cart.model.AlternativeChoice;
import com.branotra.sm.data.model.response.LineBase;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.cart.alternativechoice.AlternativeChoiceBottomSheetFragment;
import com.branotra.sm.ui.cart.specialcampaigns.SpecialCampaignsDialogFragment;
import com.branotra.sm.ui.checkout.payment.ServicePriceDescriptionBottomSheetDialogFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import app.binding2.CheckoutFormBinding;

import app.resources.ViewIds;

import java.util.ArrayList;

import app.order.state.OrderStateHolder;
import io.reactivex.Completable;

public final class CartClickListener implements View.OnClickListener {
    public final int mode;
    public final CartFragment fragment;

    public CartClickListener(CartFragment cartFragment, int mode) {
        this.mode = mode;
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                LineBase line;
                CartFragment cartFragment = fragment;
                Long id;
                CartInfo cartInfo = cartFragment.cartInfo;
                // The line id is read through cartInfo and its line; if either is null, the click
                // does nothing.
                if (cartInfo == null || (line = cartInfo.getLine()) == null) {
                    id = null;
                } else {
                    id = line.getId();
                }
                if (id != null) {
                    CartViewModel viewModel = cartFragment.getCartViewModel();
                    long lineId = id;
                    viewModel.getClass();
                    // The recommendation action is launched first. Then the scroll view moves to
                    // the top offset of the shipping text.
                    // lineId is the line of cartInfoLiveData, which loadRecommendedProducts sends with the request.
                    viewModel.loadRecommendedProducts();
                    cartFragment.getBinding().scrollView.scrollTo(0, cartFragment.getBinding().shippingText.getTop());
                    return;
                }
                return;
            case 1:
                CartItemAdapter cartItemAdapter = fragment.cartAdapter;
                if (cartItemAdapter != null) {
                    // The adapter, when present, is switched back to STANDARD; exitEditMode runs
                    // even when there is no adapter.
                    cartItemAdapter.setMode(CartMode.STANDARD);
                }
                fragment.exitEditMode();
                return;
            case 2:
                // reset(false) is called on the navigator before the home view model's tab index
                // is set to a menu item ID.
                fragment.getFragmentBackStackManager().reset(false);
                fragment.homeViewModel.getValue().setTabIndex(ViewIds.action_migros);
                return;
            case 3:
                OrderStateHolder orderState = fragment.getCartViewModel().cartStateHolder;
                orderState.getClass();
                // Publishes the CartState singleton into the holder's state; the holder is read
                // from the view model on each click.
                orderState.state.setValue(app.order.state.CartState.INSTANCE);
                return;
            case 4:
                // The choices come from a static field on CartFragment, so when that list is null
                // no sheet opens.
                java.util.List<AlternativeChoice> alternativeChoiceCallback = CartFragment.alternativeChoiceCallback;
                if (alternativeChoiceCallback != null) {
                    CartFragment this_ = fragment;
                    AlternativeChoice alternativeChoice = this_.alternativeChoice;
                    CartFragmentActionHandler cartFragmentActionHandler = new CartFragmentActionHandler(this_, 19);
                    SurveyActionInvoker surveyActionInvoker = new SurveyActionInvoker(this_, 19);
                    AlternativeChoiceBottomSheetFragment alternativeChoiceBottomSheetFragment = new AlternativeChoiceBottomSheetFragment();
                    // The sheet is given the choices, the current selection, a selection callback
                    // built with mode 19 and a dismiss action before it is shown on the parent
                    // fragment manager.
                    alternativeChoiceBottomSheetFragment.alternativeChoices = alternativeChoiceCallback;
                    alternativeChoiceBottomSheetFragment.selectedChoice = alternativeChoice;
                    alternativeChoiceBottomSheetFragment.callback = (kotlin.jvm.functions.Function1) cartFragmentActionHandler;
                    alternativeChoiceBottomSheetFragment.onDismiss = (kotlin.jvm.functions.Function0) surveyActionInvoker;
                    alternativeChoiceBottomSheetFragment.setTargetFragment(this_, 0);
                    alternativeChoiceBottomSheetFragment.show(this_.getParentFragmentManager(), "AlternativeChoiceBottomSheetFragment");
                    return;
                }
                return;
            case 5:
                BaseBindingFragment bindingFragment = fragment;
                // Each click sets the summary's expandable layout to the opposite of its current
                // state.
                if (((CheckoutFormBinding) bindingFragment.getBinding()).cartSummary.expandableLayout.isExpanded()) {
                    ((CheckoutFormBinding) bindingFragment.getBinding()).cartSummary.expandableLayout.setExpanded(false, true);
                    return;
                } else {
                    ((CheckoutFormBinding) bindingFragment.getBinding()).cartSummary.expandableLayout.setExpanded(true, true);
                    return;
                }

            case 6:
                CartFragment campaignFragment = fragment;
                CartInfo cartInfo2 = campaignFragment.cartInfo;
                // Without cart info, the campaigns dialog is not opened and no event is logged.
                if (cartInfo2 != null) {
                    ArrayList specialCampaignList = campaignFragment.getProductCampaigns();
                    CartFragmentListener2 listener = new CartFragmentListener2(campaignFragment);
                    AnalyticsTracker analyticsTracker = campaignFragment.getAnalyticsWorker();
                    specialCampaignList.getClass();
                    AnalyticsEventTask analyticsEventTask = new AnalyticsEventTask(analyticsTracker, 11);
                    // Completable.fromAction is lazy, so the analytics task runs only when the
                    // enqueued Completable is subscribed.
                    analyticsTracker.enqueue(Completable.fromAction(analyticsEventTask));
                    SpecialCampaignsDialogFragment specialCampaignsDialogFragment = new SpecialCampaignsDialogFragment();
                    specialCampaignsDialogFragment.productCampaigns = specialCampaignList;
                    specialCampaignsDialogFragment.cartInfo = cartInfo2;
                    specialCampaignsDialogFragment.changeCartListener = listener;
                    specialCampaignsDialogFragment.analyticsWorker = analyticsTracker;
                    // The dialog has its campaigns, cart info, change listener and tracker
                    // assigned before it is pushed onto the navigator.
                    campaignFragment.getFragmentBackStackManager().push(specialCampaignsDialogFragment, true);
                    return;
                }
                return;
            default:
                // The static isShowing flag is set before show, so further clicks open nothing
                // while it stays true, even clicks from another CartClickListener.
                if (!ServicePriceDescriptionBottomSheetDialogFragment.isShowing) {
                    ServicePriceDescriptionBottomSheetDialogFragment.isShowing = true;
                    new ServicePriceDescriptionBottomSheetDialogFragment().show(fragment.getChildFragmentManager(), "ServicePriceDescriptionBottomSheet");
                }
        }
    }
}
