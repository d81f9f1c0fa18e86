// Stand-in for the Marketing Cloud SDK's analytics events (the SDK core is not served by any registry
// here): a named event with attributes, made by EventManager.customEvent and handed to SFMCSdk.track.
package com.salesforce.marketingcloud.sfmcsdk.components.events

abstract class Event(val name: String, val attributes: Map<String, Any>) {
    /** What kind of event a stored module event is: an engagement, an impression, a request or billing. */
    enum class Category { ENGAGEMENT, IMPRESSION, REQUEST, BILLING }
}

class CustomEvent internal constructor(name: String, attributes: Map<String, Any>) : Event(name, attributes)

object EventManager {
    /** An event under [name]; null for a blank name, which the SDK does not track. */
    @JvmStatic
    @JvmOverloads
    fun customEvent(name: String, attributes: Map<String, Any> = emptyMap()): CustomEvent? =
        if (name.isBlank()) null else CustomEvent(name.trim(), attributes)
}
