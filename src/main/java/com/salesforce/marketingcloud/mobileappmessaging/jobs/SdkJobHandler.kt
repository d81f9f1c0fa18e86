/*
 * Defines the base type for job handlers, whose processJob gets the SDK instance and job
 * configuration and returns a JobResult.
 */
package com.salesforce.marketingcloud.mobileappmessaging.jobs

import androidx.annotation.Keep
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobConfig
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobResult

@Keep
abstract class SdkJobHandler {
    abstract fun processJob(sdk: SFMCSdk, jobConfig: JobConfig): JobResult
}
