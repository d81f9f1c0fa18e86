/*
 * Shows the winners list or an empty state, depending on what the winner view model emits. That
 * view model is scoped to this fragment. The lottery events view model comes from the activity, so
 * any fragment of the same activity that asks for it gets the same instance. inflateBinding checks
 * the layout's two required views before onViewCreated uses them through the binding.
 */
package com.branotra.sm.ui.lottery.winner

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import com.branotra.sm.ui.lottery.home.LotteryEventsViewModel
import com.branotra.sm.view.EmptyListView
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WinnerLotteriesBinding
import app.resources.LayoutIds
import app.resources.ViewIds

@AndroidEntryPoint
class WinnerLotteriesFragment : Hilt_WinnerLotteriesFragment<WinnerLotteriesBinding>(LayoutIds.fragment_winner_lotteries) {

    val ticketViewModel: WinnerLotteriesViewModel by viewModels()
    val lotteryHomeViewModel: LotteryEventsViewModel by activityViewModels()

    var adapter: WinnerLotteriesAdapter? = null

    override fun inflateBinding(view: View): ViewBinding {
        // As in the adapter, id tracks the view being looked up, so the exception names the one
        // that is missing.
        var id = ViewIds.emptyListViewWinnerLotteries
        val emptyListView = ViewBindings.findChildViewById<EmptyListView>(view, id)
        if (emptyListView != null) {
            id = ViewIds.recyclerViewWinnerLotteries
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                return WinnerLotteriesBinding(view as ConstraintLayout, emptyListView, recyclerView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed,
        // even if the fragment itself lives on.
        ticketViewModel.winnerItems.observe(viewLifecycleOwner) { items ->
            // Null and empty lists both show the empty state; an adapter is built only for items.
            if (!items.isNullOrEmpty()) {
                // Each non-empty emission builds a new adapter and layout manager and replaces the
                // old ones, so the whole list is redrawn.
                adapter = WinnerLotteriesAdapter(requireContext(), items, null)
                val recyclerView = (binding as WinnerLotteriesBinding).recyclerView
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            } else {
                (binding as WinnerLotteriesBinding).emptyListView.bindState(ticketViewModel.emptyState)
                // The empty state's button tells the lottery home (shared events) to reload.
                (binding as WinnerLotteriesBinding).emptyListView.setOnActionButtonClicked { lotteryHomeViewModel.events.emit() }
            }
        }
    }
}
