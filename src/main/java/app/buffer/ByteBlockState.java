/*
 * Holds a mutable byte array and count, passing a read-only flag to KeySpec2.
 */
package app.buffer;

import keys.KeySpec2;

public final class ByteBlockState extends KeySpec2 {
    public byte[] data;
    public int count;

    public ByteBlockState(boolean readOnly) {
        super(readOnly);
    }
}
