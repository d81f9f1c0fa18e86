/*
 * Gets the fragment from FragmentProvider and casts it to ViewModelStoreOwner. The cast throws
 * ClassCastException if it is not one.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
	private val ownerProducer: FragmentProvider
) : Function0<ViewModelStoreOwner?> {
	override fun invoke(
	): ViewModelStoreOwner {
		return ownerProducer.invoke() as ViewModelStoreOwner
	}
}
