/*
 * Shows the launch screen, checks network availability and a certificate flag from the launching
 * intent, and hands off to HomeActivity once the view model publishes user info. Each onResume
 * picks either the error panel (showError) or initSplash. initSplash starts marketing and token
 * registration and, on its first pass only, connects the view model's LiveData and the event bus
 * to dialogs, toasts and navigation. The passes share two flags: certificateVerified, and
 * observersRegistered, which keeps repeated resumes from adding observers again. A pending
 * persistent deep link can switch the active company before the home screen starts.
 */
package com.branotra.sm.ui.splash

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.deeplink.NonSwitchingDeepLink
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.manager.PreferenceKey
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.endpoint.EndpointSelectionFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.setStatusBarColorRes
import com.salesforce.marketingcloud.pushfeature.PushFeature
import android.content.Context
import android.net.ConnectivityManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.SplashBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.parsing2.LanguageManager
import app.settings.PreferenceStore

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()
    private val binding: SplashBinding by lazy { SplashBinding.inflate(layoutInflater) }
    /**
     * Character offsets into splash_bottom_text that receive the bold span. Start is inclusive and
     * end is exclusive, so characters 16 through 35 become bold. The string must be at least 36
     * characters long, or setSpan throws.
     */
    private val spanStart = 16
    private val spanEnd = 36

    /**
     * Defaults to true when the launching intent has no EXTRA_CERTIFICATE_VERIFIED extra. Once it
     * is false, every onResume routes to showError, and showError picks the certificate message.
     */
    private var certificateVerified = true
    private var toast: Toast? = null
    /**
     * Set on the first initSplash pass so observers and bus collectors are added once per activity
     * instance, even though onResume calls initSplash again after every resume.
     */
    private var observersRegistered = false

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    @Inject
    lateinit var analyticsWorker: AnalyticsTracker

    @Inject
    lateinit var marketingCloudManager: MarketingCloudManager

    private val loadingHelper by lazy {
        StatusBarController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Back sends the whole task to the background instead of finishing the splash screen.
        onBackPressedDispatcher.addCallback(this) {
            moveTaskToBack(true)
        }

        loadingHelper.applyEdgeToEdge(false)

        // Hands the injected preference store to LanguageManager's shared property early in
        // onCreate, before the splash flow continues.
        LanguageManager.preferenceStore = sharedPrefHandler
        certificateVerified = intent.getBooleanExtra("EXTRA_CERTIFICATE_VERIFIED", true)

        // Runs before any network or certificate check, so referrer events start even when the
        // error panel is shown later.
        viewModel.startReferrerEvents()
        // A pending deep link needs the company list, load it if nothing is active yet
        if (deepLinkDispatcher.current != null && companyStore.activeCompanies.isEmpty()) {
            viewModel.initCompanyState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands the status bar back through the same controller that applied edge-to-edge in
        // onCreate.
        loadingHelper.restoreStatusBar(true)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the error state.
        analyticsWorker.logScreenView(ScreenViewEvent.Splash)

        // Both failures call showError(false). showError then picks the message from
        // certificateVerified, so missing network with a verified certificate shows the internet
        // message.
        if (!isNetworkAvailable() || !certificateVerified) {
            showError(false)
        } else {
            initSplash()
        }
    }

    /** True when there is an active network with capabilities (ActionHelper.isNetworkAvailable). */
    private fun isNetworkAvailable(): Boolean {
        // Both checks are needed: getNetworkCapabilities can return null for the active network,
        // and that case counts as offline.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetwork != null && connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        ) != null
    }

    private fun initSplash() {
        // Runs on every successful resume; only the observer registration below is guarded by
        // observersRegistered.
        viewModel.registerMarketingAndAccessToken()
        setStatusBarColorRes(R.color.splash_status_bar_color)

        // The store link is only shown on internal builds
        if ("huaweiProd" == "internal") {
            binding.imageViewSplashEndpointSelection.visibility = View.VISIBLE
        }
        binding.imageViewSplashEndpointSelection.setOnClickListener {
            // The endpoint picker goes over the whole content area; Back removes it again.
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, EndpointSelectionFragment())
                .addToBackStack(null)
                .commit()
        }

        if (!certificateVerified) {
            showError(false)
        } else if (!observersRegistered) {
            observersRegistered = true
            // Any marketingPermissionStatus emission opens a forced-update dialog, and the emitted
            // value itself is ignored. Download opens the store and Exit finishes the activity.
            viewModel.marketingPermissionStatus.observe(this) {
                DialogUtils.showTwoButtonConfirmDialog(
                    this,
                    getString(R.string.warning_title),
                    getString(R.string.force_update_warning_text),
                    getString(R.string.download_text),
                    getString(R.string.exit_text),
                    { openStore() },
                    { finish() }
                )
            }
            // An accountState emission offers an optional update. Continue calls getAccountState
            // again, so the flow carries on through the view model.
            viewModel.accountState.observe(this) {
                DialogUtils.showTwoButtonConfirmDialog(
                    this,
                    getString(R.string.warning_title),
                    getString(R.string.minor_update_warning_text),
                    getString(R.string.download_text),
                    getString(R.string.button_label_continue),
                    { openStore() },
                    { viewModel.getAccountState() }
                )
            }
            // Final hand-off. NEW_TASK with CLEAR_TASK leaves HomeActivity as the only screen in
            // the task. Marketing attributes are saved before home starts and the splash finishes.
            viewModel.myEvenTResponse.observe(this) { userInfo ->
                val hasDeepLink = deepLinkDispatcher.current != null
                // Starts as the last selected company. It is replaced only when the deep link
                // switch below happens, and it is the value written to LAST_SEEN_VERTICAL.
                var companyType = sharedPrefHandler.getLastSelectedCompany()
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("KEY_ARGS", HomeActivity.Args)
                intent.putExtra("KEY_NAV_ARG", HomeActivity.NavArg.FromSplash)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The contact key is set only when user and masterId are both present; otherwise
                // the earlier key stays.
                userInfo?.user?.masterId?.toString()?.let {
                    marketingCloudManager.contactKey = it
                }
                if (hasDeepLink) {
                    val deepLink = deepLinkDispatcher.current
                    // Only persistent deep links can switch company; for any other link the last
                    // selected company is kept.
                    if (deepLink != null && deepLink.isPersistent) {
                        val deepLinkCompany = deepLink.companyType
                        // Switch to the deep link's company when it is active and not the current one
                        if (companyStore.isCompanyActive(deepLinkCompany) &&
                            companyStore.company != deepLinkCompany &&
                            deepLink !is NonSwitchingDeepLink
                        ) {
                            // companyType is updated right after the switch so the saved vertical
                            // matches the company home will open with.
                            viewModel.changeCompany(deepLinkCompany)
                            companyType = deepLinkCompany
                        }
                    }
                }
                marketingCloudManager.saveKeyValue(PreferenceKey.LAST_SEEN_VERTICAL, companyType.value)
                marketingCloudManager.saveKeyValue(
                    PreferenceKey.PERMIT_NOTIF,
                    sharedPrefHandler.isMarketingPermissionEnabled().toString()
                )
                marketingCloudManager.saveKeyValue(PreferenceKey.APP_VERSION, "26.2.0")
                startActivity(intent)
                finish()
            }
            // View model errors become a short toast, falling back to the generic error text when
            // the throwable has no message.
            viewModel.banner.observe(this) { throwable ->
                val message = throwable.message ?: getString(R.string.error_message_general)
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }

            // Bus events pass through SplashEventCollector, which forwards only BannerItem values;
            // each of them calls getAccountState again. Collectors in lifecycleScope are cancelled
            // when the activity is destroyed.
            lifecycleScope.launch {
                AppEventBus.events.collect(SplashEventCollector {
                    viewModel.getAccountState()
                })
            }
            // A failed certificate check (SslErrorEvent) shows the certificate error, as the bus
            // hub's case 7 (SurveyFlowCollector) did for this activity.
            lifecycleScope.launch {
                AppEventBus.events.collect { if (it is com.branotra.sm.bus.SslErrorEvent) showError(true) }
            }
        }

        // Push is turned on or off on every pass to match the stored marketing permission, so a
        // changed setting takes effect on the next resume.
        if (sharedPrefHandler.isMarketingPermissionEnabled()) {
            PushFeature.requestSdk { it.pushMessageManager?.enablePush() }
        } else {
            PushFeature.requestSdk { it.pushMessageManager?.disablePush() }
        }

        // Undoes what showError sets: hides the error panel, restores the splash background and
        // shows the splash layout.
        binding.constraintLayoutNoInternet.visibility = View.GONE
        binding.root.setBackgroundColor(getColor(R.color.splash_status_bar_color))
        binding.constraintLayoutSplash.visibility = View.VISIBLE
        val spannableString = SpannableString(getString(R.string.splash_bottom_text))
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan,
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textViewBottomDesc.text = spannableString
        // Reapplied here because a showError call on this instance may already have restored the
        // status bar through the same controller.
        loadingHelper.applyEdgeToEdge(false)
    }

    /**
     * Tries the Play Store app through the market scheme first. If no activity handles that
     * intent, it opens the web listing instead.
     */
    fun openStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.branotra.sm")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.branotra.sm")
                )
            )
        }
    }

    /**
     * Switches the screen to the error panel. With isInvalid true (an SslErrorEvent), it shows the
     * certificate message and Retry opens the store. Otherwise Retry recreates the activity, which
     * runs onCreate and onResume again and rechecks the network. For example, no network with a
     * verified certificate shows the internet message, and Retry recreates.
     */
    fun showError(isInvalid: Boolean) {
        loadingHelper.restoreStatusBar(true)
        setStatusBarColorRes()
        binding.constraintLayoutSplash.visibility = View.GONE
        binding.root.setBackgroundColor(getColor(R.color.basic_color_white))
        binding.constraintLayoutNoInternet.visibility = View.VISIBLE
        if (!certificateVerified || isInvalid) {
            binding.constraintLayoutCertificate.visibility = View.VISIBLE
            binding.textViewInternetErrorDescription.text = getText(R.string.splash_certificate_error_info)
        } else {
            binding.constraintLayoutCertificate.visibility = View.GONE
            binding.textViewInternetErrorDescription.text = getText(R.string.splash_internet_error_info)
        }

        binding.buttonRetry.setOnClickListener {
            if (isInvalid) openStore() else recreate()
        }

        val themedContext = when (CompanyType.SANALMARKET) {
            CompanyType.SANALMARKET -> ContextThemeWrapper(this, R.style.Theme_Migros_SanalMarket)
            CompanyType.HEMEN -> ContextThemeWrapper(this, R.style.Theme_Migros_Hemen)
            CompanyType.MACROCENTER -> ContextThemeWrapper(this, R.style.Theme_Migros_MacroCenter)
            CompanyType.ELEKTRONIK -> ContextThemeWrapper(this, R.style.Theme_Migros_Elektronik)
            CompanyType.TAZEDIREKT -> ContextThemeWrapper(this, R.style.Theme_Migros_Tazedirekt)
            CompanyType.YEMEK -> ContextThemeWrapper(this, R.style.Theme_Migros_Yemek)
            CompanyType.KURBAN -> ContextThemeWrapper(this, R.style.Theme_Migros_Kurban)
            CompanyType.MION -> ContextThemeWrapper(this, R.style.Theme_Migros_Mion)
            CompanyType.PET -> ContextThemeWrapper(this, R.style.Theme_Migros_Pet)
            CompanyType.LOTTERY -> ContextThemeWrapper(this, R.style.Theme_Migros_Lottery)
        }

        // The retry button takes colorPrimary and colorOnPrimary from the selected company theme,
        // so its text stays readable against its background.
        val primaryColor =
            getThemeAttrValue(android.R.attr.colorPrimary, themedContext)
        val onPrimaryColor =
            getThemeAttrValue(
                com.google.android.material.R.attr.colorOnPrimary,
                themedContext
            )
        binding.buttonRetry.setBackgroundColor(primaryColor)
        binding.buttonRetry.setTextColor(onPrimaryColor)
    }
}
