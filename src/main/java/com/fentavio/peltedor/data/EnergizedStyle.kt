/*
 * Reads a JSON object of optional thumbnail and cover settings into an EnergizedStyle through the
 * custom serializer set on the class. Each field comes from its own short key and decodes on its
 * own, while encoding writes nothing.
 */
package com.fentavio.peltedor.data

import com.fentavio.peltedor.util.serialization.SerializationCastsKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.floatOrNull

/**
 * The annotation sends kotlinx.serialization through StyleSerializer for this type, so fields are
 * filled only from the keys that serializer reads.
 */
@Serializable(with = EnergizedStyle.StyleSerializer::class)
data class EnergizedStyle(
    val thumbnailWidth: Float?,
    val thumbnailHeight: Float?,
    val thumbnailRadius: Float?,
    val coverPosition: CoverPosition?,
    val coverVisible: Boolean?,
) {

    companion object {
        /**
         * A ready StyleSerializer instance for call sites that must pass a serializer explicitly.
         */
        val serializer = StyleSerializer()
        /**
         * StyleSerializer's getter returns this value, so every serializer instance reports the
         * same descriptor.
         */
        val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PeltedorStyle", PrimitiveKind.STRING)
    }

    /**
     * The nullable target type lets deserialize return null for input that is not a JsonObject.
     */
    class StyleSerializer : KSerializer<EnergizedStyle?> {

        // Only decoding is supported; nothing is written.
        override fun serialize(encoder: Encoder, value: EnergizedStyle?) {
        }

        /**
         * The cover position is decoded with the decoder's own Json instance, so that decoder's
         * configuration applies to CoverPosition.serializer().
         */
        override fun deserialize(decoder: Decoder): EnergizedStyle? {
            // Only a JsonDecoder is accepted; any other decoder throws rather than returning
            // null.
            val element = decoder as? JsonDecoder
                ?: throw Exception("EnergizedStyle Deserialize Exception: No JsonDecoder found")
            // Input that is not a JsonObject map gives a null style instead of an exception.
            val map: kotlinx.serialization.json.JsonObject = SerializationCastsKt.asJsonObjectOrNull(element.decodeJsonElement()) ?: return null

            // Reads the key as a Float: 12 gives 12.0f, "12.5" gives 12.5f because floatOrNull
            // also parses quoted content, and "abc" gives null.
            fun kotlinx.serialization.json.JsonObject.intOrNull(key: String): Float? {
                val value = this[key]?.let { SerializationCastsKt.asJsonPrimitiveOrNull(it) } ?: return null
                return value.floatOrNull
            }

            // Only "true" or "false", quoted or not, give a value; "yes" or 1 gives null.
            fun kotlinx.serialization.json.JsonObject.boolOrNull(key: String): Boolean? {
                val value = this[key]?.let { SerializationCastsKt.asJsonPrimitiveOrNull(it) } ?: return null
                return value.booleanOrNull
            }

            // A missing key, or a value asJsonPrimitiveOrNull rejects, leaves only that field null; the other
            // fields still decode.
            return EnergizedStyle(
                thumbnailWidth = map.intOrNull("t_w"),
                thumbnailHeight = map.intOrNull("t_h"),
                thumbnailRadius = map.intOrNull("t_r"),
                coverPosition = map["sg_c_t_p"]?.let { SerializationCastsKt.asJsonPrimitiveOrNull(it) }
                    ?.let { jsonElement ->
                        element.json.decodeFromJsonElement(CoverPosition.serializer(), jsonElement)
                    },
                coverVisible = map.boolOrNull("sg_c_visible")
            )
        }

        /**
         * Returns the companion's descriptor instead of building a new one on each access.
         */
        override val descriptor: SerialDescriptor
            get() = EnergizedStyle.descriptor
    }
}
