package com.datadog.android.rum.tracking

import android.view.View
import java.lang.ref.WeakReference

/**
 * The view a tap or a scroll lands on, as a [d] locator returns it: a weak reference to the view
 * [a] and an optional extra node [b]. Two targets are equal when they point at the same view
 * (or both at none) and carry equal nodes, so a gesture's start and end targets compare equal
 * when they land on the same view.
 */
class s @JvmOverloads constructor(
    @JvmField val a: WeakReference<View>? = null,
    @JvmField val b: Any? = null
) {
    override fun equals(other: Any?): Boolean =
        other is s && a?.get() === other.a?.get() && b == other.b

    override fun hashCode(): Int = 31 * System.identityHashCode(a?.get()) + (b?.hashCode() ?: 0)
}
