package com.fentavio.peltedor.data

import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.util.SafeValue

/**
 * One story group of the story list (the bar's circles and the feed's reels).
 * Seen when each of its stories is seen; [selectedStoryIndex] is the story it opens at.
 */
class PeltedorGroupItem internal constructor(
    val id: String,
    val title: String,
    val iconUrl: String?,
    val thumbnail: String?,
    val previewVideo: String?,
    val stories: MutableList<StoryItem>,
    val type: StoryGroupType,
    val pinned: Boolean,
    internal val sponsoredData: StoryGroupSponsoredData?,
    val feedName: String?,
    val userDataKeys: List<String>?,
    var userData: Map<String, String>?,
    var hasMissingUserData: Boolean,
    val startTime: String?,
    val endTime: String?,
    val segment: String?,
    val viewCount: Long,
    val likeCount: Long,
    val shareCount: Long,
) {
    var hidden: Boolean = false
    var active: Boolean = true
    var selectedStoryIndex: Int = 0
    /** The group's place in the story list it was read from (-1: not read from a list). */
    var groupIndex: Int = -1
    val segmentKey: SafeValue<String?> = SafeValue(segment)

    val groupId: String get() = id
    val storyItems: MutableList<StoryItem> get() = stories
    val items: List<StoryItem> get() = stories
    /** The story at [selectedStoryIndex], null when the group has none there. */
    val storyItem: StoryItem? get() = stories.getOrNull(selectedStoryIndex)

    val seen: Boolean get() = stories.all { it.seen }

    /** The group as the host app sees it, with its stories in order. */
    /** The story the group is at; setting a story of the group moves [selectedStoryIndex] to it. */
    var selectedStoryItem: StoryItem?
        get() = storyItem
        set(value) {
            val index = value?.let { stories.indexOf(it) } ?: -1
            if (index >= 0) selectedStoryIndex = index
        }

    /** Identity of the group in a list: its type and id (an ad group may repeat an id). */
    fun uniqueId(): String = "${type.name}:$id"

    fun toStoryGroup(): com.fentavio.peltedor.StoryGroup = com.fentavio.peltedor.StoryGroup(
        id = id,
        title = title,
        uniqueId = id,
        index = groupIndex,
        seen = seen,
        stories = stories.mapIndexed { index, story ->
            com.fentavio.peltedor.Story(
                id = story.id,
                uniqueId = story.id,
                index = index,
                title = story.title,
                actionUrl = story.actionUrl,
                storyComponentList = null,
            )
        },
    )
}
