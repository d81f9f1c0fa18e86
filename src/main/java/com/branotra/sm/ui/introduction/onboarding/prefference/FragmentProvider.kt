/*
 * A no-argument function that returns the given preference fragment itself, serving as the owner
 * producer for ViewModelStoreOwnerProvider.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentProvider(
    private val fragment: MacroOnboardingPreferenceFragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
