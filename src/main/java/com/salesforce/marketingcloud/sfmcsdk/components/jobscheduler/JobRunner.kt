/*
 * Turns a job configuration into a call to the owning module's onPerformJob and reports the
 * outcome to a JobResult consumer. DefaultRunner checks the module name, moves to a network
 * executor, and waits for the SDK through requestSdk. It then finds the module by name and runs
 * the job on a further network executor task, reporting any caught failure as FAILURE.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler

import androidx.core.util.Consumer
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.components.utils.SdkExecutors
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface

interface JobRunner {

    /**
     * Matches the module identifier's name exactly; a null or empty name, or no match, gives null.
     */
    fun findModule(sdk: SFMCSdk, moduleName: String?): ModuleInterface? {
        return if (!moduleName.isNullOrEmpty()) {
            sdk.modules.firstOrNull { module ->
                module.moduleIdentifier.name == moduleName
            }?.module
        } else {
            null
        }
    }

    /**
     * Implementations should call SFMCSdk.requestSdk to get the SFMCSdk instance and
     * then the appropriate module and call its onPerformJob method to have the module
     * perform the job.
     */
    fun run(jobConfig: JobConfig, resultConsumer: Consumer<JobResult>)

    class DefaultRunner : JobRunner {
        private val executor = SdkExecutors().networkIO

        private fun executeJob(jobConfig: JobConfig, resultConsumer: Consumer<JobResult>) {
            SFMCSdk.requestSdk { sdkInstance ->
                SdkLogger.Unified.d(TAG) { "SFMC SDK is ready. Enqueuing job: $jobConfig" }

                val module = findModule(sdkInstance, jobConfig.moduleName)

                if (module == null) {
                    SdkLogger.Unified.e(TAG) { "Module not found for job: $jobConfig" }
                    resultConsumer.accept(JobResult.FAILURE)
                    // Leaves only the requestSdk callback; the job is skipped after FAILURE was
                    // reported.
                    return@requestSdk
                }

                val sdkExecutor = SdkExecutors().networkIO
                sdkExecutor.execute {
                    try {
                        // The module's own result is passed through unchanged; an exception from
                        // it becomes FAILURE instead.
                        val result = module.onPerformJob(sdkInstance, jobConfig)
                        SdkLogger.Unified.d(TAG) { "Job completed: $jobConfig with result: $result" }
                        resultConsumer.accept(result)
                    } catch (e: Exception) {
                        SdkLogger.Unified.e(TAG) { "Error executing job: ${e.message}" }
                        resultConsumer.accept(JobResult.FAILURE)
                    }
                }
            }
        }

        override fun run(jobConfig: JobConfig, resultConsumer: Consumer<JobResult>) {
            // Validate jobConfig inputs
            if (jobConfig.moduleName.isNullOrEmpty()) {
                // An empty name is rejected here on the caller's thread, before any executor work,
                // so the consumer receives FAILURE synchronously.
                SdkLogger.Unified.e(TAG) { "Invalid job configuration: module name is null or empty" }
                resultConsumer.accept(JobResult.FAILURE)
                return
            }

            executor.execute {
                try {
                    executeJob(jobConfig, resultConsumer)
                } catch (e: Exception) {
                    // Only exceptions thrown by executeJob on this executor thread land here;
                    // errors inside the module's job are handled by the inner catch.
                    SdkLogger.Unified.e(TAG) { "Unexpected error executing job $jobConfig : ${e.message}" }
                    resultConsumer.accept(JobResult.FAILURE)
                }
            }
        }
    }

    companion object {
        private const val TAG = "JobRunner"
    }
}
