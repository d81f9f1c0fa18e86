package com.branotra.sm.ui.home.fragment.views

/**
 * Told when the inbox bell of an [InboxView] is tapped; screens pass a lambda to InboxView.setListeners.
 */
fun interface InboxListener {
    fun onNavigateInbox()
}
