/*
 * Stores strings as private files in the app's files directory and reads each back once, deleting
 * it after the read. All file access goes through one read-write lock held in the companion
 * object, so every instance in the process shares it. Cache file names come from localCacheName
 * and metaCacheName, which combine an MD5 hash of the app id with its last eight characters.
 * Failures are not thrown to callers. Each one is reported to the analytics tracker as a
 * ParseFailed event with a tagged message, and the method returns false or null.
 */
package com.fentavio.peltedor.data.managers.processing

import android.content.Context
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.analytics.AnalyticsTracker
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.locks.ReentrantReadWriteLock

internal class LocalCacheStore(
    private val context: Context,
    var analytics: AnalyticsTracker
) {

    private val clientHolder = lazy {
        Json(builderAction = ReadFlagSetter)
    }

    /**
     * MODE_PRIVATE replaces any existing content of the file. The method returns true only after
     * the bytes are written and flushed.
     */
    fun writeFile(filename: String, data: String): Boolean {
        return try {
            fileLock.writeLock().lock()
            try {
                context.openFileOutput(filename, Context.MODE_PRIVATE).use {
                    it.write(data.toByteArray())
                    it.flush()
                }
                true
            } catch (e: Exception) {
                reportError("local:writeFile:write:${e.message}")
                false
            } finally {
                fileLock.writeLock().unlock()
            }
        } catch (e: Exception) {
            // Catches failures from the lock calls themselves, which the inner catch does not
            // cover. The writelock tag keeps these apart from write errors.
            reportError("local:writeFile:writelock:${e.message}")
            false
        }
    }
    /**
     * If appId has fewer than eight characters, takeLast returns all of it.
     */
    fun localCacheName(appId: String) = "stryly-local-cache-${hashKey(appId)}-${appId.takeLast(8)}"

    fun metaCacheName(appId: String) = "stryly-meta-cache-${hashKey(appId)}-${appId.takeLast(8)}"

    fun hashKey(key: String): String {
        val bytes = MessageDigest
            .getInstance("MD5")
            .digest(key.toByteArray())
        // Signum 1 keeps the 16-byte digest positive. toString(16) drops leading zeros, so
        // padStart restores the fixed 32-character width. For example, a digest whose first byte
        // is 0x0a starts with "0a" rather than "a".
        return BigInteger(1, bytes).toString(16).padStart(32, '0')
    }

    // Reads the file and deletes it afterwards, even when reading failed.
    fun readFile(filename: String): String? {
        val file = File(context.filesDir,filename)
        var content:String? = null
        // The write lock is held from the read through the deletion so no write can land in between.
        fileLock.writeLock().lock()
        try {
        try {
            // ReentrantReadWriteLock lets the thread that holds the write lock also take the read
            // lock, so this call does not block.
            fileLock.readLock().lock()
            try {
                if (!file.exists()){
                    // Before this null is returned, the finally blocks release the read lock and
                    // the outer write lock.
                    return null
                }

                content = context.openFileInput(filename).use { it.bufferedReader().readText() }
            } catch (e: Exception) {
                reportError("local:readFile:read:${e.message}")
            } finally {
                fileLock.readLock().unlock()
            }
        } catch (e: Exception) {
            reportError("local:readFile:readlock:$e")
            return null
        }

        return try {
            // This is a reentrant second hold on the write lock. The inner finally releases it,
            // and the outer hold stays until the method ends.
            fileLock.writeLock().lock()
            try {
                file.delete()
                content
            } catch (e: Exception){
                reportError("local:readFile:delete:${e.message}")
                null
            }
            finally {
                fileLock.writeLock().unlock()
            }
        } catch (e: Exception) {
            reportError("local:readFile:writelock:$e")
            null
        }
        } finally {
            fileLock.writeLock().unlock()
        }

    }



    private fun reportError(message: String) {
        analytics.trackEvent(
            event = AnalyticsEvent.ParseFailed,
            null,
            null,
            eventInfo = kotlinx.serialization.json.JsonObject(
                linkedMapOf<String, JsonElement>("error" to JsonPrimitive(message))
            )
        )
    }

    companion object {
        private val fileLock = ReentrantReadWriteLock()
    }

}
