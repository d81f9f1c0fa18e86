/*
 * Serializable value joining one draw's date and name with a single ticket.
 */
package com.branotra.sm.data.model.response.lottery.draw

import com.branotra.sm.data.lottery.model.DrawStatus
import java.io.Serializable
import java.util.Date

/**
 * ticketStatus uses the DrawStatus type.
 */
data class AnonymousTicketDrawModel(
    val drawDate: Date,
    val drawName: String,
    val ticketStatus: DrawStatus,
    val ticketNumber: String,
    val ticketDate: Date
) : Serializable
