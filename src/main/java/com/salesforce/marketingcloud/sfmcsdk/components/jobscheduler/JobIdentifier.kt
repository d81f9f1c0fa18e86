/*
 * Names one scheduled job by its WorkManager unique work name, with the module name and optional
 * job id carried alongside. Every lookup and cancellation uses only uniqueWorkName.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class JobIdentifier(val uniqueWorkName: String, val moduleName: String, val jobId: String?) {
    fun cancel(context: Context) = WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName)

    fun getStatus(context: Context): ListenableFuture<List<WorkInfo>> {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueWorkName)
    }

    fun isEnqueued(context: Context): Boolean {
        return try {
            // Blocks until WorkManager answers; true if any work under the name is ENQUEUED, and
            // any failure of the lookup reads as false. isRunning does the same for RUNNING.
            getStatus(context).get().any { it.state == WorkInfo.State.ENQUEUED }
        } catch (ignore: Exception) {
            false
        }
    }

    fun isRunning(context: Context): Boolean {
        return try {
            getStatus(context).get().any { it.state == WorkInfo.State.RUNNING }
        } catch (ignore: Exception) {
            false
        }
    }

    override fun toString(): String {
        return "JobIdentifier(module=$moduleName, jobId=$jobId, workName=$uniqueWorkName)"
    }
}
