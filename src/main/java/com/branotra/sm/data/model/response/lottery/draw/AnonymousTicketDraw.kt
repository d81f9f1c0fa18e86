/*
 * Serializable value holding one anonymous lottery draw with its status, price, quantity and
 * tickets.
 */
package com.branotra.sm.data.model.response.lottery.draw

import com.branotra.sm.data.lottery.model.DrawStatus
import com.branotra.sm.data.lottery.model.TicketInfo
import java.io.Serializable
import java.util.Date

/**
 * Equality and hashCode compare all seven fields, including the map and list.
 */
data class AnonymousTicketDraw(
    val dimensionImageUrlMap: Map<String, String>,
    val drawDate: Date,
    val drawName: String,
    val drawStatus: DrawStatus,
    val price: Int,
    val quantity: Int,
    val ticketInfos: List<TicketInfo>
) : Serializable
