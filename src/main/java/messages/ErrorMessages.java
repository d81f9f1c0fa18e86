/*
 * Maps numeric result codes to message names in a read-only table filled once at class load.
 * getMessage reads that table and falls back to a generated text for codes it does not list.
 */
package messages;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;



public abstract class ErrorMessages {

    public static final Map MESSAGES;

    static {
        HashMap map = new HashMap<>();
        map.put(0, "SUCCESS");
        map.put(10000, "INTERNAL_ERROR");
        map.put(10100, "SCAN_RESULT_ERROR");
        map.put(11000, "LOCATION_CLOUD_ERROR");
        MESSAGES = Collections.unmodifiableMap(map);
    }

    /**
     * For example, getMessage(11000) returns LOCATION_CLOUD_ERROR, while getMessage(5) returns
     * "unknown error code:5".
     */
    public static String getMessage(int code) {
        String message = (String) MESSAGES.get(code);
        if (message == null) {
            return "unknown error code:" + code;
        }
        return message;
    }
}
