package com.branotra.sm.bus

/**
 * Posted by the order track screen when tracking ends under Nexus2TrackConfig; the order detail reloads.
 */
object OrderRefreshEvent : BaseEvent()
