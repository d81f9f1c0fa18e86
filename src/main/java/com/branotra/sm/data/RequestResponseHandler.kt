/*
 * Runs RxJava requests with upstream work on the IO scheduler and callbacks on the main thread. In
 * the locking variant, it also shows a shared loading dialog and, on tablets, fixes screen
 * orientation while requests are pending. serviceCount ties these together: showLoadingDialog adds
 * one per locking request, hideLoadingDialog removes one and dismisses the dialog at zero, and the
 * success and error consumers read the count to decide when to unlock rotation.
 * updateActivityContext must supply the current activity first, because the dialog and rotation
 * calls do nothing without it.
 */
package com.branotra.sm.data

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.Surface
import androidx.appcompat.app.AppCompatActivity
import com.branotra.sm.R
import app.checkout.slots.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

open class RequestResponseHandler {
    /**
     * Held weakly so the shared handler does not keep a destroyed activity alive; UI actions
     * return early once it is gone.
     */
    private var activityContextRef: WeakReference<AppCompatActivity>? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Counts requests started by showLoadingDialog that hideLoadingDialog has not yet ended; it is
     * reset to 0 whenever the activity changes.
     */
    private val serviceCount = AtomicInteger(0)

    companion object {
        // Built on the first get() call and shared afterwards; lazy's default mode synchronizes
        // that first creation.
        private val instance by lazy { RequestResponseHandler() }
        fun get() = instance
    }

    fun <T> sendRequestWithoutScreenLocking(
        observable: Observable<T>,
        successCallback: ((T) -> Unit)?
    ): Disposable {
        return sendRequestWithoutScreenLocking(observable, successCallback, null)
    }

    /**
     * With a null error callback, errors still reach the error consumer, so rotation is released
     * but nothing is reported to the caller.
     */
    fun <T> sendRequest(
        observable: Observable<T>,
        successCallback: ((T) -> Unit)?
    ): Disposable {
        return sendRequest(observable, successCallback, null)
    }

    private fun getActivity() = activityContextRef?.get()

    /**
     * This checks for zero rather than one because doOnTerminate runs hideLoadingDialog before the
     * error reaches this consumer, so this request is already uncounted.
     */
    private fun getErrorObserver(
        errorCallback: ((Throwable) -> Unit)?,
        screenLocked: Boolean
    ): Consumer<Throwable> {
        // Once no request is pending, orientation is released before the caller's callback runs.
        return Consumer { throwable ->
            if (screenLocked && serviceCount.get() == 0)
                enableRotation(true)

            if (throwable != null && errorCallback != null) {
                errorCallback(throwable)
            }
        }
    }

    private fun <T> getSuccessObserver(
        successCallback: ((T) -> Unit)?,
        screenLocked: Boolean
    ): Consumer<T> {
        // This request is still counted here (it ends after its response), so orientation is
        // released only when no other request is pending.
        return Consumer { response ->
            if (screenLocked && serviceCount.get() <= 1)
                enableRotation(true)

            if (successCallback != null) {
                successCallback(response)
            }
        }
    }

    /**
     * Acts only on tablets; false fixes the current orientation, e.g. ROTATION_90 becomes
     * LANDSCAPE, and true returns the choice to the system.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun enableRotation(enable: Boolean) {
        val activity = getActivity() ?: return
        if (activity.resources.getBoolean(R.bool.isTablet)) {
            val rotation: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display!!.rotation
            } else {
                // Before Android 11.0 Deprecated above 30 (R)
                activity.windowManager.defaultDisplay.rotation
            }

            if (enable) {
                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                return
            }
            // Surface.ROTATION_180 leaves the requested orientation unchanged
            when (rotation) {
                Surface.ROTATION_0 -> activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_90 -> activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_270 -> activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
        }
    }

    fun hideLoadingDialog() {
        // Returning early here leaves the count unchanged while no live activity is attached.
        if (getActivity() == null || getActivity()!!.isFinishing) return

        // Short-circuiting on zero keeps decrementAndGet from running, so the count never drops
        // below zero; with 2 pending, the count goes to 1 and the dialog stays, and from 1 it goes
        // to 0 and the dialog is dismissed.
        if (serviceCount.get() == 0 || serviceCount.decrementAndGet() == 0) {
            loadingDialog?.dismiss()
        }
    }

    fun <T> sendRequest(
        observable: Observable<T>,
        successCallback: ((T) -> Unit)?,
        errorCallback: ((Throwable) -> Unit)?
    ): Disposable {
        // The dialog and count are raised and rotation is locked before subscribing, so they are
        // in place before any response can arrive.
        showLoadingDialog()
        enableRotation(false)
        return observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnTerminate { hideLoadingDialog() }
            .doOnDispose { hideLoadingDialog() }
            .subscribe(getSuccessObserver(successCallback, true), getErrorObserver(errorCallback, true))
    }

    fun <T> sendRequestWithoutScreenLocking(
        observable: Observable<T>,
        successCallback: ((T) -> Unit)?,
        errorCallback: ((Throwable) -> Unit)?
    ): Disposable {
        // No dialog, count or rotation changes; the consumers get screenLocked false, so they skip
        // rotation.
        return observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(getSuccessObserver(successCallback, false), getErrorObserver(errorCallback, false))
    }

    fun showLoadingDialog() {
        // The count rises even when the dialog is already showing; with two concurrent requests,
        // the first shows it and the second only moves the count to 2.
        serviceCount.incrementAndGet()
        if (loadingDialog != null && !loadingDialog!!.isShowing && getActivity() != null && !getActivity()!!.isFinishing) {
            loadingDialog?.show()
        }
    }

    fun updateActivityContext(activityContext: AppCompatActivity) {
        val isNewActivityContext = activityContext != getActivity()
        if (isNewActivityContext) {
            if (loadingDialog != null && loadingDialog!!.isShowing && getActivity() != null && !getActivity()!!
                    .isFinishing
            ) {
                loadingDialog?.dismiss()
            }
            // The new dialog is bound to the new activity; resetting the count drops requests from
            // the old one, whose later hide calls then take the zero branch.
            loadingDialog = LoadingDialog(activityContext)
            activityContextRef = WeakReference(activityContext)
            serviceCount.set(0)
        } else {
            // For the same activity, a dialog left over while nothing is pending is dismissed.
            if (loadingDialog != null && serviceCount.get() == 0) {
                loadingDialog?.dismiss()
            }
        }
    }
}
