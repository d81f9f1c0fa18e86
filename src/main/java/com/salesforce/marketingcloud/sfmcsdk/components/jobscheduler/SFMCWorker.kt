/*
 * Runs a scheduled job as a WorkManager ListenableWorker by handing it to the shared JobDispatcher
 * and converting its JobResult into a WorkManager Result. startWork records the decoded config so
 * onStopped can find it, and both share the isStopped flag. Once that flag is set, startWork fails
 * before dispatching and any later callback result is reported as failure. onStopped tells the
 * dispatcher about the cancellation only for cancellable jobs.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import java.util.concurrent.atomic.AtomicBoolean

class SFMCWorker(private val mContext: Context, workerParams: WorkerParameters) : ListenableWorker(mContext, workerParams) {
    private var currentJobConfig: JobConfig? = null
    private val isStopped = AtomicBoolean(false)

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            val jobConfig = JobConfig.fromData(inputData)
            // Kept so onStopped, which receives no arguments, can report which job was cancelled.
            currentJobConfig = jobConfig
            val workId = id

            SdkLogger.Unified.d(TAG) { "Starting job: $jobConfig with workId: $workId" }

            // Check if already stopped before starting
            if (isStopped.get()) {
                SdkLogger.Unified.w(TAG) { "Job cancelled before execution: $jobConfig" }
                completer.set(Result.failure())
                return@getFuture null
            }

            // After dispatch, this callback is the only place in startWork that completes the
            // future, possibly later than startWork returns.
            JobDispatcher.getSharedInstance(mContext).onStartJob(
                jobConfig,
            ) { jobResult: JobResult ->
                // Check if stopped before setting the result
                if (!isStopped.get()) {
                    SdkLogger.Unified.d(TAG) { "Job completed: $jobConfig with result: $jobResult" }

                    // RETRY lets WorkManager reschedule the work; FAILURE and CANCELLED both end
                    // it as failed.
                    when (jobResult) {
                        JobResult.SUCCESS -> completer.set(Result.success())
                        JobResult.RETRY -> completer.set(Result.retry())
                        JobResult.FAILURE, JobResult.CANCELLED -> completer.set(Result.failure())
                    }
                } else {
                    SdkLogger.Unified.w(TAG) { "Job result ignored due to cancellation: $jobConfig with result: $jobResult" }
                    // The future is still completed, with failure, so a job stopped mid-run never
                    // reports success or retry.
                    completer.set(Result.failure())
                }
            }

            "SFMCWorker-$workId"
        }
    }

    override fun onStopped() {
        super.onStopped()
        isStopped.set(true)

        val jobConfig = currentJobConfig
        val workId = id

        SdkLogger.Unified.d(TAG) { "Worker stopped/cancelled for job: $jobConfig with workId: $workId" }

        if (jobConfig != null) {
            // Check if the job is marked as cancellable
            if (jobConfig.isCancellable) {
                SdkLogger.Unified.d(TAG) { "Notifying JobDispatcher of job cancellation: $jobConfig" }
                JobDispatcher.getSharedInstance(mContext).onJobCancelled(jobConfig, workId)
            } else {
                SdkLogger.Unified.w(TAG) { "Job marked as non-cancellable, continuing execution: $jobConfig" }
            }
        }

        // Cleared after notifying, so a second onStopped call sends no further cancellation.
        currentJobConfig = null

        SdkLogger.Unified.d(TAG) { "Worker cleanup completed for workId: $workId" }
    }

    companion object {
        const val TAG: String = "SFMCWorker"
    }
}
