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

    /** Link shared for the story (share type Link); GUESS of the list key: "share_url". */
    var shareUrl: String? = null

    /** Position of the story in its group once the feed has shown it (null before). */
    var index: Long? = null

    /** The public form of the story (index -1 while unknown). */
    fun toStory(): com.fentavio.peltedor.Story = com.fentavio.peltedor.Story(
        id = id,
        uniqueId = id,
        index = index?.toInt() ?: -1,
        title = title,
        actionUrl = actionUrl,
        storyComponentList = null,
    )
}

/** The same story under the name the feed's files use. */
typealias PeltedorItem = StoryItem
