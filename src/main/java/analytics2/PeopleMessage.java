/*
 * JSON message that adds a distinct id and a second JSON object; only the first object goes
 * through JsonMessage's property check.
 */
package analytics2;

import org.json.JSONObject;

public final class PeopleMessage extends JsonMessage {
    public final String distinctId;
    public final JSONObject properties2;

    public PeopleMessage(String distinctId, JSONObject properties, String token, JSONObject properties2) {
        super(token, properties);
        this.distinctId = distinctId;
        this.properties2 = properties2;
    }
}
