/*
 * Stores a received story index on the current story item, then starts viewing.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class StoryIndexUpdater(
    private val groupView: VerticalFeedGroupView,
) : Function1<Int?, Unit> {

    override fun invoke(storyIndex: Int?) {
        // A null index clears the stored value; with no current item nothing is stored, but
        // startViewing still runs.
        groupView.getCurrentStoryItem()?.index = storyIndex?.toLong()
        groupView.startViewing()
    }
}
