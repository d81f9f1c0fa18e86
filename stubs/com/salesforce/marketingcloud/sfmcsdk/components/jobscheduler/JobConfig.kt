// Stand-in for the Marketing Cloud SDK's job description (the SDK core is not served by any registry
// here): the module and job a scheduled job belongs to, its extras and its retry settings, built with
// Builder and read back from the WorkManager input data in SFMCWorker. Written from the callers' use.
package com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler

import androidx.work.Data

class JobConfig private constructor(
    val moduleName: String?,
    val jobId: String?,
    val tag: String?,
    val extras: Map<String, Any>?,
    val isCancellable: Boolean,
    val backoffPolicy: BackoffPolicy,
    val conflictStrategy: Int,
    val initialBackOff: Long,
    val retry: Int,
) {

    enum class BackoffPolicy { LINEAR, EXPONENTIAL }

    class Builder(private val moduleName: String, private val jobId: String) {
        private var extras: Map<String, Any>? = null
        private var isCancellable = false
        private var backoffPolicy = BackoffPolicy.EXPONENTIAL
        private var conflictStrategy = 0
        private var initialBackOff = 0L
        private var retry = 0

        fun backoffPolicy(policy: BackoffPolicy) = apply { backoffPolicy = policy }
        fun conflictStrategy(strategy: Int) = apply { conflictStrategy = strategy }
        fun isCancellable(cancellable: Boolean) = apply { isCancellable = cancellable }
        fun extras(data: Map<String, Any>) = apply { extras = data }
        fun initialBackOff(millis: Long) = apply { initialBackOff = millis }
        fun retry(count: Int) = apply { retry = count }

        fun build() = JobConfig(
            moduleName, jobId, "$moduleName:$jobId", extras, isCancellable,
            backoffPolicy, conflictStrategy, initialBackOff, retry,
        )
    }

    override fun toString() = "JobConfig(module=$moduleName, jobId=$jobId, tag=$tag)"

    /** The job as a worker's input data, which fromData reads back; extras keep their own keys. */
    fun toData(): Data {
        val builder = Data.Builder()
        extras?.forEach { (key, value) ->
            when (value) {
                is String -> builder.putString(key, value)
                is Boolean -> builder.putBoolean(key, value)
                is Int -> builder.putInt(key, value)
                is Long -> builder.putLong(key, value)
                is Double -> builder.putDouble(key, value)
                is Float -> builder.putFloat(key, value)
                else -> builder.putString(key, value.toString())
            }
        }
        moduleName?.let { builder.putString(KEY_MODULE, it) }
        jobId?.let { builder.putString(KEY_JOB_ID, it) }
        tag?.let { builder.putString(KEY_TAG, it) }
        builder.putBoolean(KEY_CANCELLABLE, isCancellable)
        return builder.build()
    }

    companion object {
        private const val KEY_MODULE = "sfmc_module_name"
        private const val KEY_JOB_ID = "sfmc_job_id"
        private const val KEY_TAG = "sfmc_tag"
        private const val KEY_CANCELLABLE = "sfmc_is_cancellable"
        private val OWN_KEYS = setOf(KEY_MODULE, KEY_JOB_ID, KEY_TAG, KEY_CANCELLABLE)

        /** Reads a job back from a worker's input data; keys other than its own are its extras. */
        fun fromData(data: Data): JobConfig {
            val extras = data.keyValueMap.filterKeys { it !in OWN_KEYS }
                .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
            return JobConfig(
                data.getString(KEY_MODULE), data.getString(KEY_JOB_ID), data.getString(KEY_TAG),
                extras.ifEmpty { null }, data.getBoolean(KEY_CANCELLABLE, false),
                BackoffPolicy.EXPONENTIAL, 0, 0L, 0,
            )
        }
    }
}
