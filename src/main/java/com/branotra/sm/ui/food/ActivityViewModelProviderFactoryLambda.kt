/*
 * Lazily returns the host activity's default view-model factory; requireActivity throws if the
 * fragment is detached.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryLambda(private val fragment: FoodFragment): () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
