/*
 * Applies an observed value to the TBG detail sheet, with the mode code deciding how it is read:
 * mode 0 expects a Boolean, mode 1 a StudentState whose ordinal picks the layout, and any other
 * mode ignores the value and opens registration. Ordinals 1 to 4 show the root view and copy
 * image, title, expiry, amount and terms from args, then differ only in the action area.
 */
package com.branotra.sm.ui.account.student.campaign.reward

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.branotra.sm.data.student.StudentState
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.util.ext.loadImage
import app.resources.DrawableIds
import app.resources.StringResources

class TbgDetailStateHandler(
    private val sheet: StudentCampaignTbgDetailBottomSheet,
    private val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * These codes differ from TbgDetailClickListener's, which reuse small integers with other
     * meanings.
     */
    private val ssCompanies = 0
    private val ssSubMenus = 1

    override fun invoke(state: Any?): Any? {
        when (mode) {
            ssCompanies -> {
                // The cast throws on null or a non-Boolean value; false leaves the sheet
                // untouched.
                if (state as Boolean) {
                    sheet.showVerifiedState()
                }
            }
            // A null or non-StudentState value throws at the cast; an ordinal above 4 matches no
            // branch and changes nothing.
            ssSubMenus -> {
                // Branches follow the declaration order of StudentState
                when ((state as StudentState).ordinal) {
                    // Ordinal 0 only hides the root view, leaving its children as last set.
                    0 -> {
                        sheet.binding.rootView.isVisible = false
                    }
                    // Ordinal 1 hides the pick-up image and the action area, so no action is
                    // offered.
                    1 -> {
                        with(sheet) {
                            binding.rootView.isVisible = true
                            binding.pickUpStoreImage.isVisible = false
                            binding.vanImage.loadImage(args.imageUrl)
                            binding.deliveryDaysList.text = args.title
                            binding.timeText.text = args.expirationDate
                            binding.titleText.text = args.moneyAmount
                            binding.choiceButton.text = args.termsOfUse
                            binding.advancedInformationContainer.isVisible = false
                        }
                    }
                    // Ordinal 2 makes the action area an add-document button whose listener, mode
                    // 2, opens registration.
                    2 -> {
                        with(sheet) {
                            binding.rootView.isVisible = true
                            binding.pickUpStoreImage.isVisible = true
                            binding.vanImage.loadImage(args.imageUrl)
                            binding.deliveryDaysList.text = args.title
                            binding.timeText.text = args.expirationDate
                            binding.titleText.text = args.moneyAmount
                            binding.choiceButton.text = args.termsOfUse
                            binding.advancedInformationContainer.apply {
                                text = sheet.getString(StringResources.unimoney_student_verification_add_new_document)
                                setOnClickListener(TbgDetailClickListener(sheet, 2))
                            }
                        }
                    }
                    // Ordinal 3 fills the same fields, then picks the action area by args.isUsed.
                    3 -> {
                        with(sheet) {
                            binding.rootView.isVisible = true
                            binding.pickUpStoreImage.isVisible = true
                            binding.vanImage.loadImage(args.imageUrl)
                            binding.deliveryDaysList.text = args.title
                            binding.timeText.text = args.expirationDate
                            binding.titleText.text = args.moneyAmount
                            binding.choiceButton.text = args.termsOfUse
                            // A used campaign shows the verified look; an unused one gets the
                            // verified label and a plus icon, and this branch attaches no
                            // listener.
                            if (args.isUsed) {
                                showVerifiedState()
                            } else {
                                binding.advancedInformationContainer.text = getString(StringResources.student_tbg_campaigns_button_verified)
                                binding.advancedInformationContainer.icon =
                                    ContextCompat.getDrawable(requireContext(), DrawableIds.ic_food_regular_plus)
                            }
                        }
                    }
                    // Ordinal 4 is ordinal 2 with listener mode 3, which reaches the click
                    // listener's else branch and also opens registration.
                    4 -> {
                        with(sheet) {
                            binding.rootView.isVisible = true
                            binding.pickUpStoreImage.isVisible = true
                            binding.vanImage.loadImage(args.imageUrl)
                            binding.deliveryDaysList.text = args.title
                            binding.timeText.text = args.expirationDate
                            binding.titleText.text = args.moneyAmount
                            binding.choiceButton.text = args.termsOfUse
                            binding.advancedInformationContainer.apply {
                                text = sheet.getString(StringResources.unimoney_student_verification_add_new_document)
                                setOnClickListener(TbgDetailClickListener(sheet, 3))
                            }
                        }
                    }
                }
            }
            else -> sheet.openRegistration(StudentRegistrationPagerFragment())
        }
        // Function1<Any?, Any?> demands a return value, so Unit is returned.
        return Unit
    }
}
