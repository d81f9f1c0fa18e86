// Stand-in for Datadog's DatadogInterceptor (dd-sdk-android 2.x not served): the tracing part only
// (RUM resource tracking has no SDK here).
package com.datadog.android.okhttp

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.datadog.android.trace.TracingHeaderType

class DatadogInterceptor(
    firstPartyHostsWithHeaderType: Map<String, Set<TracingHeaderType>>,
    traceSampler: RateBasedSampler,
) : TracingInterceptor(firstPartyHostsWithHeaderType, traceSampler)
