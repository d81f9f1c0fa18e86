/*
 * Lets the user pick the app language from two radio buttons in a bottom sheet. When the sheet
 * opens, it reads the stored language code and checks the matching button. Taps on the buttons
 * only change selectedLanguage. Apply either just closes the sheet, if the choice is the language
 * in use, or stores the new code and restarts the app from SplashActivity. Cancel closes without
 * changes.
 */
package com.branotra.sm.ui.account.settings.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import app.binding2.LanguageSelectionBottomSheetBinding
import errors.ErrorReporter
import app.ui.misc.TitleConfig
import javax.inject.Inject
import language.AppLanguage
import app.parsing2.LanguageManager
import app.settings.PreferenceStore
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import com.branotra.sm.ui.splash.SplashActivity

class LanguageSelectionBottomSheetDialogFragment :
    com.branotra.sm.ui.account.settings.language.Hilt_LanguageSelectionBottomSheetDialogFragment<LanguageSelectionBottomSheetBinding>(LayoutIds.fragment_bottom_sheet_language_selection) {
    @Inject
    internal lateinit var languageHandler: PreferenceStore
    /**
     * Set to the current language in onViewCreated, then changes when a radio button is tapped.
     */
    var selectedLanguage = AppLanguage.TURKEY

    // Binds the layout's views and reports the first required one that is missing
    override fun inflateBinding(view: View): ViewBinding? {
        // id tracks the view being looked up, so the failure report names the first one missing.
        // All four views are kept in the binding.
        var id = ViewIds.btnApply
        val btnApply = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (btnApply != null) {
            id = ViewIds.btnCancel
            val btnCancel = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (btnCancel != null) {
                // The root is cast only after both buttons are found. A root that is not a
                // LinearLayout throws ClassCastException here instead of being reported.
                val root = view as LinearLayout
                id = ViewIds.radioButtonEn
                val radioButtonEn = ViewBindings.findChildViewById<MaterialRadioButton>(view, id)
                if (radioButtonEn != null) {
                    id = ViewIds.radioButtonTr
                    val radioButtonTr = ViewBindings.findChildViewById<MaterialRadioButton>(view, id)
                    if (radioButtonTr != null) {
                        return LanguageSelectionBottomSheetBinding(root, btnApply, btnCancel, radioButtonEn, radioButtonTr)
                    }
                }
            }
        }
        // The resource name of the missing id is reported, and null is returned.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The radio buttons use click listeners, so setting isChecked from code below does not
        // change selectedLanguage. Only a user tap does.
        with(binding) {
            btnCancel.setOnClickListener { dismissSheet() }
            btnApply.setOnClickListener { applyNewLanguage() }
            radioButtonTr.setOnClickListener { selectedLanguage = AppLanguage.TURKEY }
            radioButtonEn.setOnClickListener { selectedLanguage = AppLanguage.ENGLISH }
        }

        setCloseButtonVisible(false)
        // The initial choice comes from getLanguageCode(), while Apply compares against
        // getLanguage(). A code matching no entry falls back to TURKEY, as on the settings screen.
        val languageCode = LanguageManager.getLanguageCode()
        selectedLanguage = AppLanguage.entries.find { it.code == languageCode } ?: AppLanguage.TURKEY
        // Both buttons are set explicitly, so exactly one starts checked. The when covers both
        // AppLanguage entries.
        when (selectedLanguage) {
            AppLanguage.TURKEY -> {
                binding.radioButtonTr.isChecked = true
                binding.radioButtonEn.isChecked = false
            }

            AppLanguage.ENGLISH -> {
                binding.radioButtonTr.isChecked = false
                binding.radioButtonEn.isChecked = true
            }
        }
    }

    private fun applyNewLanguage() {
        // The language in use again: the sheet just closes.
        if (selectedLanguage.code == LanguageManager.getLanguage()) {
            dismiss()
            return
        }
        // The language is set before dismiss(), so it is stored even though the sheet closes right
        // away. Restarting from SplashActivity rebuilds the screens under it; the current activity
        // is finished after the new one is started.
        LanguageManager.setLanguage(selectedLanguage.code)
        startActivity(Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        // With a null activity, as when the fragment is detached, nothing is finished.
        activity?.finish()
        dismiss()
    }

    /**
     * Supplies the sheet header: the title text, its text appearance and its color, all as
     * resource ids.
     */
    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            titleRes = StringResources.language,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
            titleColorRes = ColorResources.basic_color_900
        )
    }
}
