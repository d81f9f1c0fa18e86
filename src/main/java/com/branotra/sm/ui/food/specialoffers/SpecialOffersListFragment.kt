/*
 * Shows a fixed list of eleven default-constructed Banner objects, with no network request. A tap
 * on any row opens SpecialOfferDetailFragment with that banner as its argument. onResume logs a
 * screen view on every resume, and onViewCreated sets the header and builds the list, adapter and
 * RecyclerView once per view.
 */
package com.branotra.sm.ui.food.specialoffers

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.RecyclerPanelBinding
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.util.DividerItemDecoration2
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter

@AndroidEntryPoint
class SpecialOffersListFragment : Hilt_SpecialOffersListFragment<RecyclerPanelBinding>(LayoutIds.fragment_special_offers_list) {

    init {
        showSearchBar = false
        showCartIcon = false
    }

    /**
     * Assigned in onViewCreated before the RecyclerView uses it.
     */
    lateinit var specialOffersAdapter: SpecialOffersAdapter

    // Binds the layout's views; reports the first one that is missing
    override fun inflateBinding(view: View): ViewBinding? {
        // The layout has a single required view, so id never changes and always names it in the
        // report.
        val id = ViewIds.recyclerViewSpecialOffersList
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerView != null) {
            return RecyclerPanelBinding(view as ConstraintLayout, recyclerView)
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onResume() {
        super.onResume()
        val screenViewEvent = ScreenViewEvent.FoodSpecialOffersList
        analyticsWorker.logScreenView(screenViewEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header
        setToolbarTitle(StringResources.special_offers_for_you)
        setToolbarSubtitle(null)

        val list: MutableList<Banner> = mutableListOf()
        // Every entry is a new Banner with its default field values, so the detail sheet shows
        // those defaults.
        repeat(11) { list.add(Banner()) }

        // UiCallbackHandler kind 21: a tapped offer opens its detail sheet.
        specialOffersAdapter = SpecialOffersAdapter(list) { banner: Any? ->
            val specialOfferDetailFragment = SpecialOfferDetailFragment()
            val bundle = Bundle()
            // The list holds only Banner objects, so this cast matches whatever the adapter passes
            // back. The key must match the one the detail fragment reads.
            bundle.putParcelable("special_offer_item", banner as Banner)
            specialOfferDetailFragment.arguments = bundle
            specialOfferDetailFragment.show(parentFragmentManager, "specialOfferDetailFragment")
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = specialOffersAdapter
        // Added once per onViewCreated call; unlike SpecialOffersFragment, no observer re-runs
        // this setup.
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(ContextCompat.getDrawable(requireContext(), DrawableIds.divider)))
    }
}
