/*
 * Holds a key, value and description that are set once in init; value and description never affect
 * equality.
 */
package com.branotra.sm.data.cart.model

class AlternativeChoice(key: String, value: String, description: String) {
    val key: String
    val value: String
    val description: String

    init {
        this.key = key
        this.value = value
        this.description = description
    }

    // Choices are identified by their key only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlternativeChoice) return false
        val that = other
        return key == that.key
    }

    /**
     * Hashing the key alone keeps this consistent with equals, so same-key choices land in one
     * bucket.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }
}
