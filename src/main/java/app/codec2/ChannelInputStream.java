/*
 * Adapts a SeekableByteChannel to an InputStream that stops after a fixed byte budget. It reads
 * from the channel's current position. Each read copies through a reusable ByteBuffer and
 * subtracts what it got from the budget. Closing the stream leaves the channel open, so the caller
 * still owns it.
 */
package app.codec2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;

/**
 * An {@link InputStream} that reads at most a given number of bytes from a {@link SeekableByteChannel}.
 */
public final class ChannelInputStream extends InputStream {

    /**
     * A scratch buffer reused by both read methods; its capacity is the smaller of the budget and
     * 8192 when the budget is positive.
     */
    public final ByteBuffer buffer;
    public final SeekableByteChannel channel;
    /**
     * The number of bytes this stream may still deliver. Once it reaches zero or below, every read
     * reports end of stream.
     */
    public long remaining;

    public ChannelInputStream(final SeekableByteChannel channel, final long size) {
        this.channel = channel;
        this.remaining = size;
        // Small budgets get an exactly sized buffer. For example, a size of 100 allocates 100
        // bytes, while a size of 0 or a negative size falls back to 8192.
        if (this.remaining < 8192 && this.remaining > 0L) {
            int bufferSize = (int) this.remaining;
            buffer = ByteBuffer.allocate(bufferSize);
        } else {
            buffer = ByteBuffer.allocate(8192);
        }
    }

    @Override
    public void close() {
        // the underlying channel is left open
    }

    @Override
    public int read() throws IOException {
        if (remaining > 0) {
            // The budget drops by one before the channel is read, so a read that hits end of
            // stream still uses up one byte of budget.
            remaining = remaining - 1L;
            ((Buffer) buffer).rewind().limit(1);
            int count = channel.read(buffer);
            ((Buffer) buffer).flip();
            if (count < 0) {
                return count;
            }

            // The mask turns the signed byte into the 0 to 255 range that InputStream.read
            // requires.
            return buffer.get() & 255;
        }

        return -1;
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        } else if (remaining <= 0) {
            return -1;
        }

        ByteBuffer byteBuffer = buffer;
        int readlen = len;

        // The request is capped to the budget. For example, with remaining at 100 and len at 500,
        // at most 100 bytes are requested.
        if (readlen > remaining) {
            readlen = (int) remaining;
        }

        int result;

        // Requests that fit reuse the shared buffer, limited to readlen. Larger ones, such as
        // 20000 bytes against a capacity of 8192, get a one-off buffer of exactly readlen.
        if (readlen <= byteBuffer.capacity()) {
            ((Buffer) byteBuffer).rewind().limit(readlen);
            result = this.channel.read(byteBuffer);
            ((Buffer) byteBuffer).flip();
        } else {
            byteBuffer = ByteBuffer.allocate(readlen);
            result = this.channel.read(byteBuffer);
            ((Buffer) byteBuffer).flip();
        }

        // A negative result (end of stream) leaves the budget unchanged and is passed back as is.
        // A short read copies and counts only the bytes it actually got.
        if (result >= 0) {
            byteBuffer.get(bytes, off, result);
            remaining = remaining - (long) result;
        }

        return result;
    }
}
