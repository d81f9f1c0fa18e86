/*
 * Applies values from the create-campaign view model's streams to the fragment's views, with one
 * action code per stream. It shows error toasts, fills the category grid, lays out up to three
 * quota cards for the chosen category, and toggles the loading state. It also moves the page
 * forward, shows the reward of the picked option and fills the success texts after enrollment.
 * Each value arrives as Any? and is cast to the type its stream carries, so wiring a handler to
 * the wrong stream fails with a ClassCastException.
 */
package com.branotra.sm.ui.campaigns.create

import android.view.View
import android.widget.Toast
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.CampaignAddedToMoneyCard
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.user.model.KkyCampaignRaw
import com.branotra.sm.data.user.model.KkyOptionRaw
import com.branotra.sm.ui.common.exception.MakeSelectionException
import com.branotra.sm.util.ext.makeBoldSpan
import com.branotra.sm.util.ext.underlineText
import app.resources.AnimationIds
import app.resources.StringResources

/**
 * Handles the view model's observed values; [action] selects which stream the value came from.
 */
class CampaignEventHandler(
    private val fragment: CreateCampaignFragment,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Only the two known error types produce a toast; a null value or any other
                // Throwable leaves the screen unchanged.
                val error = value as Throwable?
                if (error is MakeSelectionException) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringResources.error_select_a_campaign),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (error is ServiceException) {
                    // A service error with a null or empty message falls back to the generic text
                    // rather than showing a blank toast.
                    if (error.message.isNullOrEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(StringResources.error_message_general),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(fragment.requireContext(), error.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            1 -> {
                // Handle the category list
                fragment.run {
                    campaignCategoryAdapter.run {
                        @Suppress("UNCHECKED_CAST")
                        val list = value as List<KkyCampaignRaw>
                        // The adapter's list is replaced in place rather than appended to. The
                        // continue button, made invisible when the view was set up, appears only
                        // once a list has arrived.
                        items.clear()
                        items.addAll(list)
                        notifyDataSetChanged()
                    }
                    binding.selectCategoryButton.visibility = View.VISIBLE
                }
            }
            2 -> {
                val campaignRaw = value as KkyCampaignRaw
                // The name is wrapped in curly quotes, so Food is shown as “Food”.
                fragment.binding.categoryTextView.text = "“${campaignRaw.externalCategoryName}”"
                // Only the first three options are shown and extra ones are ignored. All cards
                // are hidden and unchecked first, so a shorter list leaves the remaining cards
                // hidden and no card keeps an earlier category's choice.
                fragment.binding.firstQuotaCardView.visibility = View.GONE
                fragment.binding.secondQuotaCardView.visibility = View.GONE
                fragment.binding.thirdQuotaCardView.visibility = View.GONE
                fragment.binding.firstQuotaCardView.isChecked = false
                fragment.binding.secondQuotaCardView.isChecked = false
                fragment.binding.thirdQuotaCardView.isChecked = false
                // With two options, for example, indexes 0 and 1 show the first and second cards,
                // and the third stays hidden from the reset above.
                campaignRaw.kkyOptions.forEachIndexed { index, kkyOptionRaw ->
                    when (index) {
                        0 -> {
                            // Show the first option
                            fragment.binding.firstQuotaCardView.visibility = View.VISIBLE
                            fragment.binding.firstQuotaTextView.text = fragment.getString(StringResources.quota, kkyOptionRaw.quota)
                        }
                        1 -> {
                            // Show the second option
                            fragment.binding.secondQuotaCardView.visibility = View.VISIBLE
                            fragment.binding.secondQuotaTextView.text = fragment.getString(StringResources.quota, kkyOptionRaw.quota)
                        }
                        2 -> {
                            // Show the third option
                            fragment.binding.thirdQuotaCardView.visibility = View.VISIBLE
                            fragment.binding.thirdQuotaTextView.text = fragment.getString(StringResources.quota, kkyOptionRaw.quota)
                        }
                    }
                }
            }
            3 -> {
                // Handle the loading state
                val loading = value as Boolean
                fragment.binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
                fragment.binding.viewSwitcher.visibility = if (!loading) View.VISIBLE else View.GONE
            }
            4 -> {
                // Move to the next page
                val viewSwitcher = fragment.binding.viewSwitcher
                viewSwitcher.setInAnimation(viewSwitcher.context, AnimationIds.slide_in_right)
                viewSwitcher.setOutAnimation(viewSwitcher.context, AnimationIds.slide_out_left)
                viewSwitcher.showNext()
            }
            5 -> {
                // Display the selected option
                val option = value as KkyOptionRaw
                // Only the option's prize is read here; its quota is already shown on the card.
                fragment.binding.rewardTextView.text = fragment.getString(StringResources.money_reward, option.prize)
            }
            else -> {
                // Handle the enroll response
                val campaignInfo = value as Pair<*, *>
                // The bus event wraps the campaign from the fragment's arguments, not the category
                // held in the pair.
                AppEventBus.post(CampaignAddedToMoneyCard(fragment.campaign))
                fragment.binding.successRewardTextView.text = fragment.getString(
                    StringResources.money_reward,
                    (campaignInfo.second as KkyOptionRaw).prize
                )
                val categoryName = "“${(campaignInfo.first as KkyCampaignRaw).externalCategoryName}”"
                val firstPart = fragment.getString(
                    StringResources.kky_success_description_1,
                    categoryName
                )
                val description = fragment.getString(
                    StringResources.kky_success_description_2,
                    firstPart,
                    (campaignInfo.second as KkyOptionRaw).quota.toString() + "₺"
                )
                fragment.binding.successDescriptionTextView.text = description
                // Bold the category name, then underline the text after the first part
                fragment.binding.successDescriptionTextView.makeBoldSpan(0, categoryName.length)
                fragment.binding.successDescriptionTextView.underlineText(
                    firstPart.length,
                    description.length
                )
            }
        }
    }
}
