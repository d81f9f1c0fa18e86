package com.fentavio.peltedor.verticalfeed.core

/** Shown or hidden state of the feed's overlay controls. */
enum class VisibilityState {
    SHOW,
    HIDE,
}
