/*
 * Each constant's value string is spelled exactly like the constant's own name.
 */
package com.branotra.sm.data.model

import java.io.Serializable

/**
 * Sipariş Tipini tutan enum
 */
enum class OrderType(val value: String) : Serializable {
    MAIN("MAIN"),

    ADDITIONAL("ADDITIONAL"),

    UPDATED("UPDATED")
}
