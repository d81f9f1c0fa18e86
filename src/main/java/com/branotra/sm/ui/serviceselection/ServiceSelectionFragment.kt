/*
 * Runs the company selection home screen. It binds the layout by hand, starts fetches for show
 * cases, page parts and banners on view creation, and wires search, inbox, QR and Compose sections
 * to ServiceSelectionViewModel. Results arrive through LiveData, the shared unitEvents, the app
 * event bus and StateFlow collectors; search, inbox and showcase navigation first pass a location
 * permission check. The notification cards form a queue in notificationSectionState that the user
 * info observer fills and updateSelectionState pops, and the card count decides visibility.
 * Notification permission is settled by the runtime result or by a settings trip marked by
 * pendingSettingsReturn.
 */
package com.branotra.sm.ui.serviceselection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.ui.serviceselection.view.banner.BannerModel
import com.branotra.sm.ui.serviceselection.view.banner.BannerViewUiState
import bindings.ServiceSelectionBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.PermissionEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.model.salesforce.SalesForceViewedScreenEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.analytics.MixpanelEventTask
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.company.isVisible
import com.branotra.sm.data.introduction.Introduction
import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest
import com.branotra.sm.data.serviceselection.CompanyUiModel
import com.branotra.sm.ui.account.moneywallet.onboarding.MoneyWalletOnboardingFragment
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.ui.introduction.onboarding.MacroOnboardingInitialFragment
import com.branotra.sm.ui.lottery.cart.CartCallback
import com.branotra.sm.util.ext.setVisible
import com.welrorex.qrpaymentlib.QRPayment
import com.welrorex.qrpaymentlib.core.enums.QREnvironment
import app.ui.service.ServiceSelectionAdapter
import databinding.FragmentServiceSelectionBinding
import com.branotra.sm.data.model.response.DynamicPagePart
import dynamicpage.DynamicPagePartAdapter
import notification.LoginCard
import com.branotra.sm.data.ServiceSelectionActiveCompanies
import com.branotra.sm.data.company.ShowCases
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.ui.moneypay.MoneyPayQrLoginOrRegisterFragment
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.ui.campaigns.InboxFragment
import com.branotra.sm.ui.home.fragment.views.InboxView
import com.branotra.sm.ui.location.LocationPermissionFlow
import com.branotra.sm.ui.location.LocationPermissionFragment
import dialogs.showUserNotLoggedInDialog
import com.branotra.sm.ui.productdetail.FunctionObserverAdapter
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment
import com.branotra.sm.ui.serviceselection.view.banner.BannerBase
import com.branotra.sm.ui.serviceselection.view.banner.BannerClicked
import com.branotra.sm.ui.serviceselection.view.banner.BannerSwiped
import com.branotra.sm.ui.serviceselection.view.qr.ServiceSelectionQrView
import com.branotra.sm.util.ActivityHolder
import com.branotra.sm.util.Util
import com.branotra.sm.util.ext.setStatusBarColorRes
import com.branotra.sm.util.ext.isLoggedIn2
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.launchSafe
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.visibleIf
import com.salesforce.marketingcloud.pushfeature.PushFeature
import dagger.hilt.android.AndroidEntryPoint
import app.ui.events.UnitLiveData
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import login.navigateToLogin
import notification.NoneCard
import notification.PermissionCard
import notification.ServiceSelectionCard
import deeplink.FamilyPathDeepLink
import com.welrorex.qrpaymentlib.core.analytic.AnalyticEventHandler
import app.settings.PreferenceStore
import app.navigation.CompanySelectionHome
import app.ui.misc.sendScreenView
import app.search.state.SearchFilterState
import app.statusbar.StatusBarContext
import tracking.BannerTracker
import io.reactivex.Completable
import io.reactivex.functions.Action

/**
 * Main screen for selecting a company/service.
 *
 * Responsibilities:
 * - Display available organizations/services.
 * - Handle permission checks (notifications).
 * - Manage location-based actions (search, QR, deep links).
 */
@AndroidEntryPoint
class ServiceSelectionFragment : Hilt_ServiceSelectionFragment<ServiceSelectionBinding>(R.layout.fragment_service_selection) {

    /**
     * Members here are process-wide, so every instance of the screen shares them: an emit on
     * unitEvents reaches whichever instance is observing it, and the dialog flag survives view and
     * fragment recreation.
     */
    companion object {
        // Static shared events to communicate with other parts of the app
        @JvmField
        val unitEvents = UnitLiveData()

        /** Company show cases were loaded again (HomeViewModel2): the screen is told through unitEvents. */
        @JvmStatic
        fun onShowCasesRefreshed() = unitEvents.emit()

        /**
         * Set in onViewCreated right after the notification dialog is offered, whatever the
         * answer, and nothing in this class clears it, so the dialog is offered at most once per
         * process even when the screen is rebuilt.
         */
        @JvmField
        var isPermissionDialogShown = false // Tracks if permission dialog was shown to prevent repeated prompts

        /**
         * Records the click against the top banner location first, so a click is tracked even when
         * the banner has no call-to-action URL. Only a non-empty URL leads on to referrer tracking
         * and deep link resolution.
         */
        @JvmStatic
        fun handleBannerClick(fragment: ServiceSelectionFragment, banner: Banner, index: Int) {
            fragment.analyticsWorker.trackBannerClick(
                banner,
                index,
                BannerLocation.COMPANY_SELECTION_HOME_TOP.value
            )
            val callToActionUrl = banner.callToActionUrl
            if (!callToActionUrl.isNullOrEmpty()) {
                val serviceSelectionViewModel = fragment.viewModel
                // handleBannerAction calls this method from its own launchSafe block, so the
                // resolution below sits inside two launchSafe calls.
                val onLinkReady: (DeepLinkArgs) -> Unit = { args -> fragment.deepLinkDispatcher.resolveAndPublish(args) }
                fragment.analyticsWorker.trackReferrerEventId(banner.referrerEventId)
                val linkArgs = DeepLinkArgs(banner.callToActionUrl ?: "")
                serviceSelectionViewModel.launchSafe {
                    onLinkReady(linkArgs)
                }
            }
        }
    }

    /**
     * Read for the QR switch and the notification dialog switches; the dialog's callbacks also
     * write isNotificationDialogEnabled and isPermissionCanceled back to it.
     */
    @Inject
    lateinit var appSettings: SearchFilterState

    /**
     * Gates search, inbox and dynamic showcase navigation on hasLocationPermission; its
     * resultSubject triggers a show case refetch while the view is resumed.
     */
    @Inject
    lateinit var locationHandler: LocationTracker

    /**
     * Holds the inbox-opened flag, the marketing permission, the API URL that picks the QR
     * environment, and the cart choice key cleared at the end of onViewCreated.
     */
    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    /**
     * Resolves call-to-action URLs from banners, page parts and show cases, and holds the pending
     * deep link that handleLocationFlow can publish again.
     */
    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler

    /**
     * Receives only the QR payment library's events through qrPaymentEvent; every other event in
     * this class goes through analyticsWorker.
     */
    @Inject
    lateinit var analyticsReporter: AnalyticsTracker

    /**
     * Only loadFavourites is used here, when the user info observer sees a logged-in user.
     */
    @Inject
    lateinit var sessionManager: FavouritePickUpStoreManager

    @Inject
    lateinit var marketingCloudManager: MarketingCloudManager

    @Inject
    lateinit var utilHelper: ActivityHolder

    // ViewModel shared across the fragment lifecycle
    val viewModel by viewModels<ServiceSelectionViewModel>()

    /**
     * Registered as a field so registration happens while the fragment is being created, as the
     * activity result API requires. Whatever result comes back, the permission check runs; it acts
     * only if openAppSettings set pendingSettingsReturn.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { checkNotificationPermission() }

    /**
     * Services offered to search, rebuilt on every unitEvents emission from the visible companies.
     * While it is empty, openSearch returns without opening anything.
     */
    val selectedCompanies = ArrayList<ServiceSelectionActiveCompanies>()

    /**
     * Ids of banners reported visible by swipes. Being a set, repeated swipes over the same
     * banners add nothing; once its size equals the banner count, further swipes are ignored.
     */
    val selectedBannerIds = HashSet<Any>()

    val trackedItems = HashSet<Any>()

    /**
     * Set by onCompanyClickAction to the tapped company's show cases; openCallToAction reads its
     * login requirement, URL and referrer id from it.
     */
    var showCases: ShowCases? = null
    /**
     * Last user seen from userInfoLiveData or the event bus; the QR launch reads the phone number
     * and names from it, falling back to empty strings.
     */
    var userInfo: UserInfo? = null

    /**
     * True from the moment settings are opened until a check finds notifications enabled. If the
     * user comes back without enabling them it stays true, so a later resume after enabling them
     * still completes the grant.
     */
    var pendingSettingsReturn = false

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bannerTracker: BannerTracker

    /**
     * QR payment library analytics, forwarded to the tracker under the library's event key
     * (app.analytics.AnalyticEventForwarder, the named mapping, is left out of the build).
     */
    val qrPaymentEvent = AnalyticEventHandler { event -> analyticsReporter.trackEvent(event.eventKey.name) }

    /**
     * Looks up each required child in a fixed order and builds the binding only if all are
     * present. Four of the looked-up views are only checked for presence and are not handed to
     * ServiceSelectionBinding; the rest are passed in the order its constructor takes them.
     */
    override fun inflateBinding(view: View): ViewBinding {
        // id holds the id currently being looked up, so when a lookup fails the exception below
        // names that view.
        var id = R.id.composeView
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, id)
        if (composeView != null) {
            id = R.id.composeViewDynamicShowcases
            val composeViewDynamicShowcases = ViewBindings.findChildViewById<ComposeView>(view, id)
            if (composeViewDynamicShowcases != null) {
                id = R.id.constraintLayoutScrollViewContainer
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = R.id.frameLayoutServiceSelectionTop
                    val frameLayoutServiceSelectionTop = ViewBindings.findChildViewById<FrameLayout>(view, id)
                    if (frameLayoutServiceSelectionTop != null) {
                        id = R.id.imageViewServiceSelectionTopLogo
                        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                            id = R.id.inboxViewServiceSelection
                            val inboxViewServiceSelection = ViewBindings.findChildViewById<InboxView>(view, id)
                            if (inboxViewServiceSelection != null) {
                                id = R.id.nestedScrollViewContainer
                                if (ViewBindings.findChildViewById<NestedScrollView>(view, id) != null) {
                                    id = R.id.notificationSectionComposeView
                                    val notificationSectionComposeView =
                                        ViewBindings.findChildViewById<ComposeView>(view, id)
                                    if (notificationSectionComposeView != null) {
                                        id = R.id.recyclerViewAdTech
                                        val recyclerViewAdTech = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (recyclerViewAdTech != null) {
                                            id = R.id.recyclerViewServiceSelection
                                            val recyclerViewServiceSelection =
                                                ViewBindings.findChildViewById<RecyclerView>(view, id)
                                            if (recyclerViewServiceSelection != null) {
                                                id = R.id.serviceSelectionQrView
                                                val serviceSelectionQrView =
                                                    ViewBindings.findChildViewById<ServiceSelectionQrView>(view, id)
                                                if (serviceSelectionQrView != null) {
                                                    id = R.id.textInputEditTextServiceSelectionSearch
                                                    val textInputEditTextServiceSelectionSearch =
                                                        ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                                    if (textInputEditTextServiceSelectionSearch != null) {
                                                        id = R.id.textInputLayoutServiceSelectionSearch
                                                        if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                                                            // The root view must be a ConstraintLayout; any
                                                            // other type fails this cast with
                                                            // ClassCastException.
                                                            return ServiceSelectionBinding(
                                                                view as ConstraintLayout,
                                                                composeView,
                                                                composeViewDynamicShowcases,
                                                                frameLayoutServiceSelectionTop,
                                                                inboxViewServiceSelection,
                                                                notificationSectionComposeView,
                                                                recyclerViewAdTech,
                                                                recyclerViewServiceSelection,
                                                                serviceSelectionQrView,
                                                                textInputEditTextServiceSelectionSearch
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child. For example, if the layout lacks the inbox view,
        // every check before it passes, id is left at R.id.inboxViewServiceSelection, and its
        // resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        // The login state is read on every resume, so the event reflects a login made while the
        // screen was in the background.
        val event = SalesForceViewedScreenEvent.CompanySelectionHome(viewModel.isLoggedIn2())
        analyticsWorker.trackSalesForce(event)

        // A missing key reads as false, so the bubble stays as the inbox view shows it until the
        // inbox has been opened.
        if (sharedPrefHandler.preferences.getBoolean("KEY_IS_INBOX_OPENED", false)) {
            binding.inboxViewServiceSelection.setBubbleHide()
        }
        // Checked here as well as in the settings callback, so a grant made in settings is picked
        // up whichever of the two runs after the user returns.
        checkNotificationPermission()
    }

    fun openAppSettings() {
        // Set before launching so that both the result callback and onResume know the user went to
        // settings.
        pendingSettingsReturn = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package: URI with this app's package name opens this app's own details page.
            data = Uri.fromParts("package", requireActivity().packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        settingsLauncher.launch(intent)
    }

    /**
     * Completes a grant made through system settings. It does nothing unless openAppSettings was
     * called and notifications are now enabled; the flag is cleared first, so later resumes do not
     * enable push, send the event or store the permission again.
     */
    fun checkNotificationPermission() {
        if (pendingSettingsReturn && NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            pendingSettingsReturn = false
            // The manager has to be injected before the SDK is asked to enable push
            marketingCloudManager.let {
                PushFeature.requestSdk { it.notificationManager?.enableNotifications() }
            }
            analyticsWorker.enqueue(
                Completable.fromAction(PermissionEventTask(analyticsWorker, true, ScreenViewEvent.CompanySelectionHome.screenType, 1))
            )
            // Stored as granted alongside the SDK call and the analytics event, matching the grant
            // branch of onRequestPermissionsResult.
            sharedPrefHandler.setMarketingPermission(true)
            // The queue is advanced only when the permission card is the one on screen; if the
            // login card is in front, the permission card stays queued behind it.
            if (viewModel.notificationSectionState.value.type == PermissionCard.INSTANCE) {
                updateSelectionState()
            }
        }
    }

    /**
     * Drops the front card and shows the next one. The queue inside the current state is shortened
     * in place before update runs, then the state takes the new front and size. Example: queue
     * [LoginCard, PermissionCard] becomes [PermissionCard], type PermissionCard, count 1. On an
     * empty queue nothing is removed and the state becomes NoneCard with count 0, which hides the
     * section through the visibility collector.
     */
    fun updateSelectionState() {
        val sectionState = viewModel.notificationSectionState
        val current = sectionState.value
        current.remainCardTypes.removeFirstOrNull()
        val currentCardType = current.remainCardTypes.firstOrNull() ?: NoneCard.INSTANCE
        sectionState.update {
            current.copy(type = currentCardType, remainingCardCount = current.remainCardTypes.size)
        }
    }

    /**
     * Only request code 20 is handled; any other code returns with no effect. Only the first grant
     * result is read.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 20) {
            // An empty result array, as delivered when the request is interrupted, changes
            // nothing.
            if (grantResults.isEmpty()) {
                return
            }
            // 0 is PackageManager.PERMISSION_GRANTED. On a grant, push is enabled, a granted event
            // is queued, the permission is stored and the front card is dropped whatever card it
            // is.
            if (grantResults[0] == 0) {
                marketingCloudManager.let {
                    PushFeature.requestSdk { it.notificationManager?.enableNotifications() }
                }
                analyticsWorker.enqueue(
                Completable.fromAction(PermissionEventTask(analyticsWorker, true, ScreenViewEvent.CompanySelectionHome.screenType, 1))
            )
                sharedPrefHandler.setMarketingPermission(true)
                updateSelectionState()
                return
            }
            // On a denial the SDK is told to disable notifications, a denied event is queued and
            // the permission is stored as false; the card queue is left unchanged.
            marketingCloudManager.let {
                PushFeature.requestSdk { it.notificationManager?.disableNotifications() }
            }
            analyticsWorker.enqueue(
                Completable.fromAction(PermissionEventTask(analyticsWorker, false, ScreenViewEvent.CompanySelectionHome.screenType, 1))
            )
            sharedPrefHandler.setMarketingPermission(false)
        }
    }

    /**
     * Starts the fetches, then wires listeners, observers and collectors. Observers registered
     * with viewLifecycleOwner and coroutines in its lifecycle scope stop when the view is
     * destroyed and are set up again each time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendScreenView(CompanySelectionHome.INSTANCE)
        analyticsWorker.logScreenView(ScreenViewEvent.CompanySelectionHome)
        // Show cases, dynamic page parts and, at the end, banners are fetched on every view
        // creation, not only the first.
        viewModel.fetchShowCases()
        viewModel.fetchDynamicPageParts("global-screen-vertical")
        activity?.setStatusBarColorRes()
        binding.textInputEditTextServiceSelectionSearch.setOnClickListener {
            // Without location permission the permission flow starts with the SEARCH purpose; with it,
            // search opens only for SANALMARKET, any other company first switches.
            if (!locationHandler.hasLocationPermission()) {
                viewModel.updateLocationPermission(LocationPermissionFlow.SEARCH)
            } else if (companyStore.company == CompanyStore.CompanyType.SANALMARKET) {
                openSearch()
            } else {
                viewModel.launchInScopeWithDefaults(block = { SelectSanalMarketCoroutine(viewModel).run() })
            }
        }
        binding.inboxViewServiceSelection.setListeners {
            // GUESS (hub body unknown): as the search field, the inbox waits for location permission first.
            if (!locationHandler.hasLocationPermission()) {
                viewModel.updateLocationPermission(LocationPermissionFlow.INBOX)
            } else {
                openInbox()
            }
        }
        // Runs when show cases are refreshed. It first hides the notification section by zeroing
        // the count and type, while keeping the queue, so a later user info emission can show its
        // cards again; then it rebuilds the company tiles and the search list and replaces the
        // adapter.
        observe(unitEvents) {
            viewModel.notificationSectionState.update {
                it.copy(remainingCardCount = 0, type = NoneCard.INSTANCE)
            }
            val serviceList = selectedCompanies
            val companies = companyStore.activeCompanies
            val isTablet = resources.getBoolean(R.bool.isTablet)
            // Each entry keeps its position in activeCompanies as index. Visible entries are
            // sorted by ascending priority so distinctBy keeps the lowest priority value per
            // company, then survivors return to their original order. Example: (A, priority 2,
            // index 0), (B, 1, 1), (A, 0, 2) sorts to A0, B1, A2; distinctBy keeps A at index 2
            // and B at index 1; the index sort gives B then A.
            val companyList = companies.mapIndexed { index, pair ->
                when (pair.first as CompanyStore.CompanyType) {
                    CompanyStore.CompanyType.SANALMARKET,
                    CompanyStore.CompanyType.HEMEN,
                    CompanyStore.CompanyType.YEMEK,
                    CompanyStore.CompanyType.TAZEDIREKT,
                    CompanyStore.CompanyType.MACROCENTER,
                    CompanyStore.CompanyType.MION,
                    CompanyStore.CompanyType.PET,
                    CompanyStore.CompanyType.ELEKTRONIK,
                    CompanyStore.CompanyType.LOTTERY,
                    CompanyStore.CompanyType.KURBAN
                    -> {
                        // The cast and the !! throw if an entry's first is not a CompanyType or
                        // its show cases are null. Phones and tablets get different fixed height
                        // multipliers, chosen by the isTablet boolean resource.
                        CompanyUiModel(
                            company = pair.first as CompanyStore.CompanyType,
                            visibility = pair.second!!.visibility,
                            companyName = pair.second!!.name,
                            imageUrl = pair.second!!.imageUrl,
                            priority = pair.second!!.priority,
                            heightMultiplier = if (!isTablet) 0.8073394495412844 else 0.36666666666666664,
                            index = index
                        )
                    }
                }
            }.filter {
                it.visibility.isVisible()
            }.sortedWith { o1, o2 ->
                o1.priority.compareTo(o2.priority)
            }.distinctBy {
                it.company
            }.sortedWith { o1, o2 ->
                o1.index.compareTo(o2.index)
            }

            val analyticsWorker = this.analyticsWorker
            // The analytics task receives the final, de-duplicated list, before the search list is
            // rebuilt.
            analyticsWorker.execute(
                Completable.fromAction(MixpanelEventTask(analyticsWorker, companyList, 0))
            )
            // Cleared first so repeated refreshes replace the list instead of appending
            // duplicates.
            serviceList.clear()

            companyList.forEach {

                // Tiles and search differ here: YEMEK joins search only for a logged-in user,
                // LOTTERY and KURBAN never join it, and MACROCENTER and ELEKTRONIK map to
                // differently named entries.
                when (it.company) {

                    CompanyStore.CompanyType.SANALMARKET -> serviceList.add(ServiceSelectionActiveCompanies.SANALMARKET)
                    CompanyStore.CompanyType.HEMEN -> serviceList.add(ServiceSelectionActiveCompanies.HEMEN)
                    CompanyStore.CompanyType.YEMEK -> {
                        if (viewModel.isLoggedIn2())
                            serviceList.add(ServiceSelectionActiveCompanies.YEMEK)
                    }

                    CompanyStore.CompanyType.MACROCENTER -> serviceList.add(ServiceSelectionActiveCompanies.MACRO_ONLINE)
                    CompanyStore.CompanyType.ELEKTRONIK -> serviceList.add(ServiceSelectionActiveCompanies.EKSTRA)
                    CompanyStore.CompanyType.TAZEDIREKT -> serviceList.add(ServiceSelectionActiveCompanies.TAZE_DIREKT)
                    CompanyStore.CompanyType.MION -> serviceList.add(ServiceSelectionActiveCompanies.MION)
                    CompanyStore.CompanyType.PET -> serviceList.add(ServiceSelectionActiveCompanies.PET)

                    CompanyStore.CompanyType.LOTTERY,
                    CompanyStore.CompanyType.KURBAN -> {
                    }
                }
            }

            // The adapter gets companyList, so every visible company gets a tile, including those
            // left out of search; a new adapter replaces the old one on each refresh.
            val serviceSelectionCompanyAdapter = ServiceSelectionAdapter(companyList) { onCompanyClickAction(it) }
            // The layout names no layout manager: the tiles are listed one under the other.
            if (binding.recyclerViewServiceSelection.layoutManager == null) {
                binding.recyclerViewServiceSelection.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            }
            binding.recyclerViewServiceSelection.adapter =
                serviceSelectionCompanyAdapter
        }
        // The QR switch is read once per view creation; a later change to isQrEnabled shows up
        // only when the view is recreated.
        binding.serviceSelectionQrView.visibleIf(appSettings.isQrEnabled)
        binding.serviceSelectionQrView.setQrClickListener {
            analyticsWorker.logEvent("QR Clicked", null, emptyMap())
            // A missing user info value counts as logged out and opens the login-or-register sheet
            // instead of fetching a token.
            val userInfo = viewModel.userInfoLiveData.value
            if (userInfo != null && UserInfo.isLoggedIn(userInfo)) {
                viewModel.launchInScopeWithDefaults(block = { FetchMoneyPayTokenCoroutine(viewModel).run() })
            } else {
                MoneyPayQrLoginOrRegisterFragment()
                    .show(parentFragmentManager, "moneyPayQrLoginOrRegisterFragment")
            }
        }
        binding.composeViewDynamicShowcases.apply {
            visibility = View.VISIBLE
            // The composition is disposed with the view's lifecycle, so a recreated view builds a
            // fresh one rather than keeping the old view's state.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                this@ServiceSelectionFragment.DynamicShowcaseSection()
            }
        }
        binding.notificationSectionComposeView.apply {
            visibility = View.VISIBLE
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                this@ServiceSelectionFragment.NotificationSection()
            }
        }

        // Offered only while the setting allows it and the process-wide flag is unset. One
        // callback opens settings, which marks pendingSettingsReturn; one queues a denied event;
        // the last two switch the dialog setting off and mark the permission as canceled, which
        // later lets the user info observer queue the permission card.
        if (appSettings.isNotificationDialogEnabled && !isPermissionDialogShown) {
            Util.showNotificationDialog(
                requireContext(),
                sharedPrefHandler,
                { openAppSettings() },
                {
                    analyticsWorker.enqueue(
                        Completable.fromAction(PermissionEventTask(analyticsWorker, false, ScreenViewEvent.CompanySelectionHome.screenType, 1))
                    )
                },
                { appSettings.isNotificationDialogEnabled = false },
                { appSettings.isPermissionCanceled = true }
            )
            isPermissionDialogShown = true
        }

        // This observer clears the dispatch kind and restarts the home activity with NEW_TASK and
        // CLEAR_TASK, which clears the current task and this screen with it.
        viewModel.bannerLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter({
                viewModel.dispatchRepository.kind.value = null
                startActivity(HomeActivityIntents.createIntent(requireContext(), null, 0).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }, 8)
        )
        // Opens search, which does nothing until unitEvents has filled selectedCompanies.
        viewModel.showcaseLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter({ openSearch() }, 8)
        )
        // Updates the inbox, favourites and card queue on each user info emission. Cards are
        // appended only if not already queued, so repeated emissions add nothing twice, and this
        // observer never removes one. Example: logged out with login canceled, notifications off
        // with permission canceled, empty queue: the queue becomes [LoginCard, PermissionCard],
        // type LoginCard, count 2.
        viewModel.userInfoLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter({
                val userInfo = it as UserInfo
                binding.inboxViewServiceSelection
                    .setVisible(UserInfo.isLoggedIn(userInfo))
                this.userInfo = userInfo

                if (UserInfo.isLoggedIn(userInfo)) {
                    val favouritePickUpStoreManager = this.sessionManager
                    favouritePickUpStoreManager.loadFavourites()
                }

                val viewModel = this.viewModel
                val isLoggedIn = viewModel.isLoggedIn2()
                val areNotificationsEnabled = NotificationManagerCompat
                    .from(requireContext())
                    .areNotificationsEnabled()
                // This local shadows the injected appSettings field; the cancel flags are read
                // from the view model's searchFilterState.
                val appSettings = viewModel.searchFilterState
                val stateFlow = viewModel.notificationSectionState
                val state = stateFlow.value
                val showLoginCard = !isLoggedIn && appSettings.isLoginCanceled
                val showPermissionCard = !areNotificationsEnabled && appSettings.isPermissionCanceled
                // The login card is appended before the permission card, so when both are due the
                // login card is shown first.
                if (showLoginCard && LoginCard.INSTANCE !in state.remainCardTypes) {
                    state.remainCardTypes.addLast(LoginCard.INSTANCE)
                }
                if (showPermissionCard && PermissionCard.INSTANCE !in state.remainCardTypes) {
                    state.remainCardTypes.addLast(PermissionCard.INSTANCE)
                }
                stateFlow.update {
                    state.copy(
                        type = state.remainCardTypes.firstOrNull() ?: NoneCard.INSTANCE,
                        remainingCardCount = state.remainCardTypes.size
                    )
                }
            }, 8)
        )
        // The boolean chooses the path: true runs the pending flow at once, false first pushes
        // LocationPermissionFragment with the flow as its argument.
        observe(viewModel.loadingLiveData) { isSelected ->
            if (isSelected) {
                handleLocationFlow(viewModel.locationPermissionFlow)
            } else {
                val locationPermissionFlow = viewModel.locationPermissionFlow
                fragmentBackStackManager.addFragment(
                    LocationPermissionFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("ARG_LOCATION_PERMISSION_FLOW", locationPermissionFlow)
                        }
                    },
                    true
                )
            }
        }
        observe(viewModel.customTextsLiveData) { model ->
            val hint = model.searchHintText
            // A null hint keeps the hint set in the layout.
            if (hint != null) {
                binding.textInputEditTextServiceSelectionSearch.setHint(hint)
            }
        }
        // The value is the scanned QR code. The environment is DEV when the API URL contains
        // "test" and PROD otherwise; missing user details are passed as empty strings, and the
        // second callback pushes the money wallet onboarding marked as not coming from checkout.
        viewModel.selectedCompanyLiveData.observe(viewLifecycleOwner) {
            val qrCode = it as String
            val phoneNumber = userInfo?.user?.phoneNumber ?: ""
            val firstName = userInfo?.user?.firstName ?: ""
            val lastName = userInfo?.user?.lastName ?: ""
            QRPayment.launch(
                requireActivity(),
                if (sharedPrefHandler.getApiUrl().contains("test")) QREnvironment.DEV else QREnvironment.PROD,
                qrCode,
                phoneNumber,
                firstName,
                lastName,
                false,
                // The SDK result is not acted on here.
                { _ -> },
                { _ ->
                    fragmentBackStackManager.push(
                        MoneyWalletOnboardingFragment().apply {
                            arguments = Bundle().apply { putBoolean("ARG_IS_FROM_CHECKOUT", false) }
                        }, true
                    )
                },
                qrPaymentEvent,
            )
        }
        // Same gate as search and inbox: without location permission the DYNAMIC_SHOWCASE flow
        // starts instead of the call to action.
        observe(viewModel.navigationEvents) {
            if (!locationHandler.hasLocationPermission()) {
                viewModel.updateLocationPermission(LocationPermissionFlow.DYNAMIC_SHOWCASE)
            } else {
                openCallToAction()
            }
        }
        // Any toast event shows the not-logged-in dialog; the event's value is ignored.
        observe(viewModel.toastEvents) { showUserNotLoggedInDialog(false) }
        // The ad tech list gets a new adapter on every emission and is made visible by it. The
        // first callback publishes a non-empty URL string directly; other values and empty strings
        // are ignored.
        viewModel.notificationLiveData.observe(viewLifecycleOwner) {
            // The unchecked cast verifies only List, not element types.
            @Suppress("UNCHECKED_CAST")
            val pageParts = it as List<DynamicPagePart>
            binding.recyclerViewAdTech.apply {
                // Part clicks are handled by the lambda below.
                adapter = DynamicPagePartAdapter(
                    pageParts,
                    { url: Any? ->
                        // The slide's call-to-action URL, delivered after a successful click call.
                        (url as? String)?.takeIf { it.isNotEmpty() }?.let {
                            deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(it))
                        }
                        Unit
                    },
                    { arg: Any? ->
                        val clickedDynamicPagePart = arg as ClickedDynamicPagePart
                        with(this@ServiceSelectionFragment.viewModel) {
                            clickedDynamicPagePart.referrerEventId?.let {
                                // The referrer id is pushed before the click call, and the part's
                                // URL is published with the same referrer only if that call
                                // succeeds; a failure is caught by runCatching and publishes
                                // nothing.
                                uniqueIdGenerator.pushId(it)
                            }
                            val clickRequest = DynamicPagePartIdRequest(clickedDynamicPagePart.id)
                            launchInScopeWithDefaults {
                                runCatching { dynamicPageRepository
                                    .onDynamicPagePartClick(
                                        request = clickRequest
                                    ) }
                                    .onSuccess { clickResponse ->
                                        clickedDynamicPagePart.callToActionUrl.let { url ->
                                            deepLinkDispatcher.resolveAndPublish(
                                                DeepLinkArgs(url,
                                                    referrerId = clickedDynamicPagePart.referrerEventId
                                                )
                                            )
                                        }
                                    }
                            }
                        }
                    }
                )
                this.visibility = View.VISIBLE
            }
        }
        // Values that are not a no-argument function, null included, are ignored.
        observe(viewModel.dynamicPageLiveData) { posted ->
            // A clicked part's callback posted here (ClickDynamicPartJob) runs at once.
            (posted as Any? as? Function0<*>)?.invoke()
        }

        // Not tied to a started state, so visibility follows the card count until the view is
        // destroyed, even while the screen is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationSectionState.collect { state ->
                binding.notificationSectionComposeView.isVisible = state.remainingCardCount > 0
            }
        }
        // Only Introduction.OnBoarding acts; other values are ignored. The cast throws if a value
        // of another type is posted.
        viewModel.dynamicShowcaseLiveData.observe(viewLifecycleOwner) {
            val introduction = it as Introduction
            if (introduction == Introduction.OnBoarding) {
                val onboardingArg = MacroOnboardingInitialFragment.Arg(Source.ServiceSelection)
                fragmentBackStackManager.push(
                    MacroOnboardingInitialFragment().apply {
                        arguments = Bundle().apply { putParcelable("ARG", onboardingArg) }
                    }, true
                )
            }
        }

        // Uses the view's scope, not the fragment's, so these collectors follow the view
        // lifecycle rather than the fragment lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // The bus carries the grant as LocationPermissionGrantedEvent, with its flow inside.
            AppEventBus.busFlow.filterIsInstance<com.branotra.sm.bus.LocationPermissionGrantedEvent>().collect { event ->
                handleLocationFlow(event.flow)
            }
        }

        // Only the field is updated: inbox visibility, favourites and the card queue follow
        // userInfoLiveData, not the bus.
        viewLifecycleOwner.lifecycleScope.launch {
            AppEventBus.busFlow.filterIsInstance<UserInfo>().collect { info ->
                userInfo = info
            }
        }

        // A StateFlow hands its current value to each new collector, so the shown card is logged
        // as viewed on every resume as well as on every change, NoneCard included.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.notificationSectionState.collect { state ->
                    logScreenShown(state.type)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each result refetches show cases; the subscription exists only while resumed, so
                // results emitted while paused are not seen here.
                locationHandler.resultSubject.asFlow().collect {
                    viewModel.fetchShowCases()
                }
            }
        }

        // Created before the banner section is composed and the banners are fetched.
        bannerTracker = BannerTracker(analyticsWorker)
        // Reset to an empty model so a recreated view does not show the previous view's banners
        // before fetchBanners delivers new ones.
        viewModel.bannerUiState.value = BannerViewUiState(BannerModel(emptyList()))
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                this@ServiceSelectionFragment.BannerSection()
            }
        }
        viewModel.fetchBanners()
        val editor = sharedPrefHandler.editor
        // The cart alternative choice is cleared on every view creation.
        editor.putString("KEY_CART_ALTERNATIVE_CHOICE", null)
        editor.commit()
    }

    /**
     * A logged-out user whose show cases require login is sent to login and nothing is published.
     * Otherwise the show cases' URL is published with the referrer id parsed as a base-10 Long:
     * "42" gives 42, while a non-numeric id such as "x" gives null. With no show cases set,
     * nothing happens.
     */
    fun openCallToAction() {
        val currentUser = viewModel.userInfoLiveData.value
        // A null user info value counts as logged out through orFalse, and a null login
        // requirement counts as not required.
        if (!(currentUser?.let { UserInfo.isLoggedIn(it) }).orFalse()) {
            val cases = showCases
            if ((cases?.loginRequired).orFalse()) {
                navigateToLogin(
                    fragment = this,
                    showRegisterCase = false,
                    popRouteName = null
                )
                return
            }
        }
        val cases = showCases
        if (cases != null) {
            val callToActionUrl = cases.callToActionUrl
            val referrerEventId = cases.referrerEventId
            val referrerId = referrerEventId.toLongOrNull(10)
            deepLinkDispatcher.resolveAndPublish(
                DeepLinkArgs(
                    url = callToActionUrl,
                    referrerId = referrerId
                )
            )
        }
    }

    /**
     * Runs the screen's return steps after the keyboard closes: the status bar colour is posted to
     * the main looper with a 1 ms delay, so it runs after work already queued there; the screen
     * view is logged again and the inbox bubble is hidden as in onResume.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        Handler(Looper.getMainLooper()).postDelayed({ activity?.setStatusBarColorRes() }, 1L)
        analyticsWorker.logScreenView(ScreenViewEvent.CompanySelectionHome)
        if (sharedPrefHandler.preferences.getBoolean("KEY_IS_INBOX_OPENED", false)) {
            binding.inboxViewServiceSelection.setBubbleHide()
        }
    }

    /**
     * A company row was tapped (the other version's pick, adapted to this view model): without a
     * selected address the company is changed through the location flow, otherwise the showcase
     * click is sent (GUESS: that version's survey counters and instant-delivery check are left out).
     */
    fun onCompanyClickAction(model: CompanyUiModel) {
        if (!viewModel.serviceSelectionRepository.hasSelectedAddress()) {
            // The tile's own showcase: after the location answer, SERVICE_SELECTION ends in openCallToAction,
            // which opens the showcase's call-to-action (as ShowcaseClickCoroutine sets it for dynamic showcases).
            showCases = companyStore.activeCompanies.firstOrNull { it.first == model.company }?.second
            // If no active company matches, showCases becomes null and a later openCallToAction
            // publishes nothing; when an address exists, showCases is left as it was.
            viewModel.launchInScopeWithDefaults(block = {
                viewModel.changeCompany(model.company, LocationPermissionFlow.SERVICE_SELECTION)
            })
        } else {
            viewModel.sendShowcaseClick(model.company)
        }
    }

    /**
     * The inbox gets a status bar context for the current company and is added with
     * addFragment(..., true); requireActivity throws if the fragment is detached.
     */
    fun openInbox() {
        val arguments = bundleOf("ARG_USE_WHITE_COLOR" to true)
        InboxFragment().apply {
            this.arguments = arguments
            statusBarHolder = StatusBarContext(
                Objects.requireNonNull(this@ServiceSelectionFragment.requireActivity()),
                this@ServiceSelectionFragment.companyStore.company
            )
            this@ServiceSelectionFragment.fragmentBackStackManager.addFragment(this, true)
        }
    }

    /**
     * Opens search over the current service list. It returns without navigating while the list is
     * empty: before the first unitEvents refresh, or when the visible companies map to no search
     * entry, for example only LOTTERY and KURBAN.
     */
    fun openSearch() {
        val list = selectedCompanies
        if (list.isEmpty()) {
            return
        }
        val args = ServiceSelectionSearchFragment.Args(list, false)
        val backStackManager = fragmentBackStackManager
        val fragment = ServiceSelectionSearchFragment()
        fragment.arguments = bundleOf("KeyArgs" to args)
        // The search is added with addFragment(..., false), unlike the inbox and permission
        // screens, which pass true.
        backStackManager.addFragment(fragment, false)
    }

    /**
     * Queues a notification_card_viewed event with the card's title, type and screen name. The
     * title is resolved now, on the calling thread, since getString needs the fragment attached; a
     * card without a title resource sends a null title.
     */
    fun logScreenShown(data: ServiceSelectionCard) {
        val tracker = analyticsWorker
        val titleResId = data.titleResId
        val title = if (titleResId != null) getString(titleResId) else null
        val screenName = ScreenViewEvent.CompanySelectionHome.screenName
        val action = Action {
            tracker.manager.trackEvent(
                bundleOf("title" to title, "card_type" to data.cardType, "screen_name" to screenName),
                "notification_card_viewed"
            )
        }
        tracker.execute(Completable.fromAction(action))
    }

    /**
     * Counterpart of logScreenShown that sends notification_card_closed with the same three
     * fields.
     */
    fun logScreenHidden(data: ServiceSelectionCard) {
        val tracker = analyticsWorker
        val titleResId = data.titleResId
        val title = if (titleResId != null) getString(titleResId) else null
        val screenName = ScreenViewEvent.CompanySelectionHome.screenName
        val action = Action {
            tracker.manager.trackEvent(
                bundleOf("title" to title, "card_type" to data.cardType, "screen_name" to screenName),
                "notification_card_closed"
            )
        }
        tracker.execute(Completable.fromAction(action))
    }

    /**
     * Dispatches on the ordinal, so the branches depend on the declaration order of
     * LocationPermissionFlow: reordering its entries changes which action runs, and an entry past
     * 7 throws NoWhenBranchMatchedException.
     */
    fun handleLocationFlow(locationFlow: LocationPermissionFlow) {
        when (locationFlow.ordinal) {
            // The first two ordinals both open search.
            0, 1 -> openSearch()

            2 -> FamilyPathDeepLink.sharedHelper?.invoke()

            3 -> openInbox()

            // Re-selects the company that companyStore already holds as current.
            4 -> viewModel.selectCompany(companyStore.company)

            5 -> openCallToAction()

            // Replays the deep link the dispatcher already holds: finished and failed are reset
            // before it is published again. With nothing held, nothing happens.
            6 -> {
                val dispatcher = deepLinkDispatcher
                val pendingDeepLink = dispatcher.current
                if (pendingDeepLink != null) {
                    pendingDeepLink.finished = false
                    pendingDeepLink.failed = false
                    dispatcher.publish(pendingDeepLink)
                }
            }

            7 -> Unit

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Handles interactions with banner items.
     * Tracks the event and triggers the corresponding deep link action.
     */
    fun handleBannerAction(action: BannerBase) {
        // A click is handled inside the view model's launchSafe block; a swipe records the ids of
        // the banners it reports as visible. Any other BannerBase type throws
        // NoWhenBranchMatchedException.
        when (action) {
            is BannerClicked -> {
                val banner = action.banner
                val index = action.index
                viewModel.launchSafe {
                    handleBannerClick(this@ServiceSelectionFragment, banner, index)
                }
            }

            is BannerSwiped -> {
                val banners = action.banners
                val index = action.index
                val visibleCount = action.visibleCount
                // Once as many ids are recorded as there are banners, swipes are ignored. Example:
                // ids [a, b, c, d], index 1, visibleCount 2: drop(1).take(2) adds b and c; banners
                // without an id are skipped.
                if (selectedBannerIds.size == banners.size) {
                    return
                }
                viewModel.launchSafe {
                    selectedBannerIds.addAll(banners.drop(index).take(visibleCount).mapNotNull { it.id })
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
