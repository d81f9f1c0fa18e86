/*
 * Holds the order detail screen's dependencies and observable state; the Load coroutine classes
 * read its public repositories and location manager and write their results into its live data
 * fields.
 */
package com.branotra.sm.ui.food.foodorderdetail

import app.address.AddressSelectionManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CultureStore
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.helpandsupport.HelpAndSupportItemFactoryCustomTextUseCase
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.repository.OrderRepository
import app.ui.events.UnitLiveData
import app.helpsupport.SupportItemsBuilder

@StabilityInferred(parameters = 0)
class FoodOrderDetailViewModel(
    val deviceLocation: AddressSelectionManager,
    val foodRepository: FoodRepository,
    val orderRepository: OrderRepository,
    val helpItemBuilder: SupportItemsBuilder,
    val helpTextUseCase: HelpAndSupportItemFactoryCustomTextUseCase,
    val cultureStore: CultureStore
) : ScreenViewViewModel() {
    val loadingState: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Set from the restaurant work-hour status fetched with the selected coordinates.
     */
    val workHoursStatus: MutableLiveData<Any?> = MutableLiveData()
    val eventTracker: UnitLiveData = UnitLiveData()
    /**
     * Nullable, because the receipt response's url is written as is.
     */
    val receiptUrl: MutableLiveData<String?> = MutableLiveData()
    /**
     * Filled with the help items built for a delivery status.
     */
    val helpItems: MutableLiveData<List<Any?>> = MutableLiveData()
    /**
     * Holds the order detail last fetched by order id.
     */
    val orderInfo: MutableLiveData<OrderInfo> = MutableLiveData()
    val errorState: MutableLiveData<Any?> = MutableLiveData()
}
