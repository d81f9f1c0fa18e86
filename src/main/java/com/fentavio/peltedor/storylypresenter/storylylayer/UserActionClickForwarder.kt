/*
 * Adapts a three-argument function type so that user-action clicks reach the presenter's
 * onUserActionClicked callback unchanged.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.StoryItem2

internal class UserActionClickForwarder(
    private val presenter: LayerPresenter,
) : (StoryItem2, String?, List<*>?) -> Unit {
    override fun invoke(
        storyItem: StoryItem2,
        actionId: String?,
        userActionData: List<*>?
    ) {
        // With no callback set, the safe call drops the click silently.
        presenter.onUserActionClicked?.invoke(storyItem, actionId, userActionData)
    }
}
