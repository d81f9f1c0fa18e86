/*
 * An exception carrying an optional Int messageRes, which getMessageRes returns.
 */
package com.branotra.sm.ui.base.exception

class UIException(internal val messageRes: Int?) : Exception() {
    fun getMessageRes(): Int? {
        return messageRes
    }
}
