/*
 * Shows the app language setting. The screen reads the language in use from LanguageManager and
 * shows its name and flag. Tapping the language row opens
 * LanguageSelectionBottomSheetDialogFragment, which applies any change itself, so this screen
 * reads the language only when its view is created. inflateBinding must succeed before
 * onViewCreated touches binding.
 */
package com.branotra.sm.ui.account.settings.language

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import app.binding2.LanguageAndAppSettingsBinding
import errors.ErrorReporter
import language.AppLanguage
import app.parsing2.LanguageManager
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class LanguageAndAppSettingsFragment :
    com.branotra.sm.ui.account.settings.language.Hilt_LanguageAndAppSettingsFragment<LanguageAndAppSettingsBinding>(LayoutIds.fragment_language_and_app_settings) {
    /**
     * Both flags are set at construction, before any lifecycle callback runs.
     */
    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    // Binds the layout's views and reports the first required one that is missing
    override fun inflateBinding(view: View): ViewBinding? {
        // id is reassigned before each lookup, so a failure names the view that was missing. The
        // arrow image and textViewLanguage are only checked for presence and are not kept in the
        // binding.
        var id = ViewIds.imageViewArrowLanguage
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = ViewIds.imageViewLanguageSettingsIcon
            val imageViewLanguageSettingsIcon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageViewLanguageSettingsIcon != null) {
                id = ViewIds.layoutLanguage
                val layoutLanguage = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (layoutLanguage != null) {
                    id = ViewIds.textViewLanguage
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        id = ViewIds.textViewSelectedLanguageText
                        val textViewSelectedLanguageText =
                            ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (textViewSelectedLanguageText != null) {
                            return LanguageAndAppSettingsBinding(
                                view as ConstraintLayout,
                                imageViewLanguageSettingsIcon,
                                layoutLanguage,
                                textViewSelectedLanguageText
                            )
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The resource name of the last id tried goes into
        // the failure report, then null is returned.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Each call also sends the AppSettings screen view, the same event onViewCreated sends.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.trackScreenView(ScreenViewEvent.AppSettings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsWorker.trackScreenView(ScreenViewEvent.AppSettings)

        setToolbarSubtitle(null)
        setToolbarTitle(getString(StringResources.language_app_settings))
        // Each entry's code is compared with getCurrentLanguage(). A code that matches no entry
        // falls back to TURKEY, so a language is always chosen.
        val currentLanguage = AppLanguage.entries.find { it.code == LanguageManager.getCurrentLanguage() } ?: AppLanguage.TURKEY
        // The when has no else branch, so it must cover every AppLanguage entry. A new entry will
        // not compile until it gets a branch here. Each branch puts the language's name into the
        // text_selectedLanguage format string.
        binding.textViewSelectedLanguageText.text = when (currentLanguage) {
            AppLanguage.ENGLISH -> getString(
                StringResources.text_selectedLanguage,
                getString(
                    StringResources.text_en
                )
            )

            AppLanguage.TURKEY -> getString(
                StringResources.text_selectedLanguage,
                getString(
                    StringResources.text_tr
                )
            )
        }

        // Uses the same language as the text set above, so the flag matches it.
        binding.imageViewLanguageSettingsIcon.setImageResource(currentLanguage.icon)
        // The sheet is shown on the parent fragment manager under a fixed tag. This screen
        // registers no result listener for it.
        binding.layoutLanguage.setOnClickListener {
            LanguageSelectionBottomSheetDialogFragment().show(parentFragmentManager, "language_selection_bottom_sheet")
        }
    }
}
