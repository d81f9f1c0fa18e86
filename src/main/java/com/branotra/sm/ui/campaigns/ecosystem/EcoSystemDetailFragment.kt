/*
 * Fragment that lists the steps of an ecosystem campaign. onCreate reads the campaign from the
 * arguments, or falls back to an empty EcoSystemCampaign. onViewCreated sets the toolbar and fills
 * the adapter. Tapping an item in the adapter supplies a fragment, which is pushed through
 * fragmentBackStackManager.
 */
package com.branotra.sm.ui.campaigns.ecosystem

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DualRecyclerBinding2
import app.resources.LayoutIds
import app.resources.StringResources
import app.tasks2.EcoSystemCampaignAdapter
import app.tasks2.EcoSystemHeaderItem
import app.tasks2.Task
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign
import com.branotra.sm.util.ext.getParcelableSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EcoSystemDetailFragment :
    Hilt_EcoSystemDetailFragment<DualRecyclerBinding2>(LayoutIds.fragment_ecosystem_detail) {

    /**
     * Assigned in onCreate, so it must not be read before then.
     */
    lateinit var ecoSystemCampaign: EcoSystemCampaign

    override fun inflateBinding(view: View) =
        DualRecyclerBinding2(view as RecyclerView, view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives a default campaign instead of a failure.
        ecoSystemCampaign = arguments?.getParcelableSafe("ARGS_ECOSYSTEM_CAMPAIGN", EcoSystemCampaign::class.java)
            ?: EcoSystemCampaign()
    }

    /**
     * Created with the fragment instance, so it lives across view re-creation. The false argument
     * is passed on unchanged to addFragment.
     */
    val adapter = EcoSystemCampaignAdapter { fragment: Fragment -> fragmentBackStackManager.addFragment(fragment, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.ecosystem_campaigns_tasks_waiting_for_you)
        setToolbarSubtitle(null)
        adapter.campaign = ecoSystemCampaign
        // Campaign steps first, followed by the trailing item.
        adapter.items = (ecoSystemCampaign.campaignSteps?.map(::Task) ?: listOf()) + listOf(EcoSystemHeaderItem)
        // The whole list is replaced, so a full refresh is issued. A campaign with null steps
        // still shows the single trailing item.
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter
    }
}
