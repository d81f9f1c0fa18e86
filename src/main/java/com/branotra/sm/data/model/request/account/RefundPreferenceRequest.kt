/*
 * Wraps one RefundPreference value as an immutable request model.
 */
package com.branotra.sm.data.model.request.account

import com.branotra.sm.data.model.RefundPreference

data class RefundPreferenceRequest(
    val preference: RefundPreference
)
