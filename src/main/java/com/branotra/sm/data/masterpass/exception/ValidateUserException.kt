/*
 * An IllegalStateException whose only payload is the isBankValidation flag, set for each instance.
 */
package com.branotra.sm.data.masterpass.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ValidateUserException(val isBankValidation: Boolean) : IllegalStateException()
