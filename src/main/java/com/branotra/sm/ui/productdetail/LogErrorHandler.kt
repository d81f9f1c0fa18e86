/*
 * Logs any throwable at debug level; both recommendation loaders use it inside catch.
 */
package com.branotra.sm.ui.productdetail

import app.logging2.AppLogger

internal fun handleLogError(error: Throwable) {
    AppLogger.instance.debug(error)
}
