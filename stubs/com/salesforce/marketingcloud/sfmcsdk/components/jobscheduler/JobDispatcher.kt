// Stand-in for the Marketing Cloud SDK's job dispatcher (the SDK core is not served by any registry
// here): SFMCWorker hands it a job; it runs the job through JobRunner.DefaultRunner (the module the
// job names performs it) and reports the result. A cancelled job is only logged.
package com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import java.util.UUID

class JobDispatcher private constructor() {
    private val runner = JobRunner.DefaultRunner()

    fun onStartJob(jobConfig: JobConfig, onResult: (JobResult) -> Unit) {
        runner.run(jobConfig) { result -> onResult(result) }
    }

    fun onJobCancelled(jobConfig: JobConfig, workId: UUID) {
        SdkLogger.Unified.d(TAG) { "Job cancelled: $jobConfig ($workId)" }
    }

    companion object {
        private const val TAG = "JobDispatcher"
        private val instance by lazy { JobDispatcher() }

        @JvmStatic
        fun getSharedInstance(context: Context): JobDispatcher = instance
    }
}
