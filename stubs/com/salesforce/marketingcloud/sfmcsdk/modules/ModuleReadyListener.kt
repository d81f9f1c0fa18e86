// Stand-in for the Marketing Cloud SDK's module callback (the SDK core is not served by any registry
// here): a module config's init hands the ready module, or null when it failed.
package com.salesforce.marketingcloud.sfmcsdk.modules

fun interface ModuleReadyListener {
    fun ready(module: ModuleInterface?)
}
