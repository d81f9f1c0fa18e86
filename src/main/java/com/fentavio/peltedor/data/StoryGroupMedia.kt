package com.fentavio.peltedor.data

/**
 * Cover media details of a story group: the focal point the cover image/video is cropped around,
 * and the group's own pin image (null: the list's pin icon is shown). GUESS of the content: the
 * list reader does not fill it yet (its keys are unknown), so covers are centre-cropped.
 */
internal data class StoryGroupMedia(
    val focalData: FocalData? = null,
    val pinInfo: String? = null,
)
