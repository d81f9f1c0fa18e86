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
    val segmentKey: SafeValue<String?> = SafeValue(segment)

    val groupId: String get() = id
    val storyItems: MutableList<StoryItem> get() = stories
    val items: List<StoryItem> get() = stories

    val seen: Boolean get() = stories.all { it.seen }
}
