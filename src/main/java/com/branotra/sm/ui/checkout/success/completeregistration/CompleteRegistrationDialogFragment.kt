/*
 * Bottom-sheet dialog that shows privacy and communication consent texts with bold clickable
 * parts, and registers the order when the button is tapped. Each span asks the view model for one
 * agreement. agreementLiveData then drives an alert, loadingState closes the sheet after
 * registration, and errorLiveData shows a toast. The order id is read from the arguments in
 * onCreate, before the view exists.
 */
package com.branotra.sm.ui.checkout.success.completeregistration

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import databindings.FragmentBottomSheetCompleteRegistrationBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.ui.misc.TitleConfig
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.branotra.sm.util.ext.makeClickableBold
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompleteRegistrationDialogFragment : Hilt_CompleteRegistrationDialogFragment<FragmentBottomSheetCompleteRegistrationBinding>(
    LayoutIds.fragment_bottom_sheet_complete_registration
) {
    var orderId: Long = 0

    val viewModel: CompleteRegistrationViewModel by viewModels()

    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            StringResources.sign_privacy_terms,
            StyleIds.TextAppearance_SanalMarket_Headline3,
            ColorResources.basic_color_900,
        )
    }

    override fun inflateBinding(view: View): FragmentBottomSheetCompleteRegistrationBinding {
        return FragmentBottomSheetCompleteRegistrationBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 for a missing key, so a missing id and missing arguments
            // both leave orderId at 0, and that 0 is what registration sends.
            orderId = it.getLong("ARG_ORDER_ID")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            // This text view's text is not set here, so a span from 0 to the title's length
            // assumes the existing text starts with the enlightenment title string.
            kvkkAgreementTextView.makeClickableBold(
                0,getString(StringResources.enlightenment_text_title).length
            ) {
                viewModel.getExplicitConsentAgreement(getString(StringResources.profile_agreement_text_title))
            }
            // Pieces 1 and 2 are joined without a space, while a space follows pieces 2 and 3. The
            // span offsets below are built from the same pieces and must change with them.
            privacyAgreementTextView.text = getString(StringResources.permission_privacy_terms_1) + getString(StringResources.permission_privacy_terms_2) +" "+
                    getString(StringResources.permission_privacy_terms_3) + " " + getString(StringResources.permission_privacy_terms_4)
            privacyAgreementTextView.makeClickableBold(
                0,(getString(StringResources.permission_privacy_terms_1)).length
            ) {
                viewModel.getKvkkAgreement(getString(StringResources.profile_agreement_text_title))
            }
            // This span covers piece 3. With pieces 1 and 2 of lengths 10 and 6, it runs from 17
            // to 17 plus the length of piece 3.
            privacyAgreementTextView.makeClickableBold(
                (getString(StringResources.permission_privacy_terms_1) + getString(StringResources.permission_privacy_terms_2) +" ").length,
                (getString(StringResources.permission_privacy_terms_1) + getString(StringResources.permission_privacy_terms_2) +" "+
                        getString(StringResources.permission_privacy_terms_3)).length
            ) {
                viewModel.getMembershipAgreement(getString(StringResources.profile_agreement_text_title))
            }
            communicationAgreementTextView.text = getString(StringResources.permission_communication_1) + " " + getString(StringResources.permission_communication_2) +" "+
                    getString(StringResources.permission_communication_3)
            // With a first piece of length 8, this span starts at 9 and ends at 9 plus the second
            // piece's length.
            communicationAgreementTextView.makeClickableBold(
                (getString(StringResources.permission_communication_1) + " ").length,
                (getString(StringResources.permission_communication_1) + " "+
                        getString(StringResources.permission_communication_2)).length
            ) {
                viewModel.getPersonalInfoAgreement(getString(StringResources.profile_agreement_text_title))
            }
        }

        with(viewModel){

            agreementLiveData.observe(viewLifecycleOwner, ::observeAgreement)
            loadingState.observe(viewLifecycleOwner, ::observeLoadingState)
            errorLiveData.observe(viewLifecycleOwner, ::observeError)

        }

        binding.registerButton.setOnClickListener {
            // The checkbox is read at tap time, so the value sent is whatever the user left
            // checked.
            viewModel.registerWithCommunicationAgreement(orderId, binding.communicationAgreementCheckBox.isChecked)
        }

    }

    // The pair holds the agreement text and its title.
    private fun observeAgreement(agreement: Pair<String?, String?>) {
        // A null text becomes an empty message, and FROM_HTML_MODE_LEGACY renders the agreement's
        // HTML markup.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(agreement.second)
            .setMessage(HtmlCompat.fromHtml(agreement.first.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    // Emitted once the registration has completed.
    private fun observeLoadingState(state: Any?) {
        // The emitted value is ignored, so any emission closes the sheet.
        dismiss()
    }

    private fun observeError(error: Any?) {
        // Uses a Throwable's message, falls back to toString when that message is null or the
        // error is not a Throwable, and shows nothing for a null error.
        val message = (error as? Throwable)?.message ?: error?.toString() ?: return
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


}
