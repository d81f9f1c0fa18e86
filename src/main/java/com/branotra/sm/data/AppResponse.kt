/*
 * Wraps a service reply with a success flag, error fields and data; empty() yields an unsuccessful
 * reply with every field null.
 */
package com.branotra.sm.data

data class AppResponse<T>(
    val successful: Boolean = false,
    val errorCode: String?,
    val errorTitle: String?,
    val errorDetail: String?,
    val violations: List<Violation>?,
    val data: T? = null,
) {

    companion object {
        fun <T> empty(): AppResponse<T> {
            return AppResponse(false, null, null, null, null, null)
        }
    }
}
