/*
 * Supplies CreationExtras for ViewModel creation as a zero-argument function. It returns the
 * extras from extrasProducer when that gives any, and otherwise reads the lazily held owner for
 * its default extras or uses CreationExtras.Empty.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class BottomSheetExtrasProducer(private val ownerDelegate: Lazy<*>):
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    /**
     * Declared null with no other assignment, so invoke always goes to the owner-based branch.
     */
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val factory: CreationExtras?
        val extrasProducer = extrasProducer
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            factory = extras
        } else {
            // Reading value initializes the lazy on the first call. A value that is not a
            // ViewModelStoreOwner throws ClassCastException.
            val owner = ownerDelegate.value as ViewModelStoreOwner
            factory =
                if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty
        }
        return factory!!
    }


}
