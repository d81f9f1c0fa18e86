/*
 * Holds two required Boolean flags, success and data, and is Java Serializable.
 */
package com.branotra.sm.data.location.model

import java.io.Serializable

data class DeliverableResponse(
    val successful: Boolean,
    val data: Boolean
) : Serializable
