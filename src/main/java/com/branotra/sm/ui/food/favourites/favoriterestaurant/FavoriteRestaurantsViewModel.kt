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

    /** FINISHED ends the screen's loading indicator. */
    private fun setLoadState(state: LoadState) {
        if (state == LoadState.FINISHED) hideLoading()
    }
}
