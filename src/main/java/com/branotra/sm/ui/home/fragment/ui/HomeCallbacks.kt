/*
 * Connects three listener interfaces to the home fragment. refresh pushes a recipe search screen
 * onto the back stack, and NPS answers are sent from a coroutine in the view model's scope. Range
 * changes ask the nested list of each visible shopping list row to report its fully visible items.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.request.nps.NpsAnswerRequest
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView
import com.branotra.sm.ui.nps.NpsAnswerListener
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment
import com.branotra.sm.util.Refreshable
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.checkout.slots.RangeListener
import app.resources.ViewIds

internal class HomeCallbacks(
    private val fragment: HomeFragment,
) : Refreshable, NpsAnswerListener, RangeListener {
    override fun refresh() {
        fragment.fragmentBackStackManager.addFragment(GartaRoSearchRecipeFragment(), true)
    }

    override fun submitAnswer(
        isMissingBag: Boolean,
        request: NpsAnswerRequest,
    ) {
        // Only an answer without a missing bag sets firebaseObserverValue, and it is set before
        // the send coroutine starts.
        if (!isMissingBag)
            fragment.homeViewModel.firebaseObserverValue.value = true
        val viewModel = fragment.homeViewModel
        // The listener's flag is what the coroutine stores as isUserClickedSendButton.
        viewModel.launchInScopeWithDefaults {
            SendNpsAnswerCoroutine(viewModel, request, isMissingBag)()
        }
    }

    override fun onRangeChanged(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        // A last index at or past shoppingListInfos.size skips the whole range; with 5 infos, a
        // range of 2..5 reports nothing.
        if (lastVisibleIndex < fragment.shoppingListInfos.size) {
            val adapter = fragment.shoppingListAdapter ?: return
            // Each visible shopping list row holds its own nested list that reports its visible items
            for (position in firstVisibleIndex..lastVisibleIndex) {
                val recyclerView: RecyclerView =
                    adapter.recyclerView ?: error("please bind recyclerView first!")
                // A row that is not laid out gives a null holder, and the nullable casts then skip
                // its report.
                val holder = recyclerView.findViewHolderForLayoutPosition(position) as app.productlist.recommendation.BaseViewHolder?
                val view = holder?.getView(ViewIds.shopping_list_recycler_view) as VisiblePositionsRecyclerView?
                if (view?.analyticDataListener != null) {
                    view.reportFullyVisibleRange()
                }
            }
        }
    }
}
