/*
 * Base for messages that carry a token and a JSON object of properties, and it checks every
 * property before keeping the object. If calling toString() on a property's value throws
 * AssertionError, that key is removed from the object the caller passed and an error is logged.
 * The properties field then holds that same object, not a copy.
 */
package analytics2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import android.util.Log;

public abstract class JsonMessage extends MixpanelMessage {
    public final JSONObject properties;

    public JsonMessage(String token, JSONObject properties2) {
        super(token);
        if (properties2.length() > 0) {
            Iterator<String> keysIterator = properties2.keys();
            while (keysIterator.hasNext()) {
                String nextKey = keysIterator.next();
                try {
                    Object putValue = properties2.get(nextKey);
                    // Turning the value into a string is the step that exposes a value whose
                    // toString() throws AssertionError, which sends it to the removal below.
                    String sessionPropertiesJson = putValue.toString();
                } catch (AssertionError e) {
                    properties2.remove(nextKey);
                    Log.e("MixpanelAPI.Messages",
                            "Removing people profile property from update (see https://github.com/mixpanel/mixpanel-android/issues/567)",
                            e);
                } catch (JSONException e2) {
                }
            }
        }
        this.properties = properties2;
    }
}
