package com.branotra.sm.ui.livechat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.request.LiveChatRequest
import databinding.FragmentLiveChatBinding
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.deeplink.ExceedMinValueListener
import com.branotra.sm.ui.account.helpandsupport.FileChooserWebChromeClient
import com.branotra.sm.ui.account.helpandsupport.NavigationBarPaddingListener
import com.branotra.sm.ui.account.settings.personal.WebViewClientHost
import com.branotra.sm.ui.home.fragment.banners.SwitchedObserverAdapter
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class LiveChatFragment : Hilt_LiveChatFragment<FragmentLiveChatBinding>(R.layout.fragment_live_chat) {

    val viewModel: LiveChatViewModel by viewModels()

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler

    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    var pendingCameraImagePath: String? = null
    var orderId: Long? = null
    var lowRateOrder: Boolean? = null
    var sessionStarted: Boolean = false
    var chatEnded: Boolean = false
    var chatNavigator: ExceedMinValueListener? = null
    lateinit var softKeyboardListener: NavigationBarPaddingListener
    /**
     * One company type always gets the chatbot; two others get it only when the remote chatbot
     * flag is on.
     */
    fun shouldShowChatbot(): Boolean {
        return CompanyTypes.isYemek(companyStore.company) || (
                CompanyTypes.isSanalMarket(companyStore.company) &&
                        FirebaseUtils.firebase.getBoolean("showSFChatbot")) || (
                (CompanyTypes.isHemen(companyStore.company)) &&
                        FirebaseUtils.firebase.getBoolean("showSFChatbot"))
    }

    /**
     * Hides the toolbar and bottom bar from construction, before any lifecycle callback runs.
     */
    init {
        isToolbarVisible = false
        showBottomNavigation = false
    }

    override fun inflateBinding(view: View): ViewBinding {
        val liveChatWebView = R.id.liveChatWebView
        val webView = ViewBindings.findChildViewById<WebView>(view, liveChatWebView)
        if (webView != null) {
            val layout = view as ConstraintLayout
            return FragmentLiveChatBinding(null, layout, webView, layout)
        }
        // A missing web view is a layout error; the message names the missing resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(liveChatWebView))
    }

    override fun navigateBack() {
        // Navigation can be requested from delayed chat work after the fragment is detached, so it
        // is skipped then.
        if (!isAdded) return
        super.navigateBack()
    }

    override fun onResume() {
        super.onResume()
        // A new listener each resume; onPause removes this same instance, keeping adds and removes
        // paired.
        softKeyboardListener = NavigationBarPaddingListener(this, 2)
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(softKeyboardListener)
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(softKeyboardListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the web view's file chooser
        if (requestCode == 1 && fileChooserCallback != null) {
            // A result carrying data is a picked file; a successful result without data falls back
            // to pendingCameraImagePath.
            val results: Array<Uri>? = if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.data != null) {
                    data.dataString?.let { arrayOf(Uri.parse(it)) }
                } else {
                    pendingCameraImagePath?.let { arrayOf(Uri.parse(it)) }
                }
            } else {
                null
            }
            // The callback is answered even on cancel (with null), then cleared so a later result
            // cannot reuse it.
            fileChooserCallback?.onReceiveValue(results)
            fileChooserCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.apply { this?.let { bundle ->
            orderId = bundle.getLong("orderId")
            lowRateOrder = bundle.getBoolean("lowRateOrder")
        } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.migasistan)
        analyticsWorker.logScreenView(ScreenViewEvent.MigAssistant)
        setupToolbar()

        binding.liveChatWebView.settings.run {
            defaultTextEncodingName = "utf-8"
            javaScriptEnabled = true
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true

        }
        with(binding.liveChatWebView) {
            isFocusable = true
            isFocusableInTouchMode = true
            webChromeClient = FileChooserWebChromeClient(this@LiveChatFragment, 1)
            // Only the non-chatbot chat installs the custom web view client, so page navigation is
            // handled differently in the two modes.
            if (!shouldShowChatbot()) {
                webViewClient = WebViewClientHost(this@LiveChatFragment, 2)
            }
        }
        // Bound to viewLifecycleOwner so observers are removed with the view and not duplicated
        // when it is recreated.
        viewModel.ortusTokenLiveData.observe(this.viewLifecycleOwner, SwitchedObserverAdapter(LiveChatCallbackHandler(this, 0), 8))
        viewModel.cloudTokenLiveData.observe(this.viewLifecycleOwner, SwitchedObserverAdapter(LiveChatCallbackHandler(this, 1), 8))
        viewModel.errorLiveData.observe(this.viewLifecycleOwner, SwitchedObserverAdapter(LiveChatCallbackHandler(this, 2), 8))
        // The chatbot needs only the cloud token; the other chat requests a token carrying the
        // order context.
        if (shouldShowChatbot()) {
            viewModel.launchInScopeWithDefaults(block = { LiveChatCloudTokenFetcher(viewModel)() })
        } else {
            // Example: an orderId of 0 is sent as null, any other id as is.
            val request = LiveChatRequest(
                orderId = if (orderId == 0L) null else orderId,
                isLowRateOrder = lowRateOrder
            )
            viewModel.launchInScopeWithDefaults(block = { LiveChatOrtusTokenFetcher(viewModel, request)() })
        }
    }

}
