/*
 * Singleton exception with no message; each throw shares one instance.
 */
package com.branotra.sm.data.user.exception

object UserNotLoggedInException : Exception()
