/*
 * Shows a web landing page in a WebView, with a loading dialog while pages load, and leads to MCC
 * registration from the register button or from an in-page link to landingPageUrl.
 * openMccRegistration picks the route: users who are not logged in get
 * UserNotLoggedInDialogFragment, and logged-in users get MccRegistrationFragment added through
 * fragmentBackStackManager. dialogHelper is created in onCreate and shown and dismissed by the
 * WebViewClient callbacks set up in onViewCreated.
 */
package com.branotra.sm.ui.account.settings.personal

import android.os.Bundle
import android.view.View
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.binding2.MoneyGoldLandingBinding
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.data.user.UserCacheHelper
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.slots.LoadingDialog
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.StringResources

@AndroidEntryPoint
class MoneyGoldLandingFragment : Hilt_MoneyGoldLandingFragment<MoneyGoldLandingBinding>(LayoutIds.fragment_money_gold_landing) {
    /**
     * Created in onCreate, so it exists before the WebViewClient set in onViewCreated can use it.
     */
    lateinit var dialogHelper: LoadingDialog
    @Inject
    lateinit var userCacheHelper: UserCacheHelper
    /**
     * Compared as a substring of each navigated URL in shouldOverrideUrlLoading.
     */
    val landingPageUrl: String = "https://www.rewards.example/gold"

    init {
        // This is set in init, before any lifecycle callback runs.
        showBottomNavigation = false
    }

    fun openMccRegistration() {
        if (!userCacheHelper.isLoggedIn()) {
            // requireActivity throws without an activity, so the null check must come first. A
            // dialog is not shown on a finishing or detached fragment.
            if (activity == null || requireActivity().isFinishing || !isAdded) return
            val fragment = UserNotLoggedInDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ARG_FROM_CART_FRAGMENT", false)
                }
                // This lets the dialog reach this fragment through its target fragment.
                setTargetFragment(this@MoneyGoldLandingFragment, 0)
            }
            fragment.show(parentFragmentManager, "UserNotLoggedInDialogFragment")
        } else {
            // The registration screen is told it was opened from the account page.
            val args = MccRegistrationFragment.Args(mccSource = MccSource.ACCOUNT_PAGE)
            fragmentBackStackManager.addFragment(MccRegistrationFragment().apply {
                arguments = bundleOf("MccRegistrationFragmentArgs" to args)
            }, true)
        }
    }

    override fun inflateBinding(view: View): ViewBinding = MoneyGoldLandingBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogHelper = LoadingDialog(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, so coming back from registration counts as another view.
        analyticsWorker.sendScreenView(ScreenViewEvent.MoneyGoldInfo)
        analyticsWorker.trackEvent("Money Gold Viewed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This landing page shows no toolbar.
        hideToolbar()

        with(binding.webview) {
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = true
            // Each load goes to the network instead of the cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true

            webViewClient = object : WebViewClient() {
                // A link to the landing page itself starts MCC registration instead of loading.
                override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest?): Boolean =
                    request?.url?.let { u ->
                        if ("$u".contains(landingPageUrl)) {
                            openMccRegistration()
                            true
                        } else false
                    } ?: false

                override fun onPageStarted(webView: WebView, url: String, bitmap: Bitmap?) {
                    super.onPageStarted(webView, url, bitmap)
                    // requireActivity throws when there is no activity, so the null check comes
                    // first. onPageStarted fires for each load in a redirect chain, so an already
                    // showing dialog is not shown again.
                    if (activity != null && !requireActivity().isFinishing && isAdded) {
                        if (!dialogHelper.isShowing) dialogHelper.show()
                    }
                }

                override fun onPageFinished(webView: WebView, url: String) {
                    super.onPageFinished(webView, url)
                    // This runs on every finish, including for redirect steps, so the dialog can
                    // close before the final page is done.
                    dialogHelper.dismiss()
                }
            }
        }

        binding.registerButton.setOnClickListener {
            openMccRegistration()
        }

        // WebView does not pass loadUrl calls through shouldOverrideUrlLoading, so this first page
        // loads even if it matches landingPageUrl.
        binding.webview.loadUrl(getString(StringResources.money_gold_landing_page_url))
    }
}
