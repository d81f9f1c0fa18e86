/*
 * Exception with an optional code; wrapping another exception keeps only its message.
 */
package com.welrorex.mpfoundation.model

open class MPException(
  val code: String? = null,
  message: String? = null,
) : Exception(message) {
  constructor(exception: Exception) : this(message = exception.message)
}
