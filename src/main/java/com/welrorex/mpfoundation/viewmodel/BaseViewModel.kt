/*
 * Keeps one shared UI state flow for busy status, dialog, toast and error, exposed read-only as
 * defaultUIState. Every mutator goes through updateDefaultState, which applies a copy transform
 * with MutableStateFlow.update. safeApiCallLaunch runs a suspend block in viewModelScope under a
 * timeout and marks busy around it. It routes failures either to a caller-supplied handler or into
 * exceptionState as an MPException.
 */
package com.welrorex.mpfoundation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageModel
import com.welrorex.mpfoundation.model.MPException
import com.welrorex.mpfoundation.utils.DevUtil
import com.welrorex.mpfoundation.utils.MPLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

open class BaseViewModel : ViewModel() {

    /**
     * Private backing flow; outside code sees only the read-only StateFlow, so changes must go
     * through these methods.
     */
    private val _defaultUIState = MutableStateFlow(DefaultUIState())
    val defaultUIState: StateFlow<DefaultUIState>
        get() = _defaultUIState

    fun setBusy(isBusy: Boolean) {
        updateDefaultState { state ->
            state.copy(
                isBusy = isBusy
            )
        }
    }

    /**
     * Overwrites every dialog field at once, so a second call replaces any dialog already stored
     * rather than queuing it.
     */
    open fun showDialog(
        title: String,
        message: String,
        primaryAction: String?= null,
        secondaryAction: String? = null,
        primaryActionCallback: (() -> Unit)? = null,
        secondaryActionCallback: (() -> Unit)? = null,
        dialogDismissible: Boolean = true,
        dialogActionsOrientationHorizontal: Boolean = true
    ) {
        updateDefaultState { state ->
            state.copy(
                dialogTitle = title,
                dialogMessage = message,
                dialogPrimaryAction = primaryAction,
                dialogSecondaryAction = secondaryAction,
                dialogPrimaryActionCallback = primaryActionCallback,
                dialogSecondaryActionCallback = secondaryActionCallback,
                dialogDismissible = dialogDismissible,
                dialogActionsOrientationHorizontal = dialogActionsOrientationHorizontal
            )
        }
    }

    open fun showToast(
        message: ToastMessageModel
    ) {
        updateDefaultState { state ->
            state.copy(
                toastMessageModel = message,
                isToastVisible = true
            )
        }
    }

    fun dismissToast() {
        updateDefaultState { state ->
            state.copy(
                toastMessageModel = null,
                isToastVisible = false
            )
        }
    }

    /**
     * Resets to the same defaults showDialog's parameters use, so dismissible and horizontal
     * orientation are true again for the next dialog.
     */
    fun dismissDialog() {
        updateDefaultState { state ->
            state.copy(
                dialogTitle = null,
                dialogMessage = null,
                dialogPrimaryAction = null,
                dialogSecondaryAction = null,
                dialogPrimaryActionCallback = null,
                dialogSecondaryActionCallback = null,
                dialogDismissible = true,
                dialogActionsOrientationHorizontal = true
            )
        }
    }

    /**
     * Wraps any other exception, so exceptionState always holds an MPException; for example, an
     * IOException is passed to MPException's constructor.
     */
    private fun defaultErrorHandler(e: Exception) {
        val mpException = if (e is MPException) e else MPException(e)
        updateDefaultState { state ->
            state.copy(
                exceptionState = mpException
            )
        }
    }

    open fun safeApiCallLaunch(
        timeoutMillis: Long = 15_000L,
        onError: (Exception) -> Unit = { },
        customErrorHandler: ((Exception) -> Unit)? = null,
        call: suspend CoroutineScope.() -> Unit,
    ) {
        // Read before launching, while the calling method is still on the stack; inside the
        // coroutine it would not be.
        val caller = DevUtil.getCallerMethodName(7)
        viewModelScope.launch {
            try {
                // The finally block resets busy whether the call succeeds, fails or is cancelled.
                setBusy(true)
                // Past timeoutMillis (default 15 s), withTimeout throws
                // TimeoutCancellationException, which is handled below like any other error.
                withTimeout(timeoutMillis) { call() }
            } catch (e: Exception) {
                // Ordinary cancellation, such as the scope being cleared, is rethrown so it
                // propagates; timeouts are the only cancellations that reach the handlers.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                // Runs for every handled error, before logging and before the single chosen
                // handler.
                onError(e)
                MPLogger.logException(e, caller)
                // A custom handler replaces the default one, so exceptionState is left unchanged
                // when one is passed.
                if (customErrorHandler != null) {
                    customErrorHandler(e)
                } else {
                    defaultErrorHandler(e)
                }
            } finally {
                setBusy(false)
            }
        }
    }

    /**
     * MutableStateFlow.update may rerun the transform if the value changes concurrently, so
     * transforms should derive only from the state passed in.
     */
    fun updateDefaultState(update: (DefaultUIState) -> DefaultUIState) {
        _defaultUIState.update(update)
    }
}
