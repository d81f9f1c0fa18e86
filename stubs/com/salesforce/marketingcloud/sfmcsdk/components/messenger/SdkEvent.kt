// Stand-in for the Marketing Cloud SDK's event base type (the SDK core is not served by any registry
// here): what EventMessenger publishes and hands to subscribers. Written from the callers' use:
// each event has an id, a type name for the logs, and may be sticky (kept for later subscribers).
package com.salesforce.marketingcloud.sfmcsdk.components.messenger

import java.util.UUID

abstract class SdkEvent(val sticky: Boolean = false) {
    val eventId: String = UUID.randomUUID().toString()
    open val eventType: String get() = javaClass.simpleName
}
