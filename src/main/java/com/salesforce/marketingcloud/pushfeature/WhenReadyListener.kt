package com.salesforce.marketingcloud.pushfeature

/**
 * Called with the PushFeature instance once it is ready (PushFeature.requestSdk).
 */
fun interface WhenReadyListener {
    fun ready(pushFeature: PushFeature)
}
