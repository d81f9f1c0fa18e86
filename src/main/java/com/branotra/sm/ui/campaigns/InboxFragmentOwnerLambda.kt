/*
 * Function object that returns the InboxFragment it was built with on every call.
 */
package com.branotra.sm.ui.campaigns

import androidx.fragment.app.Fragment

class InboxFragmentOwnerLambda(private val thisViewModels: InboxFragment) :
	() -> Fragment {
	override fun invoke() = thisViewModels
}
