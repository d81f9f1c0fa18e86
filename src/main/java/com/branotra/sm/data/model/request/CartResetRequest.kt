/*
 * Carries a single nullable id, which has no default, so callers must pass it explicitly, even as
 * null.
 */
package com.branotra.sm.data.model.request

data class CartResetRequest(
    var id: Long?
)
