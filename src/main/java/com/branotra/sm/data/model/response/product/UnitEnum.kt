/*
 * Lists product quantity units, each carrying a string value.
 */
package com.branotra.sm.data.model.response.product

enum class UnitEnum(val value: String) {
    PIECE("PIECE"),

    GRAM("GRAM"),

    MILLILITER("MILLILITER"),

    BUNCH("BUNCH"),

    MILLIMETER("MILLIMETER"),

    SET("SET"),

    TOME("TOME"),

    SACK("SACK"),

    SQUARE_MILLIMETER("SQUARE_MILLIMETER"),

    CUBIC_MILLIMETER("CUBIC_MILLIMETER"),

    ROLL("ROLL"),

    PACKET("PACKET");

    /**
     * Returns value rather than name, though the two match for every constant here, so either
     * gives the same text.
     */
    override fun toString(): String {
        return value
    }
}
