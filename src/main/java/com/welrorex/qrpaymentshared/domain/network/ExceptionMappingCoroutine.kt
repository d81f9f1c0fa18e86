/*
 * Turns any request failure into a NetworkException and throws it, so invoke never returns
 * normally.
 */
package com.welrorex.qrpaymentshared.domain.network

import io.ktor.client.request.HttpRequest

class ExceptionMappingCoroutine {
        suspend operator fun invoke(e: Throwable, context: HttpRequest) {
                // Throwables that are not Exceptions, such as Errors, are wrapped because the
                // mapper accepts only Exception.
                val ex = e as? Exception ?: Exception(e)
                throw NetworkExceptionMapper.mapToNetworkException(ex)
        }
}
