/*
 * Immutable record of one company showcase entry; when omitted, backgroundColor stays null and
 * loginRequired defaults to true.
 */
package com.branotra.sm.data.company

data class ShowCases(
    val id: Long,
    val companyId: Int,
    val name: String,
    val placeholder: String,
    val visibility: Status,
    val callToActionType: String,
    val callToActionUrl: String,
    val imageUrl: String,
    val priority: Int,
    val referrerEventId: String,
    val backgroundColor: String? = null,
    val loginRequired: Boolean = true
)
