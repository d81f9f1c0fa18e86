/*
 * Tracks a three-step display state, and only SHOWING reports isShowing as true.
 */
package com.branotra.sm.data.nps.model

enum class NpsShowStatus {
    WAITING,
    SHOWING,
    COMPLETED;

    val isShowing: Boolean get() = this === SHOWING
}
