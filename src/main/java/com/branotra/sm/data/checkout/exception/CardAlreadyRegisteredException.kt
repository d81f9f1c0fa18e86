/*
 * A stateless singleton IllegalStateException with no message, so every throw reuses one instance.
 */
package com.branotra.sm.data.checkout.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object CardAlreadyRegisteredException : IllegalStateException()
