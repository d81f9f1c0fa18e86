/*
 * Lists the tickets returned by an anonymous ticket search, which arrive through fragment
 * arguments, under a title showing the order id. onViewCreated reads ARG_TICKET_LIST and
 * ARG_LOTTERY_ORDER_ID, passes the list to a TicketAdapter, fills in the title and wires the back
 * button to navigate up one level.
 */
package com.branotra.sm.ui.lottery.search

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.AnonymousLotterySearchResultBinding
import com.google.android.material.button.MaterialButton
import com.branotra.sm.analytics.model.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.branotra.sm.data.model.response.lottery.draw.AnonymousTicketDrawModel

@AndroidEntryPoint
class AnonymousLotterySearchResultFragment :
    Hilt_AnonymousLotterySearchResultFragment<AnonymousLotterySearchResultBinding>(LayoutIds.fragment_anonymous_lottery_search_result) {

    /**
     * Assigned only inside the arguments block of onViewCreated, so this fragment needs arguments
     * before its view is created.
     */
    private lateinit var tickets: ArrayList<AnonymousTicketDrawModel>
    /**
     * Stays 0 when ARG_LOTTERY_ORDER_ID is absent, because Bundle.getLong returns 0 for a missing
     * key.
     */
    private var lotteryOrderId = 0L
    private lateinit var myTicketsAdapter: TicketAdapter

    init {
        // The bottom navigation and the toolbar actions are hidden on this screen.
        showBottomNavigation = false
        showToolbarActions = false
    }

    /**
     * Checks the required children in order, with id holding the id under check, so the error
     * message names the first missing view. The button-row ConstraintLayout is checked but not
     * bound.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.buttonBackToSearchByTicketNumber
        val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (button != null) {
            id = ViewIds.constraintLayoutLotteryButtons
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = ViewIds.divider
                val divider = ViewBindings.findChildViewById<View>(view, id)
                if (divider != null) {
                    id = ViewIds.recyclerViewAnonymousTickets
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (recyclerView != null) {
                        id = ViewIds.textViewAnonymousLotterySearchResultTitle
                        val titleText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (titleText != null) {
                            return AnonymousLotterySearchResultBinding(
                                view as ConstraintLayout,
                                button,
                                divider,
                                recyclerView,
                                titleText
                            )
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The as? cast falls back to an empty list when the ticket list is missing or of another
        // type, so the screen shows no rows instead of failing.
        arguments?.let { args ->
            tickets =
                args.getSerializable("ARG_TICKET_LIST") as? ArrayList<AnonymousTicketDrawModel> ?: arrayListOf()
            lotteryOrderId = args.getLong("ARG_LOTTERY_ORDER_ID")
        }

        // TicketDrawDiffCallback lets submitList compare items. Here it receives only the single
        // initial list.
        myTicketsAdapter = TicketAdapter(TicketDrawDiffCallback.instance).apply {
            submitList(tickets)
        }

        setToolbarTitle(getString(StringResources.label_button_nav_lottery_ballot_check))
        setToolbarMenu(null)

        with(binding) {
            recyclerViewAnonymousTickets.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = myTicketsAdapter
            }

            // For example, order id 12345 becomes the string "12345" and is formatted into the
            // title resource.
            textViewAnonymousLotterySearchResultTitle.text = getString(
                StringResources.anonymous_lottery_search_result_title,
                lotteryOrderId.toString()
            )

            buttonBackToSearchByTicketNumber.setOnClickListener { backToSearch() }
        }

        analyticsWorker.track(ScreenViewEvent.Lottery.AnonymousTicket.QueryResult)
    }

    private fun backToSearch() {
        // Returns one step up the navigation graph.
        findNavController().navigateUp()
    }

}
