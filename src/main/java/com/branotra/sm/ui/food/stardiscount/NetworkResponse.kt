package com.branotra.sm.ui.food.stardiscount

/** Status of a star discount request, as posted to StarDiscountViewModel.statusLiveData. */
sealed class NetworkResponse<out T> {
    object Loading : NetworkResponse<Nothing>()
    data class Success<T>(val data: T) : NetworkResponse<T>()
    data class Error(val throwable: Throwable?) : NetworkResponse<Nothing>()
}
