/*
 * Shows how many referees there are and how many of them completed a first order, along with a
 * remote-config text. The screen has no bottom navigation, no toolbar actions and no navigation
 * icon. inflateBinding checks five required child views in turn. onViewCreated then sets the
 * title, fills the config text once and starts the stats load. setReferralStatsInfo formats the
 * counts each time referralStatsLiveData emits.
 */
package com.branotra.sm.ui.account.referral.statsscreen

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.ReferralStatsBinding
import com.branotra.sm.data.user.model.agreement.referral.ReferralStatsResponse
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class ReferralStatsFragment : Hilt_ReferralStatsFragment<ReferralStatsBinding>(LayoutIds.fragment_referral_stats) {

    private val viewModel: ReferralStatsViewModel by viewModels()

    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    // Binds the layout by hand and fails with the id of the first missing child view.
    override fun inflateBinding(view: View): ViewBinding {
        // id is reassigned before each lookup, so the exception below names the view that was
        // missing. The card and the illustration are only checked for presence and are not kept in
        // the binding.
        var id = ViewIds.cvReferralStats
        if (ViewBindings.findChildViewById<CardView>(view, id) != null) {
            id = ViewIds.ivReferralIllustration
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                val rootLayout = view as ConstraintLayout
                id = ViewIds.tvReferralPart6
                val tvReferralPart6 = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvReferralPart6 != null) {
                    id = ViewIds.tvReferralStatsBody
                    val tvReferralStatsBody = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvReferralStatsBody != null) {
                        id = ViewIds.tvReferralStatsTitle
                        val tvReferralStatsTitle = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvReferralStatsTitle != null) {
                            return ReferralStatsBinding(rootLayout, tvReferralPart6, tvReferralStatsBody, tvReferralStatsTitle)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationIcon(null)
        setToolbarTitle(getString(StringResources.invitation_status))

        // This is read once when the view is created. A missing key shows an empty text, and later
        // config changes are not picked up here.
        binding.tvReferralPart6.text = RemoteConfig.configMap["referralPagePart6"] ?: ""

        viewModel.fetchReferralStats()
        observe(viewModel.referralStatsLiveData, ::setReferralStatsInfo)
    }

    private fun setReferralStatsInfo(stats: ReferralStatsResponse) {
        // The response carries only counts; missing counts show as 0.
        binding.tvReferralStatsTitle.text =
            getString(com.branotra.sm.R.string.referral_stats_title, stats.refereeCount ?: 0)
        // For example, refereeCount 5 and refereeFirstOrderCompletedCount 2 pass 2 then 5 as the
        // format arguments; with both null, 0 and 0 are passed.
        binding.tvReferralStatsBody.text = getString(
            com.branotra.sm.R.string.referral_stats_description,
            stats.refereeFirstOrderCompletedCount ?: 0,
            stats.refereeCount ?: 0
        )
    }
}
