/*
 * Exception carrying a server message and error code, buildable straight from a NetworkError.
 */
package com.branotra.sm.data.exception

import com.branotra.sm.data.NetworkError

class ServiceException(
    override val message: String? = null,
    val errorCode: String? = null
) : IllegalStateException(message) {
    /**
     * Maps the error's detail to the message.
     */
    constructor(error: NetworkError) : this(error.detail, error.errorCode)

    override fun toString(): String {
        return "ServiceException(message=$message, errorCode=$errorCode)"
    }
}
