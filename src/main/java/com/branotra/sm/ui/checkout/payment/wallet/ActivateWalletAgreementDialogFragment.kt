/*
 * Shows a dialog in which the user must tick an agreement checkbox before the wallet is activated.
 * In onViewCreated, the part of the agreement text that matches the agreement-name string becomes
 * a clickable span that opens the agreement sheet, and a tap on the text toggles the checkbox. The
 * sheet needs the agreement text from the view model's agreementsLiveData. If that text has not
 * loaded, a load is launched and agreementsRequested marks the request as pending, so the observer
 * opens the sheet once a non-null value arrives. The activate button either dismisses the dialog
 * and calls the view model, or shows the error text.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import eg.FragmentActivateWalletAgreementBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.ui.checkout.payment.DialogShowListener
import com.branotra.sm.util.ext.findRange
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.ui.membershipagreement.AgreementBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig

@AndroidEntryPoint
internal class ActivateWalletAgreementDialogFragment : Hilt_ActivateWalletAgreementDialogFragment<FragmentActivateWalletAgreementBinding>(
    LayoutIds.fragment_activate_wallet_agreement
) {

    /**
     * This TitleConfig titles this dialog and is also passed to the agreement sheet, so both show
     * the same title.
     */
    override fun getHeaderStyle(): TitleConfig =
        TitleConfig(
            titleRes = StringResources.activate_wallet_agreement_title,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
            titleColorRes = ColorResources.basic_color_900
        )

    val viewModel: ActivateWalletAgreementViewModel by viewModels()

    /**
     * Becomes true only when the sheet was asked for before the text had loaded. The observer
     * clears it when it opens the sheet, so later emissions of agreementsLiveData do not reopen
     * the sheet.
     */
    private var agreementsRequested = false

    // Binds the layout's views; fails with the id of the first missing one
    override fun inflateBinding(view: View): ViewBinding {
        // Each lookup first stores its id in missingId. A failed lookup's return@run leaves only
        // the run block, so control falls through to the throw with that id still set; a binding
        // is returned only if every lookup succeeds.
        var missingId = ViewIds.buttonActivateAgreement
        run {
            val buttonActivateAgreement =
                ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = ViewIds.checkboxAgreement
            val checkboxAgreement =
                ViewBindings.findChildViewById<MaterialCheckBox>(view, missingId) ?: return@run
            missingId = ViewIds.dividerActions
            val dividerActions = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = ViewIds.logoWalletAdvantages
            // These lookups only check that the view exists; their results are not kept.
            ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run
            missingId = ViewIds.logoWalletEasyReturn
            ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run
            missingId = ViewIds.logoWalletSecureFatPayment
            ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewAgreement
            val textViewAgreement =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewWalletAgreementErrorText
            val textViewWalletAgreementErrorText =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textWalletAdvantages
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textWalletEasyReturn
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textWalletSecureFatPayment
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.titleWalletAdvantages
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.titleWalletEasyReturn
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.titleWalletSecureFatPayment
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            return FragmentActivateWalletAgreementBinding(view, null)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(5))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The span is built only while a context is present, because getString below needs the
            // fragment attached.
            context?.let {
                val text = textViewAgreement.text.toString()
                val subtext = getString(StringResources.wallet_pre_info_agreement)
                // The end passed to setSpan is range.second + 1, which means second is taken as
                // the inclusive last index. For example, a match covering characters 10 through 24
                // sets the span over 10 to 25, exclusive. When the subtext is not found, the text
                // stays plain.
                val range = text.findRange(subtext)
                if (range != null) {
                    val spannableString = SpannableString(text)
                    spannableString.setSpan(
                        WalletClickableSpan(::openWalletAgreementBottomSheet),
                        range.first,
                        range.second + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textViewAgreement.text = spannableString
                    // Without LinkMovementMethod, taps are not sent to the ClickableSpan and the
                    // link does nothing.
                    textViewAgreement.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            textViewAgreement.setOnClickListener {
                checkboxAgreement.isChecked = !checkboxAgreement.isChecked
            }
            buttonActivateAgreement.setOnClickListener { activateWallet() }

            // The observer is tied to viewLifecycleOwner and removed along with the view. Its
            // handler finishes any request that openWalletAgreementBottomSheet left pending.
            viewModel.agreementsLiveData.observe(viewLifecycleOwner, ::handleAgreementsResource)
        }
    }

    /**
     * Opens the agreement sheet once the requested agreement text has loaded (non-null). A null
     * value, or one delivered without a pending request, is ignored.
     */
    private fun handleAgreementsResource(agreements: Any?) {
        if (agreements != null && agreementsRequested) {
            agreementsRequested = false
            openWalletAgreementBottomSheet()
        }
    }

    /**
     * Shows the loaded agreement text in the agreement sheet; before it has loaded, the text is
     * requested and the observer above opens the sheet when it arrives.
     */
    private fun openWalletAgreementBottomSheet() {
        // Because of as?, a value that is not a String counts as not loaded and starts another
        // load.
        val content = viewModel.agreementsLiveData.value as? String
        if (content == null) {
            agreementsRequested = true
            viewModel.launchInScopeWithDefaults { WalletAgreementLoader(viewModel).load() }
            return
        }
        // The sheet goes into childFragmentManager, tagged with its class's simple name, and
        // receives the loaded text before it is shown.
        AgreementBottomSheetDialogFragment(getHeaderStyle()).apply { agreementContent = content }
            .show(childFragmentManager, AgreementBottomSheetDialogFragment::class.java.simpleName)
    }

    private fun activateWallet() {
        // The error text is only ever made visible here; nothing in this class hides it again
        // after the box is ticked.
        if (binding.checkboxAgreement.isChecked) {
            // The dialog is dismissed first, then the view model is asked to activate the wallet
            // and then to request it, in that order.
            dismiss()
            viewModel.activateWallet()
            viewModel.requestWallet()
        } else {
            binding.textViewWalletAgreementErrorText.visibility = View.VISIBLE
        }
    }
}
