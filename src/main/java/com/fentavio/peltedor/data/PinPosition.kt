package com.fentavio.peltedor.data

/** Where the pin icon of a pinned story group sits on its cover. */
enum class PinPosition {
    TOP_START, TOP_CENTER, TOP_END,
    CENTER_START, CENTER_CENTER, CENTER_END,
    BOTTOM_START, BOTTOM_CENTER, BOTTOM_END,
}
