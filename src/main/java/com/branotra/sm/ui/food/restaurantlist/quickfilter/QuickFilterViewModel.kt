/*
 * Holds the state of the quick filter bottom sheet and builds its cuisine and payment method rows
 * from AllCuisinesAndPaymentMethodsManager. Each builder fetches its full list again on every
 * call, keeps it in cuisines or paymentMethods, and returns rows headed by a "Tümü" all row.
 * Writers set sheetState, items and events, and observers read the read-only sheetStateFlow and
 * eventsFlow.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter

import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterBottomSheetItemModel
import com.branotra.sm.data.food.domain.AllCuisinesAndPaymentMethodsManager
import com.branotra.sm.data.food.filters.FilterPaymentMethod
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.food.AllCuisines
import app.filter.ui.FilterItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.resources.DrawableIds
import app.actions3.QuickFilterBottomSheetUiState

/**
 * Holds the quick filter bottom sheet state and builds the cuisine and payment method items.
 */
class QuickFilterViewModel(
    val manager: AllCuisinesAndPaymentMethodsManager
) : ScreenViewViewModel() {

    var selectedFilterOptions: SelectedFilterOptions? = null

    /**
     * Null until buildCuisineItems first runs, then replaced with the latest fetch on each call.
     */
    var cuisines: List<AllCuisines>? = null

    /**
     * Null until buildPaymentItems first runs, then replaced with the latest fetch on each call.
     */
    var paymentMethods: List<FilterPaymentMethod>? = null

    val sheetState = MutableStateFlow<QuickFilterBottomSheetUiState?>(null)

    /**
     * A read-only view of sheetState; values are written through sheetState, for example by
     * QuickFilterSheetLoader.
     */
    val sheetStateFlow: StateFlow<QuickFilterBottomSheetUiState?> = sheetState

    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the value,
     * and a value emitted with no subscribers is dropped.
     */
    val events = MutableSharedFlow<Any>()
    val eventsFlow: SharedFlow<Any> = events

    /**
     * The last row list published for the sheet; empty until a loader sets it.
     */
    var items: List<QuickFilterBottomSheetItemModel> = emptyList()

    /**
     * Loads all cuisines. Items are marked selected only when [selectedCuisines] is not empty;
     * otherwise the "all" item is selected.
     */
    suspend fun buildCuisineItems(selectedCuisines: List<AllCuisines>?): List<QuickFilterBottomSheetItemModel> {
        // Fetched on every call, so the rows reflect the manager's current list, not the cached
        // cuisines.
        val allCuisines = manager.getAllCuisines()
        cuisines = allCuisines
        val all = FilterItem(id = "Tümü", label = "Tümü", isAllOption = true)
        // Used when nothing is selected: the all row is marked selected and the cuisine rows are
        // built without a selection flag.
        val head = buildList<QuickFilterBottomSheetItemModel> {
            add(QuickFilterBottomSheetItemModel(all, isSelected = true))
            addAll(allCuisines.map {
                QuickFilterBottomSheetItemModel(
                    FilterItem(
                        id = it.id?.toString() ?: "all",
                        label = it.label,
                        emojiUrl = it.emojiUrl,
                        isAllOption = it.id == null
                    )
                )
            })
        }

        val allNotSelected = FilterItem(id = "Tümü", label = "Tümü", isAllOption = true)
        // Used when some cuisines are selected: the all row is off and a row is selected when its
        // id matches any selected cuisine. For example, with selected ids [3] and cuisines 1 and
        // 3, only the row with id 3 is on.
        val tail = buildList<QuickFilterBottomSheetItemModel> {
            add(QuickFilterBottomSheetItemModel(allNotSelected, false))
            addAll(allCuisines.map {
                QuickFilterBottomSheetItemModel(
                    FilterItem(
                        id = it.id?.toString() ?: "all",
                        label = it.label,
                        emojiUrl = it.emojiUrl,
                        isAllOption = it.id == null
                    ),
                    selectedCuisines?.any { x -> x.id == it.id } == true
                )
            })
        }

        // Both lists are always built, and only one is returned depending on whether
        // selectedCuisines has any element.
        return if (!selectedCuisines.isNullOrEmpty()) {
            tail
        } else head
    }

    /**
     * Loads the payment methods; the "all" item is selected when [selectedPaymentMethods] is empty.
     */
    suspend fun buildPaymentItems(selectedPaymentMethods: List<FilterPaymentMethod>?): List<QuickFilterBottomSheetItemModel> {
        val allPaymentMethods = manager.getFilterPaymentMethods()
        paymentMethods = allPaymentMethods
        return buildList {
            add(
                QuickFilterBottomSheetItemModel(
                    FilterItem(id = "Tümü", label = "Tümü", isAllOption = true), selectedPaymentMethods.isNullOrEmpty()
                )
            )
            addAll(
                allPaymentMethods.map {
                    QuickFilterBottomSheetItemModel(
                        filterItem = FilterItem(
                            id = it.paymentType?.name ?: "all",
                            label = it.title,
                            iconRes = if (it.paymentType == PaymentType.CREDIT_CARD || it.paymentType == PaymentType.CREDIT_CARD_ON_DELIVERY) {
                                DrawableIds.ic_regular_credit_card
                            } else {
                                it.paymentType?.iconRes
                            },
                            isAllOption = it.paymentType == null
                        ),
                        isSelected = selectedPaymentMethods?.any { x -> x.paymentType?.name == it.paymentType?.name } == true
                    )
                })
        }
    }

    /**
     * Returns the rows with only those whose id is "Tümü" marked selected, which deselects every
     * other row.
     */
    fun updateAllItemSelection(sheetItems: List<QuickFilterBottomSheetItemModel>): ArrayList<QuickFilterBottomSheetItemModel> {
        return sheetItems.map { model ->
            model.copy(isSelected = model.filterItem.id == "Tümü")
        } as ArrayList<QuickFilterBottomSheetItemModel>
    }
}
