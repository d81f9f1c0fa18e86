/*
 * Shows the user's lottery tickets in a list filtered by chip and by past time period, with an
 * empty-state view when nothing matches. Chip and period choices go to TicketViewModel, whose
 * filteredDrawsState feeds renderFilteredTickets. Tapping a ticket stores the draw and loads its
 * detail, and ticketDetailState then opens the detail sheet through TicketActionHandler. The
 * adapter must exist before the observers are registered, which onViewCreated ensures by building
 * it first.
 */
package com.branotra.sm.ui.lottery.ticket

import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.divider.MaterialDivider
import com.branotra.sm.data.lottery.model.TicketDraw
import com.branotra.sm.ui.lottery.home.LotteryEventsViewModel
import com.branotra.sm.ui.timeperiod.PastTimePeriodView
import com.branotra.sm.view.EmptyListView
import databinding.FragmentLotteryTicketsBinding
import delegates.layoutDelegate
import delegates.viewDelegate
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.widget.LayoutBase
import app.widget.IconConfig
import app.resources.DrawableIds

class LotteryTicketsFragment :
    Hilt_LotteryTicketsFragment<FragmentLotteryTicketsBinding>(LayoutIds.fragment_lottery_tickets) {

    init {
        isToolbarVisible = false
        showBottomNavigation = false
    }

    val viewModel: TicketViewModel by viewModels()
    val homeViewModel: LotteryEventsViewModel by activityViewModels()
    lateinit var ticketAdapter: TicketAdapter

    /**
     * Replaces the adapter's list and shows the empty-state view only when the new list has no
     * items: an empty list makes it VISIBLE and rebinds its icon and texts, while three draws hide
     * it.
     */
    fun renderFilteredTickets(filteredTickets: List<TicketDraw>) {
        ticketAdapter.submitList(filteredTickets)
        when {
            filteredTickets.isEmpty() -> {
                binding.emptyListView.visibility = View.VISIBLE
                binding.emptyListView.bindState(
                    IconConfig(
                        DrawableIds.ic_lottery_empty_logo,
                        StringResources.lottery_empty_tickets_description,
                        StringResources.lottery_empty_tickets_sub_description,
                        -1,
                        -1,
                    )
                )
            }
            else -> binding.emptyListView.visibility = View.GONE
        }
    }

    override fun getToolbarActions(): List<LayoutBase> = delegates


    /**
     * Besides the base behaviour, every keyboard hide also records a screen view through the view
     * model.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        viewModel.trackScreenView()
    }

    private val delegates: List<LayoutBase> = listOf(
        this.layoutDelegate(),
        this.viewDelegate(),
    )

    // Binds the layout's views, failing with the id of the first required view that is missing
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the last id looked up, so the exception names the first view found
        // missing; for example, a layout without emptyListView fails naming that id.
        var id = ViewIds.chipGroupTicket
        val chipGroupTicket = ViewBindings.findChildViewById<LotteryTicketsFilterChipGroup>(view, id)
        if (chipGroupTicket != null) {
            id = ViewIds.constraintLayoutAboveList
            // This view, the divider and the scroll view are only checked for presence, and the
            // binding does not keep them.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = ViewIds.dividerFilterChips
                if (ViewBindings.findChildViewById<MaterialDivider>(view, id) != null) {
                    id = ViewIds.emptyListView
                    val emptyListView = ViewBindings.findChildViewById<EmptyListView>(view, id)
                    if (emptyListView != null) {
                        id = ViewIds.horizontalScrollViewTicketChip
                        if (ViewBindings.findChildViewById<HorizontalScrollView>(view, id) != null) {
                            id = ViewIds.pastTimePeriodView
                            val pastTimePeriodView = ViewBindings.findChildViewById<PastTimePeriodView>(view, id)
                            if (pastTimePeriodView != null) {
                                id = ViewIds.recyclerViewTickets
                                val recyclerViewTickets = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (recyclerViewTickets != null) {
                                    // The first argument is null and the root is cast to
                                    // ConstraintLayout, so the layout's root must be one.
                                    return FragmentLotteryTicketsBinding(
                                        null,
                                        view as ConstraintLayout,
                                        chipGroupTicket,
                                        emptyListView,
                                        pastTimePeriodView,
                                        recyclerViewTickets
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Period options come from the view model, and choosing one runs TicketsFragmentAction for
        // this fragment with 0.
        binding.pastTimePeriodView.setTimeOptions(viewModel.periods)
        binding.chipGroupTicket.onChipSelected = viewModel::onChipSelected
        binding.pastTimePeriodView.setOnSelectTimePeriod { TicketsFragmentAction(this, 0).invoke() }

        with(binding.recyclerViewTickets) {
            // Without an item animator, replacing the list through submitList changes rows without
            // animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            // Mode 0 makes each ticket tap select its draw and request its detail; ticketAdapter
            // is lateinit, so this assignment must come before the filteredDrawsState observer
            // below.
            ticketAdapter = TicketAdapter(TicketActionHandler(this@LotteryTicketsFragment, 0))
            adapter = ticketAdapter
        }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed while the
        // fragment lives on.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            Observer(::showError)
        )

        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer(::setLoadingDialog)
        )

        viewModel.periodIndexState.observe(
            viewLifecycleOwner,
            Observer {
                binding.pastTimePeriodView.selectedPosition = it
            }
        )

        viewModel.filteredDrawsState.observe(
            viewLifecycleOwner,
            Observer(::renderFilteredTickets)
        )

        // Mode 1 turns each loaded LotteryModel into an opened detail sheet for the selected draw.
        viewModel.ticketDetailState.observe(
            viewLifecycleOwner,
            Observer(
                TicketActionHandler(this, 1)
            )
        )
        viewModel.trackScreenView()
    }
}
