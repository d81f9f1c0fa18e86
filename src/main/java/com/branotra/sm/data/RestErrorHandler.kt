/*
 * Declares a check mapping an AppResponse to a same-typed AppResponse or null.
 */
package com.branotra.sm.data

interface RestErrorHandler {
    fun <T> checkResult(response: AppResponse<T>): AppResponse<T>?
}
