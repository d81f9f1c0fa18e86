package com.branotra.sm.data.model.response

/**
 * The body of an unsuccessful reply, decoded for services that return a NetworkResponse: the
 * error fields the back end sends with `successful: false`.
 */
data class ErrorResponse(
    val errorCode: String?,
    val errorTitle: String?,
    val errorDetail: String?,
)
