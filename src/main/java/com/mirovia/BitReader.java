package com.mirovia;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * This class reads bitwise
 */
public final class BitReader {

    /**
     * Byte array.
     */
    public final byte[] data;

    /**
     * Bitwise position of the BitReader.
     */
    public int bitPosition;

    static {
        // Looks up the ASCII charset; the result is not kept.
        Charset.forName("ASCII");
    }

    /**
     * Constructor of the BitReader.
     * @param data byte array
     */
    public BitReader(final byte[] data) {
        // The input is copied, so later changes to the caller's array do not affect reads.
        this.data = new byte[data.length];
        System.arraycopy(data, 0, this.data, 0, data.length);
    }

    /**
     * This method reads the given bit size from the data.
     * @param readLength bit size
     * @return the bits read as an int.
     */
    public int readBits(int readLength) {
        // Reads readLength bits from bitPosition, most significant bit first, and advances
        // bitPosition by readLength. Example: data {0x0F, 0xF0}, position 4, length 8 gives 255
        // and leaves position at 12. Reading past the last byte throws
        // ArrayIndexOutOfBoundsException.
        long result = 0;
        final ByteBuffer byteBuffer = ByteBuffer.allocate(16);
        final int finalPosition = bitPosition + readLength;

        while (bitPosition < finalPosition) {
            final int shiftLeft = bitPosition % 8;
            final byte elem = data[bitPosition / 8];

            final byte mask = (byte) (((byte) (0xFF << shiftLeft) & 0xFF) >> shiftLeft);
            final int diff = 8 - (shiftLeft + readLength);

            final byte mask2 = diff > 0 ? (byte)((mask >> diff) << diff) : mask;

            long b = (long)(elem & mask2 & 0xFF);
            b = (b & 0xFFL) >>> Math.max(diff, 0);

            result = (result << Math.min(readLength, 8)) | (b & 0xFFL);

            readLength -= (8 - shiftLeft);
            bitPosition = Math.min(bitPosition + 8 - shiftLeft, finalPosition);
        }

        byteBuffer.putLong(result);
        byteBuffer.rewind();

        return (int) byteBuffer.getLong();
    }
}
