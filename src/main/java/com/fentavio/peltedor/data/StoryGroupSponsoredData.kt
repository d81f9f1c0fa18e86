/*
 * Holds an optional sponsor tag and description and supplies a hand-written serializer for them
 * that can yield a null object. The descriptor fixes the element order as tag then description at
 * indices 0 and 1, and childSerializers, deserialize and serialize all rely on that same order.
 * Decoding fills whatever fields appear and leaves absent ones null, while encoding leaves out
 * null fields unless the format asks for defaults.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@kotlinx.serialization.Serializable
internal data class StoryGroupSponsoredData(
    val tag: String? = null,
    val description: String? = null
) {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    object StoryGroupSponsoredDataSerializer : kotlinx.serialization.internal.GeneratedSerializer<StoryGroupSponsoredData?> {
        /**
         * Both elements are optional and nullable, so input that has neither key still decodes.
         */
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("com.fentavio.peltedor.data.StoryGroupSponsoredData") {
            element("tag", String.serializer().nullable.descriptor, isOptional = true)
            element("description", String.serializer().nullable.descriptor, isOptional = true)
        }

        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable, 
                String.serializer().nullable
            )
        }

        override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.fentavio.peltedor.data.StoryGroupSponsoredData? {
            var tag: String? = null
            var description: String? = null
        val input: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
            // The decoder picks sequential mode only when it guarantees elements arrive in
            // declared order, so both are read by index directly without looking up keys.
            if (input.decodeSequentially()) {
                tag = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                description = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            } else {
                var doDecode: Boolean = true
                while (doDecode) {
                    // Returns the index of the next present key, or -1 once the structure is
                    // exhausted, which ends the loop; a repeated key replaces the earlier value.
                    val index: Int = input.decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            tag = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), tag)
                        }
                        1 -> {
                            description = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), description)
                        }
                        -1 -> doDecode = false
                        else -> {
                            // Unknown element index
                            // Any index other than 0, 1 or -1 makes the whole result null.
                            return null
                        }
                    }
                }
            }
            input.endStructure(descriptor)
            return com.fentavio.peltedor.data.StoryGroupSponsoredData(tag = tag,description = description)
        }

        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.fentavio.peltedor.data.StoryGroupSponsoredData?) {
            val data = value!!
            val output: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
            // For example, tag "x" with a null description writes only the tag unless the format
            // encodes defaults, in which case both are written and the description as null.
            if ((output.shouldEncodeElementDefault(descriptor, 0) || (data.tag != null))) {
                output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), data.tag)
            }
            if ((output.shouldEncodeElementDefault(descriptor, 1) || (data.description != null))) {
                output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), data.description)
            }
            output.endStructure(descriptor)
        }

    }

}
