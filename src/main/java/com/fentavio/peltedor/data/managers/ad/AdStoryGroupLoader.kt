package com.fentavio.peltedor.data.managers.ad

import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.ad.PeltedorAdView
import com.fentavio.peltedor.ad.PeltedorAdViewListener
import com.fentavio.peltedor.data.StoryGroupConfig
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.StoryLayers
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.util.ListUtils
import kotlinx.serialization.json.JsonObject

/**
 * Loads ad views for the ad story groups placed in the story group list and turns them into story groups.
 */
internal class AdStoryGroupLoader(
    private val viewRequester: (PeltedorAdViewListener) -> Unit,
    private val onGroupLoaded: (pendingGroup: PeltedorGroupItem, updatedGroup: PeltedorGroupItem) -> Unit
) {
    private var storyData: StoryGroupConfig? = null
    private var adGroups: List<PeltedorGroupItem> = emptyList()

    /**
     * The index the loader was initialized at; skipped pending groups are removed starting from it.
     */
    private var currentIndex = -1

    /**
     * The furthest group index passed to [loadAdGroup], starting at the index given to [initialize].
     */
    private var maxLoadedIndex: Int = -1

    /**
     * Ids of the story groups that are still waiting for an ad.
     */
    private var pendingIds: MutableList<String> = ArrayList()

    /**
     * The loaded ad views, kept so that they can be destroyed.
     */
    private var adViews: MutableList<PeltedorAdView> = ArrayList()

    fun destroyAll() {
        adViews.forEach(PeltedorAdView::destroy)
        adViews.clear()
    }

    /**
     * Updates [maxLoadedIndex], removes the pending groups from [currentIndex] up to [group]
     * and, if [group] is still pending, requests an ad view for it.
     */
    fun loadAdGroup(group: PeltedorGroupItem) {
        // This is -1 when the group is not in adGroups; maxOf then keeps the old value, and the
        // range removal does nothing.
        val index = adGroups.indexOfFirst { it.id == group.id }
        maxLoadedIndex = maxOf(maxLoadedIndex, index)
        // Half-open range: with currentIndex 2 and index 5, groups 2, 3 and 4 stop waiting, while
        // this group stays pending.
        removePendingRange(currentIndex, index)
        if (group.id !in pendingIds) { return }
        viewRequester(object : PeltedorAdViewListener {

            override fun onLoad(view: PeltedorAdView) {
                adViews.add(view)
                // The pending list is read and changed under the loader's lock, so each pending
                // group goes to at most one loaded ad.
                val pendingItem = synchronized(this@AdStoryGroupLoader) {
                    // Drops groups passed over while this ad was loading, up to the furthest index
                    // reached so far.
                    if (index <= maxLoadedIndex) {
                        removePendingRange(currentIndex, maxLoadedIndex)
                    }
                    // When the requested group is no longer pending, the loaded ad goes to the next pending group.
                    val item = if (group.id !in pendingIds) adGroups.firstOrNull { it.id == pendingIds.firstOrNull() } else group
                    if (item != null) pendingIds.remove(item.id)
                    item
                } ?: return
                val title = view.title
                val iconUrl = view.icon.toString()
                val story = StoryItem(
                    "0",
                    view.title,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ShareType.Disabled,
                    7000L,
                    StoryType.Image,
                    null,
                    null,
                    null,
                    JsonObject(emptyMap())
                )
                val customData = view.customData
                // A failing template parse leaves the story with no layers instead of dropping the
                // loaded ad.
                story.layers = try {
                    StoryLayers(AdPlaceholderResolver.resolveAds(view, storyData, customData))
                } catch (e: Exception) {
                    StoryLayers(ArrayList())
                }
                val updatedGroup = PeltedorGroupItem(
                    "0",
                    title,
                    iconUrl,
                    null,
                    null,
                    arrayListOf(story),
                    StoryGroupType.Ad,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    0L
                )
                onGroupLoaded(pendingItem, updatedGroup)
            }
        })
    }

    private fun removePendingRange(from: Int, to: Int) {
        // Nothing happens when from >= to, and [to] itself is never removed; to must not exceed
        // adGroups.size.
        if (from < to) for (i in from until to) {
            pendingIds.remove(adGroups[i].id)
        }
    }

    fun initialize(storyData: StoryGroupConfig?, adGroups: List<PeltedorGroupItem>, currentIndex: Int) {
        // A null config keeps the previous groups, pending ids and views as they were.
        if (storyData == null) { return }

        this.storyData = storyData
        this.adGroups = adGroups
        this.currentIndex = currentIndex
        maxLoadedIndex = currentIndex
        pendingIds = ArrayList()
        // Views loaded before are carried over so that destroyAll still reaches them.
        adViews = ArrayList(adViews)

        val offset = storyData.offset ?: 1
        val interval = storyData.interval ?: 1
        val limit = storyData.limit ?: Int.MAX_VALUE
        // Positions count from 1 after currentIndex. With currentIndex 0, offset 2, interval 3 and
        // limit 2, groups 1 and 4 become pending.
        var indexPointer = currentIndex + offset
        var adCount = 0

        var nextGroup: PeltedorGroupItem? = ListUtils.getOrNull(adGroups, indexPointer - 1)
        // Stops at the limit or when no group is found at the next position.
        while (adCount < limit && nextGroup != null) {
            pendingIds.add(nextGroup.id)
            indexPointer += interval
            adCount++
            nextGroup = ListUtils.getOrNull(adGroups, indexPointer - 1)
        }
    }
}
