/*
 * Handles a click on a student goal by sending the user to one of three destinations picked by
 * mode. The two link modes publish a link from the goal through the fragment's deepLinkDispatcher.
 * The campaign mode pushes a details fragment onto the fragment's back stack, with the goal passed
 * as its argument.
 */
package com.branotra.sm.ui.account.student.verification

import android.view.View
import androidx.core.os.bundleOf
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignDetailsFragment
import navigation.FragmentBackStackManager

class StudentGoalClickListener : View.OnClickListener {
	// 0: open the goal's deep link, 1: open the campaign details, otherwise: open the call-to-action URL
	val mode: Int
	val goal: UserGoalModel
	val fragment: StudentVerificationStateFragment

	constructor(goal: UserGoalModel, fragment: StudentVerificationStateFragment, mode: Int) {
		this.mode = mode
		this.goal = goal
		this.fragment = fragment
	}

	/**
	 * Always uses the campaign-details mode, so listeners built this way open
	 * CrossRetentionCampaignDetailsFragment.
	 */
	constructor(fragment: StudentVerificationStateFragment, goal: UserGoalModel) {
		this.mode = 1
		this.fragment = fragment
		this.goal = goal
	}

	override fun onClick(view: View) {
		when (this.mode) {
			0 -> {
				this.fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(this.goal.deepLink))
				return
			}
			1 -> {
				val fragmentBackStackManager: FragmentBackStackManager =
					this.fragment.getFragmentBackStackManager()
				val crossRetentionCampaignDetailsFragment = CrossRetentionCampaignDetailsFragment()
				crossRetentionCampaignDetailsFragment.setArguments(
					bundleOf(
						"ARG_PARAMETERS" to this.goal
					)
				)
				fragmentBackStackManager.push(crossRetentionCampaignDetailsFragment, false)
				return
			}
			else -> {
				this.fragment.deepLinkDispatcher
					.resolveAndPublish(DeepLinkArgs(this.goal.callToActionUrl))
				return
			}
		}
	}
}
