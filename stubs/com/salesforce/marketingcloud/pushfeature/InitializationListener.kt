// Stand-in for the Marketing Cloud push module's init callback (not in the tree and not served):
// PushFeature.init completes it with the initialization status.
package com.salesforce.marketingcloud.pushfeature

fun interface InitializationListener {
    fun complete(status: PushFeatureInitializationStatus)
}
