/*
 * Singleton exception with no message, so every throw reuses one instance.
 */
package com.branotra.sm.data.user.exception

object UserExistException : Exception()
