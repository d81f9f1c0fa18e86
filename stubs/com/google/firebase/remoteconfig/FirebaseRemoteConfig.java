// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): a key/value
// config holding the app's in-app defaults (res/xml/remote_config_defaults, read once the Firebase app is
// up) and answering typed reads like the SDK does (false / "" for a key it does not hold), over them the
// server's values a run names (-DremoteConfig). No server: refresh completes at once and keeps the values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();
    private boolean defaultsLoaded;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        instance.loadDefaultsOnce();
        return instance;
    }

    private void loadDefaultsOnce() {
        if (defaultsLoaded) {
            return;
        }
        Context context;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialised) {
            return;
        }
        defaultsLoaded = true;
        int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
        if (id == 0) {
            return;
        }
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            String key = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = parser.getText().trim();
                    } else if (tag.equals("value") && key != null) {
                        values.put(key, parser.getText().trim());
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception unreadable) {
            values.clear();
        }
        // The values the Remote Config server holds for this device (-DremoteConfig=key=value,...), activated by
        // an earlier fetch: the SDK hands out the last activated values from the app's start on.
        for (String pair : System.getProperty("remoteConfig", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
    }

    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = values.get(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1")
                || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on"));
    }

    /** The callers' name for reading a flag; the same as getBoolean. */
    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    /** Fetch-and-activate: with no server the held values stay; completes with false (nothing new). */
    public Task<Boolean> refresh() {
        return Tasks.forResult(Boolean.FALSE);
    }
}
