package com.fentavio.peltedor.storylylist

/** A width and height in pixels (cover icon sizes, the view's measured size). */
internal data class ViewSize(
    val width: Float,
    val height: Float,
) {
    constructor(width: Int, height: Int) : this(width.toFloat(), height.toFloat())
}
