/*
 * Holds the food detail screen's state as LiveData that views observe, fetches child options
 * through FoodRepository and totals the price of chosen options. A coroutine started in init
 * forwards each StarDiscountManager event into starDiscountLiveData. loadChildOptions either
 * publishes fetched options to foodOptionsLiveData or, when nothing is fetched, emits on
 * selectionHelper instead, so observers get exactly one of the two signals per call.
 */
package com.branotra.sm.ui.food.fooddetail

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.domain.FavoriteFoodUseCase
import com.branotra.sm.data.food.foodmenu.FoodMenu
import com.branotra.sm.data.food.foodmenu.FoodMenuHeader
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem
import com.branotra.sm.data.food.foodmenu.FoodOptionsRequest
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import com.branotra.sm.ui.food.stardiscount.TimedState
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.ui.events.UnitLiveData
import kotlinx.coroutines.flow.collectLatest

class FoodDetailViewModel(
    val foodRepository: FoodRepository,
    val requestResponseHandler: RequestResponseHandler,
    val favoriteFoodUseCase: FavoriteFoodUseCase,
) : ScreenViewViewModel() {

    val foodOptionsLiveData = MutableLiveData<FoodMenu?>()
    val menuHeaderLiveData = MutableLiveData<FoodMenuHeader?>()
    val selectedOptionsLiveData = MutableLiveData<Pair<ArrayList<FoodMenuOptionItem>, Int>>()
    val optionsLiveData = MutableLiveData<ArrayList<FoodMenuOptionItem>?>()
    val totalPriceLiveData = MutableLiveData<Int?>()
    val loadingLiveData = MutableLiveData<Any?>()
    val starDiscountLiveData = MutableLiveData<TimedState?>()
    val selectionHelper = UnitLiveData()
    val messageLiveData = MutableLiveData<Any?>()
    var initialized = false

    init {
        launchInScopeWithDefaults(false) {
            // collectLatest assigns each event as it arrives, so starDiscountLiveData always holds
            // the most recent discount state.
            StarDiscountManager.eventFlow.collectLatest {
                starDiscountLiveData.value = it
            }
        }
    }

    /**
     * Adds each selected option with a positive primaryPrice to the base totalPrice, and
     * MULTI_SELECT_PLUS items count price times quantity. For example, base 1000 plus one option
     * at 200 and a plus option at 150 with quantity 3 gives 1650. A null list publishes the base
     * unchanged.
     */
    fun calculateTotalPrice(selectedItems: ArrayList<FoodMenuOptionItem>?, totalPrice: Int) {
        var _totalPrice = totalPrice
        selectedItems?.forEach { item ->
            item.objectOptionItemInfos.forEach loop@{ info ->
                if (!info.selectedItem) return@loop
                // Options with a zero or negative price are skipped, so they never lower the
                // total.
                if (info.primaryPrice <= 0) return@loop
                _totalPrice += if (item.viewType == FoodMenuOptionItem.FoodViewType.MULTI_SELECT_PLUS)
                    info.primaryPrice * info.quantity
                else info.primaryPrice
            }
        }
        totalPriceLiveData.value = _totalPrice
    }

    /**
     * parentIndex selects the option group and selectedIndex the chosen entry within it. Both must
     * be in range, or the list lookup throws before any request is made.
     */
    fun loadChildOptions(
        options: ArrayList<FoodMenuOptionItem>,
        parentIndex: Int,
        selectedIndex: Int,
        menuId: Long
    ) {
        val foodOptionItem =
            options[parentIndex].objectOptionItemInfos[selectedIndex].foodOptionItemBasic
        // PRODUCT uses objectId and OPTION uses id. Any other type gives null and no request.
        val objectId =
            when (when (foodOptionItem.objectType) {
                FoodMenuOptionItem.FoodObjectType.PRODUCT -> 1
                FoodMenuOptionItem.FoodObjectType.OPTION -> 2
                else -> -1
            }) {
                1 -> {
                    foodOptionItem.objectId
                }

                2 -> {
                    foodOptionItem.id
                }

                else -> {
                    null
                }
            }
        // A request is made only when an id was resolved and the option declares child options.
        // Otherwise selectionHelper emits at once with no network call.
        if (objectId != null && foodOptionItem.hasChildOptions) {
            val request = FoodOptionsRequest(
                options[parentIndex].isOwnerProduct,
                menuId,
                objectId
            )
            // On success the fetched menu replaces foodOptionsLiveData, and failures are passed to
            // defaultHolder.
            launchInScopeWithDefaults(onError = defaultHolder) {
                foodOptionsLiveData.value = foodRepository.getFoodOptions(request)
            }
        } else {
            selectionHelper.emit()
        }
    }
}
