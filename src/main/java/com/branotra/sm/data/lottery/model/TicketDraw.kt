/*
 * One draw with its ticket list, Serializable through Java object serialization.
 */
package com.branotra.sm.data.lottery.model

import java.io.Serializable
import java.util.Date

/**
 * DrawStatus and TicketInfo must also be Serializable.
 */
data class TicketDraw(
    val productId: Long,
    val dimensionImageUrlMap: Map<String, String>,
    val drawDate: Date,
    val drawName: String,
    val drawStatus: DrawStatus,
    val price: Int,
    val quantity: Int,
    val ticketInfos: List<TicketInfo>
)  : Serializable
