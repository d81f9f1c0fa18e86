// Stand-in for the Marketing Cloud SDK's application events (the SDK core is not served by any
// registry here): what the SDK publishes through the event messenger when the app comes to the
// foreground or goes to the background, when the time zone changes, when the app package is
// replaced, and when the contact's identity changes. Each carries its attributes (for the identity
// event, the identity JSON under "identity").
package com.salesforce.marketingcloud.sfmcsdk.components.messenger

class OnApplicationForegroundEvent(val attributes: Map<String, Any> = emptyMap()) : SdkEvent() {
    override fun toString(): String = "OnApplicationForegroundEvent($attributes)"
}

class OnApplicationBackgroundEvent(val attributes: Map<String, Any> = emptyMap()) : SdkEvent() {
    override fun toString(): String = "OnApplicationBackgroundEvent($attributes)"
}

class TimezoneChangedEvent(val attributes: Map<String, Any> = emptyMap()) : SdkEvent() {
    override fun toString(): String = "TimezoneChangedEvent($attributes)"
}

class PackageReplacedEvent(val attributes: Map<String, Any> = emptyMap()) : SdkEvent() {
    override fun toString(): String = "PackageReplacedEvent($attributes)"
}

class IdentityEvent(val attributes: Map<String, Any>) : SdkEvent(sticky = true) {
    override fun toString(): String = "IdentityEvent($attributes)"
}
