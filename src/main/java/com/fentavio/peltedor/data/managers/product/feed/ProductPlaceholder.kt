/*
 * Groups the fields that one product must fill together in a template, plus the ids of products
 * already rejected for it. The filler adds and removes ids in that set while it tries products.
 * The two lazy flags steer its Price and Products handling.
 */
package com.fentavio.peltedor.data.managers.product.feed

internal class ProductPlaceholder(
    val fields: List<ProductField>,
    // List of products that already said to be not matching to this template.
    val nonMatchingProducts: MutableSet<String>
) {
    /**
     * Read by the filler's Price branch to show the regular price beside a separate sales price.
     */
    val hasSalesPrice: Lazy<Boolean> = lazy {
        fields.any { it.type == FieldType.SalesPrice }
    }

    /**
     * True only for a lone Products field. The filler defers such placeholders and fills them with
     * several products.
     */
    val hasProductsOnly: Lazy<Boolean> = lazy {
        fields.size == 1 && fields.all { it.type == FieldType.Products }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPlaceholder) return false

        if (fields != other.fields) return false
        if (nonMatchingProducts != other.nonMatchingProducts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fields.hashCode()
        result = 31 * result + nonMatchingProducts.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductPlaceholder(fields=$fields, nonMatchingProducts=$nonMatchingProducts)"
    }
}
