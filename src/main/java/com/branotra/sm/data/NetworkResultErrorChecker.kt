/*
 * Declares a hook that maps a NetworkError to a NetworkResult.
 */
package com.branotra.sm.data

interface NetworkResultErrorChecker {
    fun <T> checkResult(error: NetworkError): NetworkResult<T>
}
