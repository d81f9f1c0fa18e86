package com.branotra.sm.ui.food.stardiscount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.food.domain.FavoriteRestaurantUseCase
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountDetailUseCase
import com.branotra.sm.data.stardiscount.model.StarDiscountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StarDiscountViewModel(
    internal val getStarDiscountDetailUseCase: GetStarDiscountDetailUseCase,
    internal val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    internal val sendSponsorImpressionUseCase: SendSponsorImpressionUseCase
) : ScreenViewViewModel() {

    // region LiveData States
    val bannerHdUrlLiveData = MutableLiveData<String>()
    val storesLiveData = MutableLiveData<List<StoreInfos>>()
    val eventLiveData = MutableLiveData<StarDiscountTimeEvent>()
    val statusLiveData = MutableLiveData<Any>()
    val detailedState = MutableLiveData<DetailedState>()

    // Store the currently displayed list and how many items we’ve loaded so far.
    private var storeList: List<StoreInfos> = emptyList()
    private var displayedCount: Int = 0
    private val pageSize = 20 // How many stores are posted in the first chunk.
    var isLoadingMore = false

    /** Number of stores in the last response (all pages). */
    val totalStoreCount: Int
        get() = storeList.size

    /** Key of this view model's entry in [StarDiscountPool]. */
    val uniqueId: String = java.util.UUID.randomUUID().toString()
    // endregion

    companion object {
        /** Latest visibility reported for the sheet's progress widget. */
        @JvmStatic
        var areStartItemsVisible: Boolean = false
    }

    /** Requests the star discount detail and posts its stores (see [LoadStarDiscountCoroutine]). */
    fun loadStarDiscounts() {
        statusLiveData.value = NetworkResponse.Loading
        viewModelScope.launch(Dispatchers.Main) {
            try {
                LoadStarDiscountCoroutine(this@StarDiscountViewModel)(this)
                statusLiveData.value = NetworkResponse.Success(storesLiveData.value)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                statusLiveData.value = NetworkResponse.Error(e)
            }
        }
    }

    /**
     * Called when the star discount limit is reached ([calledLevel] names the caller): the shared
     * state is refreshed and the detail reloaded. (Guess: no source says more; [calledLevel] is unused.)
     */
    fun handleOnReachedLimit(calledLevel: String) {
        StarDiscountManager.refresh()
        loadStarDiscounts()
    }

    init {
        viewModelScope.launch(Dispatchers.Main) {
            StateObserverCoroutine(this@StarDiscountViewModel)(this)
        }
        // A count-down that was running and went back to the inactive state is over.
        viewModelScope.launch(Dispatchers.Main) {
            var wasRunning = false
            StarDiscountManager.eventFlow.collect { state ->
                if (state is ActiveTimeState) wasRunning = true
                else if (wasRunning && state is InactiveTimeState) {
                    wasRunning = false
                    eventLiveData.value = StarDiscountTimeEvent(isTimeOver = true)
                }
            }
        }
    }

    /**
     * Populate the store list and post the initial chunk.
     */
    fun populateStores(response: StarDiscountResponse?) {
        // Reset index each time we set a new base list
        displayedCount = 0

        // Each store's position is its index in the full response, set before chunking, so
        // positions stay absolute in later chunks. This mutates the response's store objects. A
        // null response or null stores gives an empty list.
        storeList = response?.stores?.mapIndexed { index, store ->
            store.position = index
            StoreInfos(store, null)
        } ?: emptyList()

        // Without banner URLs the previous banner value stays as it is.
        StarDiscountManager.bannerUrls?.let {
            bannerHdUrlLiveData.value = it.starDiscountHomeHd
        }

        // An empty list is posted explicitly so observers replace any stores shown before.
        if (storeList.isEmpty()) {
            storesLiveData.value = emptyList()
        } else {
            // For example, 45 stores posts the first 20 and sets displayedCount to 20, while 7
            // stores posts all 7.
            val initialChunkSize = minOf(pageSize, storeList.size)
            storesLiveData.value = storeList.subList(0, initialChunkSize)
            displayedCount = initialChunkSize
        }
    }
}
