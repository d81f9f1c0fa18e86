package com.datadog.android.rum.tracking

import kotlin.jvm.internal.Lambda

/**
 * Creates the platform fragment lifecycle callbacks, or a no-op implementation when they are
 * disabled or the RUM feature or monitor is not available.
 */
class o(private val owner: p) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val messageBuilder = e.i
        val rumFeature: com.datadog.android.rum.internal.r? = if (owner.a != null) {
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

        // Unlike the support-fragment factory, owner.e.d must also be set. When it is false the
        // no-op is returned even with RUM available, although the lookups and any logging above
        // still run first.
        return if (!owner.e.d || rumFeature == null || rumMonitor == null) {
            com.datadog.android.rum.internal.tracking.e()
        } else {
            com.datadog.android.rum.internal.tracking.h_2(
                n(owner),
                owner.d,
                rumFeature,
                rumMonitor,
                owner.e
            )
        }
    }

}
