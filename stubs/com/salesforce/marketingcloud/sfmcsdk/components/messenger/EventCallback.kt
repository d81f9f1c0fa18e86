// Stand-in for the Marketing Cloud SDK's event subscriber type (the SDK core is not served by any
// registry here): EventMessenger calls onEventPublished for each event of a subscribed type.
package com.salesforce.marketingcloud.sfmcsdk.components.messenger

fun interface EventCallback<T : SdkEvent> {
    fun onEventPublished(event: T)
}
