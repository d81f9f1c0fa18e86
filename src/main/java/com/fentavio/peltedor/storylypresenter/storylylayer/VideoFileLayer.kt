package com.fentavio.peltedor.storylypresenter.storylylayer

import java.io.File

/** A layer that plays a video it keeps as a file (e.g. to share the story with it). */
internal interface VideoFileLayer {
    /** The video file, or null while it is not downloaded. */
    fun getVideoFile(): File?
}
