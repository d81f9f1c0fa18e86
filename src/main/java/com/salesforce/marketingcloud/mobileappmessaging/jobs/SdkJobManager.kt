package com.salesforce.marketingcloud.mobileappmessaging.jobs

import android.content.Context

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting

import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingComponent
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingInitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobConfig
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobDispatcher
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobIdentifier
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * Manages background job scheduling for the Mobile App Messaging SDK.
 * Provides type-safe job scheduling with automatic cleanup and lifecycle management.
 * All scheduled jobs can be cancelled through this manager during teardown.
 */
@Keep
class SdkJobManager(private val context: Context) : MobileAppMessagingComponent, SdkJobScheduler {

    companion object {
        private const val TAG = "ApiJobManager"
        private const val UNKNOWN_JOB_ID = "unknown"
        private const val DEFAULT_INITIAL_CAPACITY = 16
        private const val MAX_RETRY_REGISTRATION = 9
    }

    private var jobDispatcher: JobDispatcher? = null
    private val activeJobs = ConcurrentHashMap<String, JobIdentifier>(DEFAULT_INITIAL_CAPACITY)
    private val isShuttingDown = AtomicBoolean(false)

    /**
     * Creates a default job configuration with common settings.
     *
     * @param jobId The unique identifier for the job
     * @param data Optional extras data for the job
     * @return JobConfig configured with common settings
     */
    private fun createJobConfig(
        jobId: String,
        data: Map<String, Any>? = null
    ): JobConfig {
        return createJobConfigBuilder(jobId, data ?: emptyMap()).build()
    }

    /**
     * Creates a JobConfig builder with common settings.
     *
     * @param jobId The unique identifier for the job
     * @param data Optional extras data for the job
     * @return JobConfig Builder instance
     */
    private fun createJobConfigBuilder(
        jobId: String,
        data: Map<String, Any>
    ): JobConfig.Builder {
        val builder = JobConfig.Builder("MOBILE_APP_MESSAGING", jobId)
            .backoffPolicy(JobConfig.BackoffPolicy.EXPONENTIAL)
            .conflictStrategy(0)
            .isCancellable(true)

        // An empty map leaves the extras unset instead of passing an empty extras map.
        if (data.isNotEmpty()) {
            builder.extras(data)
        }

        return builder
    }

    /**
     * Creates a registration job configuration with hardcoded retry settings.
     * Registration jobs start with a one minute back-off and retry a limited number of times.
     *
     * @param data Optional extras data for the job
     * @return JobConfig configured with registration-specific settings
     */
    private fun createRegistrationJobConfig(data: Map<String, Any>? = null): JobConfig {
        return createJobConfigBuilder("REGISTRATION", data ?: emptyMap())
            .initialBackOff(60000L)
            .retry(MAX_RETRY_REGISTRATION)
            .build()
    }

    /**
     * Schedules a job with the given configuration.
     *
     * @param jobConfig The job configuration to schedule
     * @return JobIdentifier if successful, null if failed
     */
    private fun scheduleJob(jobConfig: JobConfig): JobIdentifier? {
        // If init failed or was never called, every schedule call returns null and nothing is
        // tracked.
        val dispatcher = jobDispatcher ?: run {
            SdkLogger.MAM.e(TAG){
                "Cannot schedule job - JobDispatcher not initialized: ${jobConfig.jobId}"
            }
            return null
        }

        return try {
            val identifier = dispatcher.dispatch(jobConfig)
            if (identifier != null) {
                // Jobs are keyed by job id, which is the job type here, so scheduling a second
                // BILLING job replaces the first identifier and only the newest one can be
                // cancelled through this manager.
                val jobKey = jobConfig.jobId ?: UNKNOWN_JOB_ID
                activeJobs[jobKey] = identifier
                SdkLogger.MAM.d(TAG){
                    "Successfully scheduled job: $jobKey"
                }
                identifier
            } else {
                // A null identifier from the dispatcher is returned as is and nothing is added to
                // tracking.
                null
            }
        } catch (e: IllegalStateException) {
            SdkLogger.MAM.e(TAG, e){
                "JobDispatcher in invalid state while scheduling job: ${jobConfig.jobId}"
            }
            null
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e){
                "Unexpected exception while scheduling job: ${jobConfig.jobId}"
            }
            null
        }
    }


    override fun componentName(): String = TAG

    override fun componentState(): JSONObject {
        return try {
            JSONObject().apply {
                put("component_name", componentName())
                put("active_jobs_count", activeJobs.size)
                put("active_job_ids", getActiveJobIds())
                put("job_dispatcher_initialized", jobDispatcher != null)
                put("is_shutting_down", isShuttingDown.get())
            }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e){"Failed to generate component state: ${e.message}"}
            // The fallback state keeps only the name and the error, so callers always receive a
            // JSONObject.
            JSONObject().apply {
                put("component_name", componentName())
                put("error", "Failed to generate state: ${e.message}")
            }
        }
    }

    /**
     * ConcurrentHashMap iteration is weakly consistent, so the list may miss jobs added or removed
     * while it is built.
     */
    fun getActiveJobIds(): List<String> = activeJobs.keys().toList()

    fun getActiveJobCount(): Int = activeJobs.size


    override fun init(statusBuilder: MobileAppMessagingInitializationStatus.Builder) {
        SdkLogger.MAM.d(TAG){"Initializing ApiJobManager"}

        try {
            // On failure jobDispatcher stays null and the failure is reported as unrecoverable, so
            // scheduling will keep returning null.
            jobDispatcher = JobDispatcher.getSharedInstance(context)
            statusBuilder.addInitializedComponent(this)
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e){"Failed to initialize ApiJobManager: ${e.message}"}
            statusBuilder.unrecoverableException(e)
        }
    }

    /**
     * Removes a job from active tracking. Useful for cleanup when jobs complete.
     */
    internal fun removeCompletedJob(jobId: String?) {
        // Null or blank ids are ignored. Removing an id that is not tracked does nothing and logs
        // nothing.
        if (!jobId.isNullOrBlank()) {
            activeJobs.remove(jobId)?.let {
                SdkLogger.MAM.d(TAG){
                    "Removed completed job from tracking: $jobId"
                }
            }
        }
    }

    /**
     * Cancels all active jobs. This is called during teardown to ensure
     * no orphaned work continues after component shutdown.
     */
    @VisibleForTesting
    fun cancelAllJobs(): Int {
        // After teardown this returns 0 without touching the dispatcher, even if jobs were
        // scheduled before the flag was set.
        if (isShuttingDown.get()) {
            return 0
        }

        // Cancelling works on a snapshot of the ids, because cancelJob removes entries from the
        // map during the loop.
        val jobIds = getActiveJobIds()
        var cancelledCount = 0

        jobIds.forEach { jobId ->
            if (cancelJob(jobId)) {
                cancelledCount++
            }
        }

        SdkLogger.MAM.d(TAG){
            "Cancelled $cancelledCount out of ${jobIds.size} jobs"
        }

        return cancelledCount
    }

    /**
     * Cancels a specific job by identifier.
     */
    fun cancelJob(jobId: String?): Boolean {
        if (jobId.isNullOrBlank() || isShuttingDown.get()) {
            return false
        }

        // The entry is removed before cancelling, so a job whose cancel throws is no longer
        // tracked and a later cancelAllJobs will not retry it.
        val identifier = activeJobs.remove(jobId)
        if (identifier != null) {
            return try {
                identifier.cancel(context)
                SdkLogger.MAM.d(TAG){"Successfully cancelled job: $jobId"}
                true
            } catch (e: Exception) {
                SdkLogger.MAM.e(TAG, e){"Failed to cancel job: $jobId"}
                false
            }
        }
        return false
    }

    override fun scheduleBilling(billingData: Map<String, Any>): JobIdentifier? {
        if (isShuttingDown.get()) {
            SdkLogger.MAM.w(TAG){"Cannot schedule billing job - manager is shutting down"}
            return null
        }

        return scheduleJob(createJobConfig("BILLING", billingData))
    }

    override fun scheduleEngagement(engagementData: Map<String, Any>): JobIdentifier? {
        if (isShuttingDown.get()) {
            SdkLogger.MAM.w(TAG){"Cannot schedule engagement job - manager is shutting down"}
            return null
        }

        return scheduleJob(createJobConfig("ENGAGEMENT", engagementData))
    }

    override fun scheduleRegistration(registrationData: Map<String, Any>): JobIdentifier? {
        if (isShuttingDown.get()) {
            SdkLogger.MAM.w(TAG){"Cannot schedule registration job - manager is shutting down"}
            return null
        }

        return scheduleJob(createRegistrationJobConfig(registrationData))
    }

    override fun tearDown(changingApplication: Boolean) {
        SdkLogger.MAM.d(TAG){"Tearing down ApiJobManager. Changing application: $changingApplication"}

        if (!isShuttingDown.get()) {
            try { // Cancel all active jobs before the shutdown flag blocks cancellation
                val cancelledCount = cancelAllJobs()
                SdkLogger.MAM.d(TAG){"Teardown complete. Cancelled $cancelledCount jobs"}
            } catch (e: Exception) {
                SdkLogger.MAM.e(TAG, e){"Error during teardown: ${e.message}"}
            }
            // Set only after cancelAllJobs has run, because cancelAllJobs and cancelJob return
            // early once this flag is true. After it is set, later tearDown calls do nothing.
            isShuttingDown.set(true)
        }
    }
}
