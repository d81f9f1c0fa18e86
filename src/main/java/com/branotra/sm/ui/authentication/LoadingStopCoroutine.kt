/*
 * Clears the back-stack manager's loading flag; AuthJsBridge calls this on the main thread.
 */
package com.branotra.sm.ui.authentication

internal suspend fun AuthenticationFragment.stopLoading() {
    fragmentBackStackManager.setLoading(false)
}
