/*
 * Returns the same fragment instance on every call, with no lookup.
 */
package com.branotra.sm.ui.introduction.onboarding

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentOwnerLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
