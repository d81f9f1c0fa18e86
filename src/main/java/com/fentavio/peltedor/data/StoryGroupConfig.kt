package com.fentavio.peltedor.data

import kotlinx.serialization.json.JsonArray

/**
 * Where ads go in the story list: the first at position [offset] (1-based, null: 1), then every
 * [interval] groups (null: 1), at most [limit] (null: no limit); [content] holds the ad story's layer
 * templates (JSON objects, "@{ad_...}" placeholders filled from the ad view's custom data).
 */
class StoryGroupConfig(
    val offset: Int? = null,
    val interval: Int? = null,
    val limit: Int? = null,
    val content: JsonArray? = null,
)
