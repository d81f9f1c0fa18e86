// Stand-in for Datadog's TracingInterceptor (dd-sdk-android 2.x not served; no Datadog SDK runs here):
// adds trace id headers to sampled requests for the traced hosts, and passes every request on. As the SDK's host
// sanitizer does, an entry written as a URL stands for its host, and a host's subdomains are traced with it.
package com.datadog.android.okhttp.trace

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.trace.TracingHeaderType
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

open class TracingInterceptor(
    private val tracedHostsWithHeaderType: Map<String, Set<TracingHeaderType>>,
    private val traceSampler: RateBasedSampler,
) : Interceptor {
    private val tracedHosts = tracedHostsWithHeaderType.mapKeys { (entry, _) ->
        (if (entry.contains("://")) java.net.URL(entry).host else entry).lowercase(java.util.Locale.US)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val host = request.url.host
        val types = tracedHosts.entries.firstOrNull { host == it.key || host.endsWith("." + it.key) }?.value
        if (types != null && traceSampler.sample()) {
            val builder = request.newBuilder()
            val id = UUID.randomUUID()
            if (TracingHeaderType.DATADOG in types) {
                builder.header("x-datadog-trace-id", java.lang.Long.toUnsignedString(id.mostSignificantBits))
            }
            if (TracingHeaderType.TRACECONTEXT in types) {
                val hex = "%016x%016x".format(id.mostSignificantBits, id.leastSignificantBits)
                builder.header("traceparent", "00-$hex-${hex.substring(16)}-01")
            }
            request = builder.build()
        }
        return chain.proceed(request)
    }
}
