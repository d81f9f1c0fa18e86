// Stand-in for the Google Places SDK (com.google.android.libraries.places:places): its server can't be reached
// here and its hosts are fixed inside it. The client asks the back end's stand-in instead, at the app's stored
// API URL (the setting the endpoint selection screen writes), as the app's own requests do.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import app.settings.PreferenceStore;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    /** The API key is for Google's server, which is not asked: it is only required, as the SDK requires it. */
    public static synchronized void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
        if (context == null || apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("Places needs a context and an API key");
        }
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /** A client of the back end the app is set to; Places must be initialized first, as in the SDK. */
    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        String apiUrl = new PreferenceStore(context.getApplicationContext()
                .getSharedPreferences("SharedPrefHandler", Context.MODE_PRIVATE)).getApiUrl();
        return new PlacesClient(apiUrl);
    }
}
