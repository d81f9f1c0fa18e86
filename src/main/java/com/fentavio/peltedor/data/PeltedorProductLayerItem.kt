/*
 * Holds the settings for a product layer: groups of products keyed by ProductKey, plus the texts,
 * colors, icon names and visibility flags for the purchase sheet, the success view and the
 * wishlist. The companion serializer only builds instances from JSON. It yields null when no
 * non-empty product list is present, and it fills every other missing or unreadable setting with a
 * fixed default. After decoding, updateWishlistState rewrites the product lists in place, and the
 * getters then read those lists.
 */
package com.fentavio.peltedor.data

import android.graphics.Color
import com.fentavio.peltedor.R
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.util.serialization.asJsonArrayOrNull
import com.fentavio.peltedor.util.serialization.asJsonObjectOrNull
import com.fentavio.peltedor.util.serialization.asJsonPrimitiveOrNull
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Decoding goes through the companion serializer below, so a null result stands for a layer with
 * no products, not a failure.
 */
@kotlinx.serialization.Serializable(with = PeltedorProductLayerItem.PeltedorProductLayerSerializer::class)
internal data class PeltedorProductLayerItem(
    val products: MutableMap<ProductKey, List<STRProductItem>>,
    val ctaType: CtaType,
    val bottomSheetPurchaseButtonText: String,
    val bottomSheetPurchaseButtonBgColor: ColorStyle,
    val bottomSheetPurchaseButtonTextColor: ColorStyle,
    val isBottomSheetPurchaseButtonIconVisible: Boolean,
    val bottomSheetPurchaseButtonIcon: String,
    val isBottomSheetQuantityVisible: Boolean,
    val isBottomSheetDescriptionVisible: Boolean,
    val isBottomSheetSalesPriceVisible: Boolean,
    val isBottomSheetPriceVisible: Boolean,
    val bottomSheetMaxVariantCount: Int,
    val bottomSheetDescriptionTitle: String,
    val successButtonCartText: String,
    val successButtonBackText: String,
    val successMessage: String,
    val isSuccessIconVisible: Boolean,
    val successCartButtonBgColor: ColorStyle,
    val successCartButtonTextColor: ColorStyle,
    val isSuccessCartButtonIconVisible: Boolean,
    val successCartButtonIcon: String,
    val successBackButtonTextColor: ColorStyle,
    val successBackButtonBgColor: ColorStyle,
    val checkoutButtonText: String,
    val totalText: String,
    val isWishlistIconVisible: Boolean?,
    val wishlistRemovedMessage: String?,
    val wishlistAddedMessage: String?,
    val wishlistIcon: String?,
) {
    /**
     * Scans the entries in the map's iteration order and returns the first list that has items, or
     * null when every list is empty.
     */
    fun getFirstNonEmptyProducts(): List<STRProductItem>? {
        return products.entries
            .firstOrNull { it.value.isNotEmpty() }
            ?.value
    }

    /**
     * Values are non-null lists, so mapNotNull keeps every entry. The filter alone drops the empty
     * groups, and their keys are discarded.
     */
    fun getNonEmptyProductGroups(): List<List<STRProductItem>> {
        return products.mapNotNull { it.value }.toList().filter { productList ->
            productList.isNotEmpty()
        }
    }

    /**
     * For each key, copies that key's group from productGroups, marks each item's wishlist flag,
     * and stores the copy under the same key. Keys whose groupId is absent from productGroups keep
     * their current list.
     */
    fun updateWishlistState(
        productGroups: Map<String, List<STRProductItem>>,
        wishlistItemIds: List<String>
    ) {
        // Looks up by the key's groupId, not by the ProductKey itself, so two keys with the same
        // groupId each get their own copy.
        products.keys.forEach { productKey ->
            val clonedProductList = productGroups[productKey.groupId]
                ?.toMutableList()
                ?: return@forEach

            // The copy is a new list, but it holds the same item objects, so the wishlist flags
            // also change on the lists inside productGroups.
            clonedProductList.forEach { item ->
                item.wishlist = wishlistItemIds.contains(item.productId)
            }
            // Move the key's selected product to the front of the list
            clonedProductList.indexOfFirst { it.productId == productKey.selectedProductId }
                .takeIf { it != -1 }
                ?.let { index ->
                    val preSelectProduct = clonedProductList.removeAt(index)
                    // Example: a list of [A, B, C] with C selected becomes [C, A, B], and the
                    // others keep their order. When no item matches, indexOfFirst gives -1 and the
                    // order is left unchanged.
                    clonedProductList.add(0, preSelectProduct)
                }
            // Replaces the value for a key that already exists, so the set of keys is unchanged.
            products[productKey] = clonedProductList
        }
    }

    /**
     * Only "cart" and "purse" are matched. Every other name, including the deserializer's default
     * "bag", gets the shopping bag drawable.
     */
    fun getIconRes(name: String): Int {
        return when (name) {
            "cart" -> R.drawable.st_product_icon_shopping_cart
            "purse" -> R.drawable.st_product_icon_purse_icon
            else -> R.drawable.st_product_icon_shopping_bag
        }
    }

    /**
     * The first argument is the plain drawable and the second is the filled one. An unknown name
     * or a null wishlistIcon falls to the heart pair.
     */
    fun getWishlistIcons(): WishlistIconResource {
        return when (wishlistIcon) {
            "bookmark" -> WishlistIconResource(
                R.drawable.st_wishlist_bookmark,
                R.drawable.st_wishlist_bookmark_filled
            )
            "star" -> WishlistIconResource(
                R.drawable.st_wishlist_star,
                R.drawable.st_wishlist_star_filled
            )
            else -> WishlistIconResource(
                R.drawable.st_wishlist_heart,
                R.drawable.st_wishlist_heart_filled
            )
        }
    }

    /**
     * Serializes the nullable type so that deserialize can return null for a layer without
     * products. It works only with a JsonDecoder.
     */
    companion object PeltedorProductLayerSerializer : kotlinx.serialization.KSerializer<PeltedorProductLayerItem?> {
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("PeltedorProductLayer", kotlinx.serialization.descriptors.PrimitiveKind.STRING)

        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PeltedorProductLayerItem?) {
            // Serialization is a no-op; only deserialization is supported
        }

        /**
         * Reads the whole JSON object at once and maps each short key to one constructor argument.
         * Products are required, while other settings fall back to defaults.
         */
        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PeltedorProductLayerItem? {
            // Any decoder other than JSON fails here with a plain Exception, not a
            // SerializationException.
            val jsonDecoder = decoder as? kotlinx.serialization.json.JsonDecoder
                ?: throw Exception("PeltedorProductLayer Deserialize Exception: No JsonDecoder found")
            // A payload that is an array, a primitive or null also throws rather than returning
            // null.
            val jsonElementObject = jsonDecoder.decodeJsonElement().asJsonObjectOrNull()
                ?: throw Exception("PeltedorProductLayer Deserialize Exception: No jsonObject found")
            // Every field except products is optional. A missing key or a non-primitive value
            // falls through to the default after ?:. For text fields, a primitive of type JsonNull
            // also yields null and takes the default, so partial payloads still decode.
            return PeltedorProductLayerItem(
                products = jsonElementObject["products"]
                    ?.asJsonArrayOrNull()
                    ?.let { jsonDecoder.json.decodeFromJsonElement(STRProductData.STRProductDataSerializer, it) }
                    ?.products
                    ?.takeIf {
                        // A products key that is missing or is not an array, or that decodes to an
                        // empty list, ends the whole call with a null result. For example,
                        // "products": [] gives null even if every other key is valid.
                        it.isNotEmpty()
                    }
                    ?: return null,
                ctaType = jsonElementObject["cta_t"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { jsonDecoder.json.decodeFromJsonElement(CtaType.serializer, it) }
                    ?: CtaType.Sheet,
                bottomSheetPurchaseButtonText = jsonElementObject["p_b_text"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content }
                    ?: "Add to Cart",
                bottomSheetPurchaseButtonBgColor = jsonElementObject["p_b_bg_color"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { jsonDecoder.json.decodeFromJsonElement(ColorStyle.target, it) }
                    ?: ColorStyle(Color.BLACK),
                bottomSheetPurchaseButtonTextColor = jsonElementObject["p_b_text_color"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { jsonDecoder.json.decodeFromJsonElement(ColorStyle.target, it) }
                    ?: ColorStyle(Color.WHITE),
                isBottomSheetPurchaseButtonIconVisible = jsonElementObject["p_b_icon_v"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { it.booleanOrNull }
                    ?: true,
                bottomSheetPurchaseButtonIcon = jsonElementObject["p_b_icon"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content }
                    ?: "bag",
                isBottomSheetQuantityVisible = jsonElementObject["p_q_v"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { it.booleanOrNull }
                    ?: true,
                isBottomSheetDescriptionVisible = jsonElementObject["p_d_v"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { it.booleanOrNull }
                    ?: true,
                isBottomSheetSalesPriceVisible = jsonElementObject["p_sp_v"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { it.booleanOrNull }
                    ?: true,
                isBottomSheetPriceVisible = jsonElementObject["p_p_v"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { it.booleanOrNull }
                    ?: true,
                bottomSheetMaxVariantCount = jsonElementObject["max_v"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { it.intOrNull }
                    ?: 4,
                bottomSheetDescriptionTitle = jsonElementObject["p_d_title"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content }
                    ?: "description",
                successButtonCartText = jsonElementObject["s_b_cart_text"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content }
                    ?: "Go to Cart",
                successButtonBackText = jsonElementObject["s_b_back_text"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content }
                    ?: "Continue with Stories",
                successMessage = jsonElementObject["s_message"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content }
                    ?: "Added to your Cart successfully",
                isSuccessIconVisible = jsonElementObject["s_icon_v"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { it.booleanOrNull }
                    ?: true,
                successCartButtonBgColor = jsonElementObject["s_b_cart_bg_color"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { jsonDecoder.json.decodeFromJsonElement(ColorStyle.target, it) }
                    ?: ColorStyle(Color.BLACK),
                successCartButtonTextColor = jsonElementObject["s_b_cart_text_color"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { jsonDecoder.json.decodeFromJsonElement(ColorStyle.target, it) }
                    ?: ColorStyle(Color.WHITE),
                isSuccessCartButtonIconVisible = jsonElementObject["s_b_cart_icon_v"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { it.booleanOrNull }
                    ?: true,
                successCartButtonIcon = jsonElementObject["s_b_cart_icon"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content }
                    ?: "bag",
                successBackButtonTextColor = jsonElementObject["s_b_back_text_color"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { jsonDecoder.json.decodeFromJsonElement(ColorStyle.target, it) }
                    ?: ColorStyle(Color.BLACK),
                successBackButtonBgColor = jsonElementObject["s_b_back_bg_color"]
                    ?.asJsonPrimitiveOrNull()
                    ?.let { jsonDecoder.json.decodeFromJsonElement(ColorStyle.target, it) }
                    ?: ColorStyle(Color.WHITE),
                checkoutButtonText = jsonElementObject["checkout_b_text"]?.asJsonPrimitiveOrNull()?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content } ?: "Go to Checkout",
                totalText = jsonElementObject["t_text"]?.asJsonPrimitiveOrNull()?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content } ?: "Total",
                isWishlistIconVisible = jsonElementObject["w_v"]?.asJsonPrimitiveOrNull()?.let { it.booleanOrNull } ?: false,
                wishlistRemovedMessage = jsonElementObject["w_r_m"]?.asJsonPrimitiveOrNull()?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content } ?: "Removed from your wishlist successfully",
                wishlistAddedMessage = jsonElementObject["w_a_m"]?.asJsonPrimitiveOrNull()?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content } ?: "Added to your wishlist successfully",
                wishlistIcon = jsonElementObject["w_i"]?.asJsonPrimitiveOrNull()?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content } ?: "heart",
            )
        }
    }
}
