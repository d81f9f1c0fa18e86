/*
 * Opens a decoding stream for a BCJ filter by delegating to an ArchiveCoder factory. Any
 * AssertionError the factory raises becomes an IOException that names the entry path.
 */
package app.codec2;

import compress.ArchiveCoder;
import compress.SharedConstants;

import unnamed.ComposeNodeHelper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adds no filter classes to its base, so the inherited filterClasses array is empty.
 */
public final class BcjStreamFilter extends StreamFilter {

    public final ArchiveCoder filterFactory;

    public BcjStreamFilter(ArchiveCoder filterFactory) {
        super();
        this.filterFactory = filterFactory;
    }

    @Override
    public InputStream openFilterStream(String path, InputStream inputStream, long size, FilterContext context, byte[] password, int passwordLength) throws IOException {
        try {
            // Only the incoming stream and SharedConstants.DEFAULT reach the factory; the path is
            // used only in the error message, and size, context, password and passwordLength are
            // ignored.
            return filterFactory.getInputStream(inputStream, SharedConstants.DEFAULT);
        } catch (AssertionError assertionError) {
            // The AssertionError is kept as the cause, so callers see a checked IOException
            // instead of an Error.
            throw new IOException(ComposeNodeHelper.concat("BCJ filter used in ", path, " needs XZ for Java > 1.4 - see https://commons.apache.org/proper/commons-compress/limitations.html#7Z"), assertionError);
        }
    }
}
