package com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler

/**
 * SFMCWorker maps FAILURE and CANCELLED alike to a non-retried failure.
 */
enum class JobResult {
    SUCCESS,  // Job completed successfully
    RETRY,    // Job should be retried
    FAILURE,  // Job failed and won't be retried
    CANCELLED // Job was cancelled
}
