/*
 * Builds a read-only table from numeric result codes to symbolic names once, at class load. Codes
 * 10102 and 10803 share PERMISSION_DENIED, and a code not listed looks up as null.
 */
package errors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


public abstract class ErrorCodes {

    public static final Map CODES;

    static {
        HashMap map = new HashMap<>();
        map.put(0, "SUCCESS");
        map.put(10000, "INTERNAL_ERROR");
        map.put(10100, "ARGUMENTS_EMPTY");
        map.put(10101, "ARGUMENTS_INVALID");
        map.put(10102, "PERMISSION_DENIED");
        map.put(10104, "NO_MATCHED_CALLBACK");
        map.put(10105, "NETWORK_LOCATION_SERVICES_DISABLED");
        map.put(10803, "PERMISSION_DENIED");
        CODES = Collections.unmodifiableMap(map);
    }
}
