package com.fentavio.peltedor

/** Size of the story group circles; Custom takes the sizes set in the group styling. */
enum class StoryGroupSize {
    Large,
    Small,
    Custom,
}
