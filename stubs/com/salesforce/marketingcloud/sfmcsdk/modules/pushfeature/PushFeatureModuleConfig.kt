// Stand-in for the Marketing Cloud SDK's push module config base (the SDK core is not served by any
// registry here): what PushFeatureConfig extends - the application id the module is configured for,
// init with the SDK components, and the signal that the SDK core is ready.
package com.salesforce.marketingcloud.sfmcsdk.modules.pushfeature

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener

abstract class PushFeatureModuleConfig {
    /** The application id the module is configured for; the app's package unless set. */
    open var moduleApplicationId: String = ""

    abstract fun init(context: Context, components: SFMCSdkComponents, readyListener: ModuleReadyListener)

    abstract fun notifyReady()
}
