/*
 * Shows an agreement dialog with a title and HTML content rendered in a WebView. onCreate reads
 * the Parcelable Arguments from the fragment bundle, and onViewCreated builds the UI from them.
 * onResume logs the optional screen view event. Callers must put Arguments under
 * "ARGS_ARGUMENT_DIALOG", because every later read of args depends on onCreate having set it.
 */
package com.branotra.sm.ui.checkout.payment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.core.os.BundleCompat
import com.branotra.sm.R
import bindings.FragmentDialogAgreementBinding
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class AgreementDialogFragment : Hilt_AgreementDialogFragment() {

    private var binding: FragmentDialogAgreementBinding? = null

    private lateinit var args: Arguments

    @Inject
    lateinit var analyticsWorker: AnalyticsTracker

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // Typed lookup on API 33 and above, type-checked lookup below
        val args = when {
            Build.VERSION.SDK_INT == 33 ->
                BundleCompat.getParcelable(bundle, "ARGS_ARGUMENT_DIALOG", Arguments::class.java)
            Build.VERSION.SDK_INT > 33 ->
                bundle.getParcelable("ARGS_ARGUMENT_DIALOG", Arguments::class.java)
            else ->
                bundle.getParcelable<Parcelable>("ARGS_ARGUMENT_DIALOG") as? Arguments
        }
        // If the bundle holds no Arguments, the lateinit args is never set and its first read in
        // onViewCreated or onResume throws.
        if (args != null) {
            this.args = args
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the dialog logs the screen view again.
        args.screenViewEvent?.let { event -> analyticsWorker.logScreenView(event) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The dialog has no title bar and a transparent window, so only the inflated layout is
            // drawn.
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding lives from here until onDestroyView clears it, which is why onViewCreated
        // can use binding!!.
        return FragmentDialogAgreementBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {

            closeImageView.setOnClickListener { dismiss() }
            titleTextView.text = args.title
            // Any non-zero imageDrawableRes switches the close icon to ic_close_gray and removes
            // its tint.
            if (args.imageDrawableRes != 0) {
                closeImageView.setImageResource(R.drawable.ic_close_gray)
                closeImageView.imageTintList = null
            }


            // URLEncoder writes spaces as "+", so "a b" becomes "a+b" and then "a%20b". A literal
            // plus is already encoded as %2B, so the replace never touches it.
            val html = URLEncoder.encode(args.content, "utf-8")
                .replace("+", "%20")
            val mimeType = "text/html; charset=utf-8"
            val encoding = "utf-8"
            webViewAgreement.loadData(html, mimeType, encoding)
        }
    }

    @Parcelize
    data class Arguments(
        val title: String,
        val content: String,
        val screenViewEvent: ScreenViewEvent.Agreement? = null,
        @param:DrawableRes val imageDrawableRes: Int = 0,
    ) : Parcelable
}
