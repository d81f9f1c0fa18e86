/*
 * Creates a new Handler on the main looper on each call.
 */
package com.fentavio.peltedor.verticalfeed.group

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
