/*
 * Wraps a JSONObject, empty by default or parsed from text; invalid JSON text throws
 * JSONException.
 */
package com.mirovia;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBody
   {
       public JSONObject json;

       public JsonBody() {
           json = new JSONObject();
       }

       public JsonBody(String json) throws JSONException {
           this.json = new JSONObject(json);
       }
   }
