@file:JvmName("MAMRequestsKt")

package com.salesforce.marketingcloud.mobileappmessaging.http

import com.salesforce.marketingcloud.sfmcsdk.components.http.Response
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobResult
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

/**
 * Processes the response code of this response and returns appropriate JobResult
 * @return JobResult indicating how to handle the job
 */
fun Response.processCode(): JobResult {
    // Codes outside 200..499, such as 1xx and 5xx, reach else and retry.
    return when (code) {
        // when takes the first match, so 429 must stay ahead of the 400..499 range or it would be
        // cancelled instead of retried.
        429 -> JobResult.RETRY.also {
            SdkLogger.MAM.d(MAMRequests.TAG) { "Response Code $code will retry" }
        }
        in 400..499 -> JobResult.CANCELLED.also {
            SdkLogger.MAM.d(MAMRequests.TAG) { "Response Code $code will not retry" }
        }
        in 200..299 -> JobResult.SUCCESS
        in 300..399 -> JobResult.SUCCESS // Redirects are treated as success
        else -> JobResult.RETRY.also {
            SdkLogger.MAM.d(MAMRequests.TAG) { "Response Code $code will retry" }
        }
    }
}
