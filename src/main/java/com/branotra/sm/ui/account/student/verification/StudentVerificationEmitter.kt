/*
 * Turns values from three flows into UI changes on the student verification fragment, and each
 * instance handles just the flow its kind was built for. A bus event reloads student status and
 * shows a bottom sheet with custom texts. A campaign list fills the brand campaign adapter. A goal
 * state fills or hides the cross-retention card. Everything reads and writes fragment state such
 * as its binding, adapter, view model and handlers. Because the views are touched directly, emit
 * has to run while the fragment's view binding exists, and the lifecycle-bound collectors in the
 * sibling files supply that.
 */
package com.branotra.sm.ui.account.student.verification

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.branotra.sm.bus.StudentBusEvent
import androidx.core.os.bundleOf
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignDetailsFragment
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.campaign.model.CampaignType
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.toCrossRetentionProgressIndicatorParams
import com.branotra.sm.data.user.model.goals.CrossRetentionDeepLinkType
import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.data.user.model.goals.ProgressType
import com.branotra.sm.ui.account.student.info.StudentInfoBottomSheetFragment
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import coil3.request.allowHardware
import com.branotra.sm.util.ext.locationInfoOf
import app.binding2.FragmentStudentVerificationBinding
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ColorResources
import app.resources.StringResources
import state.LoadedState
import state.UserGoalEmpty
import state.UserGoalState

// kind selects the handled flow: 0 = bus events, 1 = campaigns, else = user goal state
class StudentVerificationEmitter(
    private val fragment: StudentVerificationStateFragment,
    private val kind: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // Only a StudentBusEvent may reach this branch. Any other value throws
                // ClassCastException here.
                value as StudentBusEvent
                fragment.viewModel.loadStudentStatus()
                // Each text is looked up by a custom-text key, with a string resource passed in as
                // the fallback value.
                val title = fragment.viewModel.findCustomText(
                    CustomText.UniMoneyApprovalStageDrawerTitle,
                    fragment.getString(StringResources.unimoney_student_info_welcome_text_title)
                )
                val description = fragment.viewModel.findCustomText(
                    CustomText.UniMoneyApprovalStageDrawer,
                    fragment.getString(StringResources.unimoney_student_info_welcome_text)
                )
                val actionText = fragment.viewModel.findCustomText(
                    CustomText.UniMoneyApprovalStageDrawerButton,
                    fragment.getString(StringResources.unimoney_student_info_action_welcome)
                )
                // Title and description are joined by a newline into one text, and a null action
                // text becomes an empty string.
                val arguments = StudentInfoBottomSheetFragment.Arguments(
                    "$title\n$description",
                    actionText.orEmpty(),
                    { }
                )
                StudentInfoBottomSheetFragment().apply {
                    // The arguments travel as a Parcelable under the key "ARGS", and the sheet is
                    // shown on the child fragment manager with a fixed tag.
                    this.arguments = Bundle().apply { putParcelable("ARGS", arguments) }
                }.show(
                    fragment.childFragmentManager,
                    "StudentInfoBottomSheetFragment"
                )
            }
            1 -> {
                // The cast to a generic list is unchecked at runtime, so only a non-list value
                // fails here; wrong element types would fail later when they are read.
                val iterable = value as List<Pair<CampaignType, Campaign>>
                val adapterItems = ArrayList<Campaign>()
                // Only BrandCoop campaigns are kept, in list order; for example, three pairs of
                // which two are BrandCoop give the adapter those two campaigns.
                for (element in iterable) {
                    if (element.first is CampaignType.BrandCoop) {
                        adapterItems.add(element.second)
                    }
                }
                val binding = fragment.binding as FragmentStudentVerificationBinding
                // With no brand campaigns the section is hidden and the adapter keeps whatever
                // items it had before.
                if (adapterItems.isEmpty()) {
                    binding.brandCampaigns.root.visibility = View.GONE
                    return
                } else {
                    binding.brandCampaigns.root.visibility = View.VISIBLE
                    val adapter = fragment.brandCampaignAdapter
                    adapter.items = adapterItems
                    // The whole list is replaced, so the full adapter is redrawn.
                    adapter.notifyDataSetChanged()
                    return
                }
            }
            else -> {
                val state = value as UserGoalState
                val binding = fragment.binding as FragmentStudentVerificationBinding
                when {
                    // Only an empty goal or a LoadedState is accepted; any other UserGoalState
                    // throws.
                    state == UserGoalEmpty -> {
                        binding.crossRetention.root.visibility = View.GONE
                        return
                    }

                    state !is LoadedState -> {
                        throw NoWhenBranchMatchedException()
                    }

                    else -> {
                        val binding2 = binding.crossRetention
                        binding2.root.visibility = View.VISIBLE
                        val userGoal = state.userGoalModel
                        // While the progress indicator is still loading, a new goal is ignored
                        // unless it sets forceDraw, and the card stays as it was.
                        if (binding.crossRetention.crossRetentionProgressIndicator.isLoading && !userGoal.forceDraw) {
                            return
                        } else {
                            val locationInfo = locationInfoOf(fragment.viewModel)
                            // A null location gives a null area type, which counts as not
                            // FOUNDATION; so the card is shown unless the area is FOUNDATION or
                            // the progress type is INVALID.
                            val isVisible = locationInfo?.serviceAreaObjectType != ServiceArea.FOUNDATION &&
                                userGoal.type != ProgressType.INVALID
                            val photo = binding2.cardViewCrossRetentionSponsoredLogo
                            val progress = binding2.crossRetentionProgressIndicator
                            val price = binding2.textViewCrossRetentionTotalEarningText
                            val cTaButton = binding2.buttonCrossRetentionCallToAction
                            binding2.root.visibility = if (isVisible) View.VISIBLE else View.GONE
                            if (!isVisible) {
                                return
                            } else {
                                // The progress indicator is reset to hidden and turned on again
                                // only when the goal carries a redirecting deep-link type.
                                fragment.setProgressVisible(false)
                                if (userGoal.deepLinkType != CrossRetentionDeepLinkType.NOTREDIRECTED.value) {
                                    fragment.setProgressVisible(true)
                                    val source = CompanyStore.CompanyType.fromId(userGoal.company)
                                    // The company id picks a brand colour, and any unrecognised id
                                    // falls back to the primary brand colour.
                                    val primaryColor = when (source) {
                                        CompanyStore.CompanyType.SANALMARKET -> ColorResources.brand_color_primary_700
                                        CompanyStore.CompanyType.HEMEN -> ColorResources.brand_color_hemen_700
                                        CompanyStore.CompanyType.YEMEK -> ColorResources.brand_color_yemek_700
                                        CompanyStore.CompanyType.TAZEDIREKT -> ColorResources.brand_color_tazedirekt_700
                                        CompanyStore.CompanyType.MACROCENTER -> ColorResources.brand_color_macro_online_700
                                        CompanyStore.CompanyType.MION -> ColorResources.brand_colors_mion_700
                                        else -> ColorResources.brand_color_primary_700
                                    }
                                    binding2.textViewCrossRetentionVerticalDirection.apply {
                                        text = fragment.companyLanguageHelper.getNavigationLabel(userGoal.company)
                                        setTextColor(ContextCompat.getColor(fragment.requireContext(), primaryColor))
                                    }
                                    binding2.imageViewCrossRetentionNavigateCompany.drawable.setTint(
                                        ContextCompat.getColor(
                                            fragment.requireContext(),
                                            primaryColor
                                        )
                                    )
                                    // Tapping the direction row publishes the goal's deep link
                                    // through the fragment's deep-link handler.
                                    binding2.linearLayoutCrossRetentionVerticalDirectionContainer.setOnClickListener { fragment.deepLinkHandler.resolveAndPublish(DeepLinkArgs(userGoal.deepLink)) }
                                }
                                // The indicator parameters are derived from the same goal, so they
                                // are refreshed on every redraw that gets this far.
                                val viewParams = userGoal.toCrossRetentionProgressIndicatorParams()
                                progress.setParams(viewParams)
                                val displayType = userGoal.displayType
                                // With a TOTAL display type the earning text is shown and the
                                // indicator width is set to 0; in every other type the text is
                                // hidden and the indicator spans MATCH_PARENT.
                                if (displayType == DisplayType.TOTAL) {
                                    price.visibility = View.VISIBLE
                                    price.text = userGoal.totalEarningText
                                    // A view with no layout params throws a NullPointerException
                                    // here and in the other branch.
                                    val layoutParams = progress.layoutParams
                                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                    layoutParams.width = 0
                                    progress.layoutParams = layoutParams
                                } else {
                                    price.visibility = View.GONE
                                    val layoutParams = progress.layoutParams
                                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                    progress.layoutParams = layoutParams
                                }
                                // A null summary text is replaced by an empty string before the
                                // HTML is parsed.
                                binding2.textViewCrossRetentionProgressSummary.text = (userGoal.progressSummary.progressSummaryText ?: "").fromHtml()
                                binding2.titleText.text = userGoal.title
                                val isSponsored = userGoal.sponsored
                                val animatedCta = binding2.textViewCrossRetentionSponsoredTitle
                                // For a sponsored goal the title and logo card are shown, and the
                                // logo loads with hardware bitmaps turned off in the Coil request;
                                // otherwise both are hidden.
                                if (isSponsored) {
                                    animatedCta.visibility = View.VISIBLE
                                    photo.visibility = View.VISIBLE
                                    binding2.imageViewCrossRetentionSponsoredLogo.loadImage(userGoal.logoUrl) { it.allowHardware(false) }
                                } else {
                                    animatedCta.visibility = View.GONE
                                    photo.visibility = View.GONE
                                }
                                // A new details fragment is built on each tap and pushed onto the
                                // fragment's back stack manager.
                                binding2.imageViewCrossRetentionNavigateDetails.setOnClickListener {
                                    // The goal is passed under "ARG_PARAMETERS" to the campaign details.
                                    fragment.fragmentBackStackManager.push(CrossRetentionCampaignDetailsFragment().apply {
                                        arguments = bundleOf("ARG_PARAMETERS" to userGoal)
                                    }, false)
                                }
                                binding2.textViewCrossRetentionDescription.text = userGoal.description.fromHtml()
                                val ctaButtonUrl = userGoal.callToActionUrl
                                // An empty call-to-action URL hides the button, but its text and
                                // click listener are still set.
                                cTaButton.visibility = if (ctaButtonUrl.length > 0) View.VISIBLE else View.GONE
                                cTaButton.text = userGoal.callToActionName
                                cTaButton.setOnClickListener { fragment.deepLinkHandler.resolveAndPublish(DeepLinkArgs(userGoal.callToActionUrl)) }
                                // The earning text colour reflects completion: success colour when
                                // the goal is completed, tertiary text colour otherwise.
                                if (userGoal.isCompleted()) {
                                    price.setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorResources.success_700))
                                }
                                else {
                                    price.setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorResources.text_tertiary))
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
    }
}
