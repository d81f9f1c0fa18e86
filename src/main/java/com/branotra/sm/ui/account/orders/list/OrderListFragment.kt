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
import app.sdkutil.ListUtils
import search.SearchInputField
import text.StoreTextProvider
import toolbar.Toolbar
import com.branotra.sm.analytics.model.ScreenViewEvent
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import com.branotra.sm.compose.screen.orders.list.components.EmptyOrderListLayout
import com.branotra.sm.compose.screen.orders.list.components.OrderList
import com.branotra.sm.compose.screen.orders.list.components.OrderListNoOrdersLayout
import com.branotra.sm.compose.screen.orders.list.components.OrderListTimeSelectionLayout
import com.branotra.sm.compose.screen.orders.list.components.QuickFilterChipLayout
import com.branotra.sm.compose.screen.orders.list.event.OrderListUiAction
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.ext.isMacroCenter
import app.theme.AppTheme

@AndroidEntryPoint
class OrderListFragment : Hilt_OrderListFragment() {

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * Evaluated once, on first read in onViewCreated, and then cached for this fragment instance.
     * It is true only when the parent is a HomeFragment with both the account tab and the order
     * tab selected.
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
    val homeViewModel: HomeViewModel by activityViewModels()

    @Composable
    override fun Content() {
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        val numberOfMonth by viewModel.pageIndex.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()

        // Keyed on listState, so this collector survives recompositions. Each scrollToTop emission
        // jumps to the first item without animation.
        LaunchedEffect(listState) {
            viewModel.scrollToTop.collect { listState.scrollToItem(0) }
        }

        Box(
            modifier = Modifier.fillMaxSize().background(ColorPalette2.colorWhite),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Toolbar(
                    title = stringResource(StringResources.my_orders),
                    onBackPressed = ::navigateBack
                )

                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.padding).padding(top = Dimens.verticalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SearchInputField(
                        value = uiState.searchQuery,
                        hint = stringResource(StringResources.order_list_search_in_orders),
                        onSearch = { viewModel.handleOrderListUiAction(OrderListUiAction.OnSearchQueryChange(it)) },
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(Modifier.width(Dimens.spacerWidth))
                    OrderListTimeSelectionLayout(onEvent = viewModel::handleOrderListUiAction)
                }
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
                if (uiState.showOrderListFilter) {
                    QuickFilterChipLayout(viewModel::updateSelectedOrderChipType, uiState.quickFilterUiState)
                }
                // When ordersList is non-empty the list is shown. Otherwise empty search wins over
                // empty time period. If neither flag is set, nothing appears below the filters.
                if (!uiState.ordersList.isNullOrEmpty()) {
                    uiState.ordersList?.let { orders ->
                        OrderList(
                            items = orders.toPersistentList(),
                            isComeFromSupportPage = uiState.isComeFromSupportPage,
                            listState = listState,
                            onEvent = viewModel::handleOrderListUiAction,
                            companyLanguageHelper = companyLanguageHelper,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                } else if (uiState.isEmptySearchResponse) {
                    EmptyOrderListLayout()
                } else if (uiState.isEmptyTimePeriod) {
                    val monthCount = numberOfMonth
                    // Macrocenter stores get their own wording for the same empty-period message.
                    val messageRes = if (companyLanguageHelper.companyStore.company.isMacroCenter()) {
                        StringResources.no_previous_orders_with_month_filter_for_macrocenter
                    } else {
                        StringResources.no_previous_orders_with_month_filter
                    }
                    // A 12-month window reads as one year. For example, 3 gives "3 month" and 12
                    // gives "1 year", both lowercased before being put into the message.
                    val period = if (monthCount == 12) {
                        "1 ${getString(StringResources.year).lowercase()}"
                    } else {
                        "$monthCount ${getString(StringResources.month).lowercase()}"
                    }
                    val messageText = getString(messageRes, period)

                    OrderListNoOrdersLayout(
                        description = messageText,
                        startShoppingLabel = companyLanguageHelper.startShoppingLabel,
                        onEvent = viewModel::handleOrderListUiAction
                    )
                }
            }
        }
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.sendScreenView(ScreenViewEvent.Orders)
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes whatever insets listener is on the decor view. That view belongs to
        // the whole activity window, not just this fragment.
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

        viewModel.messageLiveData.observe(viewLifecycleOwner, ::showAlert)
        analyticsWorker.sendScreenView(ScreenViewEvent.Orders)

        // Each supported company gets ALL, home delivery and its own pick-point chip. Any other
        // company gets an empty list, which hides the chip row.
        val chipTypes = when (companyStore.company) {
            CompanyStore.CompanyType.SANALMARKET -> {
                ListUtils.asList(
                    FilterChipType.ALL,
                    FilterChipType.DELIVERY_MY_ADDRESS,
                    FilterChipType.SANALMARKET_PICK_POINT,
                )
            }

            CompanyStore.CompanyType.MACROCENTER -> {
                ListUtils.asList(
                    FilterChipType.ALL,
                    FilterChipType.DELIVERY_MY_ADDRESS,
                    FilterChipType.MACRO_CENTER_PICK_POINT,
                )
            }

            CompanyStore.CompanyType.MION -> {
                ListUtils.asList(
                    FilterChipType.ALL,
                    FilterChipType.DELIVERY_MY_ADDRESS,
                    FilterChipType.MION_PICK_POINT,
                )
            }

            else -> emptyList()
        }
        // Chip types and filter visibility are set before the first reload in this view lifecycle.
        viewModel._uiState.update {
            it.copy(
                showOrderListFilter = chipTypes.isNotEmpty(),
                quickFilterUiState = viewModel._uiState.value.quickFilterUiState.copy(filters = chipTypes)
            )
        }

        // onViewCreated runs again whenever the view is recreated, such as on return from the back
        // stack. The orders are therefore refetched each time.
        viewModel.reloadOrders()

        // The first view creation fixes this value. Later recreations of the view reuse it even if
        // the tab selection has changed.
        val isComeFromSupportPage = isFeatureEnabled
        viewModel._uiState.update { it.copy(isComeFromSupportPage = isComeFromSupportPage) }

        // Both collectors run only while the fragment is resumed. They are cancelled on pause and
        // started again on each resume.
        val state = Lifecycle.State.RESUMED
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Effects go to the activity-scoped HomeViewModel, which outlives this fragment.
                viewModel.events.collect { uiEffect -> homeViewModel.handleOrderListEffect(uiEffect) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Every refreshOrders emission reloads, including ones that arrive right after
                // resume.
                homeViewModel.refreshOrders.collect { viewModel.reloadOrders() }
            }
        }
    }
}
