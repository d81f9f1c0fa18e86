/*
 * Dispatches many FoodFragment callbacks through one callable, with the branch fixed by the index
 * given at construction. invoke casts data to the type that index expects, then acts on the
 * fragment's binding, view model, navigator or dialogs. If data has a different type, the cast
 * throws ClassCastException. Any index outside 0 to 11 treats data as a String and shows it in a
 * message dialog. Every branch returns Unit.
 */
package com.branotra.sm.ui.food

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.response.food.CuisinesAdapterItem
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.addDecorationIfEmpty
import com.branotra.sm.util.ext.showAlertDialog
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import app.dynamicpage.ui.OrderHistoryAdapter
import app.resources.DimensionResources
import app.resources.StringResources

/**
 * Callbacks of [FoodFragment], selected by [index].
 */
class FoodFragmentCallback(private val fragment: FoodFragment, private val index: Int) : (Any?) -> Any? {
    /**
     * Each branch must receive the data type it casts to: a List of OrderInfo, NearbyRestaurants,
     * CuisinesAdapterItem, Long, Boolean, OrderInfo or String.
     */
    override fun invoke(data: Any?): Any? {
        when (index) {
            // Index 0 shows the order history row, and only when it is non-empty.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = data as List<OrderInfo>
                if (list.isNotEmpty()) {
                    (fragment.binding.dataBinding.seeAllContainer as LinearLayout)
                        .setOnClickListener(FoodClickHandler(fragment, 19))

                    // Each call creates a new adapter and replaces the fragment's field, so the
                    // list is submitted to the adapter that is currently attached.
                    fragment.foodOrderHistoryAdapter = OrderHistoryAdapter(FoodOrderHistoryClickListener(fragment))
                    val spaceBetweenPx = fragment.resources.getDimensionPixelSize(DimensionResources.spacing_smaller)
                    val recyclerView = fragment.binding.dataBinding.list as RecyclerView
                    recyclerView.layoutManager =
                        LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.adapter = fragment.foodOrderHistoryAdapter
                    recyclerView.addDecorationIfEmpty(SpacingDecoration(spaceBetweenPx, SpacingStyle.ONLY_HORIZONTAL_SPACE))
                    // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an
                    // OnFlingListener is already set, so repeated calls attach at most one snap
                    // helper.
                    if (recyclerView.onFlingListener == null) {
                        PagerSnapHelper().attachToRecyclerView(recyclerView)
                    }
                    // The adapter must already be attached here, or the submitted list would not
                    // reach the view.
                    fragment.foodOrderHistoryAdapter.submitList(list)
                    (fragment.binding.dataBinding.container as ConstraintLayout).visibility = View.VISIBLE
                } else {
                    (fragment.binding.dataBinding.container as ConstraintLayout).visibility = View.GONE
                }
            }
            // Indices 1, 6 and 9 track a restaurant click against the third, sixth and fourth
            // placeholder responses, and 2, 7 and 10 open the store group of those same responses.
            1 ->
                fragment.trackRestaurantClick(fragment.placeHolderThirdResponse, data as NearbyRestaurants)
            2 ->
                fragment.onStoreGroupClicked(fragment.placeHolderThirdResponse)
            3 -> {
                // This cast also smart-casts data for the when below.
                data as CuisinesAdapterItem
                when (data) {
                    is CuisinesAdapterItem.CuisineItem ->
                        if (fragment.foodViewModel.state.isLoggedIn || fragment.foodViewModel.state.isAnonymous) {
                            // An item without an id does nothing. The referrer is reported before
                            // the selection, and only when both eventMetadata and referrerEventId
                            // are present.
                            data.item.id?.let {
                                data.item.eventMetadata?.referrerEventId?.let {
                                    fragment.foodViewModel.reportReferrer(it.toLong())
                                }
                                fragment.foodViewModel.onCuisinesSelected(data.item)
                            }
                        } else {
                            val dialog = LoginOrRegisterDialogFragment()
                            // The target fragment lets the dialog return its result to this
                            // fragment.
                            dialog.setTargetFragment(fragment, 0)
                            dialog.show(fragment.parentFragmentManager, "LoginOrRegisterDialogFragment")
                        }
                    is CuisinesAdapterItem.SponsoredRestaurantItem ->
                        fragment.deepLinkDispatcher.dispatch(DeepLinkArgs(data.item.actionUrl))
                }
            }
            // Index 4 receives a store id as a Long; confirming replaces the cart with that id. If
            // showAlertDialog returns null, nothing is shown.
            4 -> {
                val id = data as Long
                fragment.requireActivity().showAlertDialog(
                    title = fragment.getString(StringResources.food_menu_popup_title_cart_different_menu),
                    message = fragment.getString(StringResources.food_menu_popup_message_cart_different_menu),
                    positiveText = fragment.getString(StringResources.button_allowed),
                    negativeText = fragment.getString(StringResources.btn_cancel),
                    positiveAction = { fragment.replaceCart(id) }
                )?.show()
            }
            // Only false hides the animation; true leaves its visibility unchanged.
            5 ->
                if (!(data as Boolean)) fragment.binding.lottieAnimation.visibility = View.GONE
            6 ->
                fragment.trackRestaurantClick(fragment.placeHolderSixthResponse, data as NearbyRestaurants)
            7 ->
                fragment.onStoreGroupClicked(fragment.placeHolderSixthResponse)
            // Index 8 opens the cart as coming from orders and not from adtech.
            8 ->
                fragment.fragmentNavigator.push(FoodCartFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("ARG_IS_FROM_ORDERS", true)
                        putBoolean("ARG_IS_FROM_ADTECH", false)
                    }
                }, true)
            9 ->
                fragment.trackRestaurantClick(fragment.placeHolderFourthResponse, data as NearbyRestaurants)
            10 ->
                fragment.onStoreGroupClicked(fragment.placeHolderFourthResponse)
            // Index 11 opens the detail of the given order, with its args passed under "KeyArgs".
            11 -> {
                val args = FoodOrderDetailFragment.FoodOrderDetailArgs(data as OrderInfo)
                fragment.fragmentNavigator.push(FoodOrderDetailFragment().apply {
                    arguments = bundleOf("KeyArgs" to args)
                }, true)
            }
            else ->
                DialogUtils.showMessageDialog(fragment.requireContext(), data as String)
        }
        // Callers get Unit whatever the branch did.
        return Unit
    }
}
