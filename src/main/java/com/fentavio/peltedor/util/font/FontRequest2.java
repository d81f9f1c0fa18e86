/*
 * Defines a Volley request whose result is the raw response body as a byte array. Volley calls
 * parseNetworkResponse to wrap the body with cache metadata from the headers, then passes that
 * result to deliverResponse, which forwards it to the stored listener.
 */
package com.fentavio.peltedor.util.font;

import com.android.volley.toolbox.HttpHeaderParser;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public final class FontRequest2 extends Request {

    public final Response.Listener listener;

    public FontRequest2(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void deliverResponse(Object response) {
        byte[] data = (byte[]) response;
        Response.Listener listener = this.listener;
        // With no listener, the response is dropped without error.
        if (listener == null) {
            return;
        }
        listener.onResponse(data);
    }

    @Override
    public String getBodyContentType() {
        return "application/octet-stream";
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        byte[] data = response.data;
        // The parsed cache headers decide whether and how long Volley may reuse this response from
        // its cache.
        Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(data, cacheEntry);
    }
}
