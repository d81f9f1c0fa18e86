package com.datadog.android.rum.tracking

import android.app.Fragment
import kotlin.jvm.internal.Lambda
import java.util.LinkedHashMap

/**
 * Builds the attributes of a platform fragment view, including its arguments when enabled.
 */
class n(private val owner: p) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val fragment = p1 as Fragment
        // Arguments are copied only when owner.b is set. The component type key is written last,
        // so it overwrites an argument with the same key.
        val map: MutableMap<String, Any?> = if (owner.b) {
            LinkedHashMap(s00.b_2.d(fragment.arguments))
        } else {
            LinkedHashMap<String, Any?>()
        }

        val componentType = z2.b_2.FRAGMENT
        map[componentType.a().toString()] = componentType
        return map
    }

}
