package com.branotra.sm.bus

/**
 * Posted by StudentAddDocumentCallbacks after a student document upload changes the student status.
 */
object StudentStatusUpdatedEvent : BaseEvent()
