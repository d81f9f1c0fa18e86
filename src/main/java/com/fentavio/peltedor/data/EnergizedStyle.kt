package com.fentavio.peltedor.data

import com.fentavio.peltedor.util.serialization.asA0OrNull
import com.fentavio.peltedor.util.serialization.asF0OrNull

@xw.f(with = EnergizedStyle.StyleSerializer::class)
data class EnergizedStyle(
    val thumbnailWidth: Float?,
    val thumbnailHeight: Float?,
    val thumbnailRadius: Float?,
    val coverPosition: CoverPosition?,
    val coverVisible: Boolean?,
) {

    companion object {
        val serializer = StyleSerializer()
        val descriptor: zw.e = org.bouncycastle.i18n.a_2.a("PeltedorStyle", zw.d.o)
    }

    class StyleSerializer : xw.c<EnergizedStyle?> {

        // Only decoding is supported; nothing is written.
        override fun serialize(encoder: ax.f, value: EnergizedStyle?) {
        }

        override fun deserialize(decoder: ax.e): EnergizedStyle? {
            // Only a cx.m decoder is accepted; any other decoder throws rather than returning
            // null.
            val element = decoder as? cx.m
                ?: throw Exception("EnergizedStyle Deserialize Exception: No JsonDecoder found")
            // Input that is not a kotlinx.serialization.json.JsonObject map gives a null style instead of an exception.
            val map: kotlinx.serialization.json.JsonObject = element.a().asA0OrNull() ?: return null

            fun kotlinx.serialization.json.JsonObject.intOrNull(key: String): Float? {
                val value = this[key]?.asF0OrNull() ?: return null
                return cx.p.e(value)
            }

            fun kotlinx.serialization.json.JsonObject.boolOrNull(key: String): Boolean? {
                val value = this[key]?.asF0OrNull() ?: return null
                return cx.p.d(value)
            }

            // A missing key, or a value asF0OrNull rejects, leaves only that field null; the other
            // fields still decode.
            return EnergizedStyle(
                thumbnailWidth = map.intOrNull("t_w"),
                thumbnailHeight = map.intOrNull("t_h"),
                thumbnailRadius = map.intOrNull("t_r"),
                coverPosition = map["sg_c_t_p"]?.asF0OrNull()
                    ?.let { jsonElement ->
                        element.b().a(CoverPosition.serializer, jsonElement)
                    },
                coverVisible = map.boolOrNull("sg_c_visible")
            )
        }

        override val descriptor: zw.e
            get() = EnergizedStyle.descriptor
    }
}
