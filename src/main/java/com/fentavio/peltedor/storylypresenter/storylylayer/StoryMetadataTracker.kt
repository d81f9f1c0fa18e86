/*
 * Tracks which timed layers of a story are visible at a playback position and reports only the
 * changes through onMetadataUpdated. loadStory resets all state. buildMetadataParts sends a
 * per-percent coverage summary once per loaded story and refreshes visibility on every call. Both
 * lateinit callbacks must be assigned before loadStory gets a story with layers, because loadStory
 * evaluates visibility at 0 ms immediately.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.content.Context
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.PeltedorItem
import kotlin.math.min

internal class StoryMetadataTracker(context: Context) {
    var layers: List<StoryItem2>? = null
    var visibleLayers: MutableList<StoryItem2> = mutableListOf()

    lateinit var onMetadataUpdated: ((layerActivated: List<StoryItem2>?,
                                      layerRemoved: List<StoryItem2>?) -> Unit)

    lateinit var onMetadataPartsReady: ((List<Pair<Int, Float>>) -> Unit)

    private var metadataPartsBuilt = false

    /**
     * Returns the position as a Float. It returns 0 when the id is missing or no layers are
     * loaded, so "not found" looks the same as the first layer.
     */
    fun findLayerIndex(layerId: String): Float {
        var index = layers?.indexOfFirst {
            it.id == layerId
        } ?: 0
        if(index == -1) {
            index = 0
        }
        return index.toFloat()
    }

    /**
     * Both bounds are strict, and null bounds are open, so a layer starting at 1000 ms is not
     * visible at exactly 1000 ms. Membership is compared with contains, which uses equals.
     */
    fun updateVisibleLayers(progressInMs: Long) {
        val layersToBeVisible = mutableListOf<StoryItem2>()
        layers?.forEach {
            if ((it.startTime ?: Long.MIN_VALUE) < progressInMs &&
                (it.endTime ?: Long.MAX_VALUE) > progressInMs
            ) {
                layersToBeVisible.add(it)
            }
        }
        val layersToBeRemoved = visibleLayers.filter {
            !layersToBeVisible.contains(it)
        }
        val layersToBeActivated = layersToBeVisible.filterNot {
            visibleLayers.contains(it)
        }
        // The new list is stored before the callback runs, so the listener reads the updated
        // visibility.
        visibleLayers = layersToBeVisible
        if (layersToBeActivated.isNotEmpty() || layersToBeRemoved.isNotEmpty()) {
            onMetadataUpdated.invoke(
                layersToBeActivated,
                layersToBeRemoved
            )
        }
    }

    fun loadStory(peltedorItem: PeltedorItem) {
        metadataPartsBuilt = false
        visibleLayers = mutableListOf()
        layers = null
        // Layers are set only when at least one item is non-null; null items are dropped.
        if (peltedorItem.layers != null &&
            peltedorItem.layers?.items?.isNotEmpty() == true &&
            peltedorItem.layers?.items?.any { it != null } == true
        ) {
            layers = peltedorItem.layers?.items?.filterNotNull()
            updateVisibleLayers(0)
        }
    }

    /**
     * Expects a positive storyDurationInMs. Example: duration 10000 with one layer from 2000 to
     * 5000 marks slots 20..50. The runs then give (0, 0.2), (1, 0.51) and (0, 1.0).
     */
    fun buildMetadataParts(progressInMs: Long, storyDurationInMs: Long) {
        if (!metadataPartsBuilt && layers != null) {
            // One slot per percent of the story; 1 marks a slot covered by a timed layer
            val dataList = MutableList(100) { 0 }

            layers!!.forEach { item ->
                if (item.startTime != null && item.endTime != null) {
                    val start = (item.startTime!! * 100 / storyDurationInMs).toInt()
                    val end = (item.endTime!! * 100 / storyDurationInMs).toInt()
                    // Ends past 99 are clamped, and a start past 99 marks nothing.
                    for (i in start..min(end, 99)) {
                        dataList[i] = 1
                    }
                }
            }
            // Split into runs of equal values, each paired with its cumulative end fraction
            val trackerData = mutableListOf<Pair<Int, Float>>()
            var currentList = dataList
            var startFrom = 0f
            // Every pass removes at least one element, because the first element always matches
            // itself, so the loop ends.
            while (currentList.size > 0) {
                val slice = currentList.takeWhile {
                    it == currentList[0]
                }
                val remainingList = currentList.dropWhile {
                    it == currentList[0]
                }
                currentList = ArrayList(remainingList)
                trackerData.add(Pair(slice[0], startFrom + slice.size / 100f))
                startFrom += slice.size / 100f
            }
            onMetadataPartsReady.invoke(trackerData)
            metadataPartsBuilt = true

        }

        updateVisibleLayers(progressInMs)
    }
}
