/*
 * Shows the help and support screen: a header title, a contact information view and a vertical
 * list of items, each fed by its own LiveData from HelpAndSupportViewModel. inflateBinding builds
 * the binding only when all three required child views exist. onViewCreated wires the observers
 * and the list adapter, and onResume records analytics. Rendering of items and support info is
 * handed to HelpAndSupportActionListener instances created with this fragment.
 */
package com.branotra.sm.ui.account.helpandsupport

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.view.InformationView
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.HelpAndSupportBinding
import app.helpsupport.HelpAndSupportItem
import errors.ErrorReporter
import io.reactivex.Completable

@AndroidEntryPoint
class HelpAndSupportFragment : Hilt_HelpAndSupportFragment<HelpAndSupportBinding>(R.layout.fragment_help_and_support) {

    private val viewModel by viewModels<HelpAndSupportViewModel>()

    lateinit var adapter: HelpAndSupportItemDelegate

    // Binds the layout, reporting the first required child view that is missing
    override fun inflateBinding(view: View): ViewBinding? {
        // id is reassigned before each lookup, so on failure it names the first missing view; if
        // only the RecyclerView is missing, the report names recyclerViewHelpAndSupport.
        var id = R.id.informationViewHelpAndSupportContactNumber
        val informationView = ViewBindings.findChildViewById<InformationView>(view, id)
        if (informationView != null) {
            id = R.id.recyclerViewHelpAndSupport
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = R.id.textViewHelpAndSupportHeader
                // The header TextView is checked here but not kept in the binding; renderPageTitle
                // looks it up again from view.
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    return HelpAndSupportBinding(view as ConstraintLayout, informationView, recyclerView)
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onResume() {
        super.onResume()

        // Two analytics calls run on each resume: a direct screen view, then an AnalyticsEventTask
        // wrapped in a Completable and handed to execute.
        analyticsWorker.trackScreenView(ScreenViewEvent.HelpAndSupport)
        val tracker = analyticsWorker
        tracker.execute(
            Completable.fromAction(AnalyticsEventTask(tracker, 9))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing key reads as false.
        if (requireArguments().getBoolean("ARG_SHOW_BACK_BUTTON")) {
            setNavigationIcon(null)
        }

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again for each new view.
        viewModel.itemsLiveData.observe(
            viewLifecycleOwner,
            ::renderItems
        )

        viewModel.pageTitleLiveData.observe(
            viewLifecycleOwner,
            ::renderPageTitle
        )

        viewModel.supportInfoLiveData.observe(
            viewLifecycleOwner,
            ::renderInformationView
        )

        // A new adapter is created for each view, so it never outlives the RecyclerView it is
        // attached to.
        adapter = HelpAndSupportItemDelegate(HelpAndSupportActionListener(this, 3), 0)
        binding.recyclerViewHelpAndSupport.adapter = adapter
        binding.recyclerViewHelpAndSupport.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    }

    private fun renderItems(helpAndSupportItems: List<HelpAndSupportItem>) {
        HelpAndSupportActionListener(this, 0)(helpAndSupportItems)
    }

    private fun renderPageTitle(title: String) {
        // view?. makes this a no-op when the fragment currently has no view.
        view?.findViewById<TextView>(R.id.textViewHelpAndSupportHeader)?.text = title
    }

    /**
     * A null supportInfo shows the default contact info text.
     */
    private fun renderInformationView(supportInfo: String?) {
        HelpAndSupportActionListener(this, 2)(supportInfo)
    }

}
