/*
 * Message whose string form is the JSON text of its properties, taken after JsonMessage has
 * checked each property.
 */
package analytics2;

import org.json.JSONObject;

public final class JsonPayloadMessage extends JsonMessage {
    @Override
    public String toString() {
        return this.properties.toString();
    }

    public JsonPayloadMessage(String token, JSONObject properties) {
        super(token, properties);
    }
}
