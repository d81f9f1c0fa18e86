package com.fentavio.peltedor.data

import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.StoryType
import kotlinx.serialization.json.JsonObject

/**
 * One story of a story group, as read from the story list. [content] is the raw story object; its
 * layers are read into [layers].
 */
class StoryItem(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val thumbnailUrl: String?,
    val videoUrl: String?,
    val actionUrl: String?,
    val previewUrl: String?,
    val shareType: ShareType?,
    val duration: Long,
    val storyType: StoryType,
    val conditions: List<List<StoryCondition>>?,
    val products: List<String>?,
    val segmentKey: String?,
    val content: JsonObject,
) {
    var layers: StoryLayers? = null
    var seen: Boolean = false
    var hidden: Boolean = false
    var conditionsMet: Boolean = true
    var isAutomatedShoppable: Boolean = false

    val type: StoryType get() = storyType
}

/** The same story under the name the feed's files use. */
typealias PeltedorItem = StoryItem
