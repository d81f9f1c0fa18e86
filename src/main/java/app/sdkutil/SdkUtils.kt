/*
 * Collects stateless helpers for the SDK: merging lists of matchers into one, walking a visible
 * View tree against a chain of match rules, turning Gson objects into synthetics, configuration
 * and device records, and reading Android system properties through reflection. The view walk
 * recurses with a depth that indexes the rule list, and builds a dotted path from each view's
 * position among visible children. Property reads fall back to an alias table that is created
 * lazily under the class lock, and the board platform value is cached in a volatile field once it
 * is non-empty. The JSON parsers hand any caught failure to CoroutineErrors.throwJsonParse and
 * otherwise fall through to null.
 */
package app.sdkutil

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.branotra.sm.ui.home.activity.CoroutineErrors
import telemetry.SdkConfiguration
import telemetry.SyntheticsTest
import device.DeviceInfo
import textutil.StringUtils
import valueholder.ValueHolder
import logging.Log2
import matchers.AccountDeleteViewModel
import matchers.ArgumentsCreator
import matchers.ComposableBridgeLambda
import util.DiscountItem2
import viewmatch.ViewMatchFlags
import viewmatch.ViewMatchRule
import viewmatch.ViewTextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Objects
import kotlin.reflect.jvm.internal.impl.protobuf.l_2
import kotlin.reflect.jvm.internal.impl.protobuf.n

object SdkUtils {
    @Volatile var cachedString: String? = null
    @Volatile var cachedLabel: String? = null
    @Volatile var cachedBoardPlatform: String? = null
    const val FLAG_A = 0
    const val FLAG_B = 0
    const val FLAG_C = 0
    const val FLAG_D = 0
    const val FLAG_E = 0

    /**
     * Flattens the list into one matcher: the shared empty matcher is dropped by identity, an
     * ArgumentsCreator contributes its parts one level deep, and everything else is kept in order.
     * Example: [a, empty, ArgumentsCreator(b, c)] gives a new ArgumentsCreator(name, [a, b, c]);
     * [empty] gives the empty matcher back; [a] gives a itself, not a wrapper.
     */
    fun combineMatchers(name: String, list: List<ComposableBridgeLambda>): ComposableBridgeLambda {
        val result: ArrayList<ComposableBridgeLambda> = ArrayList()
        val emptyMatcher: ComposableBridgeLambda = AccountDeleteViewModel.remeasureRequester
        (0 until list.size).forEach {
            val item = list[it]
            if (item === emptyMatcher) {
                return@forEach
            }
            if (item is ArgumentsCreator) {
                // Parts are added as they are, so they are not compared with the empty matcher or
                // flattened any further.
                result.addAll(item.parts)
            } else {
                result.add(item)
            }
        }
        val size = result.size
        if (size == 0) {
            return emptyMatcher
        }
        if (size != 1) {
            return ArgumentsCreator(name, result.toTypedArray())
        }
        return result[0]
    }

    /**
     * Matches rule list[depth] against view and recurses into visible children with depth + 1, so
     * each rule describes one level of the hierarchy below the starting view. siblingIndex is the
     * view's position among its parent's visible children and becomes the last path segment, e.g.
     * parentPath "0.3" with siblingIndex 1 gives "0.3.1". A view is added when it passes the last
     * rule or when depth has already run past the list.
     */
    fun findMatchingViews(view: View?, list: List<ViewMatchRule>, depth: Int, siblingIndex: Int, parentPath: String): ArrayList<DiscountItem2> {
        val path = "$parentPath.$siblingIndex"
        val result = ArrayList<DiscountItem2>()
        if (view != null) {
            val size = list.size
            var childIndex = 0
            if (depth >= size) {
                result.add(DiscountItem2(view, path))
            } else {
                val rule = list[depth]
                val className: String? = rule.className
                // ".." moves the search up to the parent: every visible sibling, this view
                // included, is tried against the next rule with its own index and the parent's
                // path, and the normal child descent below is skipped.
                if (className == "..") {
                    val parent : ViewParent? = view.parent
                    if (parent is ViewGroup) {
                        val siblings = getVisibleChildren(parent)
                        val siblingCount = siblings.size
                        while (childIndex < siblingCount) {
                            result.addAll(findMatchingViews(siblings[childIndex], list, depth + 1, childIndex, parentPath))
                            childIndex++
                        }
                    }
                    return result
                }
                // "." accepts the current view as it is and ends this branch without checking
                // class, flags or children.
                if (className == ".") {
                    result.add(DiscountItem2(view, path))
                    return result
                }
                val index = rule.index
                val flags = rule.flags
                // An index of -1 accepts any position; otherwise the view must sit at exactly that
                // index among the visible children, so hidden siblings do not shift the count.
                if (index == -1 || siblingIndex == index) {
                    val viewClass : Class<*> = view.javaClass
                    if (viewClass.canonicalName != className) {
                        // Framework classes may be matched by their simple name only
                        if (!Regex(".*android\\..*").matches(className!!)) {
                            return result
                        }
                        val nameParts: List<String> = className.split(".")
                        if (nameParts.isEmpty()) {
                            return result
                        }
                        val simpleName : String? = ComposeNodeHelper.elementAt(nameParts.size - 1, nameParts) as String?
                        if ((view.javaClass.simpleName == simpleName).not()) {
                            return result
                        }
                    }
                    // Each flag bit turns on one check, and a bit not set in flags skips its
                    // check, so a rule with no bits set matches on class and index alone.
                    if ((ViewMatchFlags.ID.value() and flags) <= 0 || rule.resId == view.id) {
                        if ((ViewMatchFlags.TEXT.value() and flags) > 0) {
                            val expectedText = rule.text
                            val viewText : String? = ViewTextUtils.text(view)
                            val normalizedText : String = StringUtils.normalize(StringUtils.stripSymbols(viewText))
                            normalizedText.let {
                                // Text, hint, description and tag each pass if the expected value
                                // equals either the raw view value or its symbol-stripped,
                                // normalized form; a mismatch returns the still empty result
                                // without visiting any children.
                                if ((expectedText != viewText && expectedText != it).not()) return@let
                                return result
                            }
                        }
                        if ((ViewMatchFlags.DESCRIPTION.value() and flags) <= 0 || run {
                                val expectedDescription: String? = rule.contentDescription
                                // A missing content description is compared as an empty string.
                                val description : String = view.contentDescription?.toString() ?: ""
                                val normalizedDescription : String = StringUtils.normalize(StringUtils.stripSymbols(description))
                                expectedDescription == description || expectedDescription == normalizedDescription
                            }) {
                            if ((ViewMatchFlags.HINT.value() and flags) > 0) {
                                val expectedHint : String? = rule.hint
                                val hint = ViewTextUtils.hint(view)
                                val normalizedHint : String = StringUtils.normalize(StringUtils.stripSymbols(hint))
                                normalizedHint.let {
                                    if ((expectedHint != hint && expectedHint != it).not()) return@let
                                    return result
                                }
                            }
                            if ((ViewMatchFlags.TAG.value() and flags) <= 0 || run {
                                    val expectedTag : String? = rule.tag
                                    // A null tag is likewise compared as an empty string.
                                    val tag : String = view.tag?.toString().orEmpty()
                                    val normalizedTag : String = StringUtils.normalize(StringUtils.stripSymbols(tag))
                                    expectedTag == tag || expectedTag == normalizedTag
                                }) {
                                // Only the last rule adds the view; a match on an earlier rule
                                // just lets the search continue into the children below.
                                if (depth == list.size - 1) {
                                    result.add(DiscountItem2(view, path))
                                }
                            } else {
                                return result
                            }
                        } else {
                            return result
                        }
                    } else {
                        return result
                    }
                } else {
                    return result
                }
            }
            // Reached for views that passed every check at this depth, and also when depth has
            // already run past the end of the list.
            if (view is ViewGroup) {
                val children: MutableList<View> = getVisibleChildren(view)
                val childCount = children.size
                while (childIndex < childCount) {
                    result.addAll(findMatchingViews(children[childIndex], list, depth + 1, childIndex, path))
                    childIndex++
                }
            }
        }
        return result
    }

    /**
     * Keeps only children whose visibility is VISIBLE, leaving out INVISIBLE and GONE ones, so
     * indices used for paths and rule.index count visible children only.
     */
    fun getVisibleChildren(group: ViewGroup): ArrayList<View> {
        val list: ArrayList<View> = arrayListOf()
        val childCount = group.childCount
        var i = 0
        while (i < childCount) {
            val childAt: View = group.getChildAt(i)
            if (childAt.visibility == View.VISIBLE) {
                list.add(childAt)
            }
            i++
        }
        return list
    }

    /**
     * test_id and result_id are required: a missing key makes the call on the null element throw
     * NullPointerException, which lands in the catch blocks. A missing injected key becomes null
     * rather than an error.
     */
    fun parseSyntheticsTest(json: JsonObject): SyntheticsTest? {
        try {
            val testId: String = json.get("test_id").asString
            val resultId: String = json.get("result_id").asString
            val injectedElement: JsonElement? = json.get("injected")
            val injected: Boolean? = if (injectedElement != null) injectedElement.asBoolean else null
            return SyntheticsTest(Objects.requireNonNull(testId), Objects.requireNonNull(resultId), injected)
        } catch (e: IllegalStateException) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Synthetics", e)
        } catch (e: NumberFormatException) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Synthetics", e)
        } catch (e: NullPointerException) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Synthetics", e)
        }
        // Reached only after a caught exception has been passed to the error helper and that
        // helper has returned.
        return null
    }

    /**
     * session_sample_rate is required; the replay rate, profiling rate and manual-recording flag
     * are optional and stay null when their keys are absent.
     */
    fun parseConfiguration(json: JsonObject): SdkConfiguration? {
        try {
            val sessionSampleRate: Number = json.get("session_sample_rate").asNumber
            val replayRateElement: JsonElement? = json.get("session_replay_sample_rate")
            val sessionReplaySampleRate: Number? = replayRateElement?.asNumber
            val profilingRateElement: JsonElement? = json.get("profiling_sample_rate")
            val profilingSampleRate: Number? = profilingRateElement?.asNumber
            val manualRecordingElement: JsonElement? = json.get("start_session_replay_recording_manually")
            val startRecordingManually: Boolean? = if (manualRecordingElement != null) manualRecordingElement.asBoolean else null
            return SdkConfiguration(Objects.requireNonNull(sessionSampleRate), sessionReplaySampleRate, profilingSampleRate, startRecordingManually)
        } catch (e: IllegalStateException) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Configuration", e)
        } catch (e: NumberFormatException) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Configuration", e)
        } catch (e: NullPointerException) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Configuration", e)
        }
        return null
    }

    /**
     * All three fields are optional, so an object with none of the keys still yields a DeviceInfo
     * holding three nulls.
     */
    fun parseDevice(json: JsonObject): DeviceInfo? {
        try {
            val architectureElement = json.get("architecture")
            val architecture: String? = architectureElement?.asString
            val brandElement = json.get("brand")
            val brand: String? = brandElement?.asString
            val modelElement = json.get("model")
            val model: String? = modelElement?.asString
            return DeviceInfo(architecture, brand, model)
        } catch (e: IllegalStateException) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Device", e)
        } catch (e: NumberFormatException) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Device", e)
        } catch (e: NullPointerException) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Device", e)
        }
        return null
    }

    /**
     * Calls android.os.SystemProperties.get(key, defaultValue) by reflection, as that class is
     * hidden from the public SDK. Every failure along the way, from loading the class to invoking
     * the method, ends in the outer catch and leaves defaultValue as the result.
     */
    fun getSystemProperty(key: String, defaultValue: String): String? {
        var value: String? = defaultValue
        try {
            val systemProperties: Class<*>? = ClassLoaderUtils.loadClass("android.os.SystemProperties")
            val parameterTypes = arrayOf<Class<*>>(java.lang.String::class.java, java.lang.String::class.java)
            var method: Method? = null
            if (systemProperties != null && TextUtils.isEmpty("get").not()) {
                try {
                    method = systemProperties.getMethod("get", *parameterTypes)
                } catch (e: NoSuchMethodException) {
                    Log2.warn("ReflectionUtils", "getMethod NoSuchMethodException")
                }
            }
            val args = arrayOf<Any?>(key, defaultValue)
            if (method == null) {
                // Throwing here sends a missing method to the outer catch, so the default is kept.
                throw UnsupportedOperationException()
            }
            val invokeResult: Any?
            try {
                invokeResult = method.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                Log2.warn("ReflectionUtils", "invoke Exception")
                throw UnsupportedOperationException()
            } catch (e: IllegalAccessException) {
                Log2.warn("ReflectionUtils", "invoke Exception")
                throw UnsupportedOperationException()
            } catch (e: IllegalArgumentException) {
                Log2.warn("ReflectionUtils", "invoke Exception")
                throw UnsupportedOperationException()
            }
            // A result that is not a String keeps the default.
            value = if (invokeResult is String) invokeResult else value
        } catch (e: Exception) {
            Log2.warn("SystemPropertiesUtil", "get SystemProperties Exception")
        }
        // When the property is unset, retry with its alias name
        if (TextUtils.equals(value, defaultValue)) {
            var status: String? = null
            // The alias map is built on first need under the class lock, and the lookup runs
            // inside that same block.
            synchronized(SdkUtils::class.java) {
                if (systemPropertyAliases == null) {
                    initAliases()
                }
                systemPropertyAliases?.get(key)
            }.let { status = it }
            if (!TextUtils.isEmpty(status)) {
                // The recursion stops after one step because no alias value is itself a key in the
                // map; e.g. an unset ro.build.version.emui is retried once as
                // ro.build.version.magic with the same default, and that result is returned as it
                // is. The retry also happens when the property really holds the default value.
                status?.let { return getSystemProperty(it, defaultValue) }
            }
        }
        return value
    }

    fun getIfMatching(message: l_2, extension: n): Any? {
        if (message.j(extension)) {
            return message.g(extension)
        }
        return null
    }

    /**
     * Caches the platform only when it is non-empty, so an empty result leads to a fresh property
     * read on every call.
     */
    fun getBoardPlatform(): String? {
        if (!TextUtils.isEmpty(cachedBoardPlatform)) {
            return cachedBoardPlatform
        }
        cachedBoardPlatform = getSystemProperty("ro.board.platform", "")
        return cachedBoardPlatform
    }

    /**
     * True as soon as any of the four scalar fields is non-null or the item list has entries; all
     * fields null with an empty list counts as no value.
     */
    fun hasAnyValue(holder: ValueHolder): Boolean {
        return (holder.numberValue != null || holder.stringValue != null || holder.booleanValue != null || holder.objectValue != null || holder.items.isNotEmpty())
    }

    /**
     * Null until initAliases runs; getSystemProperty fills it lazily under the SdkUtils class lock
     * and reads it in the same block.
     */
    var systemPropertyAliases: HashMap<String?, String?>? = null

    /**
     * Maps a property name to the alternate name tried when the first read returns the default;
     * each call replaces the whole map.
     */
    fun initAliases() {
        systemPropertyAliases = HashMap<String?, String?>(4).apply {
            put("ro.hw.country", "msc.sys.country")
            put("ro.build.hw_emui_api_level", "ro.build.magic_api_level")
            put("ro.build.version.emui", "ro.build.version.magic")
            put("ro.config.hw_nlp", "msc.config.nlp")
        }
    }
}
