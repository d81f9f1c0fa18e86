/*
 * Copies the shared StarDiscountManager state into LiveData for the favourites pager, starting at
 * construction and stopping when viewModelScope is cleared.
 */
package com.branotra.sm.ui.food.favourites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.ui.food.stardiscount.DetailedState
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * [ScreenViewViewModel] for [FoodFavouritesPagerFragment].
 */
class FoodFavouritesViewModel : ScreenViewViewModel() {
    val starDiscountLiveData = MutableLiveData<DetailedState>()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            StarDiscountManager.stateFlow.collectLatest {
                // Assigning value directly needs the main thread, hence the Main dispatcher.
                starDiscountLiveData.value = it
            }
        }
    }
}
