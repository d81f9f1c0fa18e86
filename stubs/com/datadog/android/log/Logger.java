// Stand-in for Datadog's log SDK Logger (dd-sdk-android-logs 2.x is not served): keeps the tags and
// attributes set on it and writes each event with them to the Android log instead of sending it.
package com.datadog.android.log;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Logger {
    private final String service;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private final Set<String> tags = new LinkedHashSet<>();

    Logger(String service) {
        this.service = service;
    }

    public void addAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public void removeAttribute(String key) {
        attributes.remove(key);
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public void i(String message, Throwable throwable, Map<String, ?> localAttributes) {
        Log.i(service, format(message, localAttributes), throwable);
    }

    public void w(String message, Throwable throwable, Map<String, ?> localAttributes) {
        Log.w(service, format(message, localAttributes), throwable);
    }

    public void e(String message, Throwable throwable, Map<String, ?> localAttributes) {
        Log.e(service, format(message, localAttributes), throwable);
    }

    private String format(String message, Map<String, ?> localAttributes) {
        Map<String, Object> all = new LinkedHashMap<>(attributes);
        if (localAttributes != null) {
            all.putAll(localAttributes);
        }
        return message + " " + tags + " " + all;
    }

    public static class Builder {
        private String service = "android";

        public Builder setService(String service) {
            this.service = service;
            return this;
        }

        /**
         * The flag is ignored in this stub; in the SDK it attaches network connection info to each
         * log.
         */
        public Builder setNetworkInfoEnabled(boolean enabled) {
            return this;
        }

        /**
         * Ignored here as well; in the SDK it bundles each log with the active trace.
         */
        public Builder setBundleWithTraceEnabled(boolean enabled) {
            return this;
        }

        public Logger build() {
            return new Logger(service);
        }
    }
}
