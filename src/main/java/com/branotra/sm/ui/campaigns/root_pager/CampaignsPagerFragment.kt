package com.branotra.sm.ui.campaigns.root_pager

import android.os.Bundle
import android.view.View
import androidx.appcompat.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import databindings.FragmentCampaignsRootBinding
import com.google.android.material.tabs.TabLayout
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.resources.AttrResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class CampaignsPagerFragment : Hilt_CampaignsPagerFragment<FragmentCampaignsRootBinding>(LayoutIds.fragment_campaigns_root)
{
    private val campaignsViewModel: RootPagerViewModel by viewModels()
    val couponViewModel: CouponViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * The same action type is reused below as the star discount callback, told apart by the second
     * argument.
     */
    val pagerAdapter by lazy(CampaignsPagerAction(this, 0))

    // Looks up every required view of the layout and fails on the first one that is missing
    override fun inflateBinding(view: View): FragmentCampaignsRootBinding
    {
        // missingId tracks the current lookup so the exception names the first missing view.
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
                            // The constructor takes the bottom divider before the top one, unlike
                            // the lookup order above.
                            return FragmentCampaignsRootBinding(dividerBottom, dividerTop, view as ConstraintLayout, viewPager, tabLayout, starDiscountWidget)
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

        setSubtitle(null)
        setTitle(StringResources.label_bottom_nav_campaigns)

        // The cast fails with ClassCastException if the lazy value is any other type.
        binding.viewPager.adapter = pagerAdapter as CampaignsPagerAdapter
        // Swiping is off, so pages change only through setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        // A store id change moves the pager to the matching page.
        observe(homeViewModel.storeIdHolder) { setCurrentItem(it) }
        observe((campaignsViewModel.messageState), ::setupCrossRetentionVisibility)
        observe((campaignsViewModel.dataState), ::setupCampaignsViewPager)
        observe((campaignsViewModel.loadingState), CampaignsTabCallback(this, 0))

        // Colors come from the current theme, so the toolbar follows theme changes.
        val primaryColor = getThemeAttrValue(R.attr.colorPrimary, requireContext())
        val whiteColor = getThemeAttrValue(AttrResources.whiteCompatibilityColor, requireContext())

        findToolbar().apply {
            setBackgroundColor(primaryColor)
            setTitleTextColor(whiteColor)
            setNavigationIconTint(whiteColor)
        }

        binding.starDiscountWidget.setOnClickCallback(CampaignsPagerAction(this, 1))

        // Logged-out users get an empty list, so the pager observer still runs and no campaign
        // request is made.
        if (!campaignsViewModel.userSession().isLoggedIn())
        {
            campaignsViewModel.dataState.value = emptyList()
            return
        }

        // The result reaches the pager through the dataState observer registered above.
        launchInScopeWithDefaults(campaignsViewModel, false, CampaignsPagerObserver(campaignsViewModel, 0)) {
            val campaignResults = campaignsViewModel.userRepository.getUserCampaignResults()
            campaignsViewModel.dataState.value = campaignResults.data
        }
    }
}
