/*
 * Hosts the lottery home screen: a ViewPager2 with a linked TabLayout, both built from
 * LotteryViewModel.tabs. Cart and user data are reloaded in three cases: when the view is created,
 * when the activity-scoped events LiveData fires, and when a RegisteredOrLoggedInEvent arrives on
 * the app event bus. The user alone is fetched again on each resume. Tab selection and
 * hideKeyboard send a screen-view event for the selected tab. They also pass on a one-shot
 * company-changed flag that is kept in the activity-scoped HomeViewModel.
 */
package com.branotra.sm.ui.lottery.home

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import databinding.FragmentLotteryHomeBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.branotra.sm.ui.lottery.active.ActiveLotteriesFragment
import com.branotra.sm.ui.lottery.winner.WinnerLotteriesFragment
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.home.fragment.ui.HomeTabConfigurator
import com.branotra.sm.util.ext.TabSelectionHandler
import com.branotra.sm.util.ext.disposeBy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import parsing.ParsingLayoutFactory
import app.resources.LayoutIds
import app.resources.ViewIds
import app.widget.LayoutBase

@AndroidEntryPoint
class LotteryHomeFragment : Hilt_LotteryHomeFragment<FragmentLotteryHomeBinding>(LayoutIds.fragment_lottery_home) {

    private val lotteryViewModel by viewModels<LotteryViewModel>()
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the activity.
     */
    private val eventsViewModel by activityViewModels<LotteryEventsViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()

    private lateinit var pagerAdapter: FragmentStateAdapter
    /**
     * Built at construction time, before any view exists, and returned unchanged as the toolbar
     * actions.
     */
    private val tabs = listOf(
        ParsingLayoutFactory.createFirstLayout(this),
        ParsingLayoutFactory.createSecondLayout(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsWorker.trackCompany(companyStore, false)
        // The page count is read from lotteryViewModel.tabs on each call, so pages always follow
        // that list.
        pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = lotteryViewModel.tabs.size

            // One page per lottery tab: active tickets, then winners.
            override fun createFragment(position: Int): Fragment = when (lotteryViewModel.tabs[position]) {
                // Any tab other than ACTIVE gets a winners page.
                ActiveTicketsTab.ACTIVE -> ActiveLotteriesFragment()
                else -> WinnerLotteriesFragment()
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // The adapter must be set before attach(), which throws if the pager has no adapter.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            HomeTabConfigurator(
                lotteryViewModel.tabs, 1
            )
        ).attach()

        binding.tabLayout.addOnTabSelectedListener(TabSelectionHandler { onTabSelected() })

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // emission reloads the data.
        eventsViewModel.liveEvents.observe(viewLifecycleOwner) { loadLotteryData() }
        // The collection is cancelled with the view lifecycle. Only login or registration events
        // get through the filter, and each one reloads the data.
        viewLifecycleOwner.lifecycleScope.launch {
            AppEventBus.busFlow.collect(HomeEventFilter(FlowCollector { loadLotteryData() }))
        }

        // The initial load runs on every view creation, in addition to the event-driven reloads.
        loadLotteryData()
        homeViewModel.loadAccountPageText()
    }

    private fun onTabSelected() {
        trackScreenView()
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        trackScreenView()
    }

    private fun trackScreenView() {
        // Position 0 maps to actives and 1 to winners. Any other value, such as -1 when no tab is
        // selected, returns without sending anything or tracking the company.
        val event = when (binding.tabLayout.selectedTabPosition) {
            0 -> ScreenViewEvent.Lottery.Home.Actives
            1 -> ScreenViewEvent.Lottery.Home.Winners
            else -> return
        }
        analyticsWorker.sendScreenView(event)
        // The flag is read before it is reset, so only the first screen view after a company
        // change passes true.
        val shouldFetch = homeViewModel.isCompanyChanged
        homeViewModel.isCompanyChanged = false
        analyticsWorker.trackCompany(companyStore, shouldFetch)
    }

    override fun getToolbarActions(): List<LayoutBase> = tabs

    /**
     * id always holds the last ID looked up. The exception therefore names the first missing view:
     * if tabLayout is found but viewPager is not, the message names viewPager.
     */
    override fun inflateBinding(view: View): FragmentLotteryHomeBinding {
        var id = ViewIds.tabLayout
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
        if (tabLayout != null) {
            id = ViewIds.viewPager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
            if (viewPager != null) {
                // The root is cast to ConstraintLayout, which throws ClassCastException for any
                // other root type.
                return FragmentLotteryHomeBinding(null, view as ConstraintLayout, tabLayout, viewPager)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the user on every resume, separately from the cart reload paths.
        lotteryViewModel.fetchUser()
    }

    private fun loadLotteryData() {
        lotteryViewModel.fetchUser()
        val viewModel = lotteryViewModel
        // The cart subscription is registered with the view model's disposables, so its lifetime
        // is tied to the view model rather than to the view.
        viewModel.requestHandler.sendRequest(viewModel.cartUseCase.execute().toObservable(), null, null)
            .disposeBy(viewModel.disposables)
    }
}
