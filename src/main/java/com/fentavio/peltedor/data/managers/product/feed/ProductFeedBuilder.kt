/*
 * Turns automated shoppable story groups into filled stories from the config's product feed.
 * checkFeedAvailability works on already decoded groups: it flags their stories and reports
 * whether any group has products. buildAutomatedStories walks the raw group JSON, parses each
 * story as a template, and passes the templates and a working product list to ProductFeedFiller
 * over several passes. It then decodes the rewritten groups. A group with no products, or one that
 * throws, is left out of the result.
 */
package com.fentavio.peltedor.data.managers.product.feed

import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.config.PeltedorProductConfig
import com.fentavio.peltedor.data.StoryGroupList
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.util.JsonArrayIterators.toJsonObjectIterator
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the automated shoppable story groups from the product feed:
 *  - Checks whether the feed has products for the automated shoppable groups
 *  - Fills the story templates of these groups with the feed products
 */
internal class ProductFeedBuilder {
    private val templateParser = lazy { TemplateParser() }
    private val storySerializer = lazy { Json(builderAction = ProductFeedSeenMarker) }

    /**
     * Calls onAvailable at most once, as soon as one automated shoppable group's feedName is a key
     * in config.feed with a non-empty product list. With no such group, no feed or no match, it
     * returns without calling. Stories are flagged before the feed check, so they are marked even
     * when config.feed is null.
     */
    fun checkFeedAvailability(
        storyGroups: StoryGroupList,
        config: PeltedorProductConfig,
        onAvailable: () -> Unit
    ) {
        val feedGroups = storyGroups.groups.filter {
            it.type == StoryGroupType.AUTOMATED_SHOPPABLE
        }
        if (feedGroups.isEmpty()) {
            return
        }

        feedGroups.forEach { group ->
            group.stories.forEach { story ->
                story.isAutomatedShoppable = true
            }
        }

        val feed = config.feed ?: return

        val feedGroupNames = feedGroups.mapNotNull { it.feedName }
        feedGroupNames.intersect(feed.keys).takeIf { it.isNotEmpty() }?.let {
            it.forEach { feedName ->
                if (feed[feedName]?.isNotEmpty() == true) {
                    onAvailable()
                    return
                }
            }
        }
    }

    /**
     * Takes the raw groups array and returns decoded groups for automated shoppable entries only.
     * Other types are skipped, and an empty or missing feed returns an empty list at once.
     */
    fun buildAutomatedStories(config: PeltedorProductConfig, array: JSONArray): List<PeltedorGroupItem> {
        if (config.feed.isNullOrEmpty()) {
            return emptyList()
        }

        val filler = ProductFeedFiller(config)

        val jGroups = JSONArray()

        array.toJsonObjectIterator().forEach { jGroup ->
            try {
                // A missing type, name or stories key throws here, and the catch below drops that
                // group.
                if (jGroup["type"] != StoryGroupType.AUTOMATED_SHOPPABLE.customName) {
                    return@forEach
                }

                // Products are looked up by the group's name. With none, the group gets an empty
                // stories array and is skipped, so it never reaches jGroups.
                val config = config.feed?.get(jGroup.getString("name"))?.takeIf { it.isNotEmpty() }
                    ?: run {
                        val items = mutableListOf<JsonElement>()
                        jGroup.put(
                            "stories",
                            JsonArray(items)
                        )
                        return@forEach
                    }

                // The filler removes used products from this list, so the group gets its own
                // mutable list of copies.
                val products = config.map {
                    it.copy()
                }.toMutableList()

                val jStories: JSONArray = jGroup["stories"] as JSONArray

                val templateJsons = mutableListOf<JSONObject>()
                jStories.toJsonObjectIterator().forEach { templateJsons.add(it) }
                // Shuffling changes which story template takes which products from one build to
                // the next.
                val itemTemplateJsons: List<JSONObject> = templateJsons.shuffled()

                // Each parsed value becomes one placeholder with an empty non-matching set.
                // Templates without placeholders are dropped.
                val productFeedTemplates: List<ProductFeedTemplate> = itemTemplateJsons.mapNotNull {
                    val xResult = templateParser.value.parse(it)
                    val y = xResult.values.toList()

                    if (y.isEmpty()) null else ProductFeedTemplate(y.map { token ->
                        ProductPlaceholder(token, mutableSetOf())
                    }, it)
                }

                val jNewStories = JSONArray()

                var lastRemaining: Int = products.size
                filler.fillTemplates(productFeedTemplates, products).forEach {
                    jNewStories.put(it)
                }

                // Further passes run with reshuffled templates while the last pass consumed
                // products and some remain. For example, 10 products with a first pass leaving 4
                // starts another pass, and a pass that still leaves 4 ends the loop. Placeholder
                // objects are reused, so their non-matching marks carry over between passes.
                while (lastRemaining != products.size && products.isNotEmpty()) {
                    lastRemaining = products.size
                    filler.fillTemplates(productFeedTemplates.toMutableList().apply { shuffle() }, products)
                        .forEach {
                            jNewStories.put(it)
                        }
                }
                jGroup.put("stories", jNewStories)

                jGroups.put(jGroup)
            } catch (ignored: Exception) {
            }
        }

        val modifiedArray = jGroups.takeIf { it.length() > 0 }
        return if (modifiedArray != null) {
            val groups = mutableListOf<PeltedorGroupItem>()
            modifiedArray.toJsonObjectIterator().forEach {
                try {
                    // Each rewritten group is decoded with the GROUP serializer, and one that
                    // fails to decode is left out.
                    groups.add(storySerializer.value.decodeFromString(StoryGroupList.GROUP, it.toString()))
                } catch (ignored: Exception) {
                }
            }
            groups.toList()
        } else {
            emptyList()
        }
    }
}
