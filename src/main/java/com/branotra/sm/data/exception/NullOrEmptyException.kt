/*
 * Singleton exception: throws share one instance and its creation-time stack trace.
 */
package com.branotra.sm.data.exception

data object NullOrEmptyException : IllegalStateException()
