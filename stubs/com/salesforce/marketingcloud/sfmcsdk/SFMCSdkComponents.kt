// Stand-in for the Marketing Cloud SDK's component holder (the SDK core is not served by any registry
// here): what the core hands a feature module at init (PushFeature.init, PushFeatureConfig.init).
// Written from the callers' use: the feature modules read only its storage.
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.sfmcsdk.components.storage.StorageManager

class SFMCSdkComponents(val storageManager: StorageManager)
