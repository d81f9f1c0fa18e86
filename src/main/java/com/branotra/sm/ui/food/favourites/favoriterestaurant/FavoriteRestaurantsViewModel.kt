package com.branotra.sm.ui.food.favourites.favoriterestaurant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.LoadState
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.domain.FavoriteRestaurantUseCase
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersRequest
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoriteRestaurantsViewModel @Inject constructor(
    val foodRepository: FoodRepository,
    val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    val sendSponsorImpressionUseCase: SendSponsorImpressionUseCase
) : ScreenViewViewModel() {

    /**
     * Only receives non-empty responses. After an empty or null response it keeps the last list.
     */
    private val placeholdersData = MutableLiveData<FoodPlaceholdersResponse>()
    val placeholders: LiveData<FoodPlaceholdersResponse> = placeholdersData

    private val isEmpty = MutableLiveData<Boolean>()
    val isEmptyLive: LiveData<Boolean> = isEmpty

    val events: UnitLiveData = UnitLiveData()

    /**
     * Requests the "FAVORITE_RESTAURANTS" placeholder. A null response and an empty storeInfos
     * both end up as isEmpty = true.
     */
    fun loadFavoriteRestaurants() = launchInScopeWithDefaults(onError = defaultHolder) {
            val request =
                FoodPlaceholdersRequest("FAVORITE_RESTAURANTS")
            val data = foodRepository.postFoodPlaceholders(request)
            if (data != null) {
                if (data.storeInfos.isEmpty()) {
                    isEmpty.value = true
                } else {
                    placeholdersData.value = data
                }
            } else {
                isEmpty.value = true
            }
        // The load state is set to FINISHED on both the empty and the non-empty path.
        setLoadState(LoadState.FINISHED)
    }

    /** Ids already reported by [sponsorImpressionForVisibleRestaurants], so each restaurant is sent once. */
    private val reportedImpressionIds: MutableSet<Long> = mutableSetOf()

    /** The signed-in user's session (login / anonymous state) for the screen's click checks. */
    fun getLoginData() = userCacheHelper

    /**
     * Sends a sponsor impression for every restaurant of the current list visible in [layoutManager] and not yet
     * reported ([toModel] builds the impression's restaurant; [title] / [actionLink] are not part of it).
     */
    fun sponsorImpressionForVisibleRestaurants(
        layoutManager: androidx.recyclerview.widget.LinearLayoutManager,
        totalCount: Int,
        screenName: String,
        title: String?,
        actionLink: String?,
        toModel: (com.branotra.sm.data.model.response.food.NearbyRestaurants, Int) -> com.branotra.sm.data.model.RestaurantModel,
    ) {
        val stores = placeholdersData.value?.storeInfos ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first < 0 || last < first) return
        for (index in first..minOf(last, stores.size - 1)) {
            val store = stores[index].store
            if (!reportedImpressionIds.add(store.id)) continue
            val model = toModel(store, index)
            launchInScopeWithDefaults(showLoading = false, onError = defaultHolder) {
                sendSponsorImpressionUseCase.execute(
                    SendSponsorImpressionUseCase.Params(model, screenName, "FAVORITE_RESTAURANTS")
                )
            }
        }
    }

    /**
     * Flips a restaurant's favourite flag through [favoriteRestaurantUseCase] (a signed-out user gets [events],
     * which opens the sign-in sheet) and reloads the list.
     */
    fun toggleFavorite(storeInfos: com.branotra.sm.data.food.placeholders.StoreInfos) {
        val store = storeInfos.store
        val session = userCacheHelper
        favoriteRestaurantUseCase.invoke(
            FavoriteRestaurantUseCase.Params(
                !store.isFavorite,
                store,
                { events.call() },
                session.isLoggedIn() || session.isAnonymous(),
                false,
            )
        )
        loadFavoriteRestaurants()
    }

    /** FINISHED ends the screen's loading indicator. */
    private fun setLoadState(state: LoadState) {
        if (state == LoadState.FINISHED) hideLoading()
    }
}
