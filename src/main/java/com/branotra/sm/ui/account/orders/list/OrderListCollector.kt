/*
 * Dispatches values from several flows according to kind, and casts state and owner to what that
 * kind needs. Kind 0 consumes OrderListUiEffect values for an OrderListFragment, with state as the
 * list's LazyListState. Kind 1 hands SurveyUiState to a FoodSearchViewModel's survey handler for a
 * FoodSearchResultFragment. Any other kind treats each value as a list of indexes into a
 * recommendation cart model and reports the matching items to a callback. The constructor
 * arguments must fit the kind, or the casts in emit throw ClassCastException.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.core.os.bundleOf

import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import com.branotra.sm.ui.food.search.FoodSearchViewModel
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.rateorder.RateOrderBottomSheetFragment
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartGeneralModel
import com.branotra.sm.util.ext.hideKeyboard
import kotlinx.coroutines.flow.FlowCollector
import ui.action.NavigateHomeEffect
import ui.action.OpenOrderDetailEffect
import ui.action.OpenRateOrderEffect
import ui.action.OrderListEffect
import orderlistcontract.OrderListUiEffect

// kind 0: order list effects, 1: food search survey state, otherwise: visible recommendation cart indexes
class OrderListCollector(
    private val kind: Int,
    private val state: Any,
    private val owner: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as OrderListUiEffect
                val fragment = owner as OrderListFragment
                when (it) {
            // Scrolls the order list back to its first item and suspends until the animation ends.
            OrderListEffect -> (state as LazyListState).animateScrollToItem(0)
            is OpenOrderDetailEffect -> {
                val order = it.order
                // Hides the keyboard before opening the detail screen. The order travels to
                // OrderDetailFragment as OrderDetailArgs under the KeyArgs bundle key.
                fragment.context.hideKeyboard(null)

                val args = OrderDetailFragment.OrderDetailArgs(
                    order = order
                )

                val detailFragment = OrderDetailFragment()
                detailFragment.arguments = bundleOf("KeyArgs" to args)
                fragment.navigator().addFragment(detailFragment, true)
            }
            is OpenRateOrderEffect -> {
                val order = it.order
                val childFragmentManager = fragment.childFragmentManager
                val screenName = ScreenViewEvent.Orders.screenName
                // The rating sheet gets the order's feedback, its id and the Orders screen name.
                // It is shown in the fragment's child fragment manager under its own tag.
                val rateFragment = RateOrderBottomSheetFragment()
                rateFragment.orderFeedback = order
                rateFragment.orderId = order.orderId
                rateFragment.currentPageName = screenName
                rateFragment.show(childFragmentManager, rateFragment.tag)
            }
            NavigateHomeEffect -> {
                fragment.hideKeyboard()
                // Hides the keyboard and switches the home screen's tab through the shared home
                // view model.
                fragment.homeViewModel.value.setTabIndex(R.id.action_migros)
            }
                }
            }
            1 -> {
                // Survey state is passed straight through, with the search fragment as its owner.
                val it = value as SurveyUiState
                (state as FoodSearchViewModel).surveyHandler.handleSurveyState(it, owner as FoodSearchResultFragment)
            }
            else -> {
                // Indexes outside recommendationConceptCartList, and null items, are skipped. The
                // LinkedHashMap keeps the incoming index order, and a repeated index keeps a
                // single entry. For example, ids [2, 0, 7] on a list of three give {2 to item 2, 0
                // to item 0}. The callback is read from the State at each emission, so the latest
                // lambda receives the map.
                val ids = value as List<Int>
                val sources = LinkedHashMap<Int, RecommendationConceptCart>()
                val p = state as RecommendationConceptCartGeneralModel
                for (id in ids) {
                    val item = p.recommendationConceptCartList.getOrNull(id)
                    if (item != null) sources[id] = item
                }
                (owner as State<(Map<Int, RecommendationConceptCart>) -> Unit>)
                    .value.invoke(sources)
            }
        }
    }
}
