/*
 * An MPException that also carries a status code as text.
 */
package com.welrorex.mpfoundation.model

class MPApiException(
  val statusCode: String,
  code: String? = null,
  message: String? = null,
) : MPException(code, message)
