/*
 * Delivery-note preferences; defaults are no doorbell, door delivery, saveGreen off, no text; only
 * orderNote is mutable.
 */
package com.branotra.sm.data.model.response.order

import java.io.Serializable

data class NoteInfo(
    val ringDoorbell: Boolean = false,
    val dropoffChoice: DropoffChoice = DropoffChoice.DELIVER_TO_DOOR,
    val saveGreen: Boolean = false,
    var orderNote: String? = null
) : Serializable
