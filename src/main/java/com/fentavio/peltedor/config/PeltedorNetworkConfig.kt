/*
 * Builds the network settings for list, analytic and product requests. Each host set on the
 * Builder is passed through UrlUtils.getOrigin and joined with the path of the matching
 * DefaultUrls value. A host that is never set leaves the default URL whole. The CDN host goes
 * through UrlUtils.getOrigin alone, or stays null.
 */
package com.fentavio.peltedor.config

import android.net.Uri

import androidx.annotation.Keep

import com.fentavio.peltedor.data.DefaultUrls
import com.fentavio.peltedor.util.UrlUtils

/**
 * Holds the URLs used for list, analytic and product requests and the CDN host.
 */
@Keep
data class PeltedorNetworkConfig internal constructor(
    internal val listUrl: String,
    internal val analyticUrl: String,
    internal val productUrl: String,
    internal val cdnHost: String?
) {
    @Keep
    class Builder {
        /**
         * Each host stays null until its setter runs, and null makes build fall back to the
         * default URL.
         */
        private var listUrl: String? = null
        private var analyticUrl: String? = null
        private var productUrl: String? = null
        private var cdnHost: String? = null

        fun setListHost(url: String?): Builder {
            this.listUrl = url
            return this
        }

        fun setAnalyticHost(url: String?): Builder {
            this.analyticUrl = url
            return this
        }

        fun setProductHost(url: String?): Builder {
            this.productUrl = url
            return this
        }

        fun setCdnHost(url: String?): Builder {
            this.cdnHost = url
            return this
        }

        // Joins the origin of the given host with the path of the default URL.
        private fun getCombinedUrl(host: String?, defaultUrl: String?): String? {
            return listOfNotNull(host?.let { UrlUtils.getOrigin(it) }, defaultUrl?.let { Uri.parse(it) }?.path)
                .takeIf { it.size == 2 }
                ?.let { (origin, path) -> "${origin.trimEnd('/')}/${path.trimStart('/')}" }
                ?: defaultUrl
        }

        /**
         * The !! assertions hold only while each DefaultUrls constant is non-null, because
         * getCombinedUrl returns that default when it cannot combine.
         */
        fun build(): PeltedorNetworkConfig {
            return PeltedorNetworkConfig(
                listUrl = getCombinedUrl(listUrl, DefaultUrls.LIST_MANAGER_URL)!!,
                analyticUrl = getCombinedUrl(analyticUrl, DefaultUrls.ANALYTIC_MANAGER_URL)!!,
                productUrl = getCombinedUrl(productUrl, DefaultUrls.PRODUCT_MANAGER_URL)!!,
                cdnHost = cdnHost?.let { UrlUtils.getOrigin(it) }
            )
        }
    }
}
