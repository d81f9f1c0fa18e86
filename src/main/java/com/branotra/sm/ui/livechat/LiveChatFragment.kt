/*
 * Hosts a support chat in a web view and picks one of two pages with shouldShowChatbot: a chatbot
 * page built in loadChatbot, or a guest chat page. onViewCreated sets up the web view, registers
 * observers on the view model's LiveData, and starts a token fetch (cloud for the chatbot, ortus
 * otherwise). The ortus token loads the guest page and the cloud token loads the chatbot, while
 * errors show an alert. In guest mode every link is sent to openChatUrl. File inputs go through
 * showFileChooser and return in onActivityResult, which share fileChooserCallback and
 * pendingCameraImagePath.
 */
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
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.company.RemoteConfig
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.util.ext.clearWebViewData
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.loadUrlWithCallbacks
import com.branotra.sm.util.ext.resolveExternalIntent
import com.branotra.sm.util.ext.stripLeadingChar
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.logging2.AppLogger
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class LiveChatFragment : Hilt_LiveChatFragment<FragmentLiveChatBinding>(R.layout.fragment_live_chat) {

    /**
     * Scoped to this fragment; it holds the token, the user cache and the three LiveData observed
     * in onViewCreated.
     */
    val viewModel: LiveChatViewModel by viewModels()

    /**
     * Resolves tapped page links into deep links in the guest web view client, and publishes them
     * in openChatUrl.
     */
    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler

    @Inject
    @JvmField
    var deepLinkResolver: com.branotra.sm.deeplink.DeepLinkResolver? = null

    /**
     * The page's pending file-input callback: set in showFileChooser, then answered and cleared in
     * onActivityResult.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The file: URI of the temporary camera picture, used when the chooser result carries no data
     * (a camera capture writes to EXTRA_OUTPUT instead).
     */
    var pendingCameraImagePath: String? = null
    /**
     * Read from the arguments in onCreate; a missing key gives getLong's default 0, which
     * onViewCreated sends as no order.
     */
    var orderId: Long? = null
    /**
     * Read from the arguments in onCreate; false when the key is missing.
     */
    var lowRateOrder: Boolean? = null
    var sessionStarted: Boolean = false
    var chatEnded: Boolean = false
    // Set by nothing in the tree; its type (deeplink.ExceedMinValueListener) is declared nowhere.
    var chatNavigator: Any? = null
    /**
     * Created in onResume and removed in onPause; it is lateinit, so onPause relies on onResume
     * having run first.
     */
    lateinit var softKeyboardListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * True for isYemek in every case, and for isSanalMarket or isHemen only when the remote flag
     * showSFChatbot is on. The flag is read at each call, so the client choice and fetch choice in
     * onViewCreated and the guard in loadChatbot each see the current value.
     */
    fun shouldShowChatbot(): Boolean {
        return CompanyTypes.isYemek(companyStore.company) || (
                CompanyTypes.isSanalMarket(companyStore.company) &&
                        FirebaseUtils.getFirebase().getBoolean("showSFChatbot")) || (
                (CompanyTypes.isHemen(companyStore.company)) &&
                        FirebaseUtils.getFirebase().getBoolean("showSFChatbot"))
    }

    /**
     * Inherited flags set at construction: this screen shows neither the toolbar nor the bottom
     * navigation.
     */
    init {
        isToolbarVisible = false
        showBottomNavigation = false
    }

    /**
     * Binds by hand: the root must be a ConstraintLayout with a liveChatWebView child, otherwise
     * it throws and names the missing id. The same ConstraintLayout fills two slots of the
     * binding.
     */
    override fun inflateBinding(view: View): ViewBinding {
        val liveChatWebView = R.id.liveChatWebView
        val webView = ViewBindings.findChildViewById<WebView>(view, liveChatWebView)
        if (webView != null) {
            val layout = view as ConstraintLayout
            return FragmentLiveChatBinding(null, layout, webView, layout)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(liveChatWebView))
    }

    /**
     * Does nothing once the fragment is detached, since openChatUrl may call this after a delay in
     * which the user has already left.
     */
    override fun navigateBack() {
        if (!isAdded) return
        super.navigateBack()
    }

    /**
     * A new listener is made on each resume and that same instance is removed on pause, so
     * registrations do not pile up across resumes.
     */
    override fun onResume() {
        super.onResume()
        softKeyboardListener = ViewTreeObserver.OnGlobalLayoutListener { padForKeyboard() }
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(softKeyboardListener)
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(softKeyboardListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the web view's file chooser
        if (requestCode == 1 && fileChooserCallback != null) {
            // Example: a gallery pick returns its URI as data, giving a one-element array; a
            // camera capture returns no data, giving [pendingCameraImagePath]; a cancel gives
            // null.
            val results: Array<Uri>? = if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.data != null) {
                    data.dataString?.let { arrayOf(Uri.parse(it)) }
                } else {
                    pendingCameraImagePath?.let { arrayOf(Uri.parse(it)) }
                }
            } else {
                null
            }
            // Answered once and then cleared, so the page can open the chooser again and a late
            // result finds no callback.
            fileChooserCallback?.onReceiveValue(results)
            fileChooserCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads values only when a bundle exists; LiveChatWelcomeFragment passes an empty one,
        // which gives orderId 0 and lowRateOrder false.
        arguments.apply { this?.let { bundle ->
            orderId = bundle.getLong("orderId")
            lowRateOrder = bundle.getBoolean("lowRateOrder")
        } }
    }

    /**
     * Sets up the web view and its clients, registers the three observers on viewLifecycleOwner,
     * then starts one of two token fetches according to shouldShowChatbot.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.migasistan)
        analyticsWorker.logScreenView(ScreenViewEvent.MigAssistant)
        setupToolbar()

        // JavaScript, DOM storage and file access are on for the chat page; LOAD_NO_CACHE fetches
        // every load fresh; overview mode with a wide viewport fits the page to the screen width.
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
            // Every page file input goes to showFileChooser; returning false after a permission
            // request tells the web view the callback was not taken.
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
                ): Boolean = showFileChooser(filePathCallback)
            }
            // Only the guest chat page intercepts links here; the chatbot page gets its link
            // handling from loadUrlWithCallbacks.
            if (!shouldShowChatbot()) {
                webViewClient = object : WebViewClient() {
                    // Every link goes to openChatUrl; the web view never follows one itself.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                        // One leading '/' is stripped from the URL string before it is parsed and
                        // resolved; a null deep link makes openChatUrl treat it as an ordinary
                        // link.
                        val rawUrl = "${request?.url}".stripLeadingChar('/')
                        val uri = Uri.parse(rawUrl)
                        val deeplinkIntent = deepLinkDispatcher.resolver.resolve(DeepLinkArgs(url = rawUrl))
                        // openChatUrl may wait with delay, so it runs in lifecycleScope while this
                        // method returns true at once.
                        lifecycleScope.launch { openChatUrl(rawUrl, uri, deeplinkIntent) }
                        return true
                    }
                }
            }
        }
        // Bound to viewLifecycleOwner so observers are removed with the view and not duplicated
        // when it is recreated.
        // The guest chat page: the response is only a trigger, the token comes from the view model.
        viewModel.ortusTokenLiveData.observe(this.viewLifecycleOwner) {
            // Runs on every emission, so a repeated token result reloads the guest page.
            binding.liveChatWebView.loadUrl(
                "https://support.example/centros/app/customer/cust.index.html?token=" + viewModel.token +
                    "&directChat=true&productTypeValue=GUEST&guestTypeValue=GUEST"
            )
        }
        // Each cloud token emission reloads the chatbot, starting from a cleared web view.
        viewModel.cloudTokenLiveData.observe(this.viewLifecycleOwner) { loadChatbot() }
        // Errors from either fetch are turned into a message by getErrorMessage and shown as an
        // alert.
        viewModel.errorLiveData.observe(this.viewLifecycleOwner) { error ->
            showAlert(getErrorMessage(requireContext(), error))
        }
        if (shouldShowChatbot()) {
            viewModel.launchInScopeWithDefaults(block = { LiveChatCloudTokenFetcher(viewModel)() })
        } else {
            // Example: orderId 0 from an empty bundle is sent as null, while 42 is sent as 42.
            val request = LiveChatRequest(
                orderId = if (orderId == 0L) null else orderId,
                isLowRateOrder = lowRateOrder
            )
            viewModel.launchInScopeWithDefaults(block = { LiveChatOrtusTokenFetcher(viewModel, request)() })
        }
    }


    /**
     * The chatbot page for the cached user (nothing without one, or when the chatbot is off): the
     * remote bot script with token, master id, user id and company. Page events go to
     * LiveChatEndAction 0 (timeout) and 1 (chat closed); help links open outside the app.
     */
    private fun loadChatbot() {
        val user = viewModel.userCacheHelper.getUser()
        if (!shouldShowChatbot() || user == null) return
        prepareChatbotSession()
        val botScript = RemoteConfig.configMap["serviceCloudBotScript"] as String? ?: ""
        // Example: a company value abc is sent as company=ABC; Locale.ROOT keeps the uppercasing
        // independent of the device language.
        val url = botScript + "?token=" + viewModel.token + "&masterid=" + user.masterId + "&userid=" + user.id +
            "&company=" + companyStore.company.value.uppercase(Locale.ROOT)
        binding.liveChatWebView.loadUrlWithCallbacks(
            url, { LiveChatEndAction(this, 0).invoke() }, { LiveChatEndAction(this, 1).invoke() }
        ) { link ->
            val intent = link?.let { context?.resolveExternalIntent(Uri.parse(it)) }
            // When no link arrives, or resolveExternalIntent gives no intent, nothing opens.
            intent?.let { startActivity(it) }
        }
    }

    /** A new chatbot session starts from a clean web view (no stored pages, cookies or cache). */
    private fun prepareChatbotSession() = clearWebViewData(binding.liveChatWebView)

    /** Pads the content by the keyboard's height, so the chat input stays above it. */
    private fun padForKeyboard() {
        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        // The platform's navigation bar height, looked up by name; 0 when the device has no such
        // dimen.
        val navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight = if (navigationBarId > 0) resources.getDimensionPixelSize(navigationBarId) else 0
        val content = binding.rootLayout
        // Example: screen height 2400 px with a visible frame bottom of 1500 gives a keyboard
        // height of 900, and with a 126 px navigation bar the padding becomes 1026. When the frame
        // reaches the bottom, any padding is removed.
        val keyboardHeight = content.context.resources.displayMetrics.heightPixels - rect.bottom
        if (keyboardHeight != 0) {
            if (content.paddingBottom != keyboardHeight) content.setPadding(0, 0, 0, keyboardHeight + navigationBarHeight)
        } else if (content.paddingBottom != 0) {
            content.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * The page's file input: asks for the camera permission first (this tap then picks nothing);
     * with it, offers a camera photo (saved to a temporary picture file) or an image from the
     * device. The result comes back in onActivityResult with request code 1.
     */
    private fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?): Boolean {
        val activity = requireActivity()
        val missing = arrayOf(Manifest.permission.CAMERA)
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            // Only the camera permission is requested; no file input callback is kept for this
            // tap.
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 101)
            return false
        }
        // A still-pending callback is answered with null before the new one replaces it, so an
        // earlier input is not left waiting.
        fileChooserCallback?.onReceiveValue(null)
        fileChooserCallback = filePathCallback
        var takePicture: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera option is built only when some app handles image capture; if the temporary
        // file cannot be created, takePicture becomes null and only the picker remains.
        if (context?.packageManager?.let { takePicture!!.resolveActivity(it) } != null) {
            var file: File? = null
            try {
                // Named JPEG_ plus the current time as yyyyMMdd_HHmmss, followed by a random part
                // from createTempFile, in the public Pictures directory.
                file = File.createTempFile(
                    "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_", ".jpg",
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                )
                takePicture!!.putExtra("PhotoPath", pendingCameraImagePath)
            } catch (e: IOException) {
                AppLogger.error(e)
            }
            if (file != null) {
                // Kept with the file: prefix so onActivityResult can parse it as a URI; the camera
                // app itself gets a content URI from the FileProvider.
                pendingCameraImagePath = "file:" + file.absolutePath
                takePicture!!.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(requireContext(), "com.branotra.sm.fileprovider", file)
                )
            } else {
                takePicture = null
            }
        }
        val pickImage = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_INTENT, pickImage)
        // The chooser lists the image picker, plus the camera as an extra first choice when it was
        // prepared.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, if (takePicture != null) arrayOf(takePicture) else arrayOf<Intent>())
        @Suppress("DEPRECATION")
        startActivityForResult(chooser, 1)
        return true
    }
}
