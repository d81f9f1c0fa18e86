package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.StoryItem2

/**
 * A layer that shows an action button: it binds its layer item, lays the button out in the story
 * frame and reports a click on it with the component it stands for.
 */
internal interface PeltedorLayer {
    var onUserActionClicked: (view: PeltedorLayer, peltedorLayerItem: StoryItem2, peltedorComponent: StoryComponent) -> Unit

    fun bindLayer(peltedorLayerItem: StoryItem2)

    fun layoutActionButton(safeFrame: SafeFrame)
}
