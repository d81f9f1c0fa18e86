// Stand-in for the Marketing Cloud SDK's in-app messaging module config base (the SDK core is not
// served by any registry here): what MobileAppMessagingConfig extends - the application id the
// module is configured for, init with the SDK components, and the signal that the SDK core is ready.
package com.salesforce.marketingcloud.sfmcsdk.modules.mam

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener

abstract class MamModuleConfig(open val moduleApplicationId: String) {

    abstract fun init(context: Context, components: SFMCSdkComponents, listener: ModuleReadyListener)

    abstract fun notifyReady()
}
