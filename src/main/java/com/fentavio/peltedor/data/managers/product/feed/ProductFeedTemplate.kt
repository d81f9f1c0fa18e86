/*
 * Pairs a story's JSON with the placeholders parsed from it. The filler turns storyJSON into text,
 * replaces each placeholder's tokens and parses the result back. Equality and hashing cover both
 * values, so they change as placeholders record non-matching products.
 */
package com.fentavio.peltedor.data.managers.product.feed

import org.json.JSONObject

internal class ProductFeedTemplate(
    val placeholders: List<ProductPlaceholder>,
    var storyJSON: JSONObject
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductFeedTemplate) return false

        if (placeholders != other.placeholders) return false
        if (storyJSON != other.storyJSON) return false

        return true
    }

    override fun hashCode(): Int {
        var result = placeholders.hashCode()
        result = 31 * result + storyJSON.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductFeedTemplate(placeholders=$placeholders, storyJSON=$storyJSON)"
    }
}
