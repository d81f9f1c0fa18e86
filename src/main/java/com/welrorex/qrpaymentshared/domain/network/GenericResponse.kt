/*
 * A serializable envelope with optional error fields and a payload of type T; every field defaults
 * to null, so missing JSON keys decode as null.
 */
package com.welrorex.qrpaymentshared.domain.network

import kotlinx.serialization.Serializable

@Serializable
data class GenericResponse<T>(
        val errorCode: String? = null,
        val errorMessage: String? = null,
        val errorDescription: String? = null,
        val response: T? = null
)
