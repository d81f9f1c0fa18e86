/*
 * Holds one FAQ entry as a tree: each node can wrap another entry in data and list child entries,
 * and every field defaults to null.
 */
package com.branotra.sm.data.model.response.faq

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class FaqResponse(
    var id: Long? = null,
    val question: String? = null,
    val answer: String? = null,
    val data: FaqResponse? = null,
    val children: List<FaqResponse>? = null,
    val companyId: Int? = null,
    val createdAt: Date? = null,
    val lastUpdatedAt: Date? = null,
    val priority: Int? = null,
    val typeId: Int? = null,
) : Serializable
