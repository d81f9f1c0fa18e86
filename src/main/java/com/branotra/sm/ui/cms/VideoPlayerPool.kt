package com.branotra.sm.ui.cms

import androidx.fragment.app.FragmentActivity

/** Tag of the CMS screen's video players. */
const val CMS_VIDEO_TAG = "cms_video"

/**
 * The player pool a CMS video row asks for when one of its videos is tapped (GUESS: declared
 * nowhere in this tree; the callers only build it from the activity and a tag).
 */
class VideoPlayerPool(val activity: FragmentActivity, val tag: String)
