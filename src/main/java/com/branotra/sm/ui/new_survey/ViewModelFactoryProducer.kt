/*
 * Picks the ViewModelProvider.Factory for the survey sheet's view model. It uses the lazily
 * resolved owner's default factory when the owner offers one, and otherwise the fragment's own
 * default factory.
 */
package com.branotra.sm.ui.new_survey

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(fragment: NewSurveyBottomSheetDialogFragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment = fragment

    override fun invoke(): ViewModelProvider.Factory {
        val delegateFactory: ViewModelProvider.Factory?
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            delegateFactory = owner.defaultViewModelProviderFactory
            // A null factory from the owner also falls through to the fragment's factory.
            if (delegateFactory != null) {
                return delegateFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
