/*
 * Builds an ExoPlayer data source factory that plays video from an on-disk cache and fills that
 * cache from HTTP on a miss. The factory is built lazily on first use. The SimpleCache under it is
 * shared by all instances through the static sharedCache, which CacheInstanceProvider creates
 * once.
 */
package com.fentavio.peltedor.data.managers.cache

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

internal class VideoCache(private val context: Context, userAgent: String) {
    val cacheDataSource = lazy {
        val cache = holder.getOrCreateCache(context)
        val cacheWriteDataSinkFactory = CacheDataSink.Factory().setCache(cache)
        // DefaultDataSource passes http and https URIs to the HTTP factory that carries the user
        // agent, and serves local schemes itself.
        val upstreamDataSourceFactory = DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory().setUserAgent(userAgent))
        val cacheReadDataSourceFactory = FileDataSource.Factory()
        CacheDataSource.Factory()
            .setCache(cache)
            .setCacheWriteDataSinkFactory(cacheWriteDataSinkFactory)
            .setCacheReadDataSourceFactory(cacheReadDataSourceFactory)
            .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    companion object {
        @Volatile
        @JvmField
        @Deprecated("Use CacheInstanceProvider.getOrCreateCache")
        var sharedCache: SimpleCache? = null
        private val holder = CacheInstanceProvider()
    }

    class CacheInstanceProvider {
        @Suppress("DEPRECATION")
        fun getOrCreateCache(context: Context): SimpleCache {
            // The unlocked volatile read is the fast path once the cache exists. The second check
            // inside the lock stops a waiting thread from opening a second SimpleCache on the same
            // folder, which SimpleCache rejects.
            return sharedCache ?: synchronized(this) {
                sharedCache?.let { return it }
                // 200 × 1024 × 1024 = 209,715,200 bytes. Past that size the evictor drops the
                // least recently used data.
                val exoPlayerCacheSize = 200 * 1024 * 1024L
                val file = File(context.cacheDir, "stryly_videos")
                SimpleCache(file, LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize), StandaloneDatabaseProvider(context)).also {
                    sharedCache = it
                }
            }
        }
    }
}
