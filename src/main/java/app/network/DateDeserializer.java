/*
 * Turns a JSON number into a Date by reading it as milliseconds since the epoch, so 0 becomes the
 * epoch start; an element that is not a primitive makes Gson throw.
 */
package app.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateDeserializer implements JsonDeserializer {
   @Override
   public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      return new Date(json.getAsJsonPrimitive().getAsLong());
   }
}
