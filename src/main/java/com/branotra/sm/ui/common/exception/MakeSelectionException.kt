package com.branotra.sm.ui.common.exception

/** Raised when the user confirms without choosing an option; screens show a "select one" message. */
object MakeSelectionException : Exception()
