package com.branotra.sm.bus

/**
 * A foundation was picked on the save-region screen; the id and name are read from the fragment.
 */
object FoundationSelectionEvent : BaseEvent()
