/*
 * Four image positions: TOP, BOTTOM, LEFT and RIGHT.
 */
package com.branotra.sm.data.cms

enum class ImagePosition {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
