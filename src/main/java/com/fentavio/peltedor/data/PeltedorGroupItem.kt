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

    /** Preferred place of a group new to the vertical feed (null: appended at the end). */
    var position: Int? = null

    /** Marks every story of the group seen. */
    fun markAsSeen() = stories.forEach { it.seen = true }

    /** Replaces the group's stories (the feed's single-item play mode keeps only the chosen one). */
    fun updateStories(items: List<StoryItem>) {
        val kept = items.toList()
        stories.clear()
        stories.addAll(kept)
    }

    /** The group as the host app sees it, with its stories in order. */
    /** The story the group is at; setting a story of the group moves [selectedStoryIndex] to it. */
    var selectedStoryItem: StoryItem?
        get() = storyItem
        set(value) {
            val index = value?.let { stories.indexOf(it) } ?: -1
            if (index >= 0) selectedStoryIndex = index
        }

    /** Cover media details (focal point, own pin); null: centre-cropped cover, the list's pin. */
    internal var media: StoryGroupMedia? = null

    /** The group's own look over the list settings (unseen colours, badge); null: the settings'. */
    internal var style: StoryGroupStyle? = null

    /**
     * A copy for a list's adapter, so the list's diff compares against the values it showed: the
     * same fields and state, its own story list (the stories themselves are shared).
     */
    fun copyItem(): PeltedorGroupItem = PeltedorGroupItem(
        id, title, iconUrl, thumbnail, previewVideo, stories.toMutableList(), type, pinned, sponsoredData,
        feedName, userDataKeys, userData, hasMissingUserData, startTime, endTime, segment, viewCount,
        likeCount, shareCount,
    ).also {
        it.hidden = hidden
        it.active = active
        it.selectedStoryIndex = selectedStoryIndex
        it.groupIndex = groupIndex
        it.media = media
        it.style = style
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
