/*
 * Lists the units a product may be sold in besides its main unit.
 */
package com.branotra.sm.data.model.response.product

enum class AlternativeUnitEnum(val value: String) {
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
     * Each value equals its constant's name, so printing GRAM yields "GRAM".
     */
    override fun toString(): String {
        return value
    }

}
