/*
 * Renders flow emissions onto a StudentCampaignDetailBottomSheet's views, with one collector class
 * serving two flows chosen by mode. In mode 0 each StudentState decides whether the content shows,
 * which of the primary and secondary frames is visible, and where the add-document button leads,
 * while the image, title, expiry and terms come from the fragment's args. In other modes each
 * CampaignDetailAction switches the copy-code text between its copied and default look. Values are
 * cast without a check, so a collector must only collect a flow of the type its mode expects, or
 * the cast throws ClassCastException.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.StringResources
import com.branotra.sm.data.student.StudentState
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setRelativeDrawables
import com.branotra.sm.util.ext.setTextColorRes
import kotlinx.coroutines.flow.FlowCollector

class StudentCampaignStateCollector(
    val fragment: StudentCampaignDetailBottomSheet,
    val mode: Int
) : FlowCollector<Any?> {

    // Mode 0 renders the student state, any other mode renders the copy-code state.
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> with(fragment) {
                when (value as StudentState) {
                    StudentState.Loading -> {
                        // While loading, only the content is hidden; frames, image and texts keep
                        // whatever an earlier state set.
                        binding.contentLayout.isVisible = false
                    }

                    StudentState.Error -> {
                        binding.contentLayout.isVisible = true
                        // On error the campaign details still show, but both frames are hidden, so
                        // neither the promo button nor the add-document button is reachable.
                        binding.primaryFrame.visibility = View.GONE
                        binding.secondaryFrame.visibility = View.GONE
                        binding.imageView.loadImage(args.imageUrl)

                        binding.titleText.text = args.title
                        binding.expirationText.text = args.expirationDate
                        binding.termsText.text = args.termsOfUse
                    }

                    StudentState.Student -> {
                        binding.contentLayout.isVisible = true
                        binding.primaryFrame.visibility = View.VISIBLE
                        binding.secondaryFrame.visibility = View.GONE

                        // args.isUsed swaps the promo button for the used layout; for example,
                        // isUsed true hides promoButton and shows usedLayout.
                        binding.promoButton.isVisible = !args.isUsed
                        binding.usedLayout.isVisible = args.isUsed

                        binding.imageView.loadImage(args.imageUrl)

                        binding.titleText.text = args.title
                        binding.expirationText.text = args.expirationDate
                        binding.termsText.text = args.termsOfUse
                    }

                    // A pending file hides the primary frame and shows the secondary one, whose
                    // button leads to the document screen.
                    StudentState.Student_File_Pending -> {
                        binding.contentLayout.isVisible = true
                        binding.primaryFrame.visibility = View.GONE
                        binding.secondaryFrame.visibility = View.VISIBLE

                        binding.imageView.loadImage(args.imageUrl)

                        binding.titleText.text = args.title
                        binding.expirationText.text = args.expirationDate
                        binding.termsText.text = args.termsOfUse


                        // Both pending states set the same label here; only the click target
                        // differs between them.
                        binding.addDocumentButton.text =
                            getString(StringResources.unimoney_student_verification_add_new_document)
                        // setOnClickListener replaces any earlier listener, so moving between the
                        // two pending states retargets the same button.
                        binding.addDocumentButton.setOnClickListener { goToDocumentScreen() }
                    }

                    StudentState.Student_File_Panel_Pending -> {
                        binding.contentLayout.isVisible = true
                        binding.primaryFrame.visibility = View.GONE
                        binding.secondaryFrame.visibility = View.VISIBLE

                        binding.imageView.loadImage(args.imageUrl)

                        binding.titleText.text = args.title
                        binding.expirationText.text = args.expirationDate
                        binding.termsText.text = args.termsOfUse


                        binding.addDocumentButton.text =
                            getString(StringResources.unimoney_student_verification_add_new_document)
                        // Panel-pending sends the same button to goToPanelMtvScreen instead of the
                        // document screen.
                        binding.addDocumentButton.setOnClickListener { goToPanelMtvScreen() }
                    }
                }
            }

            else -> with(fragment) {
                val copyCodeText = binding.copyCodeText
                when (value as CampaignDetailAction) {
                    CampaignDetailAction.COPY_SUCCESS -> {
                        // Clicks stay off during the success look until a DEFAULT action arrives;
                        // copyStatusReset emits one five seconds after COPY_SUCCESS.
                        copyCodeText.isClickable = false
                        copyCodeText.setTextColorRes(ColorResources.success_700)
                        copyCodeText.text = getString(StringResources.coupon_code_copied)
                        // The icon tint uses the same success colour as the text, so label and
                        // icon match.
                        TextViewCompat.setCompoundDrawableTintList(
                            copyCodeText,
                            ColorStateList.valueOf(copyCodeText.context.getColor(ColorResources.success_700))
                        )
                        copyCodeText.setRelativeDrawables(end = DrawableIds.ic_check_circle_background)
                        // The same spacing_tiny dimension is applied in both branches, converted
                        // to whole pixels.
                        copyCodeText.compoundDrawablePadding =
                            copyCodeText.resources.getDimensionPixelSize(DimensionResources.spacing_tiny)
                    }

                    // DEFAULT resets all six properties COPY_SUCCESS changed: clickability, text,
                    // text colour, tint, end icon and padding.
                    CampaignDetailAction.DEFAULT -> {
                        copyCodeText.isClickable = true
                        copyCodeText.text = getString(StringResources.copy_code_underlined)
                        // In this state the text is black while the icon tint uses basic_700.
                        copyCodeText.setTextColorRes(ColorResources.black)
                        TextViewCompat.setCompoundDrawableTintList(
                            copyCodeText,
                            ColorStateList.valueOf(copyCodeText.context.getColor(ColorResources.basic_700))
                        )
                        copyCodeText.setRelativeDrawables(end = DrawableIds.ic_copy_black_border)
                        copyCodeText.compoundDrawablePadding =
                            copyCodeText.resources.getDimensionPixelSize(DimensionResources.spacing_tiny)
                    }
                }
            }
        }
    }
}
