package com.fentavio.peltedor.util.share

import android.content.Intent

/**
 * Intents that send plain text straight to one app instead of through the chooser.
 */
internal object ShareIntents {

    /**
     * [app] is the target app's package name, for example "com.whatsapp".
     */
    fun create(app: String): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        setPackage(app)
    }
}
