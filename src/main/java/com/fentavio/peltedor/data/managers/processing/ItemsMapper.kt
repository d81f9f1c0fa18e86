/*
 * Maps a StoryGroupList's groupItems through toStoryGroup; a null list or null groupItems yields
 * null rather than an empty list.
 */
package com.fentavio.peltedor.data.managers.processing

import com.fentavio.peltedor.data.StoryGroupList

internal object ItemsMapper: (StoryGroupList?) -> List<Any?>? {
    override fun invoke(it: StoryGroupList?): List<Any?>? {
        return it?.groupItems?.map { group -> group.toStoryGroup() }
    }
}
