package com.branotra.sm.data.model.response

/**
 * One stored preference of the user as the user service lists it: a key (e.g.
 * LATEST_ORDER_ALTERNATIVE_PRODUCT_CHOICE) and its value.
 */
data class UserPreference(
    val key: String?,
    val value: String?,
)
