/*
 * Wraps one RefundPreference, which is null when none is supplied.
 */
package com.branotra.sm.data.model.response.account

import com.branotra.sm.data.model.RefundPreference

data class RefundPreferenceResponse(
    val preference: RefundPreference? = null,
)
