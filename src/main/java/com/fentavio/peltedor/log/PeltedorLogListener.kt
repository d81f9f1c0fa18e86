package com.fentavio.peltedor.log

import androidx.annotation.Keep

/**
 * Peltedor SDK log interface.
 *
 * Implement this interface to get Peltedor SDK logs.
 */
@Keep
interface PeltedorLogListener {

    /**
     * Called when the Peltedor SDK produces a new log message.
     *
     * @param log [String] formatted log message.
     */
    fun onSTRLogReceived(log: String) {}
}
