package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Reads one story layer from its JSON object: id, key (null: the id), position and size in percent
 * of the story (x, y, w, h), rotation, the show window (start_time, end_time, ms) and its content.
 * Only the ad layer's content ("type": "ad") is read here; other layers get no content.
 */
internal object StoryItem2Parser : KSerializer<StoryItem2?> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("StoryItem2")

    override fun serialize(encoder: Encoder, value: StoryItem2?) {
        throw UnsupportedOperationException("Story layers are read only")
    }

    override fun deserialize(decoder: Decoder): StoryItem2? {
        val json = (decoder as? JsonDecoder)?.decodeJsonElement() as? JsonObject ?: return null
        val id = json.string("id") ?: return null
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
                else -> null
            },
            startTime = (json["start_time"] as? JsonPrimitive)?.longOrNull,
            endTime = (json["end_time"] as? JsonPrimitive)?.longOrNull,
        )
    }

    private fun JsonObject.string(key: String): String? =
        (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    private fun JsonObject.float(key: String): Float? = (this[key] as? JsonPrimitive)?.floatOrNull
}
