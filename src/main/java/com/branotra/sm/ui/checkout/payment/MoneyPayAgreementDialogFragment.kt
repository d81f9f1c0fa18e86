/*
 * Shows an agreement as HTML in a dialog with no title and a transparent window. onCreate reads
 * the HTML from the arguments. onCreateView inflates the layout, checks that each required view
 * exists and keeps a binding that onDestroyView clears. onViewCreated configures the web view,
 * loads the content, and makes both the title and the confirm button close the dialog.
 */
package com.branotra.sm.ui.checkout.payment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.ViewIds
import bindings.FragmentDialogMoneyPayAgreementBinding
import unnamed.ComposeNodeHelper

class MoneyPayAgreementDialogFragment : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. The !! reads in onViewCreated rely on
     * that window.
     */
    var binding: FragmentDialogMoneyPayAgreementBinding? = null
    /**
     * Set only when arguments exist, and a missing key gives "". Arguments must be supplied,
     * because onViewCreated reads this property and would throw if it were never initialized.
     */
    lateinit var content: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            content = it.getString("ARG_AGREEMENT_CONTENT", "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before any content is added, which is why it is
        // done here, before onCreateView runs.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        val view = inflater.inflate(LayoutIds.fragment_dialog_money_pay_agreement, container, false)
        // Resolves the dialog's views, reporting the first missing one
        var id = ViewIds.buttonConfirmMoneyPayAgreement
        // Each failed lookup leaves the block with id naming the missing view. Returning root from
        // inside run returns from onCreateView directly.
        run {
            val button = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = ViewIds.cardViewMoneyPayAgreement
            ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = ViewIds.textViewTitleMoneyPayAgreement
            val title = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.webView
            val webView = ViewBindings.findChildViewById<WebView>(view, id) ?: return@run
            // The layout root must be a MaterialCardView for this cast to succeed.
            val root = view as MaterialCardView
            binding = FragmentDialogMoneyPayAgreementBinding(root, button, title, webView)
            return root
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not held after the view is destroyed.
        binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With overview mode and a wide viewport, the page is zoomed out to fit the screen width.
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        with(binding!!.webView) {
            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
                javaScriptEnabled = true
            }
            setInitialScale(1)
            webChromeClient = WebChromeClient()
            // A null base URL means relative links in the HTML are not resolved against any site.
            loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
        // Tapping the title closes the dialog, the same as the confirm button.
        binding!!.textViewTitleMoneyPayAgreement
            .setOnClickListener { dismiss() }
        binding!!.buttonConfirmMoneyPayAgreement
            .setOnClickListener { dismiss() }
    }

}
