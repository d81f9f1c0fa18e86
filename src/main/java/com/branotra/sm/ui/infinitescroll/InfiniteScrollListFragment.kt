/*
 * Hosts a tabbed ViewPager2 of category pages, one page per CategoryInfo in the arguments, and
 * opens on the selected category. onCreate reads the arguments. onViewCreated builds the adapter
 * and tab mediator, runs switchPage after the first layout, asks for the selected category's popup
 * banner, and wires the scroll-to-top button and the membership widget. A banner placed in the
 * view model's LiveData is shown once as a popup to logged-in users. Its call-to-action either
 * publishes a deep link or opens a login dialog, and its seen callback reports the banner id.
 * switchPage flushes the impressions of the page being left, sets up the new page and records its
 * index in currentPosition.
 */
package com.branotra.sm.ui.infinitescroll

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.widget.MembershipActions
import login.navigateToLogin
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.data.model.request.BannerSeenRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.ui.infinitescroll.list.FragmentAction
import com.branotra.sm.ui.infinitescroll.list.InfiniteScrollItemFragment
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment
import com.branotra.sm.ui.infinitescroll.protocol.InfiniteScrollState
import com.branotra.sm.util.ext.CommonExt
import com.branotra.sm.util.ext.RecyclerViewUtils
import com.branotra.sm.view.MoneyCardMembershipView
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.InfiniteScrollListBinding
import app.logging2.AppLogger
import errors.ErrorReporter
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.StringResources
import com.branotra.sm.manager.showSubtitledToast
import app.resources.ViewIds
import app.widget.BannerPopUpDialog
import widget.MembershipIdle
import widget.MembershipModel

@AndroidEntryPoint
class InfiniteScrollListFragment :
    Hilt_InfiniteScrollListFragment<InfiniteScrollListBinding>(LayoutIds.fragment_infinite_scroll_list) {

    init {
        // This screen shows no toolbar shadow and no bottom navigation.
        showToolbarShadow = false
        showBottomNavigation = false
    }

    val viewModel: InfiniteScrollViewModel by viewModels()

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler
    var pagerAdapter: CategoryPagerAdapter? = null

    /**
     * One tab and one page per entry, in list order, with each tab titled by the entry's name.
     */
    @JvmField var categories: List<CategoryInfo> = emptyList()
    /**
     * Category whose page opens first and whose popup banner is requested. It is 0 when the
     * argument is missing.
     */
    var selectedCategoryId: Long = 0
    /**
     * Compared against the categoryId of selectedStates entries in scrollToTop to pick the state
     * of the showing category.
     */
    @JvmField var categoryId: Long = 0
    /**
     * Category name sent with the category screen-view event. It is empty when the argument is
     * absent.
     */
    @JvmField var prettyName: String = ""
    /**
     * Starts true, so the first sendCategoryScreenEvent call is swallowed. Every later call logs.
     */
    var ignoreNextCategoryEvent = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            categories = args
                .getSerializable("ARG_CATEGORIES") as ArrayList<CategoryInfo>
            selectedCategoryId = args.getLong("ARG_SELECTED_CATEGORY_ID")
            prettyName =
                args.getString("ARG_SELECTED_PRETTY_NAME").orEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitleRes(StringResources.products_title_text)
        setToolbarSubtitle(null)
        observeViewModel()
        initializePagerAndMediator()
        initializePageListener()
        // Requests the popup banner of the selected category
        val request = BannerRequest()
        request.categoryId = selectedCategoryId
        // The placeholder value selects the popup slot of the category page.
        request.placeholder = "CATEGORY_PAGE_POPUP"
        CommonExt.addTo(
            viewModel.requestResponseHandler.sendRequestWithoutScreenLocking(
                viewModel.bannerRepository.getBanners(request).toObservable(),
                { banners ->
                    if (banners.isNullOrEmpty().not() && banners.firstOrNull() != null) {
                        viewModel.bannerLiveData.value = banners.first()
                    }
                },
                { AppLogger.error(it) }
            ),
            viewModel.disposables
        )
        binding.constraintLayoutScrollToTop.setOnClickListener {
            // Scroll the current page back to its first tab and first item
            (pagerAdapter?.getFragment(binding.viewPagerInfiniteScrollList.currentItem) as? InfiniteScrollItemFragment)?.run {
                binding.c.getTabAt(0)?.let { binding.c.selectTab(it) }
                binding.b.scrollToPosition(0)
            }
        }
        // GUESS (as ProductListFragment): no amount source in this version, so the widget starts idle.
        val membershipState = MembershipModel(
            viewModel.userCacheHelper.getUser(),
            MembershipIdle
        )
        // Keeps a reference to the fragment for the anonymous listener, where this refers to the
        // listener.
        val fragment = this
        binding.moneyMembershipView.setCallbackListener(object : MembershipActions {
            // Info and membership taps open the Money landing page on top of this list.
            override fun onInfoClick() {
                fragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
            }

            override fun onMembershipClick() {
                fragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
            }

            override fun onSignInClick() {
                navigateToLogin(fragment, false, null)
            }

            // The loading view follows the membership widget's busy state.
            override fun onToggle(enabled: Boolean) {
                // The list binding has no loading view of its own: the screen's loading dialog is used.
                fragment.setLoadingDialog(enabled)
            }

            override fun onCloseMoneyWidget() {
                fragment.binding.moneyMembershipView.visibility = View.GONE
            }

            // GUESS: the CRM page is reached through the Money landing page here.
            override fun onOpenCrmWeb() {
                fragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
            }
        })
        binding.moneyMembershipView.bind(membershipState)
    }

    @JvmField var isLoadingEnabled = true

    override fun onResume() {
        super.onResume()
        // Resume and hideKeyboard both log through sendCategoryScreenEvent, so they share its
        // one-time skip.
        sendCategoryScreenEvent()
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        sendCategoryScreenEvent()
    }

    /**
     * The first call only clears the flag. For example, the first onResume logs nothing, and a
     * later hideKeyboard or resume logs Category(prettyName).
     */
    fun sendCategoryScreenEvent() {
        if (ignoreNextCategoryEvent) {
            ignoreNextCategoryEvent = false
        } else {
            analyticsWorker.logScreenView(ScreenViewEvent.Category(prettyName))
        }
    }

    override fun onDestroyView() {
        (pagerAdapter?.getFragment(binding.viewPagerInfiniteScrollList.currentItem) as? InfiniteScrollItemFragment)?.let {
            it.sendPendingImpressions()
        }
        super.onDestroyView()
    }

    private fun initializePagerAndMediator() {
        binding.tabsLayout.addOnTabSelectedListener(TabSelectionListener(this))
        pagerAdapter =
            CategoryPagerAdapter(
                requireActivity(),
                categories,
                this
            ) {
                // The adapter gets a callback that shows the we-will-notify-you toast, with its
                // title and detail strings.
                toastManager.showSubtitledToast(
                    getString(StringResources.product_remind_we_will_notify_you_title),
                    getString(StringResources.product_remind_we_will_notify_you_detail)
                )
            }
        binding.viewPagerInfiniteScrollList.adapter = pagerAdapter
        // Keeps one page on each side of the current page created and laid out.
        binding.viewPagerInfiniteScrollList.offscreenPageLimit = 1

        // Jumps without animation to the selected category. If its id is not in the list, index -1
        // leaves the pager on page 0. For example, ids [5, 9, 12] with a selected id of 9 open
        // page 1.
        val index = categories.indexOfFirst { it.id == selectedCategoryId }
        if (index != -1) {
            binding.viewPagerInfiniteScrollList.setCurrentItem(index, false)
        }

        // The first true makes the tabs rebuild when the adapter changes, and the second animates
        // page moves driven by tab taps. Attaching after setCurrentItem makes the tab row start on
        // the selected page.
        TabLayoutMediator(
            binding.tabsLayout,
            binding.viewPagerInfiniteScrollList,
            true,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = categories[position].name
        }.attach()
    }

    private fun initializePageListener() {
        binding.viewPagerInfiniteScrollList.registerOnPageChangeCallback(PageChangeListener(this))
        // After the first layout, runs switchPage once for the starting page, whose fragment can
        // then be looked up.
        binding.viewPagerInfiniteScrollList.doOnNextLayout {
            switchPage(this, binding.viewPagerInfiniteScrollList.currentItem)
        }
    }

    private fun observeViewModel() {
        // Any emission opens the product advice sheet; the emitted value itself is ignored.
        viewModel.requestTracker.observe(viewLifecycleOwner) { _ ->
            ProductAdviceFragment().show(
                parentFragmentManager,
                "productAdviceFragment"
            )
        }
        viewModel.bannerLiveData.observe(viewLifecycleOwner) { value ->
            val banner = value as Banner?
            if (banner != null) {
                // Only logged-in users see the popup. Clearing the LiveData first stops the banner
                // from showing again when a new observer gets the last value, for example after
                // the view is recreated.
                if (viewModel.userCacheHelper.isLoggedIn()) {
                    viewModel.bannerLiveData.value = null
                    BannerPopUpDialog(
                        requireActivity()!!,
                        analyticsWorker,
                        banner, { t: Banner ->
                            val link: String = t.callToActionUrl ?: ""
                            val helper = viewModel.userCacheHelper
                            // Logged-in or anonymous users follow the link. Other users get the
                            // login-or-register dialog, with this fragment as its target.
                            if (helper.isLoggedIn() || helper.isAnonymous()) {
                                deepLinkDispatcher.resolveAndPublish(
                                    DeepLinkArgs(
                                        link
                                    )
                                )
                            } else {
                                val loginDialog = LoginOrRegisterDialogFragment()
                                loginDialog.setTargetFragment(
                                    this@InfiniteScrollListFragment,
                                    0
                                )
                                loginDialog.show(
                                    parentFragmentManager,
                                    "LoginOrRegisterDialogFragment"
                                )
                            }
                        }, { t: Banner ->
                            val request = BannerSeenRequest(t.id)
                            CommonExt.addTo(
                                viewModel.requestResponseHandler.sendRequestWithoutScreenLocking(
                                    viewModel.bannerRepository.getBannerSeen(request).toObservable<Any>(),
                                    { _: Any? -> },
                                    { AppLogger.error(it) }
                                ),
                                viewModel.disposables
                            )
                        }).show()
                }
            }
        }
    }

    /**
     * Index of the page that switchPage set up last. It stays -1 until switchPage first runs.
     */
    var currentPosition: Int = -1
    /**
     * Scroll states that scrollToTop searches by category id.
     */
    val selectedStates = ArrayList<InfiniteScrollState>()

    // Binds the layout's views; reports the id of the first missing one.
    override fun inflateBinding(view: View): InfiniteScrollListBinding? {
        val viewConstraintLayoutScrollToTop = ViewIds.constraintLayoutScrollToTop
        val constraintLayoutScrollToTop =
            ViewBindings.findChildViewById<ConstraintLayout>(view, viewConstraintLayoutScrollToTop)
                ?: run {
                    ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewConstraintLayoutScrollToTop))
                    return null
                }
        val viewGuidelineScrollToTopBottom = ViewIds.guidelineScrollToTopBottom
        // The guideline is only checked for presence and is not handed to the binding.
        ViewBindings.findChildViewById<Guideline>(view, viewGuidelineScrollToTopBottom)
            ?: run {
                ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewGuidelineScrollToTopBottom))
                return null
            }
        val viewMoneyMembershipView = ViewIds.moneyMembershipView
        val moneyMembershipView =
            ViewBindings.findChildViewById<MoneyCardMembershipView>(view, viewMoneyMembershipView)
                ?: run {
                    ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewMoneyMembershipView))
                    return null
                }
        val viewTabsLayout = ViewIds.tabsLayout
        val tabsLayout = ViewBindings.findChildViewById<TabLayout>(view, viewTabsLayout)
            ?: run {
                ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewTabsLayout))
                return null
            }
        val viewViewPager =
            ViewIds.viewPagerInfiniteScrollList
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, viewViewPager)
            ?: run {
                ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewViewPager))
                return null
            }
        // The cast requires the layout root to be a ConstraintLayout.
        return InfiniteScrollListBinding(
            view as ConstraintLayout,
            constraintLayoutScrollToTop,
            moneyMembershipView,
            tabsLayout,
            viewPager
        )
    }

    /**
     * Shows the scroll-to-top button when the matching state's scrollPosition is at least 1 and
     * hides it at 0. If no state matches, nothing changes. The post defers the change until the
     * view's next message-queue pass.
     */
    fun scrollToTop() {
        (selectedStates.firstOrNull { it.categoryId == categoryId })?.let { state ->
            binding.constraintLayoutScrollToTop.post {
                binding.constraintLayoutScrollToTop.visibility =
                    if (state.scrollPosition >= 1) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {

        @JvmStatic
        fun switchPage(fragment: InfiniteScrollListFragment, position: Int) {
            (fragment.pagerAdapter?.getFragment(fragment.currentPosition) as? InfiniteScrollItemFragment)?.run {
                sendPendingImpressions()
            }
            (fragment.pagerAdapter?.getFragment(position) as? InfiniteScrollItemFragment)
                ?.run {
                    // Attaches layout and scroll listeners to the new page's list, then clears
                    // that page's view model impressions so its count starts empty.
                    RecyclerViewUtils.addLayoutAndScrollListeners(
                        binding.b,
                        FragmentAction(this, 1)
                    )
                    viewModel.impressions.clear()
                }
            fragment.currentPosition = position
        }
    }
}
