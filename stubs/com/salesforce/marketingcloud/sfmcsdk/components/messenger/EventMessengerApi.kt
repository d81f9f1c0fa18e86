// Stand-in for the Marketing Cloud SDK's event messenger contract (the SDK core is not served by any
// registry here): what SFMCSdkComponents.eventMessenger offers a feature module, and what the tree's
// EventMessenger implements - subscribe a callback to one or more event types, unsubscribe it,
// publish an event to the subscribers of its type.
package com.salesforce.marketingcloud.sfmcsdk.components.messenger

interface EventMessengerApi {
    fun <T : SdkEvent> subscribe(callback: EventCallback<T>, eventClass: Class<T>)

    fun subscribe(callback: EventCallback<SdkEvent>, vararg eventClasses: Class<out SdkEvent>)

    fun unsubscribe(callback: EventCallback<*>): Boolean

    fun publish(event: SdkEvent)
}
