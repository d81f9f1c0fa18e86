/*
 * Returns the wrapped fragment itself on every invocation.
 */
package com.branotra.sm.ui.food

import androidx.fragment.app.Fragment

class FragmentSelfLambda(private val fragment: FoodFragment): () -> Fragment {
	override fun invoke(): Fragment = fragment
}
