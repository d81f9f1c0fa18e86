/*
 * Holds the order list screen's state and paging. Each load goes through OrdersLoadCoroutine,
 * which hands the page back to appendOrders. appendOrders accumulates raw OrderInfo in orders, and
 * refreshVisibleOrders rebuilds the displayed ordersList from them, or runs OrderListLoader when a
 * search query is set. onEvent turns UI actions into reloads, state updates or one-shot effects on
 * events, and the fragment's collector consumes those effects. reloadOrders must clear orders and
 * reset the paging fields before launching, because appendOrders only ever adds to the list.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.launchInScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ui.action.FilterSelectedEvent
import ui.action.LoadMoreEvent
import ui.action.NavigateHomeEffect
import ui.action.OpenOrderDetailEffect
import ui.action.OpenRateOrderEffect
import ui.action.OrderClickAction
import ui.action.OrderItemRateButtonVisibleAction
import orderlistcontract.OrderListAction
import orderlistcontract.OrderListUiEffect
import ui.action.OrderRateButtonClickAction
import ui.action.PullRefreshEvent
import ui.action.SearchQueryChangeAction
import app.orders.FilterChipsState
import app.orders.OrderListUiState
import app.ui.misc.ScreenViewViewModel

class OrderListViewModel(
    val orderRepository: OrderRepository,
) : ScreenViewViewModel() {

    /**
     * Starts at 1 and is also exposed as monthCount. Every load passes its current value to the
     * repository as the month count, and FilterSelectedEvent overwrites it with the chosen filter
     * index.
     */
    val pageIndex = MutableStateFlow(1)
    val monthCount: StateFlow<Int> = pageIndex

    /**
     * The initial state has no orders, no empty-result flags and three quick filter chips with ALL
     * selected, so the first load requests unfiltered orders.
     */
    internal val _uiState = MutableStateFlow(
        OrderListUiState(
            ordersList = emptyList(),
            isEmptySearchResponse = false,
            isEmptyTimePeriod = false,
            showOrderListFilter = false,
            quickFilterUiState = FilterChipsState(
                filters = listOf(
                    FilterChipType.ALL,
                    FilterChipType.DELIVERY_MY_ADDRESS,
                    FilterChipType.SANALMARKET_PICK_POINT
                ),
                selected = FilterChipType.ALL
            ),
            searchQuery = null,
            isComeFromSupportPage = false
        )
    )
    val uiStateFlow: StateFlow<OrderListUiState> = _uiState

    /**
     * Every OrderInfo fetched since the last reload, in arrival order. Click lookups and the
     * visible list are both derived from it.
     */
    internal val orders = mutableListOf<OrderInfo>()
    /**
     * Blocks a second load-more while one is in flight, and appendOrders clears it. canLoadMore
     * also gates load-more and is reset to true on reload.
     */
    private var isLoading = false
    private var canLoadMore = true
    /**
     * Holds the running search loader so that the next refresh can cancel it before starting over.
     */
    private var loadJob: Job? = null
    /**
     * Offset of the next page, which equals the number of orders already held when load-more
     * fires.
     */
    private var pageOffset = 0

    private val _events = MutableSharedFlow<OrderListUiEffect>()
    val events: SharedFlow<OrderListUiEffect> = _events
    internal val eventChannel: MutableSharedFlow<OrderListUiEffect> get() = _events
    private val _messages = MutableLiveData<String>()
    val messageLiveData: LiveData<String> = _messages

    /**
     * Emits on a new coroutine so that callers need not suspend. With no replay and no buffer, an
     * effect emitted while nothing collects events is dropped.
     */
    fun sendEffect(effect: OrderListUiEffect) {
        viewModelScope.launch {
            _events.emit(effect)
        }
    }

    /**
     * Restarts paging from offset 0 with the current month count and selected chip. Held orders
     * are discarded first so that the new page does not append to stale ones.
     */
    fun reloadOrders() {
        orders.clear()
        canLoadMore = true
        isLoading = false
        pageOffset = 0
        // These values are snapshotted, so later changes to the filter or month count do not alter
        // this request.
        val currentMonthCount = monthCount.value
        val offset = pageOffset
        val filterChipType = _uiState.value.quickFilterUiState.selected
        launchInScope(true, defaultErrorHandler) {
            OrdersLoadCoroutine(
                filterChipType = filterChipType,
                viewModel = this@OrderListViewModel,
                monthCount = currentMonthCount,
                offset = offset
            )
        }
    }

    fun onEvent(event: OrderListAction) {
        when (event) {
            is OrderClickAction -> {
                // Rows are matched to held orders by line.id. The row's current isShowRate and
                // orderRate overwrite the stored feedback, so the detail screen sees the list's
                // latest rating state. If no order matches, nothing is sent; if the match has null
                // feedback, the detail still opens, with null feedback.
                val info = orders.find { it.line.id == event.order.orderId }
                val feedback = info
                    ?.simpleOrderFeedback
                    ?.copy(
                        isShowRate = event.order.isShowRate,
                        orderRate = event.order.orderRate,
                    )
                val order = info?.copy(simpleOrderFeedback = feedback)
                if (order != null) {
                    sendEffect(OpenOrderDetailEffect(order))
                }
            }
            is OrderRateButtonClickAction ->
                orders
                    .find { it.line.id == event.order.orderId }
                    ?.simpleOrderFeedback
                    ?.copy(
                        isShowRate = event.order.isShowRate,
                        orderRate = event.order.orderRate
                    )
                    ?.let { sendEffect(OpenRateOrderEffect(it)) }
            // Ignored while a load is running or once canLoadMore is false. The offset is the
            // count already held, so with 500 orders loaded the next request asks for offset 500
            // and limit PAGE_SIZE.
            LoadMoreEvent -> {
                if (canLoadMore && !isLoading) {
                    isLoading = true
                    pageOffset = orders.size
                    val currentMonthCount = monthCount.value
                    val offset = pageOffset
                    val filterChipType = _uiState.value.quickFilterUiState.selected
                    launchInScope(false, defaultErrorHandler) {
                        OrdersLoadCoroutine(
                            filterChipType = filterChipType,
                            viewModel = this@OrderListViewModel,
                            monthCount = currentMonthCount,
                            offset = offset
                        )
                    }
                }
            }
            is FilterSelectedEvent -> {
                // The chosen filter index becomes the month count before a full reload.
                pageIndex.value = event.filterIndex
                reloadOrders()
            }
            is SearchQueryChangeAction -> {
                // Trimming makes a whitespace-only query count as empty, which shows the full held
                // list.
                _uiState.update {
                    it.copy(searchQuery = event.query.trim())
                }
                refreshVisibleOrders()
            }
            // Pull-to-refresh emits NavigateHomeEffect, which the fragment collector handles by
            // switching the home tab. The rate-visible action posts the order id to
            // messageLiveData, and setting LiveData.value must happen on the main thread.
            PullRefreshEvent -> sendEffect(NavigateHomeEffect)
            is OrderItemRateButtonVisibleAction -> _messages.value = event.orderId
        }
    }

    private fun refreshVisibleOrders() {
        // Cancelling first stops an earlier search loader from finishing after this refresh.
        loadJob?.cancel()
        // With no query, the visible list is every held order mapped to a row model. If no orders
        // are held, the empty-period state is shown.
        if (_uiState.value.searchQuery.isNullOrEmpty()) {
            if (orders.isNotEmpty()) {
                val orderInfoList = orders.map { it.toOrderItemModel() }
                _uiState.update {
                    it.copy(ordersList = orderInfoList, isEmptyTimePeriod = false)
                }
            } else {
                _uiState.update {
                    it.copy(ordersList = emptyList(), isEmptyTimePeriod = true)
                }
            }

        } else {
            // With a query, the list is built by OrderListLoader, which runs in viewModelScope.
            loadJob = viewModelScope.launch {
                OrderListLoader(this@OrderListViewModel)()
            }
        }
    }

    fun appendOrders(orders: List<OrderInfo>, offset: Int) {
        // Any returned page ends the in-flight load, whether it is empty or not.
        if (isLoading) {
            isLoading = false
        }
        // An empty first page shows the empty-period state. An empty later page leaves the list as
        // it is: for example, offset 500 returning nothing keeps the 500 rows shown.
        if (orders.isEmpty()) {
            if (offset == 0) {
                _uiState.update {
                    it.copy(ordersList = emptyList(), isEmptyTimePeriod = true)
                }
            }
            return
        }
        // New orders are appended, and the whole visible list is rebuilt from all held orders.
        this.orders.addAll(orders)
        refreshVisibleOrders()
    }

    companion object {
        /**
         * The most orders requested in one repository call.
         */
        const val PAGE_SIZE = 500
    }
}
