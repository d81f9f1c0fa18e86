// Stand-in for Datadog's ViewTarget (dd-sdk-android 2.x RUM, not served here).
package com.datadog.android.rum.tracking

import android.view.View
import java.lang.ref.WeakReference

/**
 * The view a tap or a scroll lands on, as a [d] locator returns it: a weak reference to the view
 * [viewRef] and an optional extra [node]. Two targets are equal when they point at the same view
 * (or both at none) and carry equal nodes, so a gesture's start and end targets compare equal
 * when they land on the same view.
 */
class ViewTarget @JvmOverloads constructor(
    @JvmField val viewRef: WeakReference<View>? = null,
    @JvmField val node: Any? = null
) {
    override fun equals(other: Any?): Boolean =
        other is ViewTarget && viewRef?.get() === other.viewRef?.get() && node == other.node

    override fun hashCode(): Int = 31 * System.identityHashCode(viewRef?.get()) + (node?.hashCode() ?: 0)
}
