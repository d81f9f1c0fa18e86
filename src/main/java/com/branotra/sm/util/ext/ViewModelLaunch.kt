/*
 * Runs view model coroutines with loading display and error routing, under many names that all end
 * in launchInScopeWithDefaults, and adds RxJava helpers for keeping subscriptions in a
 * CompositeDisposable. The JvmMultifileClass and JvmName lines put these top-level members in the
 * CommonViewExtensionsKt facade class, shared with other files naming that class, which is where
 * Java calls them. A launch shows loading, runs the block, routes any failure other than
 * cancellation, then hides loading.
 */
@file:JvmMultifileClass
@file:JvmName("CommonViewExtensionsKt")

package com.branotra.sm.util.ext

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Logs the error and shows nothing. */
val defaultErrorHandler: (Throwable) -> Unit = { Log.e("CommonExtensions", "request failed", it) }
/**
 * Each alias is the same lambda as defaultErrorHandler, so it only logs; defaultLaunchContext is a
 * handler, not a coroutine context.
 */
val defaultCallback: (Throwable) -> Unit = defaultErrorHandler
val defaultExceptionHandler: (Throwable) -> Unit = defaultErrorHandler
val defaultLaunchContext: (Throwable) -> Unit = defaultErrorHandler
val defaultLaunchHandler: (Throwable) -> Unit = defaultErrorHandler
/**
 * Passed as onError, this drops the error: it is not logged and errorLiveData is not set.
 */
val emptyErrorHandler: (Throwable) -> Unit = {}

/**
 * Runs block in the view model's scope. With showLoading a ScreenViewViewModel shows its loading
 * state until the block ends. A failure goes to onError, or, when there is none, to the
 * ScreenViewViewModel's errorLiveData; cancellation is not a failure.
 */
fun ViewModel.launchInScopeWithDefaults(
    showLoading: Boolean = true,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch {
    // Null for a view model that is not a ScreenViewViewModel; then loading calls are skipped, and
    // a failure with no onError goes nowhere.
    val screen = this@launchInScopeWithDefaults as? ScreenViewViewModel
    try {
        // Inside the try so the finally still hides loading if the block fails.
        if (showLoading) screen?.showLoading()
        block()
    } catch (e: CancellationException) {
        // Caught before Throwable, which would catch it too; rethrowing lets a cancelled job, as
        // when the view model is cleared, end cancelled without reaching onError or errorLiveData.
        throw e
    } catch (e: Throwable) {
        // Either onError or errorLiveData gets the error, never both; this runs on
        // viewModelScope's main dispatcher, where setting value directly is allowed.
        if (onError != null) onError(e) else screen?.errorLiveData?.value = e
    } finally {
        // Runs on success, failure and cancellation, so a loading state shown above is hidden
        // again.
        if (showLoading) screen?.hideLoading()
    }
}

/** Java callers' form: mask bit 1 takes the default showLoading, bit 2 the default onError. */
fun ViewModel.launchInScopeWithDefaults(
    showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int
): Job = launchInScopeWithDefaults(if (mask and 1 != 0) true else showLoading, if (mask and 2 != 0) null else onError, block)

// The same launch under the names the screens call it by.
fun ViewModel.launchInScope(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
/**
 * Mask form: with mask 3, showLoading becomes true and onError null whatever was passed; with mask
 * 0 both are used as given.
 */
fun ViewModel.launchInScope(showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
    launchInScopeWithDefaults(showLoading, onError, block, mask)
fun ViewModel.launch(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launch(showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
    launchInScopeWithDefaults(showLoading, onError, block, mask)
fun ViewModel.launchRequest(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchRequest(showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
    launchInScopeWithDefaults(showLoading, onError, block, mask)
fun ViewModel.launchSafely(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchSafely(showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
    launchInScopeWithDefaults(showLoading, onError, block, mask)
/**
 * This name and launchInCart below exist only in the mask form, so callers supply a mask.
 */
fun ViewModel.launchRequestWithDefaults(showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
    launchInScopeWithDefaults(showLoading, onError, block, mask)
fun ViewModel.launchInCart(showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
    launchInScopeWithDefaults(showLoading, onError, block, mask)
fun ViewModel.launchWithLoading(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchInViewModelScope(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchSafe(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchCatching(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchCoroutine(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchInScopeDefault(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchInViewModel(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchTask(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchWithHandler(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)
fun ViewModel.launchWithProgressDefaults(showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
    launchInScopeWithDefaults(showLoading, onError, block)

val commonErrorHandler: (Throwable) -> Unit = defaultErrorHandler
/**
 * launchInScopeWithDefaults does not switch to this dispatcher; a block needing IO moves there
 * itself.
 */
val backgroundContext: CoroutineContext = Dispatchers.IO

/**
 * The scope itself, so work launched on it is cancelled when the view model is cleared.
 */
fun ViewModel.toCoroutineScope(): CoroutineScope = viewModelScope
fun ViewModel.withCoroutineHandler(
    isLoadingRequred: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit
) = launchInScopeWithDefaults(isLoadingRequred, onError, block)

/**
 * Disposing or clearing the set then disposes this subscription.
 */
infix fun Disposable.dispatchTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

fun Disposable.disposeBy(compositeDisposable: CompositeDisposable) = dispatchTo(compositeDisposable)

/** An RxJava 3 subscription (RequestResponseHandler's) kept in the view model's RxJava 2 set. */
infix fun io.reactivex.rxjava3.disposables.Disposable.dispatchTo(compositeDisposable: CompositeDisposable) {
    // The set takes only RxJava 2 Disposables, so the RxJava 3 one is wrapped in an action that
    // disposes it; the set cannot remove it by the original reference.
    compositeDisposable.add(Disposables.fromAction { dispose() })
}

fun io.reactivex.rxjava3.disposables.Disposable.disposeBy(compositeDisposable: CompositeDisposable) = dispatchTo(compositeDisposable)
fun io.reactivex.rxjava3.disposables.Disposable.addTo(compositeDisposable: CompositeDisposable) = dispatchTo(compositeDisposable)

/**
 * Moves only the subscription to the IO scheduler; results arrive on whatever thread emits them
 * unless observeOn is added.
 */
fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

