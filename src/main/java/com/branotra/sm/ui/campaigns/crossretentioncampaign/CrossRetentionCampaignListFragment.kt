/*
 * Shows the user's goal campaigns in a Compose LazyColumn fed by the view model's goalCampaigns
 * LiveData. Clicking a goal pushes a details fragment that carries that goal.
 */
package com.branotra.sm.ui.campaigns.crossretentioncampaign

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CrossRetentionCampaignListFragment : Hilt_CrossRetentionCampaignListFragment() {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes.
     */
    val viewModel: CrossRetentionListViewModel by viewModels()

    @Composable
    override fun Content() {
        // Runs on every ON_RESUME, so the survey action fires each time the screen returns.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker(this@CrossRetentionCampaignListFragment, 15)()
        }
        // An empty initial list lets the column draw before goalCampaigns has a value.
        val campaigns = viewModel.goalCampaigns.observeAsState(initial = listOf())

        LazyColumn {
            goalCampaigns(campaigns = campaigns) { goal ->
                // Opens the goal's detail screen (as the student goal card's detail click does).
                fragmentBackStackManager.push(
                    CrossRetentionCampaignDetailsFragment().apply {
                        // bundleOf throws if goal is a type a Bundle cannot hold, such as one that
                        // is neither Parcelable nor Serializable.
                        arguments = bundleOf("ARG_PARAMETERS" to goal)
                    },
                    false
                )
            }
        }
    }
}
