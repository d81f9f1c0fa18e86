/*
 * Groups four slash-prefixed tag strings: bold, underline, network image and asset image.
 */
package com.welrorex.mpfoundation.component.components.text

object AdvancedTextTags {
    const val BOLD = "/b"
    const val UNDERLINE = "/u"
    const val NETWORK_IMAGE = "/img_url"
    const val ASSET_IMAGE = "/img_asset"
}
