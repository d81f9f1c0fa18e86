/*
 * Defines three text-decoration choices and a kotlinx.serialization serializer that writes each
 * constant as its index in an enum descriptor. Serializing passes the constant's ordinal to
 * encodeEnum. Deserializing indexes values() with the position that decodeEnum returns, so one
 * table of element names serves both directions. The descriptor is built once in the static
 * initializer and shared through INSTANCE.
 */
package com.fentavio.peltedor.config.styling;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public enum TextDecoration2 {
    UNDERLINE,
    STRIKE_THROUGH,
    UNDERLINE_AND_STRIKE_THROUGH;

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class TextDecorationSerializer implements GeneratedSerializer {

        /**
         * Single shared instance; the class keeps no per-instance state because descriptor is
         * static.
         */
        public static final TextDecorationSerializer INSTANCE = new TextDecorationSerializer();

        public static final SerialDescriptor descriptor;

        @Override
        public TextDecoration2 deserialize(Decoder decoder) {
            // decodeEnum yields a position in the descriptor's element list, mapped straight onto
            // values(), so the constant order and the addElement() calls must stay in step.
            return TextDecoration2.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The ordinal is the element index. For example, UNDERLINE_AND_STRIKE_THROUGH has
            // ordinal 2, so it is written as element 2, whose name is u+s.
            encoder.encodeEnum(getDescriptor(), ((TextDecoration2) value).ordinal());
        }

        @Override
        public KSerializer[] childSerializers() {
            // Enum values have no nested fields, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Serial names of the constants, in declaration order
            PluginGeneratedSerialDescriptor viewModel = new EnumDescriptor("com.fentavio.peltedor.config.styling.PeltedorTextStyle", 3);
            viewModel.addElement("u", false);
            viewModel.addElement("s", false);
            viewModel.addElement("u+s", false);
            // Assigned only after all three elements are added, so the shared descriptor holds
            // every name before any serializer call uses it.
            descriptor = viewModel;
        }
    }
}
