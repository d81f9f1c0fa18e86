/*
 * Unpooled char-buffer source: each allocate returns a new 2048-char array, recycle only
 * null-checks the buffer, and dispose does nothing.
 */
package core.text;

import pool.BufferPool;

public final class CharArrayPool implements BufferPool {
    @Override
    public final Object allocate() {
        return new char[2048];
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void recycle(Object buffer) {
        buffer.getClass();
    }
}
