/*
 * Two size presets for segmented progress, each pairing a bar height with a corner radius.
 */
package com.welrorex.mpfoundation.component.components.progress

enum class SegmentedProgressSize(val height: Int, val cornerRadius: Int) {
    Small(height = 4, cornerRadius = 8),
    Medium(height = 6, cornerRadius = 16)
}
