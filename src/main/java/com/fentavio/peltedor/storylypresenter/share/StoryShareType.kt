package com.fentavio.peltedor.storylypresenter.share

/** The ways the share sheet offers to share a story. */
internal enum class StoryShareType {
    CopyLink,
    ShareLinkVia,
    ShareScreenshotVia,
}
