// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (library not served): keeps cookies
// in the "CookiePersistence" shared preferences, one entry per cookie (key: scheme://domain|path|name).
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /**
     * The library's key has no bar between domain and path.
     */
    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + "|" + c.path() + "|" + c.name();
    }

    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String k = e.getKey();
            HttpUrl url = HttpUrl.parse(k.substring(0, k.indexOf('|')) + "/");
            Cookie c = url == null ? null : Cookie.parse(url, String.valueOf(e.getValue()));
            if (c != null) out.add(c);
        }
        return out;
    }

    /** Saves (replaces) each cookie; the callers name it saveAll or, in R8 form, a. */
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        // The stored value is the cookie's header text, where the library stores a hex-encoded
        // serialized cookie.
        for (Cookie c : cookies) editor.putString(key(c), c.toString() + (c.hostOnly() ? "" : "; domain=" + c.domain()));
        editor.commit();
    }

    public void a(Collection<Cookie> cookies) {
        saveAll(cookies);
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) editor.remove(key(c));
        editor.commit();
    }

    public void clear() {
        prefs.edit().clear().commit();
    }
}
