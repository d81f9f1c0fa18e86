/*
 * Supplies view-model creation extras from the producer's result when present, otherwise from the
 * host activity's defaults; requireActivity throws if the fragment is detached.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLambda(private val fragment: FoodFragment): () -> CreationExtras {
	override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
	private val extrasProducer: (() -> CreationExtras?)? = null
}
