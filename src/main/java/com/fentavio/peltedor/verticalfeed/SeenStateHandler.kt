package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.PeltedorGroupItem
import app.sdkutil.ListUtils

internal class SeenStateHandler(
    private val view: PeltedorVerticalFeedPresenterView,
) : (group: PeltedorGroupItem) -> Unit {
    override fun invoke(group: PeltedorGroupItem) {
        // Already-seen groups are skipped, so seen state is saved at most once per group.
        if (!group.isSeen) {
            group.storyItems.forEach {
                // Stories without seen state keep their current flag.
                if (it.hasSeenState) {
                    it.isSeen = true
                }
            }
            group.markAsSeen()
            view.seenStateSharedPreferencesManager.saveSeenState(
                ListUtils.buildSeenStateList(group = group)
            )
        }
    }
}
