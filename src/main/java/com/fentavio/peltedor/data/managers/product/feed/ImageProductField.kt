/*
 * Names an image token in a story template and which product image fills it. The filler reads id
 * as a 1-based position, so id 1 takes the first image URL. Equality and hashing use both the
 * token text and the id.
 */
package com.fentavio.peltedor.data.managers.product.feed

internal class ImageProductField(
    private val field: String,
    val id: Int
) : ProductField(field, FieldType.Image) {

    override fun getField(): String = field

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageProductField) return false

        if (field != other.field) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = field.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "ImageProductField(field=$field, id=$id)"
    }
}
