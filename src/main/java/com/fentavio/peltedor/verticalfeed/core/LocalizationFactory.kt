/*
 * Builds a new LocalizationManager2 from the stored context each time it is invoked; no instance
 * is cached.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.content.Context
import com.fentavio.peltedor.localization.LocalizationManager2

internal class LocalizationFactory(
    private val context: Context
) : () -> LocalizationManager2 {
    override fun invoke(): LocalizationManager2 {
        return LocalizationManager2(context)
    }
}
