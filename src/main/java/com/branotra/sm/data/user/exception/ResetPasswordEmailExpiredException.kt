/*
 * Exception whose message is required at construction and overrides Throwable's message, since
 * nothing is passed to the superclass.
 */
package com.branotra.sm.data.user.exception

class ResetPasswordEmailExpiredException(override val message: String) : Exception()
