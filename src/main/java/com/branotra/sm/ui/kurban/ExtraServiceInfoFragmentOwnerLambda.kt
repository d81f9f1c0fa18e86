/*
 * Returns the KurbanExtraServiceInfoFragment it was built with, so
 * ExtraServiceInfoStoreOwnerProducer can use it as the owner.
 */
package com.branotra.sm.ui.kurban

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ExtraServiceInfoFragmentOwnerLambda(fragment: KurbanExtraServiceInfoFragment) : Lambda<Any?>(0), Function0<Any?> {
    private val fragment: Fragment = fragment

    override fun invoke(): Fragment {
        return fragment
    }
}
