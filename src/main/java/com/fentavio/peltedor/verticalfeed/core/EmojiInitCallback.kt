/*
 * Reports how EmojiCompat initialization ended to the logger: an error with the throwable's
 * message on failure, a debug line on success.
 */
package com.fentavio.peltedor.verticalfeed.core

import androidx.emoji2.text.EmojiCompat
import com.fentavio.peltedor.log.PeltedorLogger

internal class EmojiInitCallback : EmojiCompat.InitCallback() {
    override fun onFailed(throwable: Throwable?) {
        PeltedorLogger.instance.error("EmojiCompat initialization failed:" + throwable?.localizedMessage)
    }

    override fun onInitialized() {
        PeltedorLogger.instance.debug("EmojiCompat initialized")
    }
}
