/*
 * Marks an unseen group and each of its stories as seen, then saves that state.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.PeltedorGroupItem

internal class SeenStateHandler(
    private val view: PeltedorVerticalFeedPresenterView,
) : (PeltedorGroupItem) -> Unit {
    override fun invoke(group: PeltedorGroupItem) {
        // Groups already marked seen are skipped, so each group's state is saved only once.
        if (!group.seen) {
            group.storyItems.forEach {
                if (!it.seen) {
                    it.seen = true
                }
            }
            group.markAsSeen()
            view.seenStateSharedPreferencesManager.markSeenStates(
                listOf(group)
            )
        }
    }
}
