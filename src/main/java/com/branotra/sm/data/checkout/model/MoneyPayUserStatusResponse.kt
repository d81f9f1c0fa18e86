/*
 * Holds one status that may be null, so callers must handle its absence.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep

@Keep
data class MoneyPayUserStatusResponse(
    val status: MoneyPayUserStatus?
)
