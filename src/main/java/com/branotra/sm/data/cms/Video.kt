/*
 * Wraps a single video URL string as an immutable data value.
 */
package com.branotra.sm.data.cms

data class Video(
    val url: String
)
