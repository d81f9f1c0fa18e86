/*
 * Success holds data; Error, typed Nothing, fits any CartInfoResultWrapper<T> through covariance.
 */
package com.branotra.sm.data.cart.model

sealed class CartInfoResultWrapper<out T> {
    data class Success<out T>(val data: T) : CartInfoResultWrapper<T>()
    data class Error(val exception: Throwable) : CartInfoResultWrapper<Nothing>()
}
