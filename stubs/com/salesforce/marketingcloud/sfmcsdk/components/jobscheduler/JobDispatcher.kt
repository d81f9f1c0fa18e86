// Stand-in for the Marketing Cloud SDK's job dispatcher (the SDK core is not served by any registry
// here): SFMCWorker hands it a job; it runs the job through JobRunner.DefaultRunner (the module the
// job names performs it) and reports the result; dispatch enqueues a job as WorkManager work that
// runs SFMCWorker. A cancelled job is only logged.
package com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import java.util.UUID

class JobDispatcher private constructor() {
    private val runner = JobRunner.DefaultRunner()

    @Volatile
    private var appContext: Context? = null

    fun onStartJob(jobConfig: JobConfig, onResult: (JobResult) -> Unit) {
        runner.run(jobConfig) { result -> onResult(result) }
    }

    /**
     * Enqueues [jobConfig] as unique WorkManager work (named by its tag) that runs SFMCWorker once
     * the device is online. Conflict strategy 0 replaces pending work of that name, any other value
     * keeps it. A first back-off above zero sets the retry back-off. Null when nothing could be
     * enqueued (no context yet, or WorkManager refused it).
     */
    fun dispatch(jobConfig: JobConfig): JobIdentifier? {
        val context = appContext ?: return null
        val uniqueWorkName = jobConfig.tag ?: "${jobConfig.moduleName}:${jobConfig.jobId}"
        return try {
            val request = OneTimeWorkRequest.Builder(SFMCWorker::class.java)
                .setInputData(jobConfig.toData())
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .apply {
                    if (jobConfig.initialBackOff > 0) {
                        val policy = if (jobConfig.backoffPolicy == JobConfig.BackoffPolicy.LINEAR) {
                            BackoffPolicy.LINEAR
                        } else {
                            BackoffPolicy.EXPONENTIAL
                        }
                        setBackoffCriteria(policy, jobConfig.initialBackOff, TimeUnit.MILLISECONDS)
                    }
                }
                .build()
            val policy = if (jobConfig.conflictStrategy == 0) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
            WorkManager.getInstance(context).enqueueUniqueWork(uniqueWorkName, policy, request)
            JobIdentifier(uniqueWorkName, jobConfig.moduleName.orEmpty(), jobConfig.jobId)
        } catch (e: Exception) {
            SdkLogger.Unified.e(TAG, e) { "Could not dispatch $jobConfig" }
            null
        }
    }

    fun onJobCancelled(jobConfig: JobConfig, workId: UUID) {
        SdkLogger.Unified.d(TAG) { "Job cancelled: $jobConfig ($workId)" }
    }

    companion object {
        private const val TAG = "JobDispatcher"
        private val instance by lazy { JobDispatcher() }

        @JvmStatic
        fun getSharedInstance(context: Context): JobDispatcher =
            instance.also { if (it.appContext == null) it.appContext = context.applicationContext ?: context }
    }
}
