/*
 * Provides one shared EmptyStackException, exposed as a static field to Java callers.
 */
package com.branotra.sm.ui.navigation.exception

class EmptyStackException : IllegalArgumentException() {
    companion object {
        @JvmField
        val instance: EmptyStackException = EmptyStackException()
    }
}
