/*
 * Handles the back button for a campaign bottom sheet, with the behaviour picked by variant.
 * Variant 0 expects a CreateCampaignFragment and walks its view switcher back one page, closing
 * the sheet instead when it is on child 0 or child 2. Any other variant closes the sheet only when
 * the fragment reports it is dismissible.
 */
package com.branotra.sm.ui.campaigns.create

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment
import app.resources.AnimationIds

class CampaignBottomSheetDialog(
    private val fragment: BaseBindingBottomSheetDialogFragment<*>,
    context: Context,
    themeResId: Int,
    private val variant: Int,
) : BottomSheetDialog(context, themeResId) {
    override fun onBackPressed() {
        when (variant) {
            0 -> {
                val viewSwitcher = (fragment as CreateCampaignFragment).binding.viewSwitcher
                // Children 0 and 2 have no earlier step, so back closes the sheet there; on any
                // other child it slides back one page.
                if ((viewSwitcher.currentView == viewSwitcher.getChildAt(0)) ||
                    (viewSwitcher.currentView == viewSwitcher.getChildAt(2))) {
                    dismiss()
                }
                else {
                    viewSwitcher.setInAnimation(viewSwitcher.context, AnimationIds.slide_in_left)
                    viewSwitcher.setOutAnimation(viewSwitcher.context, AnimationIds.slide_out_right)
                    viewSwitcher.showPrevious()
                }
            }
            else -> {
                if (fragment.dismissible)  fragment.dismissSheet()
            }
        }
    }
}
