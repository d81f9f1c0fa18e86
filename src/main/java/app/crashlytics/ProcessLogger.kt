/*
 * Gates log output under the "FirebaseCrashlytics" tag and describes the app's running processes.
 * isLoggable always lets level 4 and above through, and lets lower levels through only when
 * Android's per-tag setting allows. listAppProcesses turns the ActivityManager's running processes
 * that share the app's uid into ProcessInfo records. currentProcessDetails picks the record
 * matching this process's pid, or builds one from the platform's process name when none matches.
 */
package app.crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Process
import android.util.Log
import app.helpers.ProcessDetails
import app.helpers.ProcessDetailsBuilder
import app.helpers.ProcessInfo
import errors.ErrorReporter

class ProcessLogger {
    fun isLoggable(level: Int): Boolean {
        // These are android.util.Log levels: 2 verbose, 3 debug, 4 info, 5 warn. Info and warnings
        // are therefore always logged, while debug and verbose depend on Log.isLoggable for the
        // tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun currentProcessDetails(context: Context): ProcessInfo {
        val pid = Process.myPid()

        var currentProcess: ProcessInfo? = null
        // listAppProcesses returns null when any process has a null name, and the !! then throws a
        // NullPointerException here.
        val processes = listAppProcesses(context)!!.iterator()

        while (processes.hasNext()) {
            val process = processes.next()
            // The first process whose pid equals this process's pid is taken.
            if ((process as ProcessDetails).pid == pid) {
                currentProcess = process
                break
            }
        }

        if (currentProcess == null) {
            // The process name source depends on API level. Above TIRAMISU it is
            // Process.myProcessName, from P up to TIRAMISU it is Application.getProcessName, and
            // below P it is an empty string.
            val processName: String = if (VERSION.SDK_INT > VERSION_CODES.TIRAMISU) {
                Process.myProcessName()
            } else if (VERSION.SDK_INT >= VERSION_CODES.P) {
                Application.getProcessName() ?: ""
            } else {
                ""
            }

            val builder = ProcessDetailsBuilder()
            builder.processName = processName
            builder.pid = pid
            // Bit 1 marks pid as set. Bits 2 and 4 are added below, after importance and
            // defaultProcess are filled in.
            builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
            // In this fallback record, importance is 0 and the process is never marked as the
            // default one.
            builder.importance = 0
            builder.defaultProcess = false
            builder.setFlags = (builder.setFlags.toInt() or 2 or 4).toByte()
            return builder.build()
        }

        return currentProcess
    }

    fun logDebug(message: String?) {
        if (this.isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null as Throwable?)
        }
    }

    fun logVerbose(message: String?) {
        if (this.isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null as Throwable?)
        }
    }

    fun logWarning(e: Exception?, message: String?) {
        if (this.isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, e)
        }
    }

    companion object {
        /**
         * Two separate instances that behave identically.
         */
        val primaryLogger: ProcessLogger = ProcessLogger()
        val fallbackLogger: ProcessLogger = ProcessLogger()

        fun listAppProcesses(context: Context): ArrayList<ProcessInfo>? {
            val uid = context.applicationInfo.uid
            val currentProcessName = context.applicationInfo.processName
            // "activity" is the ActivityManager service name. If the service is missing, or lists
            // no processes, the result is an empty list.
            val activityManager = context.getSystemService("activity") as? ActivityManager
            val processes = (activityManager?.runningAppProcesses ?: emptyList()).filterNotNull()
            // Only processes running under this app's uid are kept.
            val appProcesses = processes.filter { it.uid == uid }
            var appProcessList: ArrayList<ProcessInfo>? = ArrayList(appProcesses.size)

            for (appProcess in appProcesses) {
                val builder = ProcessDetailsBuilder()
                val processName = appProcess.processName

                if (processName == null) {
                    // A single process with a null name aborts the whole scan, and the method
                    // returns null instead of a partial list.
                    ErrorReporter.report("Null processName")
                    appProcessList = null
                    break
                }

                builder.processName = processName
                builder.pid = appProcess.pid
                // Each flag bit is set right after the field it records: 1 for pid, 2 for
                // importance, 4 for defaultProcess.
                builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = appProcess.importance
                builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
                // A process counts as default when its name equals the application's processName,
                // for example "com.example" but not "com.example:remote".
                builder.defaultProcess = processName == currentProcessName
                builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                appProcessList!!.add(builder.build())
            }

            return appProcessList
        }
    }
}
