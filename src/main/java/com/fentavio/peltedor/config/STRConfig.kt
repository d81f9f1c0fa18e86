/*
 * Holds the runtime settings for the library and is built through a self-typed generic Builder, so
 * subclass builders can chain setters and override build. The constructor takes its values from
 * the builder. Labels and user data sit in SafeValue holders. Their setters write under a lock and
 * then notify onDataUpdate with a reason. Language and country are derived once from the locale at
 * construction.
 */
package com.fentavio.peltedor.config

import androidx.annotation.Keep
import androidx.annotation.RestrictTo

import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.PeltedorLayoutDirection
import com.fentavio.peltedor.config.styling.story.StoryStyling
import com.fentavio.peltedor.config.styling.story.PeltedorStoryStyling
import com.fentavio.peltedor.data.PeltedorStyle
import com.fentavio.peltedor.data.managers.processing.DataUpdateReason
import com.fentavio.peltedor.log.PeltedorLogLevel
import com.fentavio.peltedor.log.PeltedorLogger
import com.fentavio.peltedor.util.SafeValue

import java.util.Locale

@Keep
@Suppress("unused", "MemberVisibilityCanBePrivate")
open class STRConfig constructor(builder: Builder<*>) {

    /**
     * Set only by the init block when the locale has a second part, and null otherwise.
     */
    internal var country: String? = null
    /**
     * Called after labels or userData is reassigned. While it is null, those setters change the
     * value without notifying anyone.
     */
    internal var onDataUpdate: ((dataUpdateReason: DataUpdateReason) -> Unit)? = null
    internal var peltedorStyle: PeltedorStyle? = null
    internal var story: StoryStyling = builder.storyStyling
    internal var product: PeltedorProductConfig = builder.productConfig
    internal var share: PeltedorShareConfig = builder.shareConfig
    internal var network: PeltedorNetworkConfig = builder.networkConfig
    internal var layoutDirection = builder.layoutDirection

    internal var customParameter = builder.customParameter

    private val _labels = SafeValue(builder.labels)
    private val _userData = SafeValue(builder.userData)
    internal var isTestMode = builder.isTestMode

    internal var locale = builder.locale
    internal var language: String? = null

    /**
     * Stays "native" unless setFramework replaces it, and that method is restricted to the library
     * group.
     */
    internal var framework: String = "native"

    init {
        // A locale such as "en-US" or "en_US" gives the language and, if present, the country.
        val localeParts = locale?.split("[-_]".toRegex(), limit = 2)
        // A null locale leaves both language and country null.
        language = localeParts?.firstOrNull()
        // With limit 2, "zh-Hant-TW" splits into "zh" and "Hant-TW", so country takes everything
        // after the first separator. "en" gives one part and leaves country null.
        if (localeParts != null && localeParts.size > 1) {
            country = localeParts.last()
        }
    }

    /**
     * The getter builds a new set of lowercased, trimmed labels on each read, so "VIP" and " vip"
     * collapse into one entry. The stored set keeps the raw values.
     */
    var labels: Set<String>?
        get() = _labels.value?.map { it.lowercase(Locale.getDefault()).trim() }?.toSet()
        set(value) {
            // Only the write is locked, and the callback runs after the lock is released.
            synchronized(_labels) {
                _labels.value = value
            }
            onDataUpdate?.invoke(DataUpdateReason.PeltedorData)
        }

    /**
     * Open so that subclasses can change the list orientation. The base config is always
     * horizontal.
     */
    internal open val orientation: StoryGroupListOrientation
        get() = StoryGroupListOrientation.Horizontal

    var userData: Map<String, String>
        get() {
            // The !! holds because only non-null maps can be stored: the builder default is an
            // empty map and the setter type excludes null.
            return _userData.value!!
        }
        set(value) {
            synchronized(_userData) {
                _userData.value = value
            }
            // Unlike labels, a userData change reports UserDataUpdate rather than PeltedorData.
            onDataUpdate?.invoke(DataUpdateReason.UserDataUpdate)
        }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun setFramework(framework: String) {
        this.framework = framework
    }

    @Keep
    @Suppress("UNCHECKED_CAST")
    open class Builder<T : Builder<T>> {

        /**
         * Open so that subclass builders can supply different default styling.
         */
        internal open var storyStyling: StoryStyling =
            PeltedorStoryStyling.Builder().build()

        internal var productConfig = PeltedorProductConfig.Builder().build()
        internal var shareConfig = PeltedorShareConfig.Builder().build()
        /**
         * Built with no hosts set, so every URL falls back to its default unless setNetworkConfig
         * replaces it.
         */
        internal var networkConfig: PeltedorNetworkConfig = PeltedorNetworkConfig.Builder().build()

        internal var layoutDirection: PeltedorLayoutDirection = PeltedorLayoutDirection.LTR
        internal var locale: String? = null
        internal var customParameter: String? = null
        internal var labels: Set<String>? = null
        internal var isTestMode = false
        internal var userData: Map<String, String> = mapOf()

        // Parameters longer than 200 characters are dropped.
        fun setCustomParameter(parameter: String?): T {
            // A 201-character string becomes null, a 200-character string is kept, and null stays
            // null.
            this.customParameter = parameter?.takeUnless { it.length > 200 }
            return this as T
        }

        fun setLabels(labels: Set<String>?): T {
            this.labels = labels
            return this as T
        }

        fun setLayoutDirection(direction: PeltedorLayoutDirection): T {
            this.layoutDirection = direction
            return this as T
        }

        fun setLocale(locale: String?): T {
            this.locale = locale
            return this as T
        }

        /**
         * Unlike the other setters, this changes the global PeltedorLogger level at once instead
         * of storing a value for build.
         */
        fun setLogLevel(level: PeltedorLogLevel): T {
            PeltedorLogger.level = level
            return this as T
        }

        fun setNetworkConfig(config: PeltedorNetworkConfig): T {
            this.networkConfig = config
            return this as T
        }

        fun setProductConfig(config: PeltedorProductConfig): T {
            this.productConfig = config
            return this as T
        }

        fun setShareConfig(config: PeltedorShareConfig): T {
            this.shareConfig = config
            return this as T
        }

        fun setTestMode(isTest: Boolean): T {
            this.isTestMode = isTest
            return this as T
        }

        fun setUserData(data: Map<String, String>): T {
            this.userData = data
            return this as T
        }

        /**
         * Each call creates a new STRConfig from the builder's current values. Subclasses override
         * it to return their own type.
         */
        open fun build(): STRConfig {
            return STRConfig(this)
        }
    }
}
