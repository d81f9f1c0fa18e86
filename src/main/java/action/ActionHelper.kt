package action

import adapter.RequiredChoiceAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Base64
import android.view.View
import app.bridge.CallbackDispatcher
import app.sdkutil.SdkUtils
import binder.CallbackBinder
import binding.MoneyViewBinding
import codec.Encoder
import com.datadog.android.rum.internal.domain.event.k
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.i
import com.branotra.sm.ui.splash.SplashActivity
import components.InstanceFactory
import feature.FeatureToggle
import filter.ItemPredicate
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import registry.Registry
import tracking.EventTracker
import trimming.StackTraceTrimmer
import util.AggregatedViewInfo
import util.FeatureManager
import viewattr.ViewAttributeConfig
import viewattr.ViewAttributeItem
import viewattr.ViewTextExtractor
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class ActionHelper(val actionCode: Int) : FeatureToggle, com.datadog.android.core.persistence.a_2, ItemPredicate,
    InstanceFactory, Encoder, StackTraceTrimmer, EventTracker,
    CallbackBinder {

    /**
     * Always sets actionCode to 10, whatever registry is passed.
     */
    constructor(registry: Registry) : this(10) {
        val key = Registry.key
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }
    override fun isEnabled(): Boolean {
        return false
    }

    override fun track(uuid: UUID?, target: com.datadog.android.rum.tracking.b_2?) {

    }

    /**
     * Returns the shared [FeatureManager] instance, creating it on first use.
     * Access is skipped for the class while it is marked crashing in CrashShieldHandler.
     */
    @Synchronized
    fun getFeatureInstance(): FeatureManager {
        // Each read or write of FeatureManager.instance is skipped while
        // FeatureManager::class.java is marked crashing in CrashShieldHandler, and any Throwable it raises goes to CrashShieldHandler
        // instead of propagating.
        var current: FeatureManager? = null
        if (!CrashShieldHandler.isObjectCrashing(FeatureManager::class.java)) {
            try {
                current = FeatureManager.instance
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, FeatureManager::class.java)
            }
        }

        if (current == null) {
            // Created only when the first read gave null, so an existing instance is reused.
            val created = FeatureManager()
            if (!CrashShieldHandler.isObjectCrashing(FeatureManager::class.java)) {
                try {
                    FeatureManager.instance = created
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, FeatureManager::class.java)
                }
            }
        }

        var result: FeatureManager? = null
        if (!CrashShieldHandler.isObjectCrashing(FeatureManager::class.java)) {
            try {
                result = FeatureManager.instance
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, FeatureManager::class.java)
            }
        }
        // If the class is marked crashing in CrashShieldHandler or the last read threw, result is null and this throws
        // NullPointerException.
        return result!!
    }

    override fun create(binding: MoneyViewBinding?): Any? {
        return AnalyticsConnectorRegistrar.zza(binding)
    }

    /**
     * Collapses runs of repeated frames, such as deep recursion. A block that repeats the frames
     * since its first frame's previous visit is kept at most ten times in a row: the first copy
     * plus nine repeats. Example: X then A,B twelve times (25 frames) becomes X plus ten A,B pairs
     * (21 frames).
     */
    override fun trim(trace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Frames are matched with equals. Each frame maps to the index where it was last visited;
        // frames inside consumed blocks keep their older index.
        val firstIndex: MutableMap<StackTraceElement?, Int?> = HashMap()

        // Filter and copy while detecting excessive repetition
        val filtered = arrayOfNulls<StackTraceElement>(trace.size)
        var writeIndex = 0
        var repeatCount = 1

        var i = 0
        while (i < trace.size) {
            val element = trace[i]
            val lastSeen = firstIndex[element]
            var lastRepeated = i
            var duplicateBlock = false

            if (lastSeen != null) {
                val distance = i - lastSeen
                // Check if this block has already appeared recently
                if (i + distance <= trace.size) {
                    // Verify if next 'distance' elements match
                    duplicateBlock = true
                    for (k in 0 until distance) {
                        if (trace[lastSeen + k] != trace[i + k]) {
                            duplicateBlock = false
                            break
                        }
                    }
                    if (duplicateBlock) {
                        val group = i - lastSeen
                        // Only keep up to 10 repeats
                        if (repeatCount < 10) {
                            System.arraycopy(trace, i, filtered, writeIndex, group)
                            writeIndex += group
                            repeatCount++
                        }
                        // Whether copied or dropped, the whole matched block is consumed, so
                        // scanning resumes after it.
                        lastRepeated = i + group - 1
                    }
                }
            }

            // Not a repeat block, write it
            if (!duplicateBlock) {
                filtered[writeIndex++] = trace[i]
                // A non-repeating frame ends the run, so the ten-copy limit starts over.
                repeatCount = 1
            }
            // Recording this start index makes the next repeat compare against this copy at the
            // same distance.
            firstIndex[element] = i
            i = lastRepeated + 1
        }

        // Truncate to actual size, or return original if nothing was removed
        val result = arrayOfNulls<StackTraceElement>(writeIndex)
        System.arraycopy(filtered, 0, result, 0, writeIndex)
        // Returns the same array instance when nothing was dropped, including for an empty trace.
        return if (writeIndex < trace.size) result else trace
    }

    override fun g(o: Any?): String? {
        // A null argument fails at the !! below, and a value that is not k throws
        // ClassCastException.
        val resourceEvent = o as k?
        val jsonObject = i()
        jsonObject.p("type", "view")
        jsonObject.p("viewId", resourceEvent!!.a)
        jsonObject.n(resourceEvent.b, "documentVersion")
        jsonObject.o("hasAccessibility", resourceEvent.c)
        return jsonObject.toString()
    }

    override fun bind(dispatcher: CallbackDispatcher?, callback: com.datadog.android.rum.tracking.a_2?) {

    }

    fun logMessage(behavior: r5.t_2?, code: Int, tag: String, message: String) {
        // Only synchronizes on the shared lock; nothing is logged here
        synchronized(r5.j_2.b) { }

    }

    fun logFormatted(
        behavior: r5.t_2?, tag: String, format: String?, vararg args: Any?
    ) {
        // Only synchronizes on the shared lock; nothing is logged here
        synchronized(r5.j_2.b) { }

    }

    override fun encode(bs: ByteArray?): String? {
        // Flags 10 are URL_SAFE (8) plus NO_WRAP (2). The output uses '-' and '_' instead of '+'
        // and '/', has no line breaks and keeps padding.
        return Base64.encodeToString(bs, 10)
    }

    /**
     * Replaces the cached value for [cacheKey] with a removal marker.
     *
     * @param cacheKey the key whose value is replaced
     */
    fun clearAccessToken(cacheKey: String) {
        // Holds this object's monitor while briefly taking r5.j_2.b. The inner lock on this is
        // reentrant, so it never blocks.
        synchronized(this) {
            synchronized(r5.j_2.b) { }
            synchronized(this) {
                RequiredChoiceAdapter.replacements[cacheKey] = "ACCESS_TOKEN_REMOVED"
            }
        }
    }

    override fun test(o: Any?): Boolean {
        return false
    }

    override fun toString(): String {
        return when (actionCode) {
            // Only code 12 gets a name. Any other code, including EMPTY's 13, uses the default
            // toString.
            12 -> "EmptyAction"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var sharedInstance: ActionHelper? = null

        @JvmField
        val EMPTY = ActionHelper(13)

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val helper = SplashActivity.actionHelper
            //uses the ConnectivityManager API to check if there is an active network and
            // if it has network capabilities
            //this confirms the availability of network connection
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            // activeNetwork needs API 23 or higher. The result is true only when there is an
            // active network and its capabilities are returned.
            return connectivityManager.activeNetwork != null && connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            ) != null
        }

        /**
         * Collects attribute values from views based on the provided configuration.
         * Iterates through each attribute item, either using a direct value or searching
         * for matching views based on selectors.
         *
         * @param config The view attribute configuration
         * @param activity The root view searched for non-relative items
         * @param currentView The view searched for relative items
         * @return Bundle containing collected attribute name/value pairs
         */
        @JvmStatic
        fun collectViewAttributes(
            config: ViewAttributeConfig?, activity: View, currentView: View
        ): Bundle {
            val bundle = Bundle()

            // A null config yields an empty Bundle.
            if (config != null) {
                val attributeItems: List<ViewAttributeItem> =
                    Collections.unmodifiableList(config.items)
                for (item in attributeItems) {
                    // Use direct value if available, otherwise perform view hierarchy search
                    val directValue = item.value
                    // A non-empty direct value wins and its selectors are ignored. An item reusing
                    // a name overwrites the earlier bundle entry.
                    if (directValue != null && directValue.length > 0) {
                        bundle.putString(item.name, item.value)
                    } else {
                        // Selectors are matched from currentView for relative items, otherwise from activity
                        val selectors = item.selectors
                        // An item with neither a value nor selectors adds no entry.
                        if(selectors.size>0) {
                            // searchType must equal "relative" exactly; any other value searches
                            // from activity.
                            val matchingViews: MutableList<AggregatedViewInfo> =
                                if ((item.searchType == "relative")) SdkUtils.findMatchingViews(
                                    currentView,
                                    selectors,
                                    0,
                                    -1,
                                    currentView.javaClass.simpleName
                                )
                                else

                                    SdkUtils.findMatchingViews(
                                        activity, selectors, 0, -1, activity.javaClass.simpleName
                                    )
                            // Matches are tried in the order returned. Null views and views with
                            // empty text are passed over.
                            for (viewInfo in matchingViews) {
                                val target = viewInfo.getView()
                                if (target != null) {
                                    // Extract displayable text from the target view
                                    val value: String =
                                        ViewTextExtractor.extractText(target)

                                    if (value.length > 0) {
                                        // Add first non-empty text value to result bundle
                                        bundle.putString(
                                            item.name, value
                                        )
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return bundle
        }
    }
}
