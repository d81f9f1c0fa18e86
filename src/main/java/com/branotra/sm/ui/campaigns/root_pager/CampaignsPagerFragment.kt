/*
 * Hosts the campaigns screen: a ViewPager2 of tabs from RootPagerViewModel, a tab row tied to it
 * and a star discount widget that opens a bottom sheet. onViewCreated sets the adapter, then
 * observes the activity's store ID holder, message, data and loading states, and styles the
 * toolbar. A logged-out user gets an empty campaign list at once; otherwise the user's campaign
 * results are fetched and published to dataState. Each dataState value rebuilds the tab wiring,
 * and an empty message value drops the cross-retention tab from the pager.
 */
package com.branotra.sm.ui.campaigns.root_pager

import android.os.Bundle
import android.view.View
import androidx.appcompat.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import binding.CampaignsPagerBinding
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.util.ext.TabSelectionHandler
import com.google.android.material.tabs.TabLayout
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel
import com.branotra.sm.data.user.model.UserInfo.Companion.isLoggedIn
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget
import com.branotra.sm.ui.food.stardiscount.StarDiscountBottomSheetFragment
import app.logging2.AppLogger
import androidx.core.os.bundleOf
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.resources.AttrResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class CampaignsPagerFragment : Hilt_CampaignsPagerFragment<CampaignsPagerBinding>(LayoutIds.fragment_campaigns_root)
{
    /**
     * Scoped to this fragment, while homeViewModel is scoped to the host activity and so shared
     * with it and its other fragments.
     */
    val campaignsViewModel: RootPagerViewModel by viewModels()
    val couponViewModel: CouponViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Kept so the old mediator can be detached before a new one is attached on each dataState
     * value.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so the old listener is removed before a new one is added, so the tab row never holds
     * more than one of them.
     */
    private var tabSelectionHandler: TabSelectionHandler? = null
    /** Built on first use with the view model's tabs. */
    val pagerAdapter by lazy {
        // Takes the tabs list once; setupCrossRetentionVisibility edits that same list.
        CampaignsPagerAdapter(this).apply { tabs = campaignsViewModel.tabs.value }
    }

    // Looks up every required view of the layout and fails on the first one that is missing
    override fun inflateBinding(view: View): CampaignsPagerBinding
    {
        // Same pattern as the other screens: missingId names the view whose lookup failed when
        // control reaches the throw.
        var missingId = ViewIds.starDiscountWidgetCampaigns
        val starDiscountWidget = ViewBindings.findChildViewById<StarDiscountWidget>(view, missingId)
        if (starDiscountWidget != null)
        {
            missingId = ViewIds.tabLayoutCampaignsRootElements
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, missingId)
            if (tabLayout != null)
            {
                missingId = ViewIds.viewDividerCampaignsRootBottom
                val dividerBottom = ViewBindings.findChildViewById<View>(view, missingId)
                if (dividerBottom != null)
                {
                    missingId = ViewIds.viewDividerCampaignsRootTop
                    val dividerTop = ViewBindings.findChildViewById<View>(view, missingId)
                    if (dividerTop != null)
                    {
                        missingId = ViewIds.viewPagerCampaignsRoot
                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, missingId)
                        if (viewPager != null)
                        {
                            return CampaignsPagerBinding(dividerBottom, dividerTop, view as ConstraintLayout, viewPager, tabLayout, starDiscountWidget)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        setToolbarSubtitle(null)
        setToolbarTitle(StringResources.label_bottom_nav_campaigns)

        binding.viewPager.adapter = pagerAdapter as CampaignsPagerAdapter
        // Swipes are off, so pages change only from code, such as setCurrentItem or a tab click
        // passed on by the mediator.
        binding.viewPager.isUserInputEnabled = false

        // Each value from the activity's holder moves the pager to that tab's page.
        observe(homeViewModel.storeIdHolder) { setCurrentItem(it) }
        observe((campaignsViewModel.messageState), ::setupCrossRetentionVisibility)
        observe((campaignsViewModel.dataState), ::setupCampaignsViewPager)
        // Loading states go to CampaignsTabCallback with code 0; tab selections use the same class
        // with code 1.
        observe((campaignsViewModel.loadingState)) { CampaignsTabCallback(this, 0).invoke(it) }

        // Colors are resolved from the current theme, so the toolbar follows it.
        val primaryColor = getThemeAttrValue(R.attr.colorPrimary, requireContext())
        val whiteColor = getThemeAttrValue(AttrResources.whiteCompatibilityColor, requireContext())

        toolbar.apply {
            setBackgroundColor(primaryColor)
            setTitleTextColor(whiteColor)
            setNavigationIconTint(whiteColor)
        }

        binding.starDiscountWidget.setOnClickCallback { showStarDiscountSheet() }

        // Logged out: dataState gets an empty list, so the pager is set up with no campaigns, and
        // the fetch below is skipped.
        if (!campaignsViewModel.userSession().isLoggedIn())
        {
            campaignsViewModel.dataState.value = emptyList<Any>()
            return
        }

        // The fetch runs through the view model's helper; the block publishes the results' data to
        // dataState, which drives setupCampaignsViewPager.
        campaignsViewModel.launchInScopeWithDefaults(false, { CampaignsPagerObserver(campaignsViewModel, 0).invoke(it) }) {
            val campaignResults = campaignsViewModel.userRepository.getUserCampaignResults()
            campaignsViewModel.dataState.value = campaignResults.data
        }
    }

    /** Moves the pager to the tab's page; a tab past the pager's tab list opens page 0. */
    fun setCurrentItem(tab: CampaignsTab) {
        val tabs = campaignsViewModel.tabs.value
        // The page index is the enum ordinal, which holds only while the list keeps enum order;
        // e.g. with two tabs, lastIndex is 1, so ordinal 2 maps to page 0.
        binding.viewPager.currentItem = if (tab.ordinal > tabs.lastIndex) 0 else tab.ordinal
    }

    /**
     * An empty cross-retention campaign list removes that tab from the view model's tab list, which
     * the pager adapter holds too, and redraws the pager. A non-empty list changes nothing.
     */
    fun setupCrossRetentionVisibility(campaigns: Any?) {
        // A null or non-list value throws at this cast.
        if ((campaigns as List<*>).isEmpty()) {
            // MutableList.remove returns false when the tab is already gone, so a repeated empty
            // value leaves the list as it is.
            campaignsViewModel.tabs.value.remove(CampaignsTab.CrossRetentionCampaigns)
            val adapter = pagerAdapter as CampaignsPagerAdapter
            adapter.tabs = campaignsViewModel.tabs.value
            // The page count changed, so every page is rebound.
            adapter.notifyDataSetChanged()
        }
    }

    /** Keeps the campaign list, ties the tab row to the pager and logs a screen view per selected tab. */
    fun setupCampaignsViewPager(campaigns: Any?) {
        // Same cast as above: a null or non-list value throws here.
        campaignsViewModel.campaignTabs.value = campaigns as List<*>
        tabMediator?.detach()
        // The title lambda indexes the tab list by position, so the list must have as many entries
        // as the adapter has pages.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabTitle(campaignsViewModel.tabs.value[position]))
        }.also { it.attach() }
        tabSelectionHandler?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectionHandler = TabSelectionHandler { CampaignsTabCallback(this, 1).invoke(it) }
            .also { binding.tabLayout.addOnTabSelectedListener(it) }
    }

    /**
     * The when must cover every CampaignsTab value, so a new tab needs a title here before the
     * code compiles.
     */
    private fun tabTitle(tab: CampaignsTab): Int = when (tab) {
        CampaignsTab.Campaigns -> StringResources.label_bottom_nav_campaigns
        CampaignsTab.Coupons -> StringResources.usable_coupons
        CampaignsTab.CrossRetentionCampaigns -> StringResources.cross_retention_all
    }

    /** The star discount sheet for the campaigns screen, asked for fresh (not while the state is saved). */
    private fun showStarDiscountSheet() {
        // Showing a dialog fragment after the state is saved would fail its commit, so the sheet
        // is skipped and the call is logged.
        if (isStateSaved) {
            AppLogger.debug("onSaveInstanceState() called bottom sheet can not showing")
            return
        }
        try {
            StarDiscountBottomSheetFragment().apply {
                arguments = bundleOf("ARG_FETCH_REMOTE" to true, "ARG_SCREEN_TYPE" to "Campaigns")
            }.show(childFragmentManager, "StarDiscountBottomSheetFragment")
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }
}
