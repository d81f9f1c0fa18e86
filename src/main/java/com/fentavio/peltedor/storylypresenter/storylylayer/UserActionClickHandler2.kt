/*
 * Passes a user action click (story item, action id and string list) unchanged to the presenter's
 * onUserActionClicked callback, if set.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.StoryItem2

internal class UserActionClickHandler2(private val layerView: LayerPresenter) :
    (StoryItem2, String?, List<String>?) -> Unit {

    override fun invoke(storyItem2: StoryItem2, actionId: String?, isCanceledStr: List<String>?) {
        layerView.onUserActionClicked?.invoke(
            storyItem2, actionId, isCanceledStr
        )
    }
}
