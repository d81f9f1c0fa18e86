/*
 * Logs a throwable at debug level through the shared app logger.
 */
package com.branotra.sm.ui.food.restaurantdetail

import app.logging2.AppLogger

internal class CollectErrorLogCoroutine(
) {

    suspend operator fun invoke(e: Throwable) {
        AppLogger.instance.debug(e)
    }
}
