// Stand-in for Datadog's TracingHeaderType (dd-sdk-android 2.x not served): the trace header styles.
package com.datadog.android.trace;

public enum TracingHeaderType {
    DATADOG, B3, B3MULTI, TRACECONTEXT
}
