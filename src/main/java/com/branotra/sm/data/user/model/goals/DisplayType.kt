/*
 * Display modes: a total, per-step earnings, per-step spending, or INVALID.
 */
package com.branotra.sm.data.user.model.goals

enum class DisplayType {
    TOTAL,
    STEP_EARNINGS,
    STEP_SPENDING,

    INVALID
}
