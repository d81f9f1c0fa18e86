/*
 * Writes a list of reason strings into a JSON object as a "reasons" array of objects, each with
 * one "reason_name" entry.
 */
package com.branotra.sm.util.ext;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReasonsJsonUtil {
    public static final void addReasons(JSONObject jSONObject, List list) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        // A null list still writes an empty array, so the key is always present. Each element is
        // cast to String, so a non-string element throws ClassCastException.
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                JSONObject reasonObject = new JSONObject();
                reasonObject.put("reason_name", str);
                jSONArray.put(reasonObject);
            }
        }
        // put replaces any existing "reasons" value.
        jSONObject.put("reasons", (Object) jSONArray);
    }
}
