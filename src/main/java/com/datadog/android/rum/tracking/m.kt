/*
 * Chooses the lifecycle callbacks for an activity and registers it with them. FragmentActivity
 * subclasses use the value of owner.f and any other activity uses owner.g. The chosen object's a
 * then receives the activity and the sdk core passed in as p1, which must be an h2.d or the cast
 * throws.
 */
package com.datadog.android.rum.tracking

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class m(private val activity: Activity, private val owner: p) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val sdkCore = p1 as h2.d
        // The check is on the runtime class, so any subclass of FragmentActivity takes the first
        // branch.
        if (FragmentActivity::class.java.isAssignableFrom(activity.javaClass)) {
            val value = owner.f.value as com.datadog.android.rum.internal.tracking.c
            value.a(activity as FragmentActivity, sdkCore)
        } else {
            val value2 = owner.g.value as com.datadog.android.rum.internal.tracking.c
            value2.a(activity, sdkCore)
        }
    }
}
