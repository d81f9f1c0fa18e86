/*
 * Holds an image URL with an optional link, title, position and description.
 */
package com.branotra.sm.data.cms

data class Image(
    val url: String,
    val callToActionUrl: String?,
    val title: String?,
    val imagePosition: ImagePosition?,
    val description: String?
)
