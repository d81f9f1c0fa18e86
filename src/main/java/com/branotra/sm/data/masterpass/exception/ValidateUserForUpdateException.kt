/*
 * A singleton IllegalStateException; its stack trace is the one captured when the object was first
 * created.
 */
package com.branotra.sm.data.masterpass.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object ValidateUserForUpdateException : IllegalStateException()
