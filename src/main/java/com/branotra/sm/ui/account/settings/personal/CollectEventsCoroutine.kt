/*
 * Launches bus collection in the owner's lifecycleScope, so it ends when that owner is destroyed
 * and the caller does not suspend.
 */
package com.branotra.sm.ui.account.settings.personal

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun collectEvents(owner: LifecycleOwner, fragment: PersonalDetailsFragment) {
    owner.lifecycleScope.launch {
        collectBusEvents(fragment)
    }
}
