/*
 * Describes a products-list token and how many products it takes. The filler fills it with up to
 * maxProductCount unused products that have images, and rejects the story when fewer than
 * minProductCount are found. Equality covers all three values, so the field also works as a key in
 * the filler's deferred set and map.
 */
package com.fentavio.peltedor.data.managers.product.feed

internal class ProductsField(
    private val field: String,
    val minProductCount: Int,
    val maxProductCount: Int
) : ProductField(field, FieldType.Products) {

    override fun getField(): String = field

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductsField) return false

        if (field != other.field) return false
        if (minProductCount != other.minProductCount) return false
        if (maxProductCount != other.maxProductCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = field.hashCode()
        result = 31 * result + minProductCount
        result = 31 * result + maxProductCount
        return result
    }

    override fun toString(): String {
        return "ProductsField(field=$field, minProductCount=$minProductCount, maxProductCount=$maxProductCount)"
    }
}
