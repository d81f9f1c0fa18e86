// Stand-in for the Marketing Cloud SDK's ready callback (the SDK core is not served by any registry
// here): SFMCSdk.requestSdk hands the SDK instance to it.
package com.salesforce.marketingcloud.sfmcsdk

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}
