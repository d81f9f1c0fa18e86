package errors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.parse.ParseHelper;

public abstract class ErrorCodes {

    public static final Map CODES;

    static {
        HashMap map = new HashMap<>();
        ParseHelper.putEntry(0, map, "SUCCESS", 10000, "INTERNAL_ERROR");
        ParseHelper.putEntry(10100, map, "ARGUMENTS_EMPTY", 10101, "ARGUMENTS_INVALID");
        ParseHelper.putEntry(10102, map, "PERMISSION_DENIED", 10104, "NO_MATCHED_CALLBACK");
        ParseHelper.putEntry(10105, map, "NETWORK_LOCATION_SERVICES_DISABLED", 10803, "PERMISSION_DENIED");
        // Wrapped read-only. Both 10102 and 10803 are passed with PERMISSION_DENIED, so a name
        // does not identify a single code.
        CODES = Collections.unmodifiableMap(map);
    }
}
