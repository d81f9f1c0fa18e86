/*
 * Defines the four directions an arrow button can point.
 */
package com.welrorex.mpfoundation.component.components.buttons

enum class ArrowDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
