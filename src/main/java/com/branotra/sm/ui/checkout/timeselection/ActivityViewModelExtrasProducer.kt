/*
 * Supplies CreationExtras for a ViewModel lookup: the extrasProducer field is used when set,
 * otherwise the hosting activity's default extras are returned, and requireActivity throws if the
 * fragment has no activity.
 */
package com.branotra.sm.ui.checkout.timeselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(private val fragment: Fragment) : Function0<CreationExtras> {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
