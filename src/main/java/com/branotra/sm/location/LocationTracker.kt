/*
 * Checks location permission and provider state for the current activity, reads locations from
 * locationConfig.stateObservable, and publishes every outcome as a LocationState on resultSubject.
 * Each location is stored in locationState before it is emitted. fetchLocation does a one-shot
 * coroutine read. requestLocation keeps one cancellable request. onResume starts a silent request
 * that lives in disposables until onPause or onDestroy.
 */
package com.branotra.sm.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.location.LocationChecker
import app.logging2.AppLogger
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.manager.CurrentActivityTracker
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.dispatchTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class LocationTracker(
    val activityProvider: CurrentActivityTracker,
    val serviceChecker: LocationChecker,
    private val locationConfig: LocationSource,
    @JvmField val locationState: LastLocation,
    private val companyStore: CompanyStore
) : DefaultLifecycleObserver {

    /**
     * A PublishSubject replays nothing, so subscribers see only results emitted after they
     * subscribe.
     */
    @JvmField val resultSubject = PublishSubject.create<LocationState>()
    /**
     * Handle of the latest requestLocation call.
     */
    private var locationRequest: Disposable? = null

    /**
     * A var because onPause swaps in a fresh container: a disposed CompositeDisposable at once
     * disposes anything added later.
     */
    private var disposables = CompositeDisposable()

    init {
        // About one second after construction, runs one fetchLocation on the main dispatcher. It
        // skips the permission and GPS checks that refreshLocation applies.
        AppUtils.mainHandler.postDelayed({
            CoroutineScope(Dispatchers.Main).launch { fetchLocation() }
        }, 1000L)
    }

    fun cancelPendingRequest() {
        locationRequest?.let { request ->
            if (!request.isDisposed) request.dispose()
        }
    }

    suspend fun fetchLocation() {
        try {
            val location = withContext(Dispatchers.IO) {
                // Only the first item is taken. An empty completion makes firstOrError raise
                // NoSuchElementException, and a null item fails the !! below. Both land in the
                // catch and are published as LocationError.
                locationConfig.stateObservable.firstOrError().await()
            }
            // Stored before emitting, so subscribers that read locationState already see the new
            // value.
            locationState.location = location
            resultSubject.onNext(LocationRetrieved(location!!, false))
        } catch (e: Exception) {
            resultSubject.onNext(LocationError(e, false))
        }
    }

    /**
     * True only when an activity exists, fine or coarse permission is granted, and the GPS or
     * network provider is enabled. With no activity it logs and returns false.
     */
    fun isLocationEnabled(): Boolean {
        activityProvider.activity?.let { activity ->
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ) {
                    return true
                }
            }
            return false
        }
        AppLogger.debug("Current activity not found.")
        return false
    }

    fun canRequestLocation() = isLocationEnabled() && serviceChecker.isGpsEnabled()

    /** True when fine or coarse location is granted to the current activity; false with no activity. */
    fun hasLocationPermission(): Boolean {
        val activity = activityProvider.activity ?: return false
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Null without an activity. Otherwise true only when fine location is not granted and no
     * rationale should be shown. Granted gives false, not granted with a rationale gives false,
     * and not granted without one gives true. Coarse permission is not checked.
     */
    fun isPermissionDenied(): Boolean? {
        activityProvider.activity?.let { activity ->
            val isFineLocationPermitted = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            return !(isFineLocationPermitted || ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ))
        }
        return null
    }

    fun notifyIfEnabled() {
        if (isLocationEnabled()) {
            resultSubject.onNext(LocationStopped.INSTANCE)
        }
    }

    /**
     * Missing permission emits PermissionRequired with the rationale flag. If permission is
     * present but GPS is off, it emits LocationDisabled. In both cases no request starts.
     */
    fun requestLocation() {
        if (hasLocationPermission().not()) {
            resultSubject.onNext(PermissionRequired(shouldShowPermissionRationale()))
            return
        }
        if (serviceChecker.isGpsEnabled().not()) {
            resultSubject.onNext(LocationDisabled.INSTANCE)
            return
        }
        // Disposing the previous request first keeps at most one requestLocation subscription
        // alive.
        cancelPendingRequest()
        locationRequest = RequestResponseHandler.get().sendRequest(
            locationConfig.stateObservable,
            { location ->
                if (location != null) {
                    locationState.location = location
                    resultSubject.onNext(LocationRetrieved(location, false))
                }
            },
            { throwable ->
                resultSubject.onNext(LocationError(throwable, false))
            }
        )
    }

    /**
     * Uses the same guards as requestLocation, but reads once through fetchLocation instead of
     * keeping a subscription.
     */
    suspend fun refreshLocation() {
        if (hasLocationPermission().not()) {
            resultSubject.onNext(
                PermissionRequired(shouldShowPermissionRationale())
            )
            return
        }
        if (serviceChecker.isGpsEnabled().not()) {
            resultSubject.onNext(LocationDisabled.INSTANCE)
            return
        }
        fetchLocation()
    }

    /**
     * True if Android would show a rationale for fine or coarse location. With no current activity
     * it logs and returns false.
     */
    private fun shouldShowPermissionRationale(): Boolean {
        activityProvider.activity?.let { activity ->
            return ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        AppLogger.debug("Current activity not found.")
        return false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Also cancels the requestLocation handle, which onPause leaves running.
        disposables.dispose()
        cancelPendingRequest()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        disposables.dispose()
        // A new container lets the next onResume register its request.
        disposables = CompositeDisposable()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        locationState.enabled = isLocationEnabled()
        if (serviceChecker.isGpsEnabled() && isLocationEnabled()) {
            // Locations and errors from this path carry isSilent = true, while fetchLocation and
            // requestLocation emit false.
            RequestResponseHandler.get().sendRequestWithoutScreenLocking(
                locationConfig.stateObservable,
                { location ->
                    if (location != null) {
                        locationState.location = location
                        resultSubject.onNext(
                            LocationRetrieved(location, true)
                        )
                    }
                }, { throwable ->
                    resultSubject.onNext(LocationError(throwable, true))
                }).dispatchTo(disposables)
        }
    }
}
