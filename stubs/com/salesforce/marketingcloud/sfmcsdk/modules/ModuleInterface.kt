// Stand-in for the Marketing Cloud SDK's module contract (the SDK core is not served by any registry
// here): what a feature module (MobileAppMessaging, PushFeature) offers the SDK: its state for the
// logs and the work of a scheduled job of its own. Written from the callers' use.
package com.salesforce.marketingcloud.sfmcsdk.modules

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobConfig
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobResult
import org.json.JSONObject

interface ModuleInterface {
    val state: JSONObject

    fun onPerformJob(sdk: SFMCSdk, jobConfig: JobConfig): JobResult
}
