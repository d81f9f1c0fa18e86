/*
 * Names the two values that PrimaryInfoItem's imagePosition can take.
 */
package com.welrorex.mpfoundation.component.components.info

enum class ImagePosition {
    Leading,
    Trailing
}
