/*
 * Each invocation looks up the RUM feature and monitor only when owner.a is non-null. Otherwise
 * every lookup reports through ch.g_2.e with message e.i, so a null owner.a reports twice. Real
 * callbacks, with k(owner) as the attribute builder, are built only when both values are present;
 * otherwise the no-op e() is returned.
 */
package com.datadog.android.rum.tracking

import kotlin.jvm.internal.Lambda

/**
 * Creates the support fragment lifecycle callbacks, or a no-op implementation when the
 * RUM feature or monitor is not available.
 */
class l_2(private val owner: p) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val messageBuilder = e.i
        val rumFeature: com.datadog.android.rum.internal.r? = if (owner.a != null) {
            // A missing feature, or a null c on it, yields null here rather than an error.
            owner.c().getFeature("rum")?.c as com.datadog.android.rum.internal.r?
        } else {
            ch.g_2.e(f2.a_2.b, 3, f2.b_2.USER, messageBuilder, null, false, 56)
            null
        }
        val rumMonitor = if (owner.a != null) {
            com.datadog.android.rum.c.a(owner.c())
        } else {
            ch.g_2.e(f2.a_2.b, 3, f2.b_2.USER, messageBuilder, null, false, 56)
            null
        }

        // Either value missing is enough to fall back to the no-op callbacks.
        return if (rumFeature == null || rumMonitor == null) {
            com.datadog.android.rum.internal.tracking.e()
        } else {
            com.datadog.android.rum.internal.tracking.b_2(
                k(owner),
                owner.c_3,
                rumFeature,
                rumMonitor
            )
        }
    }
}
