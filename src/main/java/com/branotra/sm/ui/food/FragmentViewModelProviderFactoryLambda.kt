/*
 * Returns the host activity's default view-model factory, not one specific to the fragment, and
 * throws if the fragment is detached.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.ViewModelProvider

class FragmentViewModelProviderFactoryLambda(private val fragment: FoodFragment): () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
