/*
 * Maps a story's media kind to and from the lowercase names used in serialized JSON.
 */
package com.fentavio.peltedor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Media kind of a story. */
@Serializable
enum class StoryType {
    @SerialName("image") Image,
    @SerialName("video") Video,
    @SerialName("long_video") LongVideo,
}
