package com.fentavio.peltedor.data.managers.product.feed

/**
 * One "@{field}" placeholder of a story template and the product value it stands for. Image and
 * products placeholders carry extra data in their own subclasses.
 */
internal open class ProductField(
    private val field: String,
    val type: FieldType
) {

    /**
     * The placeholder's name as written inside "@{...}" in the template.
     */
    open fun getField(): String = field

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductField || other.javaClass != javaClass) return false

        return field == other.field && type == other.type
    }

    override fun hashCode(): Int = 31 * field.hashCode() + type.hashCode()

    override fun toString(): String = "ProductField(field=$field, type=$type)"
}

/**
 * The product value a placeholder is filled with.
 */
internal enum class FieldType {
    Title,
    Image,
    Url,
    Desc,
    Price,
    SalesPrice,
    Discount,
    Button,
    Products,
    ProductId,
    ProductGroupId
}
