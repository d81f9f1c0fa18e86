package com.branotra.sm.ui.food.restaurantinfo

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.food.FoodRepository
import javax.inject.Inject

class RestaurantInfoViewModel @Inject constructor(
    val foodRepository: FoodRepository
): ScreenViewViewModel() {
    /**
     * Each list is filled by its own load extension and stays null until that load completes.
     */
    val paymentTypes = MutableLiveData<List<RestaurantPaymentTypeModel>>()
    val timeSlots = MutableLiveData<List<RestaurantTimeSlotsModel>>()
    val legalDetails = MutableLiveData<List<StoreLegalDetailModel>>()
}
