/*
 * Polls the delivery ETA for the selected address and publishes each outcome as an EtaResult on a
 * shared flow. Lifecycle callbacks and outside callers move the use case between four states
 * through setEtaState, and polling runs only in Started. The location tracker can restart polling,
 * but at most once per configured ETA frequency. Each poll asks the repository, then turns the
 * response or failure into a result, while two flags carry queue-dialog state from one poll to the
 * next. onStart resumes polling only if an earlier call left the state at Ready or Paused.
 */
package com.branotra.sm.data.eta

import app.address.AddressSelectionManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult.Companion.getOrThrow
import com.branotra.sm.data.eta.model.EtaResponse
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.repository.DeliveriesRepository
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.location.LocationRetrieved
import com.branotra.sm.location.LocationState
import com.branotra.sm.util.ext.isHemen
import com.branotra.sm.util.ext.dispatchTo
import app.company.RemoteConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.logging2.AppLogger

class GetEtaUseCase(
    private val companyStore: CompanyStore,
    private val addressSelectionManager: AddressSelectionManager,
    private val locationHandler: LocationTracker,
    private val deliveriesRepository: DeliveriesRepository,
) : DefaultLifecycleObserver {
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope, so later polls
     * can still launch on the main dispatcher.
     */
    private val parentJob = SupervisorJob()
    private val mainEtaDispatcher = Dispatchers.Main

    private val coroutineContext = parentJob + mainEtaDispatcher

    private val coroutineScope: CoroutineScope = CoroutineScope(coroutineContext)

    /**
     * Holds the last failure from getEta. A successful poll clears it, and so do onStop and
     * onDestroy.
     */
    var etaException: Throwable? = null

    /**
     * Has no replay or buffer, so emit waits for active collectors and a result emitted with no
     * collector is lost.
     */
    val etaResultSharedFlow = MutableSharedFlow<EtaResult>()

    val etaState = MutableStateFlow<State>(State.Initialized)

    /**
     * Only ServiceExceptions whose errorCode is in this set reach the UI as EtaError. Other
     * service errors are only logged.
     */
    private val errorCodes = setOf(
        NO_SERVICE_IN_THE_REGION_ERROR_CODE,
        NO_SERVICE_IN_THE_TIME_INTERVAL_ERROR_CODE,
        NO_SERVICE_TEMPORARILY_ERROR_CODE
    )

    private var queued = false
    private var queueDialogShown = false

    private val disposables = CompositeDisposable()

    /**
     * Stays 0 until the first location-triggered start, so the first location fix always passes
     * the frequency check.
     */
    private var lastLocationUpdate: Long = 0L

    private var mainEtaJob: Job? = null

    /**
     * Serializes setEtaState so a state change and its side effects are not interleaved with
     * another change.
     */
    private val etaStateLock = Any()

    /**
     * The cancel runs in a new coroutine, so the caller returns before the polling job has
     * actually stopped.
     */
    private fun cancelEta() {
        coroutineScope.launch {
            mainEtaJob?.cancelAndJoin()
        }
    }

    private suspend fun etaErrorReceived(t: Throwable) {
        if (t is ServiceException) {
            AppLogger.logServiceError(t)
            if (t.errorCode in errorCodes) {
                // A matching code emits the exception message as the error text.
                etaResultSharedFlow.emit(EtaResult.EtaError(t.message))
            }
        } else {
            AppLogger.logError(t)
            // don't show when unknown error occur
            // emit eta frequency time
            etaResultSharedFlow.emit(EtaResult.EtaReceived(RemoteConfig.getEtaFrequency().toString()))
        }
    }

    private suspend fun etaResponseReceived(t: EtaResponse) {
        AppLogger.log("etaResponseReceived")
        val time = t.shownEta
        // A missing shownEta is reported as unavailable and leaves the queue flags unchanged.
        if (time == null) {
            etaResultSharedFlow.emit(EtaResult.EtaUnavailable)
            return
        }
        if (t.isQueued != true) { // eta
            queueDialogShown = false
            queued = false
            etaResultSharedFlow.emit(EtaResult.EtaReceived(time.toString()))
        } else { // queue
            // Once a queued result has been emitted, later queued responses return here without
            // emitting while queued is false. A non-queued ETA resets both flags.
            if (queueDialogShown && !queued) {
                return
            }
            // The second argument is true only for the first queued emission since the last reset.
            etaResultSharedFlow.emit(EtaResult.EtaQueued(time.toString(), !queueDialogShown))
            queueDialogShown = true
        }
    }

    suspend fun getEta() {
        // Without a selected address, polling emits a null error and never calls the repository.
        if (addressSelectionManager.hasSelectedAddress().not()) {
            etaResultSharedFlow.emit(EtaResult.EtaError(null))
            return
        }

        try {
            deliveriesRepository.getEstimatedDeliveryTime().getOrThrow().also { result ->
                etaResponseReceived(result)
            }
            etaException = null
        } catch (t: Throwable) {
            // Cancellation is rethrown so that stopping the job through cancelAndJoin is not
            // recorded or emitted as an ETA error.
            if (t is CancellationException) throw t
            etaException = t
            etaErrorReceived(t)
        }
    }

    private fun setSubscriber() {
        locationHandler.resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                handleLocationUpdate(it)
            }, {
                logThrowable(it)
            }).dispatchTo(disposables)
    }

    private fun handleLocationUpdate(s: LocationState) {
        if (s is LocationRetrieved) {
            // With a frequency of 30, a fix starts polling only if more than 30000 ms have passed
            // since the last start. The timestamp is updated even when startEta returns early
            // because the state is not Started.
            if (addressSelectionManager.hasSelectedAddress() && System.currentTimeMillis() - lastLocationUpdate > RemoteConfig.getEtaFrequency() * 1000L) {
                startEta()
                lastLocationUpdate = System.currentTimeMillis()
            }
        }
    }

    private fun logThrowable(throwable: Throwable) {
        AppLogger.logError(throwable)
    }

    private fun startEta() {
        // Only the Started state may launch polling. Ready and Paused requests are ignored here.
        if (etaState.value != State.Started) {
            return
        }
        coroutineScope.launch {
            // Stop a running polling job before starting a new one
            mainEtaJob?.let { nonNullJob ->
                if (nonNullJob.isActive) {
                    nonNullJob.cancelAndJoin()
                }
            }
            // The new job is launched only after the old one has fully stopped, so two polling
            // loops never run at once. It polls immediately, then again after each frequency
            // interval.
            mainEtaJob = launch {
                if (!isActive) return@launch
                getEta()
                while (true) {
                    // The frequency is read again on every loop, so a changed config value applies
                    // from the next wait.
                    delay(RemoteConfig.getEtaFrequency() * 1000L)
                    if (!isActive) break
                    getEta()
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        AppLogger.log("onDestroy")
        etaException = null
        cancelEta()
        setEtaState(State.Initialized)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AppLogger.log("onStart")
        // Polling restarts only for the Hemen company and only from Ready or Paused, so a fresh
        // Initialized state stays idle.
        if (companyStore.company.isHemen() && (etaState.value == State.Ready || etaState.value == State.Paused)) {
            setEtaState(State.Started)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        AppLogger.log("onStop")
        etaException = null
        // Paused cancels the running job but keeps the location subscription.
        setEtaState(State.Paused)
    }

    fun setEtaState(state: State) {
        synchronized(etaStateLock) {
            // For any other company, every state change is ignored and the state stays as it was.
            if (companyStore.company != CompanyStore.CompanyType.HEMEN) {
                return
            }
            when (state) {
                State.Initialized -> {
                    AppLogger.log("state: Initialized")
                    etaState.value = state
                    disposables.clear()
                    // Re-subscribes to location updates after clearing the old subscription, then
                    // stops any running poll.
                    setSubscriber()
                    cancelEta()
                }

                State.Ready -> {
                    AppLogger.log("state: Ready")
                    // Ready never downgrades a running Started state.
                    if (etaState.value == State.Started) {
                        return
                    }
                    etaState.value = state
                }

                State.Paused -> {
                    AppLogger.log("state: Paused")
                    etaState.value = state
                    cancelEta()
                }

                State.Started -> {
                    AppLogger.log("state: Started")
                    etaState.value = state
                    startEta()
                }
            }
        }
    }

    sealed class State {
        data object Initialized : State()
        data object Ready : State()
        data object Started : State()
        data object Paused : State()
    }

    companion object {
        private const val NO_SERVICE_IN_THE_REGION_ERROR_CODE = "31061"
        private const val NO_SERVICE_IN_THE_TIME_INTERVAL_ERROR_CODE = "99003"
        private const val NO_SERVICE_TEMPORARILY_ERROR_CODE = "42352"
    }
}
