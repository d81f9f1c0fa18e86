package com.fentavio.peltedor.data.managers.product.feed

import org.json.JSONObject

/**
 * Finds the product placeholders of a story template: every `@{field}` in the story JSON, where a
 * field is `<slot>.<name>` (a slot is one product of the template). Names: title, image_<n>
 * (n-th image, from 1), url, desc, price, sales_price, discount, button, product_id,
 * product_group_id, products_<min>_<max> (a list of min..max products). A field without a slot is
 * its own slot. Unknown names are left as they are (the filler never replaces them).
 * (GUESS: the placeholder syntax; the filler only fixes the `@{field}` form.)
 */
internal class TemplateParser {

    private val placeholderPattern = Regex("@\\{(.+?)\\}")
    private val imagePattern = Regex("image_?(\\d+)")
    private val productsPattern = Regex("products_(\\d+)_(\\d+)")

    /** Slot name -> the fields of that slot, in order of first appearance. */
    fun parse(template: JSONObject): Map<String, List<ProductField>> {
        val slots = LinkedHashMap<String, MutableList<ProductField>>()
        placeholderPattern.findAll(template.toString()).forEach { match ->
            val field = match.groupValues[1]
            val productField = parseField(field) ?: return@forEach
            val slot = field.substringBeforeLast('.', field)
            val fields = slots.getOrPut(slot) { mutableListOf() }
            if (productField !in fields) fields.add(productField)
        }
        return slots
    }

    private fun parseField(field: String): ProductField? {
        val name = field.substringAfterLast('.').lowercase()
        imagePattern.matchEntire(name)?.let { return ImageProductField(field, it.groupValues[1].toInt()) }
        productsPattern.matchEntire(name)?.let {
            return ProductsField(field, it.groupValues[1].toInt(), it.groupValues[2].toInt())
        }
        val type = when (name) {
            "title" -> FieldType.Title
            "image" -> return ImageProductField(field, 1)
            "url" -> FieldType.Url
            "desc", "description" -> FieldType.Desc
            "price" -> FieldType.Price
            "sales_price" -> FieldType.SalesPrice
            "discount" -> FieldType.Discount
            "button", "cta_text" -> FieldType.Button
            "product_id" -> FieldType.ProductId
            "product_group_id" -> FieldType.ProductGroupId
            else -> return null
        }
        return ProductField(field, type)
    }
}
