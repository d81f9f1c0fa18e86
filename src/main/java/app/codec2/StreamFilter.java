/*
 * Defines the base type for stream filters that wrap an input stream in a decoding stream for a
 * named entry. Subclasses supply the wrapping logic and may expose options.
 */
package app.codec2;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.UnsupportedOptionsException;

public abstract class StreamFilter {

    /**
     * Holds the varargs passed to the constructor; a constructor call with no arguments gives an
     * empty array.
     */
    public final Class[] filterClasses;

    public StreamFilter(Class... classes) {
        this.filterClasses = classes;
    }

    /**
     * Returns the wrapping stream; path names the entry, and password holds passwordLength
     * meaningful bytes.
     */
    public abstract InputStream openFilterStream(String path, InputStream inputStream, long size, FilterContext context, byte[] password, int passwordLength) throws IOException;

    /**
     * The default reports no options; subclasses override it to return filter-specific settings.
     */
    public Object getOptions(FilterContext context) throws UnsupportedOptionsException {
        return null;
    }
}
