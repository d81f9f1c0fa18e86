// Stand-in for Datadog's DatadogEventListener (dd-sdk-android 2.x not served): an OkHttp event listener
// that records nothing (no RUM SDK here).
package com.datadog.android.okhttp;

import okhttp3.Call;
import okhttp3.EventListener;

public class DatadogEventListener extends EventListener {
    public static class Factory implements EventListener.Factory {
        @Override
        public EventListener create(Call call) {
            return new DatadogEventListener();
        }
    }
}
