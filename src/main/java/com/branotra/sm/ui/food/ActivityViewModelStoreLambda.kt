/*
 * Returns the host activity's view-model store, so view models are shared across that activity's
 * fragments.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: FoodFragment): () -> ViewModelStore {
	override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
