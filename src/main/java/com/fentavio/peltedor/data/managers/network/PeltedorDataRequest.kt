/*
 * Builds the POST request for the Peltedor list data and decides whether stored data can be reused
 * instead of calling the network. getParams turns A/B assignments stored per peltedorId into a map
 * for buildParams. getHeaders sends the stored ETag so the server can answer with a conditional
 * 304. getCachedData accepts stored data only while it is unexpired and was saved under the same
 * paramsHash that getCacheKey returns.
 */
package com.fentavio.peltedor.data.managers.network

import android.content.Context
import com.android.volley.Request
import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.data.managers.processing.DataUpdateReason
import com.fentavio.peltedor.data.managers.processing.InternalData
import com.fentavio.peltedor.data.managers.storage.DefaultStore
import com.fentavio.peltedor.data.managers.storage.PreferenceStorage
import com.fentavio.peltedor.util.HashUtils

/**
 * POST to listUrl, with "{token}" replaced by peltedorId.
 */
internal class PeltedorDataRequest(
    context: Context,
    init: BaseInit,
    cachedData: InternalData?,

    ) : BaseDataRequest(
    context = context,
    init = init,
    method = Request.Method.POST,
    url = init.config.network.listUrl
        .replace("{token}", init.peltedorId),
    source = DataUpdateReason.PeltedorData,
    storedData = cachedData
) {

    /**
     * Opened lazily, so the store is only created on the first getParams call.
     */
    private val abSets: PreferenceStorage by lazy {
        DefaultStore(context, "stryly-ab-sets")
    }

    //  Hash of the labels and the custom parameter, used as the cache key
    private val paramsHash = HashUtils.md5(
        HashUtils.md5(
            (init.config.labels?.sorted()?.toString() ?: "") + (init.config.customParameter ?: "")
        )
    )

    override fun getParams(): Map<String, Any?> {
        val config = init.config
        val peltedorId = init.peltedorId
        // The stored value is a slash-separated list of name-value pairs, e.g.
        // "color-red/size-big" gives {color=red, size=big}; a segment such as "a-b-c", or one with
        // no hyphen, is dropped because it does not split into exactly two parts.
        val abSets2 = abSets.getStoredValue(peltedorId) as? String
        val abSets3 = mutableMapOf<String, String>()
        val abs = abSets2?.split("/")

        abs?.forEach {
            val splitted = it.split("-")
            if (splitted.size == 2) {
                abSets3[splitted[0]] = splitted[1]
            }
        }

        return buildParams(
            context = context,
            config = config,
            abSets = abSets3
        )
    }

    override fun getCacheKey(): String {
        return paramsHash
    }

    override fun getHeaders(): Map<String, String> {
        return mapOf(
            "Authorization" to init.peltedorId,
            "If-None-Match" to (storedData?.metaData?.eTag ?: ""),
        )
    }

    override fun getCachedData(): InternalData? {
        // Test mode always skips stored data, which forces a network request.
        if (init.config.isTestMode) {
            return null
        }

        val cachedData = storedData
        // A missing cacheEndTs counts as 0, so that entry is never valid; a change to the label
        // set or custom parameter changes paramsHash and also invalidates the entry.
        val isCacheValid = cachedData?.metaData?.cacheEndTs.let {
            (System.currentTimeMillis() < (it ?: 0)) && paramsHash == cachedData?.metaData?.cacheHash
        }

        return when {
            isCacheValid == true -> cachedData
            else -> null
        }
    }

}
