/*
 * Shows the user's orders as a Compose screen inside a Hilt-injected fragment and turns view model
 * effects into navigation. Content reads uiStateFlow and pageIndex from OrderListViewModel and
 * draws one of three bodies: the order list, an empty-search layout or a no-orders-in-period
 * message. onViewCreated sets up the quick-filter chips from the company type and triggers the
 * first reload. It then collects the view model's events and the home view model's refresh signals
 * while the view is resumed. Chip taps and period choices write into the view model's state and
 * reload; effects open order detail, the rate sheet or the home tab.
 */
package com.branotra.sm.ui.account.orders.list

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources.StringResources
import sh.SearchBar
import text.StoreTextProvider
import topbar.TopBarWith
import com.branotra.sm.analytics.model.ScreenViewEvent
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import com.branotra.sm.compose.screen.orders.list.components.EmptyOrderListLayout
import com.branotra.sm.compose.screen.orders.list.components.OrderListKt
import androidx.compose.runtime.currentComposer
import com.branotra.sm.compose.screen.orders.list.components.OrderListNoOrdersLayout
import com.branotra.sm.compose.screen.orders.list.components.OrderListTimeSelectionLayout
import com.branotra.sm.compose.screen.orders.list.components.QuickFilterChipLayout
import ui.action.FilterSelectedEvent
import ui.action.NavigateHomeEffect
import ui.action.OpenOrderDetailEffect
import ui.action.OpenRateOrderEffect
import ui.action.OrderListEffect
import ui.action.SearchQueryChangeAction
import orderlistcontract.OrderListUiEffect
import pastperiod.PastTimeType
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import com.branotra.sm.R
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.rateorder.RateOrderBottomSheetFragment
import com.branotra.sm.util.ext.hideKeyboard
import kotlinx.coroutines.flow.filterIsInstance
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.util.ext.isMacroCenter
import app.theme.AppTheme

@AndroidEntryPoint
class OrderListFragment : Hilt_OrderListFragment() {

    /**
     * Supplies company-specific labels and the company store that picks the empty-period message
     * below.
     */
    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * Lazy, so the parent is read once, on first access in onViewCreated, and the result is kept
     * for this instance. It is true only when the parent is a HomeFragment with both the account
     * and order tabs selected; later tab changes do not update it.
     */
    private val isFeatureEnabled by lazy {
        val activity = parentFragment

        if (activity != null && activity is HomeFragment) {
            activity.isAccountTabSelected && activity.isOrderTabSelected
        } else {
            false
        }
    }
    val viewModel: OrderListViewModel by viewModels()
    /**
     * Activity-scoped, so setTabIndex and refreshEvent act on the same instance as every other
     * fragment of that activity, unlike the fragment-scoped viewModel above.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    @Composable
    override fun Content() {
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        // pageIndex is used as a month count; it only feeds the empty-period message, where 12 is
        // shown as one year.
        val numberOfMonth by viewModel.pageIndex.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()

        // Keyed on listState, so the collector starts once per list state; every OrderListEffect
        // from the view model scrolls the list back to its first item.
        LaunchedEffect(listState) {
            viewModel.events.filterIsInstance<OrderListEffect>().collect { listState.scrollToItem(0) }
        }

        Box(
            modifier = Modifier.fillMaxSize().background(ColorPalette2.colorWhite),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBarWith(
                    title = stringResource(StringResources.my_orders),
                    onBack = ::navigateBack
                )

                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.padding).padding(top = Dimens.verticalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SearchBar(
                        query = uiState.searchQuery,
                        placeholder = stringResource(StringResources.order_list_search_in_orders),
                        onQueryChange = { viewModel.onEvent(SearchQueryChangeAction(it)) },
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(Modifier.width(Dimens.spacerWidth))
                    // The chosen period is turned into months before it reaches the view model;
                    // for example, a 2-year choice becomes FilterSelectedEvent(24).
                    OrderListTimeSelectionLayout(onTimeSelected = { period -> viewModel.onEvent(FilterSelectedEvent(period.monthCount())) })
                }
                // Set in onViewCreated from isFeatureEnabled, so the help title shows only when
                // the parent HomeFragment had both the account and order tabs selected at that
                // moment.
                if (uiState.isComeFromSupportPage) {
                    Text(
                        text = stringResource(StringResources.order_list_help_title),
                        modifier = Modifier.padding(
                            start = Dimens.padding,
                            top = Dimens.padding,
                            end = Dimens.padding
                        ),
                        style = AppTheme.typography.subtitle1,
                    )
                }
                // Only the company types that got chips in onViewCreated show this row; any other
                // company gets an empty list, and the flag stays false.
                if (uiState.showOrderListFilter) {
                    QuickFilterChipLayout(::updateSelectedOrderChipType, uiState.quickFilterUiState)
                }
                // A non-empty list takes priority over both empty flags. When the list is null or
                // empty and neither flag is set, nothing is drawn below the chips.
                if (!uiState.ordersList.isNullOrEmpty()) {
                    uiState.ordersList?.let { orders ->
                        // Compiled (Java) composable: the composer is passed by hand.
                        OrderListKt.OrderList(
                            orders.toPersistentList(),
                            uiState.isComeFromSupportPage,
                            listState,
                            viewModel::onEvent,
                            companyLanguageHelper,
                            Modifier.fillMaxSize(),
                            currentComposer,
                            0
                        )
                    }
                } else if (uiState.isEmptySearchResponse) {
                    EmptyOrderListLayout()
                } else if (uiState.isEmptyTimePeriod) {
                    val monthCount = numberOfMonth
                    // The company decides which message resource is used; either one is formatted
                    // with the period text built below.
                    val messageRes = if (companyLanguageHelper.companyStore.company.isMacroCenter()) {
                        StringResources.no_previous_orders_with_month_filter_for_macrocenter
                    } else {
                        StringResources.no_previous_orders_with_month_filter
                    }
                    // Exactly 12 months reads as one year, e.g. 12 gives "1 " plus the lowercased
                    // year string and 3 gives "3 " plus the lowercased month string; 24 stays in
                    // months.
                    val period = if (monthCount == 12) {
                        "1 ${getString(StringResources.year).lowercase()}"
                    } else {
                        "$monthCount ${getString(StringResources.month).lowercase()}"
                    }
                    val messageText = getString(messageRes, period)

                    OrderListNoOrdersLayout(
                        text = messageText,
                        buttonTitle = companyLanguageHelper.startShoppingLabel,
                        onAction = viewModel::onEvent
                    )
                }
            }
        }
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
    }

    /**
     * Removes any insets listener from the activity's decor view when this fragment pauses,
     * because the whole activity shares that view.
     */
    override fun onPause() {
        super.onPause()
        val window = requireActivity().window
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, null)
    }

    override fun onResume() {
        super.onResume()
        // Only track the screen when this is the topmost visible fragment
        if (fragmentBackStackManager.getFragments().lastOrNull { it.isVisible } == this) {
            analyticsWorker.sendScreenView(ScreenViewEvent.Orders)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Alerts are observed with the view lifecycle, so they stop once the view is destroyed.
        viewModel.messageLiveData.observe(viewLifecycleOwner, ::showAlert)
        // Sent here without the topmost check that onResume applies, so on first display both this
        // call and the one in onResume can fire.
        analyticsWorker.sendScreenView(ScreenViewEvent.Orders)

        // Each of the three listed company types gets ALL, delivery to my address and its own
        // pick-point chip; any other company gets no chips.
        val chipTypes = when (companyStore.company) {
            CompanyStore.CompanyType.SANALMARKET -> {
                listOf(
                    FilterChipType.ALL,
                    FilterChipType.DELIVERY_MY_ADDRESS,
                    FilterChipType.SANALMARKET_PICK_POINT,
                )
            }

            CompanyStore.CompanyType.MACROCENTER -> {
                listOf(
                    FilterChipType.ALL,
                    FilterChipType.DELIVERY_MY_ADDRESS,
                    FilterChipType.MACRO_CENTER_PICK_POINT,
                )
            }

            CompanyStore.CompanyType.MION -> {
                listOf(
                    FilterChipType.ALL,
                    FilterChipType.DELIVERY_MY_ADDRESS,
                    FilterChipType.MION_PICK_POINT,
                )
            }

            else -> emptyList()
        }
        // Both fields are set in one update. quickFilterUiState is copied from the current value,
        // so an already selected chip is kept and only the filter list is replaced.
        viewModel._uiState.update {
            it.copy(
                showOrderListFilter = chipTypes.isNotEmpty(),
                quickFilterUiState = viewModel._uiState.value.quickFilterUiState.copy(filters = chipTypes)
            )
        }

        // Runs on every view creation, so orders also load again when the view is recreated, for
        // example on returning from the back stack.
        viewModel.reloadOrders()

        // The lazy flag is first read here, so the parent's tab state at this moment decides
        // whether the help title is shown.
        val isComeFromSupportPage = isFeatureEnabled
        viewModel._uiState.update { it.copy(isComeFromSupportPage = isComeFromSupportPage) }

        val state = Lifecycle.State.RESUMED
        // Collection runs only while the view is resumed; it is cancelled on pause and started
        // again on the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                viewModel.events.collect { uiEffect -> handleOrderListEffect(uiEffect) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                // asFlow on a LiveData emits its latest value whenever collection starts. Because
                // collection restarts on every resume, each resume after a refresh has been posted
                // reloads once more, and so does each new refresh while resumed.
                homeViewModel.refreshEvent.asFlow().collect { viewModel.reloadOrders() }
            }
        }
    }
    /** Months the chosen past period spans: a year counts as 12, as the empty-period text reads it. */
    private fun com.branotra.sm.ui.timeperiod.PastTimePeriod.monthCount(): Int =
        if (type == PastTimeType.YEAR) value * 12 else value

    /** Selects the chip and reloads the orders for it (a null chip keeps the current one). */
    private fun updateSelectedOrderChipType(type: FilterChipType?) {
        // A null chip leaves the selection unchanged and does not trigger a reload.
        if (type == null) return
        viewModel._uiState.update { it.copy(quickFilterUiState = it.quickFilterUiState.copy(selected = type)) }
        viewModel.reloadOrders()
    }

    /** Order list effects (scroll-to-top is handled by the list in Content). */
    private fun handleOrderListEffect(effect: OrderListUiEffect) {
        // Any effect type not matched here is ignored.
        when (effect) {
            is OpenOrderDetailEffect -> {
                // Closes any open keyboard, such as one from the search bar, before the detail
                // screen is added on top.
                context.hideKeyboard(null)
                val detailFragment = OrderDetailFragment()
                // The order is passed under the key "KeyArgs", which must match the key
                // OrderDetailFragment reads its arguments from.
                detailFragment.arguments = bundleOf("KeyArgs" to OrderDetailFragment.OrderDetailArgs(orderInfo = effect.order))
                fragmentBackStackManager.addFragment(detailFragment, true)
            }
            is OpenRateOrderEffect -> {
                val order = effect.feedback
                val rateFragment = RateOrderBottomSheetFragment()
                rateFragment.orderFeedback = order
                rateFragment.orderId = order.orderId
                // Shown with the child fragment manager, so the sheet belongs to this fragment and
                // is removed with it.
                rateFragment.show(childFragmentManager, rateFragment.tag)
            }
            NavigateHomeEffect -> {
                hideKeyboard()
                // Goes home by changing the tab through the shared HomeViewModel rather than by
                // navigating from this fragment.
                homeViewModel.setTabIndex(R.id.action_migros)
            }
            else -> Unit
        }
    }
}
