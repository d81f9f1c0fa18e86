package com.salesforce.marketingcloud.sfmcsdk.components.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import com.salesforce.marketingcloud.sfmcsdk.components.ComponentInitStatus
import com.salesforce.marketingcloud.sfmcsdk.components.SFMCSdkComponent
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager
import com.salesforce.marketingcloud.sfmcsdk.components.http.Request
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.components.utils.SdkExecutors
import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import org.json.JSONObject

/**
 * Internal cache manager used by SDK components that require consistent, shared image caching.
 *
 * Cache sizing algorithm (memory):
 *  - Uses ~50% of the app's available heap memory, capped at 64MiB
 *  - If the device reports `isLowRamDevice=true`, the cache size is halved.
 *   - Uses ~20MiB of the app's available disk
 *
 *   Cache hits policy:
 *   - Default is ALL (memory, then disk, then network)
 *
 * @property context Application context used to resolve the cache directory.
 * @property networkManager NetworkManager to use for any network requests (DI for ease of test and use).
 * @property cacheDirName Cache directory under the app cache dir to store disk-backed images.
 */
internal class CacheManager(
    private val context: Context,
    private val networkManager: NetworkManager,
    private val executors: SdkExecutors = SdkExecutors(),
    private val cacheDirName: String = DEFAULT_CACHE_DIR,
    private val diskCacheDir: File = File(context.cacheDir, cacheDirName).also { dir ->
        if (!dir.exists() && !dir.mkdirs()) {
            // A failure here is only logged; construction still succeeds. init tries to create the
            // directory again and reports Failure if it cannot.
            SdkLogger.Unified.w(TAG) { "Failed to create cache directory: ${dir.absolutePath}" }
        }
    }
) : ImageCacheApi, SFMCSdkComponent {

    override fun componentName(): String = COMPONENT_NAME

    /**
     * Sets the default cache-hit policy for this CacheManager instance.
     * All load/store operations will use this policy unless reconfigured.
     */
    override var defaultCacheHitPolicy: ImageCacheApi.CacheHitPolicy = ImageCacheApi.CacheHitPolicy.ALL
        set(value) {
            field = value
            SdkLogger.Unified.d(TAG) { "Set default cache policy to $value for '$cacheDirName'" }
        }


    /**
     * In-memory cache - derived from device ram.
     */

    private fun calculateMemoryCacheSize(): Int {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val largeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
        // largeMemoryClass is used only when the manifest requests a large heap; otherwise the
        // normal memoryClass is used.
        val memClass = if (largeHeap) manager.largeMemoryClass else manager.memoryClass
        // Use half of available heap for the cache
        val bytes = minOf(
            (memClass.toLong() * 1024L * 1024L / 2L).toInt(),
            MAX_MEMORY_CACHE_BYTES
        )
        // If the device reports low-RAM, reduce usage further
        return if (manager.isLowRamDevice) bytes / 2 else bytes
    }

    // This initializer runs during construction and queries ActivityManager once. Later heap or
    // device changes do not resize the cache.
    private val memoryCache: LruCache<String, Bitmap> =
        object : LruCache<String, Bitmap>(calculateMemoryCacheSize()) {
            // Entries are weighed by byteCount, so the cache capacity is in bytes and must stay in
            // the same unit as calculateMemoryCacheSize.
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
        }
    private val maxDiskCacheBytes: Long = DEFAULT_MAX_DISK_CACHE_BYTES

    // Synchronization for public lifecycle ops (init/tearDown)
    private val lock = Any()

    /**
     * Calculates the current size of committed files in the disk cache directory and deletes
     * the oldest files when the total exceeds [maxDiskCacheBytes]. Retries deleting the next
     * oldest file as long as the limit is exceeded.
     */
    private fun enforceDiskCacheLimit() {
        try {
            if (!diskCacheDir.exists()) return
            // listFiles returns null when the directory cannot be listed, and that is treated as
            // nothing to trim. Temp files are left out, so an in-progress write is neither counted
            // nor deleted.
            val files = diskCacheDir.listFiles { f -> f.isFile && !f.name.endsWith(".tmp") } ?: return
            var totalBytes = 0L
            for (f in files) totalBytes += f.length()
            if (totalBytes <= maxDiskCacheBytes) return

            // Oldest first
            files.sortBy { it.lastModified() }

            // Files are deleted oldest first until the total fits. A failed delete does not reduce
            // the total, and the loop moves on to the next file. The loop also stops when the list
            // runs out, so the folder can stay over the cap. The newest file is deleted as well if
            // it alone exceeds the cap. Example: 22 MiB across files of 4, 3 and 15 MiB deletes
            // only the 4 MiB file, leaving 18 MiB.
            var idx = 0
            while (totalBytes > maxDiskCacheBytes && idx < files.size) {
                val victim = files[idx]
                val size = victim.length()
                val deleted = victim.delete()
                if (deleted) totalBytes -= size
                idx++
            }
        } catch (t: Throwable) {
            SdkLogger.Unified.e(TAG, t) { "Failed to enforce disk cache limit" }
        }
    }

    /**
     * Initializes the cache manager.
     * This method is idempotent and safe to call multiple times.
     *
     * @return ComponentInitStatus indicating success or failure with details
     */
    override fun init(): ComponentInitStatus {
        // Shares a lock with tearDown so the two never interleave. Loads and cache writes do not
        // take this lock.
        return synchronized(lock) {
            try {
                // Ensure disk cache directory exists
                if (!diskCacheDir.exists()) {
                    if (!diskCacheDir.mkdirs()) {
                        SdkLogger.Unified.w(TAG) { "Failed to create cache directory during init: ${diskCacheDir.absolutePath}" }
                        return ComponentInitStatus.Failure(COMPONENT_NAME, "Failed to create cache directory")
                    }
                }

                SdkLogger.Unified.d(TAG) { "CacheManager initialized successfully for '$cacheDirName'" }
                ComponentInitStatus.Success(COMPONENT_NAME)
            } catch (e: Exception) {
                SdkLogger.Unified.e(TAG, e) { "Failed to initialize CacheManager" }
                ComponentInitStatus.Failure(COMPONENT_NAME, e.message ?: "Unknown initialization error")
            }
        }
    }

    /**
     * Loads an image from the given URL and delivers the result asynchronously to the provided callback.
     *
     * Behavior:
     * - Attempts to serve from cache first.
     * - On cache miss, fetches from the network (via [networkManager]).
     * - On successful fetch, applies cache based on [CacheHitPolicy] and calls [onSuccess] with the Bitmap.
     * - If anything fails, calls [onError].
     *
     * @param imageUrl The HTTP/HTTPS URL of the image to load.
     * @param callback A callback to receive the loaded Bitmap or an error.
     */
    override fun loadImage(imageUrl: String, callback: ImageCacheApi.ImageCallback?) {
        SdkLogger.Unified.d(TAG) { "loadImage called for URL: $imageUrl with policy: $defaultCacheHitPolicy" }

        executors.diskIO.execute {
            try {
                // Inside the try so that a failure while computing the key is reported through
                // onError.
                val key = keyForUrl(imageUrl)
                // defaultCacheHitPolicy is read when the task runs on diskIO, not when loadImage
                // is called, so a policy change made in between applies to this load. The log line
                // above records the value at call time.
                loadAsyncByPolicy(imageUrl, key, defaultCacheHitPolicy, callback)
            } catch (e: Exception) {
                SdkLogger.Unified.e(TAG, e) { "loadImage failed for $imageUrl" }
                postToMain { callback?.onError(e) }
            }
        }
    }


    /**
     * Loads an image synchronously and returns a Bitmap or null.
     * Does NOT deliver errors to callbacks; errors are logged and null is returned.
     */
    override fun loadImageSync(imageUrl: String): Bitmap? {
        SdkLogger.Unified.d(TAG) { "loadImageSync called for URL: $imageUrl with policy: $defaultCacheHitPolicy" }
        return try {
            val key = keyForUrl(imageUrl)
            loadSyncByPolicy(imageUrl, key, defaultCacheHitPolicy)
        } catch (e: Exception) {
            SdkLogger.Unified.e(TAG, e) { "loadImageSync failed for $imageUrl" }
            null
        }
    }

    /**
     * Clears cache content based on the requested [CacheType].
     *
     * @param type which layers to clear
     */
    override fun clearCache(type: ImageCacheApi.CacheType) {
        SdkLogger.Unified.d(TAG) { "clearCache called with type: $type for '$cacheDirName'" }
        // Execute on disk IO thread to avoid blocking caller and allow wiping files off-main thread
        executors.diskIO.execute {
            when (type) {
                ImageCacheApi.CacheType.MEMORY -> {
                    memoryCache.evictAll()
                }

                ImageCacheApi.CacheType.DISK -> {
                    wipeDiskCache()
                }

                ImageCacheApi.CacheType.ALL -> {
                    memoryCache.evictAll()
                    wipeDiskCache()
                }
            }
        }
    }

    /**
     * Returns cache diagnostics and metadata.
     *
     * @return A human-readable string containing cache information
     */
    override fun getCacheInfo(): String {
        val info = "cache info for '$cacheDirName' - implementation not yet complete"
        SdkLogger.Unified.d(TAG) { "getCacheInfo called: $info" }
        return info
    }

    // The same key serves as the memory-cache key, the disk file name and the request name, so all
    // three layers must derive it the same way.
    private fun keyForUrl(url: String): String = SFMCExtension.sdkSha256(url)


    /**
     * Asynchronously load a bitmap using the specified cache hit policy and deliver it via callback.
     * Network fetches run on the network IO executor. Disk and cache operations run on disk IO executor.
     * Callbacks are delivered on the main thread.
     */
    private fun loadAsyncByPolicy(
        imageUrl: String,
        key: String,
        policy: ImageCacheApi.CacheHitPolicy,
        callback: ImageCacheApi.ImageCallback?
    ) {
        when (policy) {
            ImageCacheApi.CacheHitPolicy.MEMORY_ONLY -> {
                val cached = memoryCache[key]
                if (cached != null) {
                    SdkLogger.Unified.d(TAG) { "loadImage success with MEMORY_ONLY policy for $imageUrl" }
                    postToMain { callback?.onSuccess(cached) }
                } else {
                    postToMain { callback?.onError(Exception("Cache miss with MEMORY_ONLY policy for $imageUrl")) }
                }
            }

            ImageCacheApi.CacheHitPolicy.DISK_ONLY -> {
                val bmp = readBitmapFromDisk(key)
                if (bmp != null) {
                    SdkLogger.Unified.d(TAG) { "loadImage success with DISK_ONLY policy for $imageUrl" }
                    postToMain { callback?.onSuccess(bmp) }
                } else {
                    postToMain { callback?.onError(Exception("Cache miss with DISK_ONLY policy for $imageUrl")) }
                }
            }

            ImageCacheApi.CacheHitPolicy.ALL -> {
                // Check memory first
                val memoryHit = memoryCache[key]
                if (memoryHit != null) {
                    SdkLogger.Unified.d(TAG) { "loadImage success from MEMORY cache for $imageUrl" }
                    postToMain { callback?.onSuccess(memoryHit) }
                    return
                }
                // Then disk
                val diskBmp = readBitmapFromDisk(key)
                if (diskBmp != null) {
                    SdkLogger.Unified.d(TAG) { "loadImage success from DISK cache for $imageUrl" }
                    // Promote to memory
                    postToMain { callback?.onSuccess(diskBmp) }
                    // The callback is posted before the promotion to memory. The memory write is
                    // queued on diskIO, so a load started right after may still miss memory.
                    updateCache(ImageCacheApi.CacheHitPolicy.MEMORY_ONLY, key, diskBmp)
                    return
                }
                // Finally network, then apply the default policy
                fetchFromNetwork(imageUrl, key, defaultCacheHitPolicy, callback)
            }

            ImageCacheApi.CacheHitPolicy.NONE -> {
                // Skip cache -> network only, then apply default policy
                fetchFromNetwork(imageUrl, key, defaultCacheHitPolicy, callback)
            }
        }
    }

    /**
     * Fetch bitmap from the network and handle success/error delivery. On success, updates cache per default policy.
     */
    private fun fetchFromNetwork(
        imageUrl: String,
        key: String,
        policyForUpdate: ImageCacheApi.CacheHitPolicy,
        callback: ImageCacheApi.ImageCallback?
    ) {
        SdkLogger.Unified.d(TAG) { "loadImage attempt from network for $imageUrl" }
        executors.networkIO.execute {
            try {
                val fetched = fetchBitmapSync(imageUrl, key)
                if (fetched != null) {
                    SdkLogger.Unified.d(TAG) { "loadImage attempt from network for $imageUrl successful" }
                    // The callback is delivered before the cache write is queued. The write uses
                    // the policy captured when the fetch began; if that policy is NONE, nothing is
                    // stored.
                    postToMain { callback?.onSuccess(fetched) }
                    // Store according to provided default policy using disk thread
                    executors.diskIO.execute { updateCache(policyForUpdate, key, fetched) }
                } else {
                    postToMain { callback?.onError(Exception("Failed to download/decode bitmap for $imageUrl")) }
                }
            } catch (nfe: Throwable) {
                // Throwables, not only Exceptions, are caught so that every network failure still
                // ends in onError.
                postToMain { callback?.onError(Exception(nfe)) }
            }
        }
    }

    /**
     * Synchronously load a bitmap based on policy, blocking the caller while the work runs
     * on the disk or network IO executor.
     */
    @Suppress("ThrowsCount")
    private fun loadSyncByPolicy(
        imageUrl: String,
        key: String,
        policy: ImageCacheApi.CacheHitPolicy
    ): Bitmap? {
        return when (policy) {
            // Even a memory lookup is routed through diskIO, so it waits behind any queued disk
            // work.
            ImageCacheApi.CacheHitPolicy.MEMORY_ONLY ->
                runBlockingOn(executors.diskIO) { memoryCache[key] }

            ImageCacheApi.CacheHitPolicy.DISK_ONLY ->
                runBlockingOn(executors.diskIO) { readBitmapFromDisk(key) }

            ImageCacheApi.CacheHitPolicy.ALL -> {
                // Memory first
                var bmp = runBlockingOn(executors.diskIO) { memoryCache[key] }
                // A memory hit returns at once; a disk hit is promoted to memory asynchronously.
                if (bmp != null) return bmp
                // Disk second
                bmp = runBlockingOn(executors.diskIO) { readBitmapFromDisk(key) }
                if (bmp != null) {
                    updateCache(ImageCacheApi.CacheHitPolicy.MEMORY_ONLY, key, bmp)
                    return bmp
                }
                // Network
                val net = runBlockingOn(executors.networkIO) { fetchBitmapSync(imageUrl, key) }
                if (net != null) {
                    // The synchronous path stores network results in both layers whatever the
                    // default policy is. The asynchronous path instead applies the default policy.
                    updateCache(ImageCacheApi.CacheHitPolicy.ALL, key, net)
                    return net
                }
                null
            }

            // NONE fetches from the network and writes nothing to either cache.
            ImageCacheApi.CacheHitPolicy.NONE ->
                runBlockingOn(executors.networkIO) { fetchBitmapSync(imageUrl, key) }
        }
    }

    /**
     * Execute a blocking lambda on the given executor, returning the result. This avoids
     * duplicating Future unwrapping boilerplate across read/load paths.
     */
    private fun <T> runBlockingOn(executor: java.util.concurrent.ExecutorService, block: () -> T): T {
        // The calling thread blocks until the block finishes. A failure inside the block comes out
        // of get() as an ExecutionException, which loadImageSync turns into null.
        val fut = executor.submit(Callable { block() })
        return fut.get()
    }

    /**
     * Fetches bitmap from [imageUrl] blocking (network thread is safer).
     * Uses [key] as the request name.
     */
    private fun fetchBitmapSync(imageUrl: String, key: String): Bitmap? {
        return try {
            val response = networkManager.executeSyncStream(
                Request.Builder()
                    .method("GET")
                    .url(imageUrl)
                    .name(key)
                    .build()
            )
            // The whole body is read into memory before decoding. An empty body, a missing stream,
            // an undecodable payload, a non-success status or any exception all yield null, so
            // callers see a plain miss, never the cause.
            response.use { res ->
                if (res.response.isSuccessful) {
                    res.stream()?.use { inputStream ->
                        val bytes = inputStream.readBytes()
                        if (bytes.isEmpty()) {
                            SdkLogger.Unified.w(TAG) { "inputStream data empty for $imageUrl" }
                            return@use null
                        }
                        ByteArrayInputStream(bytes).use { bis ->
                            BitmapFactory.decodeStream(bis)
                        }
                    }
                } else {
                    SdkLogger.Unified.w(TAG) { "Network request failed for $imageUrl: ${res.response.code} - ${res.response.message}" }
                    null
                }
            }
        } catch (e: Exception) {
            SdkLogger.Unified.w(TAG, e) { "fetchBitmapSync failed for $imageUrl" }
            null
        }
    }

    /** Attempt to read a committed bitmap from disk for [key]; null if missing or corrupt. */
    private fun readBitmapFromDisk(key: String): Bitmap? {
        val file = File(diskCacheDir, key)
        // decodeFile returns null for a corrupt or non-image file, so such a file counts as a
        // miss. In the ALL policy this falls through to the network.
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    /**
     * Saves the provided [bitmap] to the disk cache directory under [key].
     * Performs an atomic write using a temporary file then renames it to the final filename.
     */
    private fun saveBitmapToDisk(key: String, bitmap: Bitmap) {
        // The bitmap is written to "<key>.tmp" and then renamed, so a reader never decodes a
        // half-written file under the final name, and the disk trim skips ".tmp" files. If the
        // directory has vanished, it is recreated and the write is retried once; a second failure
        // goes to the outer catch. The cap is enforced after every save, so the folder exceeds it
        // only between a write and the trim that follows.
        try {
            val finalFile = File(diskCacheDir, key)
            val tmpFile = File(diskCacheDir, "$key.tmp")
            try {
                FileOutputStream(tmpFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
            } catch (fnfe: java.io.FileNotFoundException) {
                // Fallback: directory may have been removed; recreate and retry once
                SdkLogger.Unified.w(TAG) { "Cache directory missing, attempting to recreate: ${diskCacheDir.absolutePath}" }
                diskCacheDir.mkdirs()
                FileOutputStream(tmpFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
            }

            // If the rename fails, the image is written straight to the final name, which is not
            // atomic, and the leftover temp file is removed.
            if (!tmpFile.renameTo(finalFile)) {
                // Fallback: try to write directly if rename fails
                FileOutputStream(finalFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
                tmpFile.delete()
            }

            // Enforce disk cap after each successful save
            enforceDiskCacheLimit()
        } catch (e: Exception) {
            SdkLogger.Unified.e(TAG, e) { "Failed to save bitmap to disk" }
        }
    }

    /**
     * Deletes all files from the disk cache directory.
     */
    private fun wipeDiskCache() {
        // Only plain files are deleted, including temp files. Subdirectories are left in place.
        try {
            (diskCacheDir.exists().takeIf { it }?.let { diskCacheDir.listFiles() })?.forEach { file ->
                if (file.isFile) {
                    file.delete()
                }
            }
        } catch (t: Throwable) {
            // Never let disk wipe crash the app; just log for diagnostics
            SdkLogger.Unified.e(TAG, t) { "Failed to wipe disk cache" }
        }
    }

    /**
     * Update the cache according to [policy] with the provided [bitmap].
     * - MEMORY_ONLY: put into in-memory LRU cache only
     * - DISK_ONLY: write to disk cache (off main thread)
     * - ALL: write to both memory and disk
     * - NONE: no-op
     */
    private fun updateCache(policy: ImageCacheApi.CacheHitPolicy, key: String, bitmap: Bitmap) {
        // Cache updates are always queued on diskIO, even from that thread, so callers never wait
        // for a write. loadImageSync therefore returns before the bitmap is stored.
        executors.diskIO.execute { applyCacheUpdate(policy, key, bitmap) }
    }

    // Any failure is logged and never reaches callers. A failure here cannot stop the diskIO
    // worker.
    private fun applyCacheUpdate(
        policy: ImageCacheApi.CacheHitPolicy,
        key: String,
        bitmap: Bitmap
    ) {
        try {
            when (policy) {
                ImageCacheApi.CacheHitPolicy.MEMORY_ONLY -> {
                    memoryCache.put(key, bitmap)
                }

                ImageCacheApi.CacheHitPolicy.DISK_ONLY -> {
                    saveBitmapToDisk(key, bitmap)
                }

                ImageCacheApi.CacheHitPolicy.ALL -> {
                    memoryCache.put(key, bitmap)
                    saveBitmapToDisk(key, bitmap)
                }

                ImageCacheApi.CacheHitPolicy.NONE -> {
                    // no-op
                }
            }
            SdkLogger.Unified.d(TAG) { "updateCache for $key with policy $policy completed successfully" }
        } catch (t: Throwable) {
            // Keep cache updates resilient
            SdkLogger.Unified.e(TAG, t) { "updateCache failed" }
        }
    }

    /**
     * Posts [action] to the main thread if available; otherwise logs and drops it.
     */
    private fun postToMain(action: () -> Unit) {
        // Callbacks always run on the main thread. If no main looper is available or posting
        // throws, the callback is dropped and the caller never hears back.
        try {
            val looper = Looper.getMainLooper()
            if (looper != null) {
                Handler(looper).post(action)
            } else {
                SdkLogger.Unified.d(TAG) { "Looper.getMainLooper() failed" }
            }
        } catch (t: Throwable) {
            // Delivery is best-effort; failures are ignored
        }
    }

    /**
     * Shuts down the cache manager and releases resources.
     */
    override fun tearDown() {
        // The lock is held only while the clear is queued; the actual eviction and wipe run later
        // on diskIO.
        synchronized(lock) {
            try {
                SdkLogger.Unified.d(TAG) { "Tearing down CacheManager for '$cacheDirName'" }

                // Clear cached data
                clearCache()

            } catch (e: Exception) {
                SdkLogger.Unified.e(TAG, e) { "Error during CacheManager tearDown" }
            }
        }
    }

    override fun componentState(): JSONObject {
        return try {
            JSONObject().apply {
                put("componentName", COMPONENT_NAME)
                put("cacheDirName", cacheDirName)
                put("defaultCacheHitPolicy", defaultCacheHitPolicy.name)

                // Memory cache diagnostics
                val memoryStats = JSONObject().apply {
                    put("maxSize", memoryCache.maxSize())
                    put("currentSize", memoryCache.size())
                    put("hitCount", memoryCache.hitCount())
                    put("missCount", memoryCache.missCount())
                    put("evictionCount", memoryCache.evictionCount())
                    put("putCount", memoryCache.putCount())
                    put("createCount", memoryCache.createCount())
                    // Guarded against division by zero before any lookup. Example: 3 hits and 1
                    // miss give 0.75.
                    put(
                        "hitRate",
                        if (memoryCache.hitCount() + memoryCache.missCount() > 0)
                            (memoryCache.hitCount().toDouble() / (memoryCache.hitCount() + memoryCache.missCount()))
                        else 0.0
                    )
                }
                put("memoryCache", memoryStats)

                // Disk cache diagnostics
                val diskStats = JSONObject().apply {
                    put("diskCacheDir", diskCacheDir.absolutePath)
                    put("diskCacheDirExists", diskCacheDir.exists())
                    put("maxDiskCacheBytes", maxDiskCacheBytes)

                    if (diskCacheDir.exists()) {
                        val files = diskCacheDir.listFiles { f -> f.isFile && !f.name.endsWith(".tmp") }
                        val fileCount = files?.size ?: 0
                        val totalSize = files?.sumOf { it.length() } ?: 0L
                        put("fileCount", fileCount)
                        put("currentDiskCacheBytes", totalSize)
                        // Example: 10 MiB used against the 20 MiB cap gives 0.5.
                        put("diskCacheUtilization", if (maxDiskCacheBytes > 0) (totalSize.toDouble() / maxDiskCacheBytes) else 0.0)
                    } else {
                        put("fileCount", 0)
                        put("currentDiskCacheBytes", 0)
                        put("diskCacheUtilization", 0.0)
                    }
                }
                put("diskCache", diskStats)

                // System info that affects cache behavior
                val systemStats = JSONObject().apply {
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    put("isLowRamDevice", activityManager.isLowRamDevice)
                    put("memoryClass", activityManager.memoryClass)
                    put("largeMemoryClass", activityManager.largeMemoryClass)
                    put("hasLargeHeapFlag", (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0)
                }
                put("systemInfo", systemStats)

                // Executor status
                val executorStats = JSONObject().apply {
                    put("diskIOExecutorShutdown", executors.diskIO.isShutdown)
                    put("diskIOExecutorTerminated", executors.diskIO.isTerminated)
                    put("networkIOExecutorShutdown", executors.networkIO.isShutdown)
                    put("networkIOExecutorTerminated", executors.networkIO.isTerminated)
                }
                put("executorInfo", executorStats)

                put("timestamp", System.currentTimeMillis())
            }
        } catch (e: Exception) {
            SdkLogger.Unified.e(TAG, e) { "Failed to generate component state" }
            JSONObject().apply {
                put("componentName", COMPONENT_NAME)
                // message may be null; org.json's put with a null value removes the key, so the
                // error entry can be absent.
                put("error", e.message)
                put("timestamp", System.currentTimeMillis())
            }
        }
    }

    companion object {
        private const val TAG = "CacheManager"
        private const val COMPONENT_NAME = "CacheManager"
        private const val DEFAULT_CACHE_DIR = "sfmcsdk_images"

        // Size thresholds
        private const val MIB = 1024 * 1024
        /**
         * 20 × 1,048,576 = 20,971,520 bytes.
         */
        private const val DEFAULT_MAX_DISK_CACHE_BYTES = 20L * MIB
        /**
         * 64 × 1,048,576 = 67,108,864 bytes; as an Int this stays well within range.
         */
        private const val MAX_MEMORY_CACHE_BYTES = 64 * MIB

    }
}
