/*
 * Shows HTML text in a bottom sheet, taking the text from a parcelled Arguments value. onCreate
 * reads that value under the "ARGS" key, with a different reading method for each API level, and
 * hands a missing value to Preconditions2.fail. onCreateView then inflates and binds the layout,
 * and onViewCreated loads the stored text. This order matters because args is lateinit and is
 * first read in onViewCreated.
 */
package com.branotra.sm.ui.common

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.binding2.WebBottomSheetBinding
import checks.Preconditions2
import com.branotra.sm.ui.selectbagtype.BundleArgs
import com.branotra.sm.util.AppUtils
import app.resources.LayoutIds
import app.resources.StyleIds

class WebViewBottomSheetFragment : Hilt_WebViewBottomSheetFragment<WebBottomSheetBinding>(LayoutIds.fragment_generic_bottom_sheet) {

    private lateinit var args: WebViewBottomSheetFragment.Arguments

    override fun inflateBinding(view: View) = WebBottomSheetBinding.bind(view)

    override fun getTheme(): Int = StyleIds.BottomSheetTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.fixedIds
        val bundle = arguments
        // API 33 exactly uses BundleCompat, newer levels go through BundleArgs, and older ones use
        // the deprecated untyped getter with a safe cast, so a value of another type becomes null.
        val parcelableArgs = if (bundle == null) {
            null
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(
                bundle,
                "ARGS",
                WebViewBottomSheetFragment.Arguments::class.java
            )
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            BundleArgs.getWebViewBottomSheetArguments(bundle) as? WebViewBottomSheetFragment.Arguments
        } else {
            @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>("ARGS") as? WebViewBottomSheetFragment.Arguments
        }

        // Null from any branch, including a missing bundle, goes to Preconditions2.fail with a
        // message naming the Arguments class.
        args = parcelableArgs ?: Preconditions2.fail(
            WebViewBottomSheetFragment.Arguments::class.java.simpleName
                .plus(" cannot be null. Fragment requires it.")
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The returned view comes from this fresh inflation; the result of super.onCreateView is
        // discarded.
        binding = WebBottomSheetBinding.bind(inflater.inflate(LayoutIds.fragment_generic_bottom_sheet, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads args.webViewText as HTML, decoded as UTF-8.
        binding.webView.loadDataWithBaseURL("", args.webViewText, "text/html", "UTF-8", "")
    }

    /**
     * Parcelize generates the Parcelable code, so the value can travel in the fragment's arguments
     * Bundle.
     */
    @kotlinx.parcelize.Parcelize
    data class Arguments(val webViewText: String) : Parcelable
}
