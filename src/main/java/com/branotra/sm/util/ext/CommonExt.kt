/*
 * Gives Java callers static entry points to package-level extensions. Every member forwards its
 * arguments to an extension or top-level function, with the receiver passed as the first argument.
 * All the launch-style methods in both objects end in launchInScopeWithDefaults. They differ only
 * in which parameters they pass on, so changing that extension changes all of them.
 */
package com.branotra.sm.util.ext

import android.content.Context
import androidx.lifecycle.ViewModel
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.AppResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope

/**
 * The helpers of this package for callers that name them through an object, the receiver passed
 * first; see the extensions they call for what each does.
 */
object CommonExt {
    @JvmField val defaultHolder: (Throwable) -> Unit = com.branotra.sm.util.ext.defaultHolder

    @JvmStatic fun orFalse(value: Boolean?): Boolean = value.orFalse()
    @JvmStatic fun orZero(value: Long?): Long = value.orZero()
    @JvmStatic fun orZeroLong(value: Number?): Long = value.orZeroLong()
    @JvmStatic fun toLongValue(value: Number?): Long = value.toLongValue()
    @JvmStatic fun getErrorMessage(context: Context, throwable: Throwable): String =
        com.branotra.sm.util.ext.getErrorMessage(context, throwable)
    @JvmStatic fun addTo(disposable: Disposable, compositeDisposable: CompositeDisposable) = disposable.addTo(compositeDisposable)
    @JvmStatic fun dispatchTo(disposable: Disposable, compositeDisposable: CompositeDisposable) = disposable.dispatchTo(compositeDisposable)
    /**
     * Forwards to the package-level findIndexBefore; the result depends only on that function.
     */
    @JvmStatic fun findIndexBefore(value: Int, list: List<Int>): Int = com.branotra.sm.util.ext.findIndexBefore(value, list)
    @JvmStatic fun <T> dataOrThrow(response: AppResponse<T>): T = response.dataOrThrow()
    /**
     * getUser and getUser2 both end in userCacheHelper.getUser(), so they return the same user or
     * null.
     */
    @JvmStatic fun getUser(viewModel: ScreenViewViewModel) = viewModel.getUser()
    @JvmStatic fun getUser2(viewModel: ScreenViewViewModel) = viewModel.getUser2()

    @JvmStatic fun launchInScopeWithDefaults(viewModel: ViewModel, showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
        viewModel.launchInScopeWithDefaults(showLoading, onError, block)
    /**
     * mask is passed on unchanged; the extension overload that takes it decides which arguments it
     * replaces.
     */
    @JvmStatic fun launchInScopeWithDefaults(viewModel: ViewModel, showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        viewModel.launchInScopeWithDefaults(showLoading, onError, block, mask)
    /**
     * launchInScope, launch and launchRequest are aliases with the same signatures and the same
     * target as launchInScopeWithDefaults.
     */
    @JvmStatic fun launchInScope(viewModel: ViewModel, showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
        viewModel.launchInScopeWithDefaults(showLoading, onError, block)
    @JvmStatic fun launchInScope(viewModel: ViewModel, showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        viewModel.launchInScopeWithDefaults(showLoading, onError, block, mask)
    @JvmStatic fun launch(viewModel: ViewModel, showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
        viewModel.launchInScopeWithDefaults(showLoading, onError, block)
    @JvmStatic fun launch(viewModel: ViewModel, showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        viewModel.launchInScopeWithDefaults(showLoading, onError, block, mask)
    @JvmStatic fun launchRequest(viewModel: ViewModel, showLoading: Boolean = true, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) =
        viewModel.launchInScopeWithDefaults(showLoading, onError, block)
    @JvmStatic fun launchRequest(viewModel: ViewModel, showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        viewModel.launchInScopeWithDefaults(showLoading, onError, block, mask)
}

/** The same launches for callers that name them through ViewModelExt; mask bit 1 takes the default onError. */
object ViewModelExt {
    /**
     * showLoading is never passed, so the extension's default applies. Masks 1 and 3 both have bit
     * 0 set and drop onError, while mask 2 keeps it.
     */
    @JvmStatic fun launch(viewModel: ViewModel, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        viewModel.launchInScopeWithDefaults(onError = if (mask and 1 != 0) null else onError, block = block)
    /**
     * Unlike launch above, this one passes showLoading and lets the extension read the mask.
     */
    @JvmStatic fun launchRequest(viewModel: ViewModel, showLoading: Boolean, onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        viewModel.launchInScopeWithDefaults(showLoading, onError, block, mask)
}
