/*
 * Reacts to taps in the create-campaign sheet by changing the page, the checked quota card or the
 * view model's selection. Choosing a category writes selectedCampaign and then fires
 * enrollTrigger. Each quota tap leaves one card checked and reports its index, and the create
 * button enrolls whichever card is checked.
 */
package com.branotra.sm.ui.campaigns.create

import android.view.View
import com.branotra.sm.ui.common.exception.MakeSelectionException
import app.resources.AnimationIds

/**
 * Click listener for the campaign sheet; [action] selects which button it serves.
 */
class CampaignClickHandler(
    private val fragment: CreateCampaignFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Handle the select category button click
                val viewModel = fragment.viewModel
                val selectedCategory = fragment.campaignCategoryAdapter.selectedCategory
                // A null selection goes to the error stream as MakeSelectionException, and the
                // fragment's error handler shows it as a select-a-campaign toast. Otherwise
                // selectedCampaign is set before enrollTrigger fires, so the quota cards are
                // filled before the next page slides in.
                if (selectedCategory != null) {
                    viewModel.selectedCampaign.value = selectedCategory
                    viewModel.enrollTrigger.call()
                } else {
                    viewModel.errorLiveData.value = MakeSelectionException
                }
            }
            // Uses the same slide-back animation as the dialog's back press, but this path never
            // closes the sheet.
            1 -> {
                // Navigate to the previous screen
                val viewSwitcher = fragment.binding.viewSwitcher
                viewSwitcher.setInAnimation(viewSwitcher.context, AnimationIds.slide_in_left)
                viewSwitcher.setOutAnimation(viewSwitcher.context, AnimationIds.slide_out_right)
                viewSwitcher.showPrevious()
            }
            2 -> {
                // Select the first quota
                fragment.binding.firstQuotaCardView.isChecked = true
                fragment.binding.secondQuotaCardView.isChecked = false
                fragment.binding.thirdQuotaCardView.isChecked = false
                // Update the selected option
                fragment.viewModel.selectOption(0)
            }
            3 -> {
                // Select the second quota
                fragment.binding.secondQuotaCardView.isChecked = true
                fragment.binding.thirdQuotaCardView.isChecked = false
                fragment.binding.firstQuotaCardView.isChecked = false
                // Update the selected option
                fragment.viewModel.selectOption(1)
            }
            4 -> {
                // Select the third quota
                fragment.binding.thirdQuotaCardView.isChecked = true
                fragment.binding.firstQuotaCardView.isChecked = false
                fragment.binding.secondQuotaCardView.isChecked = false
                // Update the selected option
                fragment.viewModel.selectOption(2)
            }
            5 -> {
                // enroll the selected campaign
                if (fragment.binding.firstQuotaCardView.isChecked) {
                    fragment.viewModel.enrollSelectedOption(0)
                } else if (fragment.binding.secondQuotaCardView.isChecked) {
                    fragment.viewModel.enrollSelectedOption(1)
                } else if (fragment.binding.thirdQuotaCardView.isChecked) {
                    fragment.viewModel.enrollSelectedOption(2)
                } else {
                    fragment.viewModel.enrollSelectedOption(null)
                }
            }
            // Action 6 is the start-shopping button; action 7, the close icon, falls to the else
            // branch with the same effect.
            6 -> {
                // Close the dialog
                fragment.dismiss()
            }
            else -> {
                // Close the dialog
                fragment.dismiss()
            }
        }
    }
}
