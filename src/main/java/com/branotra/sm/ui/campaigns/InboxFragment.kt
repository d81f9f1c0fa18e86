/*
 * Hosts the inbox: a tab layout linked to a ViewPager2 whose pages and tab titles come from the
 * view model's tab list. inflateBinding builds the binding by hand, looking up each required child
 * and reporting the first one missing instead of throwing. A boolean argument read in onCreate
 * decides whether the toolbar is repainted white with a black title and icon. An optional status
 * bar holder gets a white status bar when the view is created and its theme's status bar color
 * back in onDestroy. Selecting the first or second tab sends an analytics screen view.
 */
package com.branotra.sm.ui.campaigns

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import databinding.FragmentInboxBinding
import errors.ErrorReporter
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.statusbar.StatusBarContext
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.util.ext.TabSelectionHandler
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.setStatusBarColor2

class InboxFragment : Hilt_InboxFragment<FragmentInboxBinding>(LayoutIds.fragment_inbox) {

    private val viewModel by viewModels<CampaignsTabsState>()
    /**
     * Not assigned in this class; while it is null, both status bar updates are skipped.
     */
    var statusBarHolder: StatusBarContext? = null

    init {
        showBottomNavigation = false
        showToolbarShadow = false
    }

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: CampaignsPagerAdapter

    override fun inflateBinding(view: View): ViewBinding? {
        // id is reassigned before each lookup so that the error report below names the child that
        // was missing.
        var id = ViewIds.dividerView
        val dividerView = ViewBindings.findChildViewById<View>(view, id)
        if (dividerView != null) {
            id = ViewIds.dividerViewTop
            val dividerViewTop = ViewBindings.findChildViewById<View>(view, id)
            if (dividerViewTop != null) {
                id = ViewIds.tabLayoutInboxElements
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                if (tabLayout != null) {
                    id = ViewIds.viewPagerInbox
                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                    if (viewPager != null) {
                        // This cast expects the inflated root to be a ConstraintLayout.
                        return FragmentInboxBinding(view as ConstraintLayout, dividerView, dividerViewTop, tabLayout, viewPager)
                    }
                }
            }
        }
        // Reached at the first missing child; returning null leaves the failure for the caller to
        // handle.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, tabsLoaded keeps whatever value the view model already has.
        arguments?.let {
            viewModel.tabsLoaded = it.getBoolean("ARG_USE_WHITE_COLOR")
        }
    }

    override fun onDestroy() {
        // Puts back the status bar color resolved from the theme attribute through the holder's
        // theme wrapper, before the superclass tears down.
        statusBarHolder?.let { holder ->
            holder.activity.setStatusBarColor2(
                getThemeAttrValue(AttrResources.colorStatusBarComment, holder.themeWrapper),
                true
            )
        }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.inbox_title)
        setToolbarSubtitle(null)
        // Only when the flag is set is the toolbar repainted; otherwise it keeps its default
        // colors.
        if (viewModel.tabsLoaded){
            val blackColor = requireContext().getColor(ColorResources.basic_color_black)
            val whiteColor = requireContext().getColor(ColorResources.basic_color_white)

            val toolbar = this.toolbar
            toolbar.setBackgroundColor(whiteColor)
            toolbar.setTitleTextColor(blackColor)
            toolbar.setNavigationIconTint(blackColor)
        }
        statusBarHolder?.let { holder ->
            val activity = holder.activity
            activity.setStatusBarColor2(
                ContextCompat.getColor(activity, ColorResources.basic_color_white),
                true
            )
        }

        // A new adapter is built for each created view, since the pager it is set on belongs to
        // that view.
        pagerAdapter = CampaignsPagerAdapter(this, viewModel.tabs)
        binding.viewPagerInbox.adapter = pagerAdapter

        // attach requires the pager to already have an adapter, so it must run after the adapter
        // is set above; the mediator then keeps the tab count and selection in step with the
        // pages.
        TabLayoutMediator(
            binding.tabLayoutInboxElements,
            binding.viewPagerInbox,
            // Tab titles come from the string resource each filter holds.
            { tab, position -> tab.setText(viewModel.tabs[position].typeCode) },
        ).attach()

        binding.tabLayoutInboxElements.addOnTabSelectedListener(
            TabSelectionHandler { _: Any? ->
                // Only tabs 0 and 1 send a screen view; any other position sends nothing.
                when (binding.tabLayoutInboxElements.selectedTabPosition) {
                    0 -> analyticsWorker.trackScreenView(ScreenViewEvent.InboxAll)
                    1 -> analyticsWorker.trackScreenView(ScreenViewEvent.InboxCampaigns)
                }
                Unit
            }
        )
    }
}
