/*
 * Shows a bottom sheet that asks the user to confirm account deletion. Its title, detail, expiry
 * date and proceed-button texts come from AccountDeleteViewModel2. Tapping proceed starts
 * deleteAccountCoroutine on that view model. A stateHolder emission then opens the "request
 * received" sheet, and an errorLiveData value only closes this one. Cancel closes the sheet
 * without touching the view model. The binding is built from four child views looked up by ID; if
 * one is missing, inflateBinding reports it and returns null.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.ui.misc.TitleConfig
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.binding2.AccountDeleteConfirmationBinding
import errors.ErrorReporter
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

class AccountDeleteConfirmationBottomSheetDialogFragment :
    Hilt_AccountDeleteConfirmationBottomSheetDialogFragment<AccountDeleteConfirmationBinding>(
        LayoutIds.fragment_bottom_sheet_delete_confirmation
    ) {

    /**
     * Scoped to this sheet by viewModels(), so the delete request and its outcome belong to this
     * sheet's own view model instance.
     */
    private val viewModel: AccountDeleteViewModel2 by viewModels()

    /**
     * Only the starting header; setTitle replaces the title text whenever titleText emits.
     */
    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            titleRes = StringResources.confirmation_delete_account_title,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
            titleColorRes = ColorResources.basic_color_900,
        )
    }

    // Reports the first required view that is missing from the layout.
    override fun inflateBinding(view: View): AccountDeleteConfirmationBinding? {
        // missingId is moved on before each lookup, so when a lookup fails it holds that view's
        // ID. For example, if buttonCancel is found but buttonProceedToDeleteAccount is not, the
        // report names buttonProceedToDeleteAccount.
        var missingId = ViewIds.buttonCancel
        val buttonCancel = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
        if (buttonCancel != null) {
            missingId = ViewIds.buttonProceedToDeleteAccount
            val buttonProceed = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
            if (buttonProceed != null) {
                // The root cast runs only after both buttons are found; a root that is not a
                // LinearLayout throws ClassCastException here rather than being reported.
                val root = view as LinearLayout
                missingId = ViewIds.textViewBottomSheetDeleteConfirmationDetail
                val detail = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                if (detail != null) {
                    missingId = ViewIds.textViewBottomSheetDeleteConfirmationExpireDate
                    val expireDate = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                    if (expireDate != null) {
                        return AccountDeleteConfirmationBinding(
                            root = root,
                            buttonCancel = buttonCancel,
                            buttonProceedToDeleteAccount = buttonProceed,
                            textViewBottomSheetDeleteConfirmationDetail = detail,
                            textViewBottomSheetDeleteConfirmationExpireDate = expireDate,
                        )
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its resource name, so the report names the
        // view instead of a bare number.
        ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonVisible(true)
        // stateHolder is emitted only after the delete call completes: the "request received" sheet
        // opens beside this one (the parent manager is AccountDeleteFragment's child manager), then
        // this one closes.
        viewModel.stateHolder.observe(viewLifecycleOwner) {
            AccountDeleteRequestedBottomSheetDialogFragment().showNow(parentFragmentManager, "DeleteRequestedBottomSheetDialogFragment")
            dismiss()
        }
        // The expiry date is set as emitted, while the other three texts are wrapped values read
        // through .value.
        observe(viewModel.expirationDate) {
            binding.textViewBottomSheetDeleteConfirmationExpireDate.text = it
        }
        observe(viewModel.titleText) {
            setTitle(it.value)
        }
        observe(viewModel.detailText) {
            binding.textViewBottomSheetDeleteConfirmationDetail.text = it.value
        }
        observe(viewModel.buttonText) {
            binding.buttonProceedToDeleteAccount.text = it.value
        }
        // A failure closes the sheet without opening the requested sheet, so the user is left on
        // AccountDeleteFragment.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonProceedToDeleteAccount.setOnClickListener {
            // The outcome comes back only through stateHolder or errorLiveData, observed above.
            viewModel.deleteAccountCoroutine()
        }
    }
}
