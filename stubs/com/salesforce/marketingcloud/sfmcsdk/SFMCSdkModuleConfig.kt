// Stand-in for the Marketing Cloud SDK's module configuration (the SDK core is not served by any registry
// here): the feature modules the app configures the SDK with (SFMCSdk.configure). Only the push feature
// module is used by the app.
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.sfmcsdk.modules.pushfeature.PushFeatureModuleConfig

class SFMCSdkModuleConfig private constructor() {
    /** The push feature module's configuration (PushFeatureConfig), or none. */
    var pushFeatureConfig: PushFeatureModuleConfig? = null

    companion object {
        @JvmStatic
        fun build(block: SFMCSdkModuleConfig.() -> Unit): SFMCSdkModuleConfig = SFMCSdkModuleConfig().apply(block)
    }
}
