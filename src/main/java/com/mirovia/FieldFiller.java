/*
 * Builds the bytes of one field from a FieldSpec. A zeroed array of the spec's length is made, the
 * field type picks a fixed, padded, dated or random value, and that value is copied to the front.
 */
package com.mirovia;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class FieldFiller {

    public static final SecureRandom random = new SecureRandom();

    /**
     * A type matched by no branch returns all zero bytes, and a zero length gives an empty array.
     */
    public static byte[] buildField(FieldSpec spec) {
        byte[] b = new byte[spec.length];
        byte[] value = null;

        if (spec.type == FieldTypes.PACKED_FLAGS) {
            byte[] flags = new byte[4];
            flags[0] = ByteCodec.shift(ByteCodec.shift(flags[0], 5, true), 3, true);
            value = Arrays.copyOf(flags, 4);
        } else if (spec.type == FieldTypes.PADDED_LENGTH) {
            // The text is left-padded to twice the field length before ByteCodec.toBytes converts
            // it, and any surplus is cut by the copy below.
            value = ByteCodec.toBytes(Padding.INSTANCE.leftPad(spec.length * 2, String.valueOf(250), "0"));
        } else if (spec.type == FieldTypes.PADDED_SETTINGS_ID) {
            value = ByteCodec.toBytes(Padding.INSTANCE.leftPad(spec.length * 2, String.valueOf(Settings2.current.id), "0"));
        } else if (spec.type == FieldTypes.DATE_YYMMDD) {
            // Locale.US keeps the digits Western, and the device's default time zone decides the
            // date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd", Locale.US);
            value = ByteCodec.toBytes(sdf.format(new Date()));
        } else if (spec.type == FieldTypes.ZERO_BYTE) {
            value = new byte[]{0x00};
        } else if (spec.type == FieldTypes.ZERO_PAIR) {
            value = ByteCodec.toBytes("00");
        } else if (spec.type == FieldTypes.CODE_34) {
            value = new byte[]{0x22};
        } else if (spec.type == FieldTypes.TLV_PREFIX) {
            value = new byte[]{(byte) 0xE0, (byte) 0xA0, 0x00};
        } else if (spec.type == FieldTypes.FIXED_BLOCK) {
            value = new byte[]{(byte) 0x8E, 0x00, (byte) 0xB0, 0x50, 0x05};
        } else if (spec.type == FieldTypes.CARD_TEST_PAN) {
            value = ByteCodec.toBytes("7345123215904501");
        } else if (spec.type == FieldTypes.RANDOM) {
            // RANDOM fills the array directly and leaves value null, so the copy step is skipped.
            random.nextBytes(b);
        }

        // Fixed values are copied to the start of the field, truncated to its length.
        if (value != null) {
            System.arraycopy(value, 0, b, 0, Math.min(value.length, b.length));
        }
        return b;
    }
}
