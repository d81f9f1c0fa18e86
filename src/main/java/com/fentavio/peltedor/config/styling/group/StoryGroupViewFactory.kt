package com.fentavio.peltedor.config.styling.group

/** Builds the view each list item shows its story group with. */
abstract class StoryGroupViewFactory {
    abstract fun createView(): StoryGroupView
}
