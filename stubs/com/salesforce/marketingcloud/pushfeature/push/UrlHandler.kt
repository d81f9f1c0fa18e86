// Stand-in for the Marketing Cloud push module's URL handler (not in the tree and not served): the
// app's hook that opens a URL carried by a notification; PushFeatureConfig keeps it.
package com.salesforce.marketingcloud.pushfeature.push

import android.app.PendingIntent
import android.content.Context

fun interface UrlHandler {
    fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent?
}
