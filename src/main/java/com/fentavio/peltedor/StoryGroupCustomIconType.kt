package com.fentavio.peltedor

/** Kinds of story groups whose cover icon can get its own size ([StoryGroupCustomIconSize]). */
enum class StoryGroupCustomIconType {
    Pinned,
}
