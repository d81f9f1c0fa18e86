package messages;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.parse.ParseHelper;

import unnamed.ComposeNodeHelper;

public abstract class ErrorMessages {

    public static final Map MESSAGES;

    static {
        HashMap map = new HashMap<>();
        ParseHelper.putEntry(0, map, "SUCCESS", 10000, "INTERNAL_ERROR");
        ParseHelper.putEntry(10100, map, "SCAN_RESULT_ERROR", 11000, "LOCATION_CLOUD_ERROR");
        MESSAGES = Collections.unmodifiableMap(map);
    }

    public static String getMessage(int code) {
        String message = (String) MESSAGES.get(code);
        if (message == null) {
            // Unmapped codes never yield null; callers get text built from the code and the
            // "unknown error code:" label.
            return ComposeNodeHelper.concatInt(code, "unknown error code:");
        }
        return message;
    }
}
