package com.fentavio.peltedor.config.styling;

import bx.c1_2;
import bx.d0;
import bx.e1_2;
import bx.y;
import app.serial.f;
import zw.e;

@f
public enum TextDecoration2 {
    UNDERLINE,
    STRIKE_THROUGH,
    UNDERLINE_AND_STRIKE_THROUGH;

    @xs.c
    public static final class TextDecorationSerializer implements d0 {

        public static final TextDecorationSerializer INSTANCE = new TextDecorationSerializer();

        public static final e descriptor;

        @Override
        public TextDecoration2 deserialize(ax.e decoder) {
            // decodeEnum yields a position in the descriptor's element list, mapped straight onto
            // values(), so the constant order and the j() calls must stay in step.
            return TextDecoration2.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public e getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(ax.f encoder, Object value) {
            // Written as the ordinal, so reordering or inserting constants changes what earlier
            // encoded data decodes to.
            encoder.encodeEnum(getDescriptor(), ((TextDecoration2) value).ordinal());
        }

        @Override
        public xw.c[] childSerializers() {
            // Enum constants carry no fields, so there is nothing to serialize beneath them.
            return new xw.c[0];
        }

        @Override
        public xw.c[] typeParametersSerializers() {
            return c1_2.b;
        }

        static {
            // Serial names of the constants, in declaration order
            e1_2 viewModel = new y("com.fentavio.peltedor.config.styling.PeltedorTextStyle", 3);
            viewModel.j("u", false);
            viewModel.j("s", false);
            viewModel.j("u+s", false);
            descriptor = viewModel;
        }
    }
}
