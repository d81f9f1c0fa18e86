/*
 * Holds the restaurant info screen's data as three LiveData fields, each filled by an extension
 * loader. The loader suspends on its FoodRepository call, then sets the field's value.
 */
package com.branotra.sm.ui.food.restaurantinfo

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.restaurantdetail.RestaurantLegalResponse
import com.branotra.sm.data.food.restaurantdetail.RestaurantPaymentType
import com.branotra.sm.data.food.restaurantdetail.RestaurantTimeSlot
import javax.inject.Inject

class RestaurantInfoViewModel @Inject constructor(
    val foodRepository: FoodRepository
): ScreenViewViewModel() {
    /**
     * Each field stays without a value until its loader finishes, so observers get nothing before
     * the first fetch.
     */
    val paymentTypes = MutableLiveData<List<RestaurantPaymentType>>()
    val timeSlots = MutableLiveData<List<RestaurantTimeSlot>>()
    val legalDetails = MutableLiveData<List<RestaurantLegalResponse>>()
}
