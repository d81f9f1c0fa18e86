package com.branotra.sm.ui.search

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

/**
 * Screens a search screen asks its host to open: [navigate] publishes the screen, the search
 * fragment collects [navigationEvents] and pushes it on its back stack.
 */
class SearchNavigator @Inject constructor() {

    private val events = MutableSharedFlow<Fragment>(extraBufferCapacity = 1)

    val navigationEvents: SharedFlow<Fragment> get() = events

    fun navigate(fragment: Fragment) {
        events.tryEmit(fragment)
    }
}
