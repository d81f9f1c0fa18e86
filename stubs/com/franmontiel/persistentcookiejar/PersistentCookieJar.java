// Stand-in for PersistentCookieJar (library not served; the app named it com.branotra.sm.data.PersistentCookieJar):
// an OkHttp CookieJar over the in-memory SetCookieCache, writing persistent cookies through
// SharedPrefsCookiePersistor. One jar per process (getInstance), as the graph and the logout share it.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    private static PersistentCookieJar instance;

    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    private PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    /**
     * The library makes jars through a public constructor; this stub keeps one instance, so every
     * call after the first ignores its arguments.
     */
    public static synchronized PersistentCookieJar getInstance(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        if (instance == null) instance = new PersistentCookieJar(cache, persistor);
        return instance;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie c : cookies) if (c.persistent()) persistent.add(c);
        persistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        List<Cookie> expired = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.expiresAt() < System.currentTimeMillis()) {
                expired.add(c);
                cache.remove(c);
            } else if (c.matches(url)) {
                valid.add(c);
            }
        }
        persistor.removeAll(expired);
        return valid;
    }

    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
