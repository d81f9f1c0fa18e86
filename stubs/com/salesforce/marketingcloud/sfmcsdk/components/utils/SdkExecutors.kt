// Stand-in for the Marketing Cloud SDK's executors (the SDK core is not served by any registry here):
// one disk thread and a pool for network work, shared by all users, and namedRunnable, which runs a
// block on an executor under a thread name for the logs. Written from the callers' use.
package com.salesforce.marketingcloud.sfmcsdk.components.utils

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SdkExecutors {
    val diskIO: ExecutorService get() = DISK_IO
    val networkIO: ExecutorService get() = NETWORK_IO

    private companion object {
        val DISK_IO: ExecutorService = Executors.newSingleThreadExecutor()
        val NETWORK_IO: ExecutorService = Executors.newCachedThreadPool()
    }
}

fun Executor.namedRunnable(name: String, block: () -> Unit) {
    execute {
        val thread = Thread.currentThread()
        val previous = thread.name
        thread.name = name
        try {
            block()
        } finally {
            thread.name = previous
        }
    }
}

@JvmName("namedRunnableOn")
fun namedRunnable(executor: Executor, name: String, block: () -> Unit) = executor.namedRunnable(name, block)
