/*
 * Runs a suspend block, optionally behind a loading dialog that is hidden again however the block
 * ends; failures are logged and go to onError, or to the view model's errorLiveData when no
 * handler is given.
 */
package com.branotra.sm.util.ext

import com.branotra.sm.data.LoadingProxy
import com.branotra.sm.data.exception.ServiceException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.logging2.AppLogger
import app.ui.misc.ScreenViewViewModel

class LaunchSafeBlock(
    private val screenLocking: Boolean,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onError: ((Exception) -> Unit)?,
    private val launchSafe: ScreenViewViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            if(screenLocking) LoadingProxy.showLoadingDialog()
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if(e is ServiceException) {
                AppLogger.debug(e)
            } else {
                AppLogger.error(e)
            }
            if (onError != null) onError.invoke(e)
            else launchSafe.errorLiveData.value = e
        } finally {
            if(screenLocking) LoadingProxy.hideLoadingDialog()
        }
    }
}
