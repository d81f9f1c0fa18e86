/*
 * Holds the error fields parsed from a failed response or built locally.
 */
package com.branotra.sm.data

data class NetworkError(
    val type: String? = null,
    val title: String? = null,
    val status: Int? = null,
    val detail: String? = null,
    val instance: String? = null,
    val errorCode: String? = null
)
