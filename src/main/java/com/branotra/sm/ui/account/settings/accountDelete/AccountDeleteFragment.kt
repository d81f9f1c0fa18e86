/*
 * Shows the account deletion page: legal text in a WebView, plus proceed and cancel buttons.
 * Proceed opens the confirmation sheet as a child dialog. The WebView first loads the remote
 * config entry "deleteAccountLegalText", or an empty page if that entry is absent. It is reloaded
 * whenever AccountDeleteViewModel publishes a stored custom text, which then replaces the remote
 * config HTML. Cancel navigates back. Bottom navigation and toolbar actions are off for this
 * screen.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import app.company.RemoteConfig
import bindings.FragmentDeleteAccountBinding
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class AccountDeleteFragment :
    Hilt_AccountDeleteFragment<FragmentDeleteAccountBinding>(LayoutIds.fragment_delete_account) {

    /**
     * Set at construction, before any lifecycle callback of this fragment runs.
     */
    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    private val viewModel: AccountDeleteViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the sheets or from the background tracks the
        // screen again.
        analyticsWorker.trackScreenView(ScreenViewEvent.AccountDelete)
    }

    // Reports the first required view that is missing from the layout.
    override fun inflateBinding(view: View): FragmentDeleteAccountBinding? {
        // The lookup order is the report order. linearLayoutActionButtons and scrollView are only
        // checked for presence; the binding keeps just the root, the two buttons and the WebView.
        var missingId = ViewIds.buttonCancel
        val buttonCancel = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
        if (buttonCancel != null) {
            missingId = ViewIds.buttonProceed
            val buttonProceed = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
            if (buttonProceed != null) {
                missingId = ViewIds.linearLayoutActionButtons
                if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                    missingId = ViewIds.scrollView
                    if (ViewBindings.findChildViewById<ScrollView>(view, missingId) != null) {
                        missingId = ViewIds.webViewContent
                        val webViewContent = ViewBindings.findChildViewById<WebView>(view, missingId)
                        if (webViewContent != null) {
                            return FragmentDeleteAccountBinding(
                                view as LinearLayout,
                                buttonCancel,
                                buttonProceed,
                                webViewContent,
                            )
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Base URL and history URL are both null, so relative links in the HTML have no base to
        // resolve against.
        binding.webViewContent.loadDataWithBaseURL(
            null,
            RemoteConfig.configMap["deleteAccountLegalText"] ?: "",
            "text/html",
            "UTF-8",
            null
        )

        binding.webViewContent.settings.javaScriptEnabled = true

        binding.buttonProceed.setOnClickListener { onProceedClicked() }
        binding.buttonCancel.setOnClickListener { navigateBack() }
        // The view model's legal text replaces the remote config HTML when it arrives; if it never
        // arrives, the first load stays.
        observe(viewModel.legalText, ::loadAccountDeleteLegalText)
        setToolbarTitleRes(StringResources.delete_account)
        setToolbarSubtitle(null)
    }

    /**
     * Loads customText.value with the same MIME type, encoding and null URLs as the first load.
     */
    private fun loadAccountDeleteLegalText(customText: CustomTextEntity) {
        binding.webViewContent.loadDataWithBaseURL(null, customText.value, "text/html", "UTF-8", null)
    }

    private fun onProceedClicked() {
        // The child manager makes this fragment the dialog's parent (the confirmation callback relies on it).
        AccountDeleteConfirmationBottomSheetDialogFragment().showNow(childFragmentManager, "DeleteConfirmationBottomSheetDialogFragment")
    }
}
