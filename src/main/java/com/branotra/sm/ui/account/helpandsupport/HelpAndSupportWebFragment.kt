/*
 * Hosts a web-based support chat. onCreate reads Args from the arguments. onViewCreated registers
 * the file chooser result launcher, starts fetching a live chat token, configures the WebView and
 * observes the token, and handleToken passes any non-blank token to SupportUrlHandler. File
 * requests from the page go through takeFilePathCallback, which holds one pending callback and
 * launches a system chooser; selectedFileFromExternalSources answers it. Between onResume and
 * onPause a global layout listener pads the layout by the keyboard's height, and onDestroy sends
 * an analytics event chosen by the chat type.
 */
package com.branotra.sm.ui.account.helpandsupport

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import checks.Preconditions2
import com.branotra.sm.R
import com.branotra.sm.data.helpandsupport.SupportChatTypes
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.HelpAndSupportWebBinding
import errors.ErrorReporter
import kotlinx.parcelize.Parcelize
import io.reactivex.Completable

@AndroidEntryPoint
class HelpAndSupportWebFragment : Hilt_HelpAndSupportWebFragment<HelpAndSupportWebBinding>(R.layout.fragment_help_and_support_web) {

    val viewModel: LiveChatViewModel by viewModels()

    //Web File Chooser
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>
    /**
     * Assigned in onCreate and read in onDestroy, so onDestroy depends on onCreate having found
     * the Args.
     */
    lateinit var args: Args
    /**
     * Initialised in onResume before onPause can remove it, since onPause only follows onResume.
     */
    private lateinit var softKeyboardListener: ViewTreeObserver.OnGlobalLayoutListener

    override fun inflateBinding(view: View): ViewBinding? {
        val layout = view as ConstraintLayout
        val id = R.id.webViewHelpAndSupportWeb
        val webView = ViewBindings.findChildViewById<WebView>(view, id)
        if (webView != null) {
            return HelpAndSupportWebBinding(webView, layout, layout)
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.fixedIds
        val arguments = arguments
        var parcelable: Args? = null
        if (arguments != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 reads through BundleCompat and newer levels use the typed getParcelable;
            // older levels use the untyped call with a safe cast, so a value of another type gives
            // null.
            parcelable = if (sdkInt == 33) {
                BundleCompat.getParcelable(arguments, "ARGS_HELP_AND_SUPPORT", Args::class.java)
            } else if (sdkInt > 33) {
                arguments.getParcelable("ARGS_HELP_AND_SUPPORT", Args::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("ARGS_HELP_AND_SUPPORT") as? Args
            }
        }
        if (parcelable != null) {
            args = parcelable
            return
        }
        Preconditions2.fail(
            Args::class.java.simpleName + " cannot be null. Fragment requires it."
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both follow types send followAllSupportRequests.
        when (args.chatType) {
            SupportChatTypes.FOLLOW_ALL_SUPPORT_STATUTES -> {
                val tracker = analyticsWorker
                tracker.execute(
                    Completable.fromAction({ tracker.followAllSupportRequests() })
                )
            }
            SupportChatTypes.FOLLOW_ORDER_SUPPORT_STATUS -> {
                val tracker = analyticsWorker
                tracker.execute(
                    Completable.fromAction({ tracker.followAllSupportRequests() })
                )
            }
            SupportChatTypes.CREATE_SUPPORT_REQUEST -> {
                val tracker = analyticsWorker
                // A null orderId gives a null relatedOrderId; any other value must parse as a
                // Long, because toLong throws on anything else.
                val relatedOrderId = args.orderId?.toLong()
                tracker.execute(
                    Completable.fromAction({ tracker.helpAndSupportRequestAction(relatedOrderId = relatedOrderId) })
                )
            }
            // The chat types send nothing on close.
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()

        // Removes the listener added in onResume, so padding is not recalculated while the
        // fragment is paused.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(softKeyboardListener)
    }

    override fun onResume() {
        super.onResume()

        // A new listener is created on each resume and replaces the one removed in the last pause.
        // The keyboard's height (what the window lost at the bottom, less the navigation bar) pads the views.
        softKeyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val decorView = activity?.window?.decorView ?: return@OnGlobalLayoutListener
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            // When the platform has no such dimension, the id is 0 and the navigation bar height
            // counts as 0.
            val navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (navigationBarId > 0) resources.getDimensionPixelSize(navigationBarId) else 0
            // With a decor height of 2400, a visible bottom of 1500 and a navigation bar of 126,
            // the keyboard takes 774 px of padding.
            paddingViews(decorView.height - rect.bottom - navigationBarHeight)
        }
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(softKeyboardListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fileChooserLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> selectedFileFromExternalSources(result.data) }

        // The fetch starts before the observer is added; LiveData hands its latest value to an
        // observer once it becomes active, so a token that arrives first is not lost.
        fetchLiveChatToken()

        initializeWebView()

        viewModel.tokenLiveData.observe(viewLifecycleOwner, ::handleToken)

    }

    private fun initializeWebView() {
        binding.webViewHelpAndSupportWeb.apply {

            settings.apply {
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                // LOAD_NO_CACHE makes each load go to the network instead of any cached copy.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }

            isFocusable = true
            isFocusableInTouchMode = true
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
                ): Boolean {
                    takeFilePathCallback(filePathCallback)
                    // Returning true tells the WebView that the request is taken over and
                    // filePathCallback will be answered later.
                    return true
                }
            }
        }
    }

    private fun handleToken(token: String?) {
        // A null or blank token loads nothing.
        if (token.isNullOrBlank()) return

        // Builds the chat URL for args.chatType and loads it (nothing loads without a cached user).
        SupportUrlHandler(this, 0)(token)

    }

    private fun fetchLiveChatToken() {
        val viewModel = viewModel
        viewModel.launchInScopeWithDefaults(block = {
            viewModel.fetchLiveChatToken()
        })

    }

    private fun takeFilePathCallback(filePathCallback: ValueCallback<Array<Uri>>?) {
        // Answers any earlier pending callback with null so it is not left waiting when a new
        // request replaces it.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        val intentArray = arrayOfNulls<Intent>(0)
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        // If no activity can handle the chooser, the error is printed and the new callback stays
        // pending until the next request answers it with null.
        try {
            fileChooserLauncher.launch(chooserIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Only a single data URI is forwarded. A cancelled result or a missing URI answers
     * filePathCallback with null.
     */
    private fun selectedFileFromExternalSources(data: Intent?) {
        var dataUri: Uri? = null
        if (data != null) {
            dataUri = data.data
        }
        try {
            // If onReceiveValue throws, the error is printed and filePathCallback stays set, so
            // the next chooser request answers it with null.
            filePathCallback?.onReceiveValue(if (dataUri != null) arrayOf(dataUri) else null)
            filePathCallback = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun paddingViews(paddingSize: Int) {
        with(binding) {
            // Adds 24 dp on top of the keyboard height; at density 2.75 that is 66 px, so a 774 px
            // keyboard gives 840 px of bottom padding.
            val extraMargin = (24 * resources.displayMetrics.density).toInt()
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, paddingSize + extraMargin)
            rootMainContent.setPadding(
                rootMainContent.paddingLeft,
                rootMainContent.paddingTop,
                rootMainContent.paddingRight,
                paddingSize + extraMargin
            )
        }
    }

    /**
     * Passed in the arguments under the key "ARGS_HELP_AND_SUPPORT" and read back in onCreate;
     * orderId is only used for CREATE_SUPPORT_REQUEST.
     */
    @Parcelize
    data class Args(val chatType: SupportChatTypes, val orderId: String?) : Parcelable
}
