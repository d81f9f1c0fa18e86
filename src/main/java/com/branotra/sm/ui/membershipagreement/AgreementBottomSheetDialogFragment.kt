/*
 * Shows an agreement, given as an HTML string, in a WebView inside a bottom sheet with a back
 * button. The opener must assign agreementContent before the sheet is shown. onViewCreated then
 * expands the sheet, hides the close button and loads the string into the WebView. If the field
 * was never assigned, the sheet dismisses itself before touching the binding. The header style
 * comes from the optional constructor config.
 */
package com.branotra.sm.ui.membershipagreement

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.branotra.sm.ui.checkout.payment.DialogShowListener
import databindings.FragmentBottomSheetAgreementBinding as BottomSheetAgreementBinding
import app.ui.misc.TitleConfig
import app.resources.LayoutIds
import app.resources.ViewIds

class AgreementBottomSheetDialogFragment(private val config: TitleConfig? = null) :
    Hilt_AgreementBottomSheetDialogFragment<BottomSheetAgreementBinding>(LayoutIds.fragment_bottom_sheet_agreement) {

    /**
     * Assigned by the opener before the sheet shows; a sheet the system re-creates has none and
     * closes.
     */
    lateinit var agreementContent: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The show listener is attached to the dialog the superclass builds, so the base
            // dialog setup is kept.
            setOnShowListener(DialogShowListener(8))
        }
    }

    override fun getHeaderStyle(): TitleConfig? {
        return config
    }

    /**
     * The lookups are nested, so the first missing view stops the chain. id always holds the last
     * ID tried, so the exception names the view that is missing. The root is cast to LinearLayout.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.buttonBack
        val buttonBack = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonBack != null) {
            id = ViewIds.webviewAgreement
            val webviewAgreement = ViewBindings.findChildViewById<WebView>(view, id)
            if (webviewAgreement != null) {
                return BottomSheetAgreementBinding(view as LinearLayout, buttonBack, webviewAgreement)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips the WebView load, which would otherwise throw on the unassigned
        // lateinit.
        if (!::agreementContent.isInitialized) return dismiss()
        setupBottomSheet()
        setCloseButtonVisible(false)
        // The string is passed as HTML with a UTF-8 charset, so non-ASCII characters in the
        // agreement render correctly.
        binding.webviewAgreement.let { wv ->
            wv.loadDataWithBaseURL(null, agreementContent, "text/html;charset=utf-8", "UTF-8", null)
        }

        binding.buttonBack.setOnClickListener { dismiss() }
    }

    // The agreement text is long, so the sheet opens fully expanded.
    private fun setupBottomSheet() = expandSheet()
}
