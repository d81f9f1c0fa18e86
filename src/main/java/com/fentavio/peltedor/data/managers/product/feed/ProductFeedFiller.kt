/*
 * Fills story templates with products by rewriting each story's JSON text. For each template, it
 * tries to give every placeholder its own unused product, replacing each @{field} token with a
 * value from that product. Placeholders made of a lone products list are filled afterwards with
 * several products. A story is kept only when every placeholder is filled. Its products are then
 * removed from the caller's list, and the builder uses that shrinking list to decide whether to
 * run another pass.
 */
package com.fentavio.peltedor.data.managers.product.feed

import com.fentavio.peltedor.config.PeltedorProductConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import org.json.JSONObject
import kotlin.math.ceil

internal class ProductFeedFiller(
    private val config: PeltedorProductConfig
) {

    /**
     * Builds the product reference placed in products arrays, e.g.
     * {"product_group_id":"g1","product_id":"p1"}.
     */
    fun productJson(item: STRProductItem): String =
        "{\"product_group_id\":\"${item.productGroupId}\",\"product_id\":\"${item.productId}\"}"

    /**
     * Escapes a value for use inside an existing JSON string literal: quote adds escapes and
     * surrounding quotes, and the substring strips the quotes again, so He said "hi" becomes He
     * said \"hi\".
     */
    private fun jsonText(value: String): String =
        JSONObject.quote(value).let { it.substring(1, it.length - 1) }

    /**
     * Templates are tried in the given order, and products in list order for each placeholder. The
     * method returns the stories that were filled, and returns early once every product is
     * consumed.
     */
    fun fillTemplates(templates: List<ProductFeedTemplate>, products: MutableList<STRProductItem>): List<JSONObject> {
        val filledStories = mutableListOf<JSONObject>()
        for (template in templates) {
            // Ids taken by this template's story, so one product fills at most one placeholder.
            val usedProducts: MutableSet<String> = mutableSetOf()
            // The story's JSON as text, where tokens are replaced. It is set to null when the
            // story is rejected.
            var outcome: String? = template.storyJSON.toString()
            // Fields of lone products-list placeholders, deferred to the second phase below.
            val missedProducts: MutableSet<ProductsField> = mutableSetOf()

            placeholderLoop@ for (placeholder in template.placeholders) {
                products@ for (item in products) {
                    if (item.productId in usedProducts) {
                        continue@products
                    } else if (item.productId in placeholder.nonMatchingProducts) {
                        continue@products
                    }
                    // The product is marked before its fields are tried. Any field that exits with
                    // continue@products leaves the mark, so this placeholder skips that product
                    // for the rest of this call and in later calls that reuse the same placeholder
                    // object.
                    placeholder.nonMatchingProducts.add(item.productId)

                    // Replacements go into a copy, so a product that fails partway leaves outcome
                    // untouched.
                    var nextOutcome: String = outcome!!

                    // A field that cannot be filled from this product moves on to the next product
                    for (field in placeholder.fields) {
                        when (field.type) {
                            FieldType.Title -> {
                                // Title, description and button text go through jsonText, so
                                // quotes and backslashes stay valid inside the template's JSON
                                // strings.
                                nextOutcome = nextOutcome.replace(
                                    "@{${field.getField()}}",
                                    jsonText(item.title),
                                    ignoreCase = false
                                )
                            }
                            FieldType.Image -> {
                                // The image id is 1-based: id 1 reads imageUrls[0]. A missing list
                                // or index moves on to the next product.
                                val imageField = field as? ImageProductField ?: continue@products
                                val imageUrl = item.imageUrls?.getOrNull(imageField.id - 1) ?: continue@products
                                nextOutcome = nextOutcome.replace(
                                    "@{${field.getField()}}",
                                    imageUrl,
                                    ignoreCase = false
                                )
                            }
                            FieldType.Url -> {
                                val url = item.url ?: continue@products
                                nextOutcome = nextOutcome.replace(
                                    "@{${field.getField()}}",
                                    url,
                                    ignoreCase = false
                                )
                            }
                            FieldType.Desc -> {
                                val desc = item.desc ?: continue@products
                                nextOutcome = nextOutcome.replace(
                                    "@{${field.getField()}}",
                                    jsonText(desc),
                                    ignoreCase = false
                                )
                            }
                            FieldType.Price -> {
                                // When the same placeholder has a SalesPrice field, Price shows
                                // the regular price. Otherwise it prefers the formatted sales
                                // price and falls back to the regular one. With no formatter or a
                                // null result, the product is skipped.
                                val price = (
                                    if (placeholder.hasSalesPrice.value) {
                                        this.config.priceFormatter?.format(item.price, item.currency)
                                    } else {
                                        this.config.priceFormatter?.format(item.salesPrice, item.currency)
                                            ?: this.config.priceFormatter?.format(item.price, item.currency)
                                    }
                                    ) ?: continue@products
                                nextOutcome = nextOutcome.replace(
                                    "@{${field.getField()}}",
                                    price,
                                    ignoreCase = false
                                )
                            }
                            FieldType.SalesPrice -> {
                                val salesPrice = item.salesPrice ?: continue@products
                                val formattedSalesPrice =
                                    this.config.priceFormatter?.format(salesPrice, item.currency) ?: continue@products
                                nextOutcome = nextOutcome.replace(
                                    "@{${field.getField()}}",
                                    formattedSalesPrice,
                                    ignoreCase = false
                                )
                            }
                            FieldType.Discount -> {
                                val salesPrice = item.salesPrice ?: continue@products
                                // Only a sales price below the price qualifies. The discount is
                                // rounded up, e.g. price 30 and sales price 20 give ceil(33.33) =
                                // 34, written as 34%.
                                if (salesPrice >= item.price) {
                                    continue@products
                                }
                                val discount = ceil((item.price - salesPrice) / item.price * 100).toInt()
                                nextOutcome = nextOutcome.replace(
                                    "@{${field.getField()}}",
                                    "$discount%",
                                    ignoreCase = false
                                )
                            }
                            FieldType.Button -> {
                                val ctaText = item.ctaText ?: continue@products
                                nextOutcome = nextOutcome.replace(
                                    "@{${field.getField()}}",
                                    jsonText(ctaText),
                                    ignoreCase = false
                                )
                            }
                            FieldType.Products -> {
                                val productsField = field as? ProductsField ?: continue@products

                                // A lone products field is recorded for phase two, and the mark is
                                // cleared so the product stays available. This happens for every
                                // product, so the placeholder is never filled here and adds
                                // nothing to usedProducts.
                                if (placeholder.hasProductsOnly.value) {
                                    missedProducts.add(productsField)

                                    placeholder.nonMatchingProducts.remove(item.productId)
                                    continue@products
                                }
                                // In a mixed placeholder, the token with its quotes is swapped for
                                // a one-element array holding this product's reference.
                                nextOutcome = nextOutcome.replace(
                                    "\"@{${productsField.getField()}}\"",
                                    "[${productJson(item)}]",
                                    ignoreCase = false
                                )
                            }
                            FieldType.ProductId -> {
                                nextOutcome = nextOutcome.replace(
                                    "@{${field.getField()}}",
                                    item.productId,
                                    ignoreCase = false
                                )
                            }
                            FieldType.ProductGroupId -> {
                                nextOutcome = nextOutcome.replace(
                                    "@{${field.getField()}}",
                                    item.productGroupId,
                                    ignoreCase = false
                                )
                            }
                            else -> {
                            }
                        }
                    }

                    // On success the mark is cleared, the text is committed, the product is
                    // recorded as used, and the next placeholder starts.
                    placeholder.nonMatchingProducts.remove(item.productId)
                    outcome = nextOutcome
                    usedProducts.add(item.productId)
                    continue@placeholderLoop
                }
            }

            // Phase two runs only when every non-deferred placeholder got a product. For example,
            // 3 placeholders with 1 deferred need exactly 2 used products.
            if (template.placeholders.size - missedProducts.size == usedProducts.size) {
                val missedProductsCount = mutableMapOf<ProductsField, Boolean>()
                for (missedProduct in missedProducts.toList()) {
                    missedProductsCount[missedProduct] = false
                    val nearestProducts = mutableListOf<String>()
                    val usedMissedProducts = mutableSetOf<String>()

                    // Collects unused products that have at least one image URL, in list order,
                    // skipping products taken by the story or by earlier deferred fields.
                    for ((i, item) in products.withIndex()) {
                        if (item.productId !in usedProducts) {
                            if (item.imageUrls?.isNotEmpty() == true) {
                                nearestProducts.add(productJson(item))
                                usedMissedProducts.add(item.productId)

                                // Reaching maxProductCount writes the array and stops, e.g. max 3
                                // takes the first 3 eligible products.
                                if (usedMissedProducts.size == missedProduct.maxProductCount) {
                                    outcome = outcome!!.replace(
                                        "\"@{${missedProduct.getField()}}\"",
                                        "[${nearestProducts.joinToString(",")}]",
                                        ignoreCase = false
                                    )
                                    missedProductsCount[missedProduct] = true
                                    usedProducts.addAll(usedMissedProducts)
                                    break
                                }
                            }
                        }
                        // At the last product, a count of at least minProductCount still fills the
                        // field with what was found. With min 2, max 4 and 3 eligible products,
                        // the field gets a 3-element array, while 1 eligible product leaves it
                        // unfilled. An empty product list never enters the loop.
                        if (i == products.size - 1) {
                            if (missedProduct.minProductCount <= usedMissedProducts.size) {
                                outcome = outcome!!.replace(
                                    "\"@{${missedProduct.getField()}}\"",
                                    "[${nearestProducts.joinToString(",")}]",
                                    ignoreCase = false
                                )
                                missedProductsCount[missedProduct] = true
                                usedProducts.addAll(usedMissedProducts)
                            }
                            break
                        }
                    }
                }

                // One unfilled deferred field rejects the whole story, and its products stay in
                // the list.
                if (missedProductsCount.containsValue(false)) {
                    outcome = null
                }

                if (outcome != null) {
                    // Parsing the rewritten text can throw, and the builder's catch then drops the
                    // whole group.
                    filledStories.add(JSONObject(outcome))

                    // Removing this story's products keeps them from being reused and lets the
                    // builder see progress between passes.
                    products.removeAll { item ->
                        item.productId in usedProducts
                    }
                    if (products.isEmpty()) {
                        return filledStories
                    }
                }
            }
        }
        return filledStories
    }
}
