package com.fentavio.peltedor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Kind of a story group; customName is the group's "type" value in the story list JSON. */
@Serializable
enum class StoryGroupType(val customName: String) {
    @SerialName("default") Default("default"),
    @SerialName("ad") Ad("ad"),
    @SerialName("automated_shoppable") AUTOMATED_SHOPPABLE("automated_shoppable"),
}
