/*
 * A singleton plain Exception, thrown by MoneyPayErrorHandler for error code "99100".
 */
package com.branotra.sm.data.checkout.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object UserNotRegisteredToMoneyPayException : Exception()
