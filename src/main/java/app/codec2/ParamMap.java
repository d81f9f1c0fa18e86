/*
 * Declares a raw HashMap subclass that adds only a fixed serialVersionUID.
 */
package app.codec2;

import java.util.HashMap;

public final class ParamMap extends HashMap {

    private static final long serialVersionUID = 1664829131806520867L;
}
