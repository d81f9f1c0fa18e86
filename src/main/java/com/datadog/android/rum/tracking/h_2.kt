/*
 * Zero-argument function that, on every call, returns the result of j on owner.c() for the fixed
 * key "rum-activity-tracking".
 */
package com.datadog.android.rum.tracking

import kotlin.jvm.internal.Lambda

class h_2(private val owner: i) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return owner.c().j("rum-activity-tracking")
    }
}
