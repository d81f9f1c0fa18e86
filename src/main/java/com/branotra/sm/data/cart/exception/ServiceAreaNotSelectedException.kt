/*
 * Singleton exception whose one instance captures its stack trace only once.
 */
package com.branotra.sm.data.cart.exception

object ServiceAreaNotSelectedException : Exception()
