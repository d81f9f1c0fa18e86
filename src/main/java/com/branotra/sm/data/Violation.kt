package com.branotra.sm.data

/**
 * @param field error field name
 * @param errorTitle error title
 * @param errorDetail error detail
 */
data class Violation(
    val field: String?,
    val errorTitle: String?,
    val errorDetail: String?,
)
