/*
 * Wraps a single non-null Date in the expireAt field.
 */
package com.branotra.sm.data.model.response

import java.util.Date

data class DeleteUserExpirationModel(
    val expireAt: Date
)
