package com.fentavio.peltedor.data.managers.ad

import com.fentavio.peltedor.ad.PeltedorAdView
import com.fentavio.peltedor.data.StoryAdComponent
import com.fentavio.peltedor.data.StoryGroupConfig
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.StoryItem2Parser
import kotlinx.serialization.json.Json

/**
 * Fills the `@{ad_...}` placeholders of the ad layer templates with the custom data of an ad view
 * and parses the templates into [StoryItem2] items.
 */
object AdPlaceholderResolver {

    /**
     * The lazy `+?` stops at the first closing brace, so "@{ad_a}x}" matches only "@{ad_a}"; only
     * the first match in a template is used.
     */
    internal val placeholderPattern = "@\\{ad_(.+?)\\}".toRegex()

    /**
     * Built on first use, then reused for every template and every call.
     */
    internal val parserLazy: Lazy<Json> = lazy { Json(builderAction = AdFlagSetter.instance) }

    /**
     * Parses every layer template of [storyData]. When a template contains a placeholder, the first one found
     * is replaced with its value from [customData]; templates whose placeholder has no value are skipped.
     * Ad components of the parsed items get [peltedorAdView].
     *
     * @return the parsed story items.
     */
    fun resolveAds(
        peltedorAdView: PeltedorAdView,
        storyData: StoryGroupConfig?,
        customData: Map<String, String>,
    ): List<StoryItem2> {
        val parsedAds = mutableListOf<StoryItem2>()
        storyData?.content?.forEach {
            var item: StoryItem2? = null
            val source = it.toString()

            placeholderPattern.find(source)?.let { result ->
                var newSource = source
                val adKey = result.groupValues[0] // the whole placeholder, e.g. "@{ad_xyz}", is the custom data key
                customData[adKey]?.let { adValue ->
                    val replacement = result.value
                    // Every occurrence of that placeholder text is replaced, while other
                    // placeholders in the template stay as they are.
                    newSource = source.replace(replacement, adValue)
                    item = parserLazy.value.decodeFromString(StoryItem2Parser, newSource)
                }
                // Also skips the template when parsing gave null, so it is never parsed again
                // below with the placeholder left in.
                item ?: return@forEach
            }
            // Only templates without any placeholder reach this parse.
            item = item ?: parserLazy.value.decodeFromString(StoryItem2Parser, source)
            (item?.content as? StoryAdComponent)?.adView = peltedorAdView
            item?.let(parsedAds::add)
        }
        return parsedAds
    }
}
