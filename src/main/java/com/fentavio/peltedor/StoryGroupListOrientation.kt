package com.fentavio.peltedor

/** Direction of the story bar and the reels list. */
enum class StoryGroupListOrientation {
    Horizontal,
    Vertical,
}
