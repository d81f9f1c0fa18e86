/*
 * Selects the shared char-array pool once, when the class loads.
 */
package core.text;

import pool.BufferPool;

public abstract class CharPools {
    public static final BufferPool CHAR_ARRAY_POOL;

    static {
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        // Only the value true, in any letter case, disables pooling; a missing property counts as
        // false.
        CHAR_ARRAY_POOL = (property != null ? Boolean.parseBoolean(property) : false) ? new CharArrayPool() : new io.ktor.http.cio.e(4096, 2);
    }
}
