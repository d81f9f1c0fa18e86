/*
 * Hosts a web skin-analysis page in a WebView and connects it to the camera, the gallery,
 * permissions and the product list. onViewCreated calls setupWebView, which registers the
 * activity-result launcher, asks for or reports the camera permission, configures the WebView and
 * loads the page. When the page asks for a file, onShowFileChooser stores its callback in
 * fileChooserCallback and launches a capture or picker intent; the launcher's result handler then
 * completes that same callback. Messages from the page's JSBridge are decoded into surveyResponse
 * on the UI thread, and search results from the view model push a product list screen.
 */
package com.branotra.sm.ui.pulpo_ar

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.WebContainerBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.request.PulpoARSurveyResponse
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.ui.productlist.ProductListFragment
import com.google.gson.Gson
import com.branotra.sm.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.parsing2.LanguageManager
import language.AppLanguage
import app.ui.misc.sendScreenView
import com.branotra.sm.analytics.AnalyticsTracker
import permission.PermissionManager
import permission.PermissionType
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.navigation.PulpoArWebView
import unnamed.ComposeNodeHelper

@AndroidEntryPoint
class PulpoARWebViewFragment : Hilt_PulpoARWebViewFragment<WebContainerBinding>(LayoutIds.activity_webview) {

    init {
        showBottomNavigation = false
        // Hides the toolbar actions (cart icon).
        showToolbarActions = false
    }

    private val viewModel: PulpoARViewModel2 by viewModels()

    override fun inflateBinding(view: View) = WebContainerBinding.bind(view)

    @Inject
    lateinit var permissionEventHelper: PermissionManager

    /**
     * Pending callback from the page's file chooser; it is set in onShowFileChooser and completed
     * either by the activity result handler or when the launch fails.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Ensures the camera permission state is reported to permissionEventHelper at most once per
     * fragment instance, whether the report comes from setupWebView or from
     * onRequestPermissionsResult.
     */
    private var permissionRequested: Boolean = false
    var capturedImagePath: String? = null
    var surveyResponse: PulpoARSurveyResponse? = null

    /**
     * Base navigation runs first, then the dismissal event is logged.
     */
    override fun navigateBack() {
        super.navigateBack()
        AnalyticsTracker.trackEvent(analyticsWorker, "Skin Analysis Dismissed", "PulpoAR Web View", companyStore.company.eventValue, 0)
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private fun setupWebView() {
        // RESULT_OK delivers the picked image. Any other result completes the pending chooser with null.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val data: Intent? = it.data
                    // A successful result without a data URI, as a camera capture can return,
                    // completes the chooser with an empty array instead of null.
                    if (data?.data != null) {
                        fileChooserCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(it.resultCode, data))
                    } else {
                        fileChooserCallback?.onReceiveValue(arrayOf<Uri>())
                    }
                }
                else -> {
                    fileChooserCallback?.onReceiveValue(null)
                    fileChooserCallback = null
                }
            }
        }

        // Request code 200 is matched in onRequestPermissionsResult; when the permission is
        // already held, the granted state is reported here directly.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission_group.CAMERA),
                200
            )
        } else {
            if (!permissionRequested) {
                permissionEventHelper.updatePermission(PermissionType.CAMERA, true, "pulpo_ar")
                permissionRequested = true
            }
        }

        // JavaScript is needed by the page and by the JSBridge interface; file and content access
        // let it read picked images, and DOM storage enables the page's web storage.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess = true
        // Lets the page start media playback without a tap.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.domStorageEnabled = true

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Without the camera permission the chooser is declined and the page's callback is
                // left untouched.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
                fileChooserCallback = filePathCallback
                // Capture-enabled requests open the camera; all others open a content picker
                // limited to image types.
                val action = if (fileChooserParams?.isCaptureEnabled == true) MediaStore.ACTION_IMAGE_CAPTURE else Intent.ACTION_GET_CONTENT
                val intent = Intent(action).apply {
                    if (action == Intent.ACTION_GET_CONTENT) type = "image/*"
                }
                // With no app for the intent the chooser is cancelled instead of crashing.
                try {
                    activityResultLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    fileChooserCallback = null
                    filePathCallback?.onReceiveValue(null)
                }
                // Returning true tells the WebView that the callback will be completed later by
                // the result handler.
                return true
            }
        }

        binding.webView.addJavascriptInterface(
            // Messages arrive off the UI thread (bridge hub case 0); each is decoded as a survey response.
            PulpoARJsBridge { message: String ->
                activity?.runOnUiThread { surveyResponse = Gson().fromJson(message, PulpoARSurveyResponse::class.java) }
            },
            "JSBridge"
        )

        // The engine URL is chosen by the current app language, with a separate engine for the
        // Turkish language code.
        binding.webView.loadUrl(
            if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.code)
                "https://skinai-engine.pulpoar.com/engine/v0/YOUR_TR_ENGINE_ID"
            else
                "https://skinai-engine.pulpoar.com/engine/v0/YOUR_ENGINE_ID"
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        viewModel.sendScreenView(PulpoArWebView.PULPO_AR_WEB_VIEW)

        // The toolbar is hidden, but its title is still set to the skin-analysis string.
        val title = getString(StringResources.start_to_know_your_skin_with_mion)
        hideToolbar()
        setToolbarTitle(title)

        lifecycleScope.launch {
            // A search result opens the product list for the skin analysis (the hub PulpoARCallback's case 1).
            observe(viewModel.searchResult) {
                // The title is replaced before it is used, so both the search info and the
                // criteria built from it carry the products_for_your_skin text.
                it.metaData.title = getString(StringResources.products_for_your_skin)
                val productListFragment = ProductListFragment()
                productListFragment.arguments = Bundle().apply {
                    putSerializable("ARG_PRODUCT_SEARCH_INFO", it)
                    putSerializable("criteria", ProductListCriteria.createFromSearchQuery(it.metaData.title, null))
                    // Marks the product list as opened from this flow.
                    putBoolean("ARG_DIRECTED_FROM_IS_PULPO_AR", true)
                }
                // Reselects the current tab before pushing the list onto its back stack.
                fragmentBackStackManager.reselectTab()
                fragmentBackStackManager.push(productListFragment, false)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            200 -> {
                // Granted means there is at least one result and the first is PERMISSION_GRANTED,
                // so an empty array, as when the request is interrupted, counts as denied. The
                // apply block reports that value once, and not() shows the dialog only on denial;
                // e.g. results of [DENIED] report false and then show the dialog.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED).apply {
                        if (!permissionRequested) {
                            permissionEventHelper.updatePermission(PermissionType.CAMERA, this, "pulpo_ar")
                            permissionRequested = true
                        }
                    }.not()) {
                    val activity = requireActivity()
                    // Opens this app's system settings page through a package: URI so the user can
                    // grant the camera there; a missing settings activity is only reported.
                    val primaryClick: () -> Unit = {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        try {
                            val uri = Uri.fromParts("package", requireActivity().packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ErrorReporter.report(e.message ?: "")
                        }
                    }
                    // Cancel does nothing beyond the dismiss done by its button listener.
                    val secondaryClick: () -> Unit = {
                    }
                    val primaryButtonText = getString(StringResources.btn_go_to_settings_text)
                    val secondaryButtonText = getString(StringResources.btn_cancel)
                    val title = getString(StringResources.pulpo_camera_permission_title)
                    val message = getString(StringResources.pulpo_camera_permission_description)

                    val builder = AlertDialog.Builder(activity)
                    // Inflated without a parent because the AlertDialog takes ownership of the
                    // view.
                    val dialogView = activity.layoutInflater.inflate(LayoutIds.dialog_generic_two_button, null)
                    builder.setView(dialogView)
                    val dialog = builder.create()
                    dialog.window?.let {
                        // A transparent window background lets the inflated layout draw its own
                        // shape.
                        it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
                    }
                    // Touches outside the dialog do not close it; only a button or the back key
                    // does.
                    dialog.setCanceledOnTouchOutside(false)

                    // Each view is looked up as nullable, and any view the layout lacks is skipped
                    // below.
                    val primaryButton: MaterialButton? = dialogView.findViewById(ViewIds.buttonPrimaryTwoButtonDialog)
                    val secondaryButton: MaterialButton? = dialogView.findViewById(ViewIds.buttonSecondaryTwoButtonDialog)
                    val imageView: ImageView? = dialogView.findViewById(ViewIds.imageViewTwoButtonDialog)
                    val titleView: MaterialTextView? = dialogView.findViewById(ViewIds.textViewTwoButtonDialogTitle)
                    val messageView: MaterialTextView? = dialogView.findViewById(ViewIds.textViewTwoButtonDialogMessage)

                    if (primaryButton != null) {
                        primaryButton.text = primaryButtonText
                        primaryButton.setOnClickListener {
                            primaryClick()
                            dialog.dismiss()
                        }
                    }
                    if (secondaryButton != null) {
                        secondaryButton.visibility = View.VISIBLE
                        secondaryButton.text = secondaryButtonText
                        secondaryButton.setOnClickListener {
                            secondaryClick()
                            dialog.dismiss()
                        }
                    }
                    if (titleView != null) {
                        titleView.text = title
                    }
                    if (messageView != null) {
                        messageView.text = message
                    }
                    // The dialog stays in DialogUtils.dialogs only while it is showing, because
                    // the dismiss listener removes it from the registry.
                    dialog.setOnDismissListener {
                        DialogUtils.dialogs.remove(dialog)
                    }
                    DialogUtils.dialogs.add(dialog)
                    dialog.show()
                }
            }
        }
    }
}
