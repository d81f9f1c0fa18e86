package com.fentavio.peltedor

/** Kind of an interactive component of a story, as reported to the host app. */
enum class StoryComponentType {
    ProductTag,
    SwipeAction,
    ButtonAction,
}
