package com.fentavio.peltedor

/** Animation of a story group's border while its stories load. */
enum class StoryGroupAnimation {
    BorderRotation,
    Disabled,
}
