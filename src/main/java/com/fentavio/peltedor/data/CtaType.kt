package com.fentavio.peltedor.data

import descriptors.PrimitiveKind
import descriptors.SerialDescriptor
import encoding.SerialInput
import encoding.SerialOutput
import org.bouncycastle.i18n.ArgumentsCreator
import app.serial.Codec
import app.serial.UsesCodec

@UsesCodec(CtaType.Serializer::class)
internal enum class CtaType(
    val wireName: String
) {
    /**
     * This wire name must stay "cta", because deserialize compares against that literal; changing
     * only one side breaks round trips.
     */
    CTA ("cta"),
    Sheet("sheet");

    internal class Serializer : Codec<CtaType> {

        override fun deserialize(decoder: SerialInput): CtaType {
            // The comparison is case-sensitive, so "CTA" decodes as Sheet.
            val value = decoder.decodeString()
            // Any value other than "cta" falls back to Sheet
            return if (value == "cta") CTA else Sheet
        }

        override fun serialize(encoder: SerialOutput, value: CtaType) {
            encoder.encodeString(value.wireName)
        }

        override val descriptor: SerialDescriptor
            get() = CtaType.descriptor
    }

    internal companion object {
        val serializer = Serializer()
        val descriptor = ArgumentsCreator.primitiveDescriptor("CTAType", PrimitiveKind.STRING)
    }
}
