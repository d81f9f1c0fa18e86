/*
 * One ticket's number, status and creation time, stored as Java-serializable data.
 */
package com.branotra.sm.data.lottery.model

import java.io.Serializable
import java.util.Date

data class TicketInfo(
    val status: DrawStatus,
    val ticketNumber: String,
    val createdAt: Date
) : Serializable
