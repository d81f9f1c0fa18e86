package com.fentavio.peltedor.data.managers.network

import android.content.Context
import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.processing.DataUpdateReason
import com.fentavio.peltedor.data.managers.processing.InternalData
import org.json.JSONObject

/**
 * A request PeltedorNetworkManager sends: method and url, the reason it is loaded for ([source]),
 * the stored copy of its last answer ([storedData]), its body params, headers and cache key, and
 * the stored copy when that is still valid ([getCachedData]).
 */
internal abstract class BaseDataRequest(
    protected val context: Context,
    protected val init: BaseInit,
    val method: Int,
    val url: String,
    val source: DataUpdateReason,
    val storedData: InternalData?,
) {
    abstract fun getParams(): Map<String, Any?>

    abstract fun getCacheKey(): String

    abstract fun getHeaders(): Map<String, String>

    abstract fun getCachedData(): InternalData?

    /**
     * The list request's body: labels (sorted), custom parameter, language, country, user data and
     * the stored A/B sets. The map prints itself as JSON, which is what the request body sends.
     */
    protected fun buildParams(
        context: Context,
        config: STRConfig,
        abSets: Map<String, String>,
    ): Map<String, Any?> {
        val params = JsonParams()
        config.labels?.let { params["labels"] = it.sorted() }
        config.customParameter?.let { params["custom_parameter"] = it }
        config.language?.let { params["language"] = it }
        config.country?.let { params["country"] = it }
        params["user_data"] = config.userData
        params["ab_sets"] = abSets
        params["app_package"] = context.packageName
        return params
    }

    private class JsonParams : LinkedHashMap<String, Any?>() {
        override fun toString(): String = JSONObject(this as Map<*, *>).toString()
    }
}
