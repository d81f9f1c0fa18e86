package com.fentavio.peltedor.data

/** Horizontal alignment of a story group's title in the instance style. */
internal enum class StyleGravity {
    Left,
    Center,
    Right,
}
