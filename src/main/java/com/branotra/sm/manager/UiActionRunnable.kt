/*
 * Runs one deferred UI action, chosen by an integer code, against a single target object, so that
 * one Runnable type can be posted for many screens. The constructor stores the target and the
 * code, and run() casts the target to the type that its branch expects and performs that branch's
 * step. A code that does not match the target's real type fails with a ClassCastException. Codes
 * outside 0 to 28 close the tooltip popup and clear the shared TooltipManager state.
 */
package com.branotra.sm.manager

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import cart.CartMode
import com.fentavio.peltedor.storylypresenter.b_2
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FilterCategoryAggregationsApplied
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.model.converter.LotteryModelConverter
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.request.CartResetRequest
import com.branotra.sm.ui.account.AccountFragment
import com.branotra.sm.ui.account.LogoutSuspendLambda
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.campaigns.create.CreateCampaignFragment
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.cart.fragment.CartStateUpdater
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView
import com.branotra.sm.ui.cms.search.CmsSearchFragment
import com.branotra.sm.ui.deeplink.DeepLinkActivity
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsFragment
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.fragment.banners.BannerViewModel2
import com.branotra.sm.ui.lottery.cart.CartDataObserver
import com.branotra.sm.ui.lottery.cart.LotteryCartFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentFragment
import com.branotra.sm.ui.pickupstore.PickupStoreFragment
import com.branotra.sm.ui.productlist.filter.FilterProductsFragment
import com.branotra.sm.ui.rateorder.RateOrderBottomSheetFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment
import com.branotra.sm.ui.serviceselection.search.SearchViewModelCallback
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment
import com.branotra.sm.util.banneradapter.BannerAutoScrollBinder
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.setStatusBarColorRes
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessaging
import com.salesforce.marketingcloud.pushfeature.WhenReadyHandler
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobDispatcher
import databinding.FavoriteFoodRowBinding
import app.ui.tooltip.TooltipManager
import app.ui.tooltip.TooltipPopupInfo

// Runs one of several UI actions on [target], selected by [actionId].
class UiActionRunnable(val target: Any, val actionId: Int) : Runnable {
    /**
     * Each call repeats the chosen action with no memory of earlier runs, so posting the same
     * instance twice runs the action twice.
     */
    override fun run() {
        when (actionId) {
            // Hides the toast manager's view with GONE, so it also stops taking up layout space.
            0 -> (target as ToastManager).view.visibility = android.view.View.GONE
            // Starts the logout suspend block in the view model's scope, with the view model
            // passed to the lambda and null as its second argument.
            1 -> (target as AccountFragment).accountViewModel.let { vm -> vm.launchInScopeWithDefaults(block = LogoutSuspendLambda(vm, null)) }
            2 -> (target as () -> Unit).invoke()
            // Reads the display size through activity.display on API R and newer, and through the
            // deprecated windowManager path below that. The content gets bottom padding equal to
            // the toolbar height only when it is taller than the screen, for example 2400 px of
            // content on a 2200 px display. If the activity is null the metrics stay zero, so any
            // content with a positive height gets the padding.
            3 -> (target as CreateCampaignFragment).run { val metrics = DisplayMetrics(); if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { activity?.display?.getMetrics(metrics) } else { @Suppress("DEPRECATION") activity?.windowManager?.defaultDisplay?.getMetrics(metrics) }; if (binding.contentView.height > metrics.heightPixels) binding.contentView.setPadding(0, 0, 0, resources.getDimension(R.dimen.height_toolbar).toInt()) }
            // Does nothing when no rows are selected. With the checkbox ticked, it stores the
            // selected values and sends one reset request for the whole cart line. Otherwise it
            // sets each selected product's quantity to 0 one at a time, using
            // RecyclerView.NO_POSITION when the adapter has no position for that product id.
            4 -> (target as CartFragment).run { val selectedItems = cartAdapter?.selectedProducts.orEmpty(); if (selectedItems.isNotEmpty()) { cartMode = CartMode.STANDARD; if (binding.checkBox.isChecked) { cartViewModel.selectedItems = selectedItems.map { it.value }; cartViewModel.let { vm -> vm.requestResponseHandler.sendRequest(vm.resetCartUseCase.execute(CartResetRequest(vm.cartInfoLiveData.value?.line?.id)).toRequest(), CartStateUpdater(vm, 2), CartStateUpdater(vm, 3)).dispatchTo(vm.subscriptions) } } else { selectedItems.values.forEach { val product = ProductConverter.convertToProductModel(it); cartViewModel.changeProductQuantity(product = product, quantity = 0, quantityFromMarket = it.item.amount, position = cartAdapter?.positionByProductId?.get(it.item.productId) ?: RecyclerView.NO_POSITION, componentName = "sepetim", route = "cart", isInsurance = !it.product.insuranceProductIds.isNullOrEmpty(), isShowInsuranceInformationPage = it.linkedInsuranceItemInfo != null, linkedInsuranceQuantityFromMarket = it.linkedInsuranceItemInfo?.item?.amount ?: 0) } } } }
            // Opens HomeActivity with SINGLE_TOP and a null navigation argument, turns off the CRM
            // service policy, and then finishes checkout.
            5 -> (target as CheckoutActivity).run { startActivity(Intent(this, HomeActivity::class.java).putExtra("KEY_ARGS", HomeActivity.Args).putExtra("KEY_NAV_ARG", null as Parcelable?).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)); getCrmServicePolicy().enabled = false; finish() }
            6 -> (target as CmsContainerCardView).run { applyBackground(containerContent) }
            // lineCount only has meaning once the text has been laid out. A description of two or
            // more lines limits the name to one line, and a shorter description allows the name
            // two lines.
            7 -> (target as FavoriteFoodRowBinding).run { val position = (descriptionText as TextView).lineCount >= 2; (nameText as TextView).maxLines = if (position) 1 else 2 }
            8 -> (target as CmsSearchFragment).run { binding.searchInput.requestFocus(); ContextUtils.showKeyboard(context as BaseActivity?, null) }
            9 -> (target as DeepLinkActivity).run { finish() }
            10 -> (target as FavoriteFoodsFragment).run { navigator.push(DeliveryAddressListFragment().apply { arguments = Bundle().apply { putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", true) } }, true) }
            // Sets this restaurant fragment as the dialog's target with request code 0 before
            // showing it through the parent fragment manager.
            11 -> (target as RestaurantDetailFragment).run { val targetFragment = LoginOrRegisterDialogFragment().apply { setTargetFragment(this@run, 0) }; targetFragment.show(getParentFragmentManager(), "LoginOrRegisterDialogFragment") }
            12 -> (target as FoodSearchResultFragment).run { navigator.push(DeliveryAddressListFragment().apply { arguments = Bundle().apply { putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", true) } }, true) }
            // Prefers the store address the user has chosen and falls back to the tracked location
            // when none is chosen; only one of the two LiveData values is set.
            13 -> (target as BannerViewModel2).run { if (storeRepository.hasSelectedAddress()) _storeLiveData.value = storeRepository.selectedAddress else addressLiveData.value = locationTracker.locationInfo }
            // Unlike code 4, this branch runs even with an empty selection. When select-all is
            // ticked it resets the whole lottery cart. Otherwise each item is set to amount 0,
            // with -1 as the position when the adapter has none for that product.
            14 -> (target as LotteryCartFragment).run { val selectedItems = adapter.selectedItems; cartMode = CartMode.STANDARD; if (binding.selectAllCheckBox.isChecked) { cartViewModel.pendingItems = selectedItems.map { it.value }; cartViewModel.let { vm -> vm.requestResponseHandler.sendRequest(vm.resetCartUseCase.execute(CartResetRequest(vm.cartLiveData.value?.line?.id)).toRequest(), CartDataObserver(vm, 1), CartDataObserver(vm, 2)).dispatchTo(vm.subscriptions) } } else { for ((_, item) in selectedItems) { val model = LotteryModelConverter().convertToLotteryModel(item); cartViewModel.changeLottery(model, 0, item.item.amount, adapter.amountsByProduct.getOrDefault(item.item.productId, -1)) } } }
            // The sheet gets the order's feedback, that feedback's order id (null if there is no
            // feedback) and the order detail screen name as its comment.
            15 -> (target as OrderDetailFragment).run { val simpleOrderFeedback = viewModel.orderDetail.line.simpleOrderFeedback; val childFragmentManager = childFragmentManager; val orderDetail = ScreenViewEvent.OrderDetail.screenName; val targetFragment = RateOrderBottomSheetFragment().apply { orderFeedback = simpleOrderFeedback; orderId = simpleOrderFeedback?.orderId; comment = orderDetail }; targetFragment.show(childFragmentManager, targetFragment.tag) }
            16 -> (target as ReturnShipmentFragment).run { binding.loadingView.visibility = View.GONE }
            17 -> (target as PickupStoreFragment).run { activity?.setStatusBarColorRes() }
            18 -> (target as MaterialTextView).visibility = View.INVISIBLE
            // The set is cleared before posting, so the event carries the same now-empty
            // collection together with this fragment's request code.
            19 -> (target as FilterProductsFragment).run { checkedAggregations.clear(); AppEventBus.post(FilterCategoryAggregationsApplied(checkedAggregations, requestCode)) }
            // Scrolls by the gap between the last child's bottom plus the bottom padding and the
            // current visible bottom. For example, a bottom of 1500 plus 20 padding, a view height
            // of 800 and scrollY of 300 give 1520 − 1100 = 420 px. A negative result scrolls up.
            20 -> (target as RateOrderBottomSheetFragment).run { binding.run { val childAt = scrollView.getChildAt(scrollView.childCount - 1); val paddingBottom = childAt.bottom + scrollView.paddingBottom; scrollView.smoothScrollBy(0, paddingBottom - (scrollView.height + scrollView.scrollY)) } }
            21 -> (target as SearchFragment).run { binding.searchInput.requestFocus(); ContextUtils.showKeyboard(context as BaseActivity?, null) }
            22 -> (target as ServiceSelectionFragment).run { activity?.setStatusBarColorRes() }
            23 -> (target as ServiceSelectionSearchFragment).run { viewModel.let { vm -> RequestResponseHandler.get().sendRequest(vm.searchRepository.deleteAll(), SearchViewModelCallback(vm, 4), SearchViewModelCallback(vm, 5)).dispatchTo(vm.subscriptions) } }
            // The offscreen limit equals the item count, for example 3 items give 3. With no items
            // it falls back to -1.
            24 -> (target as BannerAutoScrollBinder).run { pager.setOffscreenPageLimit(adapter.items.size.takeIf { it > 0 } ?: -1) }
            25 -> MobileAppMessaging.WhenReadyHandler.a(target as MobileAppMessaging.WhenReadyHandler)
            26 -> WhenReadyHandler.a(target as WhenReadyHandler)
            27 -> JobDispatcher.b(target as JobDispatcher)
            28 -> b_2.a(target as b_2)
            else -> {
                    // This branch receives every unmatched code, so the target must be a
                    // TooltipPopupInfo here.
                    val tooltipPopupInfo = target as TooltipPopupInfo

                    tooltipPopupInfo.popupWindow.dismiss()

                    // The global layout listener is removed only when a current tooltip exists, it
                    // has a listener, its weakly held anchor is still alive and that anchor's
                    // ViewTreeObserver is still alive. Calling remove on a dead observer would
                    // throw.
                    val info = TooltipManager.current

                    if (info != null) {
                        val listener = info.layoutListener

                        if (listener != null) {
                            val anchor = info.anchorRef.get()

                            anchor?.viewTreeObserver
                                ?.takeIf { it.isAlive }
                                ?.removeOnGlobalLayoutListener(listener)
                        }
                    }

                    // Cleared in every case, so a later tooltip does not find this one's state,
                    // even when the anchor has already been collected.
                    TooltipManager.current = null
                }

        }
    }
}
