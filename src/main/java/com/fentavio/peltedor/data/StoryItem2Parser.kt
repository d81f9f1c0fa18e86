/*
 * Builds a story layer item from one layer JSON object. Geometry and timing are read directly, the
 * content is chosen by the "type" string, and for a layer with a "products" key the product
 * settings are decoded from the same object. Unlike the list reader, deserialize does not throw on
 * bad input: a non-JSON decoder, a non-object or a missing id gives null, and content that fails
 * to read gives null content. The caller drops the layer in both cases. The private JsonObject
 * helpers return null for absent, null or mistyped values, so each field picks its own default.
 */
package com.fentavio.peltedor.data

import android.graphics.Color
import com.fentavio.peltedor.config.styling.TextBackgroundType
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.util.font.FontSpec
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Reads one story layer from its JSON object: id, key (null: the id), position and size in percent
 * of the story (x, y, w, h), rotation, the show window (start_time, end_time, ms) and its content.
 * The content follows "type" ([readContent]); an unknown type, or content that cannot be read,
 * gives a layer without content (no view is built for it).
 */
internal object StoryItem2Parser : KSerializer<StoryItem2?> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("StoryItem2")

    override fun serialize(encoder: Encoder, value: StoryItem2?) {
        throw UnsupportedOperationException("Story layers are read only")
    }

    override fun deserialize(decoder: Decoder): StoryItem2? {
        // Returns null rather than throwing when the input is not a JSON tree.
        val jsonDecoder = decoder as? JsonDecoder ?: return null
        val json = jsonDecoder.decodeJsonElement() as? JsonObject ?: return null
        // The id is the only required field; key falls back to it.
        val id = json.string("id") ?: return null
        // A layer with products carries the product settings (cta type, product sheet) beside them.
        val productLayer = if (json.containsKey("products")) {
            // The key being present is enough. The whole layer object, not only the products
            // array, goes to the product serializer, and a failure leaves productLayer null
            // without affecting the content.
            runCatching { jsonDecoder.json.decodeFromJsonElement(PeltedorProductLayerItem.PeltedorProductLayerSerializer, json) }.getOrNull()
        } else {
            null
        }
        // Absent geometry gives x = y = 0 and w = h = 100, so a layer with no position covers the
        // whole story. An "ad" layer gets an empty StoryAdComponent before readContent is tried,
        // because readContent has no ad branch. Any exception from readContent yields null
        // content.
        return StoryItem2(
            id = id,
            key = json.string("key") ?: id,
            x = json.float("x") ?: 0f,
            y = json.float("y") ?: 0f,
            widthPercent = json.float("w") ?: 100f,
            heightPercent = json.float("h") ?: 100f,
            rotation = json.float("rotation") ?: 0f,
            content = when (json.string("type")) {
                "ad" -> StoryAdComponent()
                else -> runCatching { readContent(jsonDecoder.json, json) }.getOrNull()
            },
            startTime = (json["start_time"] as? JsonPrimitive)?.longOrNull,
            endTime = (json["end_time"] as? JsonPrimitive)?.longOrNull,
        ).also { it.productLayer = productLayer }
    }

    /**
     * The content of a layer by its "type"; each kind reads its own fields (keys GUESSED after the
     * story's own keys: snake case, urls as "*_url", colours as "#RRGGBB" / "#AARRGGBB").
     */
    private fun readContent(format: Json, json: JsonObject): LayerContent? = when (json.string("type")) {
        "text" -> TextLayer(
            text = json.string("text") ?: "",
            textColor = json.color("text_color") ?: ColorStyle(Color.WHITE),
            backgroundColor = json.color("bg_color") ?: ColorStyle(Color.TRANSPARENT),
            decoration = null,
            fontSpec = json.string("font_url")?.let { FontSpec(family = json.string("font_family"), url = it) },
            fontSizePercent = json.float("text_size"),
            lineHeightPercent = json.float("line_height"),
            layoutMode = when (json.string("alignment")) {
                "left" -> TextLayer.LayoutMode.LEFT
                "center" -> TextLayer.LayoutMode.CENTER
                "right" -> TextLayer.LayoutMode.RIGHT
                else -> TextLayer.LayoutMode.AUTO
            },
            gravity = json.int("gravity") ?: 1,
            maxLines = json.int("max_lines"),
            backgroundType = (json["bg_type"] as? JsonPrimitive)?.let {
                // An unreadable bg_type leaves backgroundType null instead of failing the text
                // layer. A font is set only when font_url is present, an unknown alignment gives
                // AUTO, and gravity defaults to 1.
                runCatching { format.decodeFromJsonElement(TextBackgroundType.TextBackgroundTypeSerializer, it) }.getOrNull()
            },
        )
        "image" -> {
            // An image layer without image_url gets no content at all.
            val imageUrl = json.string("image_url")
            val actionUrl = json.string("action_url")
            if (imageUrl == null) {
                null
            } else if (actionUrl.isNullOrBlank()) {
                MediaLayerContent(imageUrl, isCropped = json.boolean("crop") ?: false)
            } else {
                ImageLayerContent(imageUrl, actionUrl, isCropped = json.boolean("crop") ?: false)
            }
        }
        "gif" -> (json.string("gif_url") ?: json.string("image_url"))?.let { GifLayerContent(it, json.string("action_url")) }
        "video" -> VideoLayerContent(json.string("video_url"), isMuted = json.boolean("muted") ?: false)
        "button" -> ButtonContent(
            text = json.string("text") ?: "",
            actionUrl = json.string("action_url"),
            textColor = json.color("text_color") ?: ColorStyle(Color.BLACK),
            backgroundColor = json.color("bg_color") ?: ColorStyle(Color.WHITE),
        )
        "cta" -> ActionButtonLayer(
            text = json.string("text") ?: "",
            actionUrl = json.string("action_url"),
            textColor = json.color("text_color") ?: ColorStyle(Color.BLACK),
            backgroundColor = json.color("bg_color") ?: ColorStyle(Color.WHITE),
            borderColor = json.color("border_color") ?: ColorStyle(Color.TRANSPARENT),
            borderStep = json.int("border_step") ?: 0,
            isBold = json.boolean("bold") ?: false,
            isItalic = json.boolean("italic") ?: false,
            gravityIndex = (json.int("gravity") ?: 1).coerceIn(0, 2),
        )
        "swipe" -> SwipeAction(json.string("text") ?: "", json.string("action_url"))
        "emoji" -> ActionsLayerContent((json["emojis"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty())
        "product_tag" -> ProductContent(
            title = json.string("title") ?: "",
            price = json.string("price"),
            actionUrl = json.string("action_url"),
            products = json.products(format, "products"),
            backgroundColor = json.color("bg_color") ?: ColorStyle(Color.WHITE),
            textColor = json.color("text_color") ?: ColorStyle(Color.BLACK),
        )
        "product_card" -> ProductLayerContent(
            imageUrl = json.string("image_url"),
            title = json.string("title") ?: "",
            price = json.string("price"),
            buttonText = json.string("button_text"),
            actionUrl = json.string("action_url"),
            products = json.products(format, "products"),
        )
        "product_catalog" -> ProductsLayerContent(json.products(format, "products"), json.string("action_url"))
        "product_list" -> ProductListContent(
            (json["products"] as? JsonArray)?.map { group ->
                (group as? JsonArray)?.let { runCatching { format.decodeFromJsonElement(PRODUCTS, it) }.getOrNull() }.orEmpty()
            }.orEmpty()
        )
        "shoppable" -> json.string("image_url")?.let { imageUrl ->
            ShoppableContent(
                imageUrl = imageUrl,
                actionUrl = json.string("action_url"),
                products = json.products(format, "products"),
            )
        }
        "panel" -> BackgroundLayerContent(
            color = json.color("bg_color") ?: ColorStyle(Color.BLACK),
            cornerRadiusPercent = json.float("corner_radius") ?: 0f,
            text = json.string("text"),
            textColor = json.color("text_color") ?: ColorStyle(Color.WHITE),
            actionUrl = json.string("action_url"),
            useStoryBackground = json.boolean("use_story_background") ?: false,
        )
        "popup" -> ChildLayerContent(
            title = json.string("title") ?: "",
            text = json.string("text"),
            imageUrl = json.string("image_url"),
            buttonText = json.string("button_text"),
            actionUrl = json.string("action_url"),
            productIds = (json["product_ids"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty(),
        )
        else -> null
    }

    /**
     * This list serializer is shared by the products helper and the product_list branch.
     * product_list decodes each inner array on its own, so an unreadable group becomes an empty
     * list in its place: [[a],[bad],[c]] gives three groups, with the middle one empty.
     */
    private val PRODUCTS = ListSerializer(STRProductItem.serializer())

    /**
     * The array is decoded as a whole, so one malformed product empties the list. A missing key
     * also gives an empty list, never null.
     */
    private fun JsonObject.products(format: Json, key: String): List<STRProductItem> =
        (this[key] as? JsonArray)?.let { runCatching { format.decodeFromJsonElement(PRODUCTS, it) }.getOrNull() }.orEmpty()

    /**
     * Any string Color.parseColor rejects, such as "#12", gives null, so the caller's default
     * colour applies instead of failing the layer.
     */
    private fun JsonObject.color(key: String): ColorStyle? =
        string(key)?.let { runCatching { ColorStyle(Color.parseColor(it)) }.getOrNull() }

    /**
     * intOrNull rejects fractions, so a gravity of 1.5 falls back to 1. The cta branch then clamps
     * gravity to 0..2, turning 5 into 2.
     */
    private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull

    private fun JsonObject.boolean(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull

    /**
     * JsonNull is filtered out before content is read, so a null gives null and not "null". The
     * gif branch relies on this to fall back from gif_url to image_url.
     */
    private fun JsonObject.string(key: String): String? =
        (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    /**
     * floatOrNull accepts numbers and numeric strings alike, so 12.5 and "12.5" both give 12.5.
     */
    private fun JsonObject.float(key: String): Float? = (this[key] as? JsonPrimitive)?.floatOrNull
}
