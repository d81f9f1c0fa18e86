/*
 * Holds one error message with its creation time in seconds and a derived file name, and renders
 * the timestamp and message as a JSON object.
 */
package app.error.log;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLogEntry {
    /**
     * Time of creation of log entry, to 1 second precision.
     */
    public Long timestamp;

    public String errorMessage;

    public String fileName;

    public ErrorLogEntry(String errorMessage) {
        // Integer division drops the milliseconds, so 1999 ms gives 1.
        this.timestamp = System.currentTimeMillis() / 1000;
        this.errorMessage = errorMessage;
        // The file name embeds that seconds value, so a timestamp of 1700 gives
        // "error_log_1700.json"; two entries made within one second share a name.
        this.fileName = new StringBuffer("error_log_").append(String.valueOf(timestamp)).append(".json").toString();
    }

    /**
     * Leaves every field null, so toString then omits the timestamp key.
     */
    public ErrorLogEntry() {
    }

    @Override
    public final String toString() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            if (timestamp != null) {
                obj.put("timestamp", timestamp);
            }
            obj.put("error_message", errorMessage);
        } catch (JSONException e) {
            // Nulling the object makes the return fall back to Object.toString.
            obj = null;
        }
        return obj != null ? obj.toString() : super.toString();
    }
}
