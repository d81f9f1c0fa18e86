/*
 * Holds a uri, raw data and a JSON body that addParam creates on first use and fills, printing any
 * JSONException instead of throwing. toString omits the body and prints "Null" for unset data.
 */
package com.mirovia;

import org.json.JSONException;

public class HttpPostRequest
{
	public String uri;
	public String data;
	public JsonBody body;
	
	public void addParam(String key, String value)
	{
		if (body == null)
			body = new JsonBody();
		
		JsonBody target = body;
		try {
			target.json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	 @Override
	 public String toString()
	 {
		 return "MasterPassHttpPostRequest{" +
	                "uri='" + uri + '\'' + ", data=" + (data == null ? "Null" : data) + '}';
	 }
	
}
