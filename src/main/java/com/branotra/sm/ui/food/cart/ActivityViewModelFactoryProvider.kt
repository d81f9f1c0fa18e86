package com.branotra.sm.ui.food.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Activity owner default ViewModel factory provider.
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /** Returns the activity-owned ViewModel factory. */
    override fun invoke(): ViewModelProvider.Factory {
        // Requires an attached fragment; this factory creates the activity-shared ViewModels.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
