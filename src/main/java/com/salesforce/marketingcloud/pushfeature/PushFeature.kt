/*
 * Builds and runs a push module made of a storage manager, a notification component and an
 * optional push component, created once per init on a background thread and shared through the
 * companion object. init marks the module as initializing under SDK_LOCK and starts a thread that
 * calls executeInit. executeInit constructs the instance and runs initialize, then sets ready from
 * the resulting status. It then releases queued requestSdk handlers once the SFMCSdk is also
 * READY, completes the init listeners, and wakes threads blocked in getInstance. The volatile
 * ready, initializing and queueSdkRequests flags are shared by all calls, and each of the two
 * pending lists is guarded by its own lock. tearDown tears the components down in reverse order
 * and resets every flag and queue so init can run again.
 */
package com.salesforce.marketingcloud.pushfeature

import android.content.Context
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.branotra.sm.ui.home.activity.HomeMapListener
import com.salesforce.marketingcloud.pushfeature.config.PushFeatureConfig
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationComponent
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationManager
import com.salesforce.marketingcloud.pushfeature.push.PushManager
import com.salesforce.marketingcloud.pushfeature.push.PushMessageManager
import com.salesforce.marketingcloud.pushfeature.storage.PushStorageManager
import com.salesforce.marketingcloud.sfmcsdk.InitializationState
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobConfig
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobResult
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Only executeInit constructs instances, through the private constructor, and it passes the
 * application context rather than the caller's context.
 */
@Suppress("unused")
class PushFeature private constructor(
    val config: PushFeatureConfig,
    private val context: Context,
    private val sdkComponents: SFMCSdkComponents
) : ModuleInterface {

    /**
     * Holds the notification component first and then the push component, if one was created;
     * initialize walks this list forward, internalTearDown walks it backward, and state reports
     * each entry.
     */
    private val components = mutableListOf<PushFeatureModuleComponent>()
    /**
     * Assigned in step 2 of initialize; reading it before then throws Kotlin's uninitialized
     * property exception, so the public getter checks readiness first.
     */
    private lateinit var _notificationManager: NotificationComponent
    /**
     * Assigned first in initialize, but never added to components, so no component init, tearDown
     * or componentState call reaches it.
     */
    private lateinit var _storageManager: PushStorageManager
    /**
     * Stays null when PushManager.create returns null and is reset to null by internalTearDown;
     * onPerformJob then reports FAILURE.
     */
    private var pushManager: PushManager? = null

    /**
     * Set once by internalTearDown and never reset, so a torn-down instance refuses initialize and
     * every job.
     */
    private val tornDownFlag = AtomicBoolean(false)
    /**
     * Holds the last status from initialize, whether it succeeded or caught an exception, and is
     * cleared to null on teardown.
     */
    private val initializationStatusRef = AtomicReference<PushFeatureInitializationStatus?>()

    val isTornDown: Boolean
        get() = tornDownFlag.get()

    val initializationStatus: PushFeatureInitializationStatus?
        get() = initializationStatusRef.get()

    val notificationManager: NotificationManager?
        get() {
            // The check reads the companion-wide ready flag, not this instance's tornDownFlag, and
            // internalTearDown alone does not reset that flag.
            if (!isReady()) {
                HomeMapListener.throwIllegalState("PushFeature is not ready")
                // The null is returned only if the preceding call returns normally.
                return null
            }
            return _notificationManager
        }

    val pushMessageManager: PushMessageManager?
        get() {
            if (!isReady()) {
                HomeMapListener.throwIllegalState("PushFeature is not ready")
                return null
            }
            // Readiness does not guarantee a push manager, because PushManager.create may have
            // returned null.
            return pushManager ?: run {
                HomeMapListener.throwIllegalState("getPushMessageManager is not initialized")
                null
            }
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val storageManager: PushStorageManager
        get() = _storageManager

    /**
     * Creates the components in a fixed order because each one takes the ones before it:
     * notification takes storage, and push takes storage and notification. Any exception,
     * including one from a component's init, is caught, turned into an unrecoverable status and
     * stored, while the components already added stay in the list for internalTearDown. For
     * example, if PushManager.create returns null, components holds only the notification
     * component.
     */
    private fun initialize(): PushFeatureInitializationStatus {
        // A torn-down instance gets a fresh failure status, and initializationStatusRef is left
        // untouched.
        if (tornDownFlag.get()) {
            return PushFeatureInitializationStatus.builder()
                .apply {
                    unrecoverableException(
                        IllegalStateException("PushFeature is torn down")
                    )
                }.build()
        }
        return try {
            SdkLogger.Push.d(TAG) { "Initializing PushFeature components" }

            val statusBuilder = PushFeatureInitializationStatus.builder()

            // 1. Initialize the SFMC  Push Storage
            _storageManager = PushStorageManager.create(sdkComponents)
            SdkLogger.Push.d(TAG) { "PushStorageManager initialized" }
            // The storage manager is recorded by name here because it never passes through the
            // component loop below.
            statusBuilder.addInitializedComponent("PushStorageManager")

            // 2. Initialize notification component
            _notificationManager =
                NotificationComponent.create(context, config, sdkComponents, _storageManager)
            // Added before the push component so that it is initialized first and torn down last.
            components.add(_notificationManager)

            // 3. Initialize push component
            pushManager = PushManager.create(
                context, config, sdkComponents, _storageManager, _notificationManager
            )?.also {
                components.add(it)
            }

            // Step 4: Initialize all components
            for (component in components) {
                SdkLogger.Push.d(TAG) {
                    "init called for ${component.componentName()}"
                }
                component.init(statusBuilder)
                statusBuilder.addInitializedComponent(component.componentName())
            }

            // executeInit later derives the companion's ready flag from this status.
            val status = statusBuilder.build()
            initializationStatusRef.set(status)
            SdkLogger.Push.d(TAG) { "PushFeature components initialized successfully" }
            status
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Failed to initialize PushFeature components" }
            PushFeatureInitializationStatus.builder()
                .apply { unrecoverableException(e) }.build().also {
                    initializationStatusRef.set(it)
                }
        }
    }

    /**
     * Internal function to tear down PushFeature.
     * Stops all components and cleans up resources in reverse order.
     */
    internal fun internalTearDown() {
        // compareAndSet lets exactly one caller run the teardown; every later or concurrent call
        // does nothing.
        if (tornDownFlag.compareAndSet(false, true)) {
            SdkLogger.Push.d(TAG) { "Tearing down PushFeature" }

            // The reverse order stops the push component before the notification component it was
            // created with.
            for (i in components.size - 1 downTo 0) {
                // A failure is logged and the loop goes on, so one failing component cannot leave
                // the others running.
                runCatching { components[i].tearDown(false) }
                    .onFailure { e ->
                        SdkLogger.Push.e(TAG, e) {
                            "Error encountered tearing down component ${components[i].componentName()}"
                        }
                    }
            }
            components.clear()
            pushManager = null

            // After this, state reports initializationStatus as "UNKNOWN".
            initializationStatusRef.set(null)
        }
    }

    /**
     * Returns a fresh JSON snapshot. The ready and initializing flags come from the companion, so
     * they describe the shared module rather than only this instance. Each component is stored
     * under its componentName, and JSONObject.put replaces any earlier value under the same key.
     */
    override val state: JSONObject get() {
        val state = JSONObject()
        state.put("moduleName", "PushFeature")
        state.put("version", "1.0.0")

        // Add initialization status
        val status = initializationStatusRef.get()
        state.put("initializationStatus", status?.toString() ?: "UNKNOWN")

        state.put("isReady", isReady())
        state.put("isInitializing", isInitializing())
        state.put("isTornDown", tornDownFlag.get())

        // A component whose state cannot be read is logged and left out, and the rest of the
        // snapshot is still built.
        components.forEach { component ->
            runCatching { state.put(component.componentName(), component.componentState()) }
                .onFailure {
                    SdkLogger.Push.e(TAG, it) { "Failed to create component state for ${component.componentName()}" }
                }
        }

        // Reading the storage manager fails if it was never initialized
        if (::_storageManager.isInitialized) {
            state.put("storageManager", "Initialized")
        }

        state.put("config", config.toString())

        return state
    }

    /**
     * Only "PUSH_TOKEN_REFRESH" is handled; it returns refreshToken's result, or FAILURE when
     * there is no push manager. Unknown ids, torn-down instances and thrown exceptions all map to
     * FAILURE.
     */
    override fun onPerformJob(sdk: SFMCSdk, jobConfig: JobConfig): JobResult {
        if (tornDownFlag.get()) {
            SdkLogger.Push.w(TAG) { "PushFeature is torn down, cannot perform job" }
            return JobResult.FAILURE
        }

        return try {
            SdkLogger.Push.d(TAG) { "Performing job: ${jobConfig.jobId}" }

            when (jobConfig.jobId) {
                "PUSH_TOKEN_REFRESH" -> {
                    pushManager?.refreshToken() ?: JobResult.FAILURE
                }

                else -> {
                    SdkLogger.Push.w(TAG) { "Unknown job : ${jobConfig.jobId}" }
                    JobResult.FAILURE
                }
            }
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error performing job: ${jobConfig.jobId}" }
            JobResult.FAILURE
        }
    }

    companion object {
        private const val TAG = "PushFeature"
        private const val INIT_CONFIG_PREFS = "PushFeaturePrefs"
        private const val INIT_CONFIG_KEY = "InitConfig"
        /**
         * Lock for init, executeInit, getInstance and tearDown, and also the monitor that
         * getInstance waits on until executeInit calls notifyAll.
         */
        private val SDK_LOCK = Object()
        /**
         * Listeners waiting on the running initialization; notifyInitializationListeners completes
         * each one once and then empties the list.
         */
        private val initializationListeners = mutableListOf<InitializationListener>()

        /**
         * Replaced on every init call, including repeated ones, and cleared by tearDown.
         */
        private val configRef = AtomicReference<PushFeatureConfig?>()

        @Volatile
        private lateinit var instance: PushFeature

        @Volatile
        private var ready = false

        @Volatile
        private var initializing = false

        /**
         * Returns whether the PushFeature is initialized and ready for use.
         *
         * @return true if initialization completed successfully, false otherwise.
         */
        @JvmStatic
        fun isReady(): Boolean = ready

        /**
         * Returns whether the PushFeature is currently being initialized.
         *
         * @return true if initialization is in progress, false otherwise.
         */
        @JvmStatic
        fun isInitializing(): Boolean = initializing
        /**
         * requestSdk handlers queued while queueSdkRequests is true; they are delivered by
         * notifySdkRequesters(false) and dropped when initialization fails or tearDown runs.
         */
        private val SDK_INSTANCE_REQUESTS: MutableList<WhenReadyHandler> = mutableListOf()

        @Volatile
        private var queueSdkRequests = true

        /**
         * Returns the PushFeature instance if it's ready and initialized.
         * This method will block until the initialization is complete.
         *
         * @return the PushFeature instance, or null if not initialized.
         */
        @JvmStatic
        fun getInstance(): PushFeature? {
            // With neither flag set, init has not been called, or tearDown has reset the module.
            if (!isReady() && !isInitializing()) {
                HomeMapListener.throwIllegalState("PushFeature#init must be called before calling PushFeature#getInstance")
                return null
            }
            synchronized(SDK_LOCK) {
                // The loop re-checks after each wake-up because wait can return spuriously; wait
                // releases SDK_LOCK so that executeInit can take it.
                while (!isReady() && isInitializing()) {
                    try {
                        (SDK_LOCK as Object).wait()
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        throw IllegalStateException("Interrupted while waiting for PushFeature initialization")
                    }
                }
                // After a failed initialization, initializing is false and the loop exits, so the
                // instance that was torn down is returned rather than null.
                return instance
            }
        }

        /**
         * Initializes the PushFeature.
         * This method can be called multiple times, but if already initialized or initializing,
         * the existing initialization will be used.
         *
         * @param context The Android application context (must not be null).
         * @param config The SDK configuration.
         * @param sdkComponents The SFMC SDK components.
         * @param listener Optional listener for initialization callbacks.
         */
        @JvmStatic
        fun init(
            context: Context,
            config: PushFeatureConfig,
            sdkComponents: SFMCSdkComponents,
            listener: InitializationListener? = null
        ) {
            SdkLogger.Push.d(TAG) { "~~ PushFeature v1.0.0 init() ~~" }
            // Stored before taking the lock, so even a call that finds the module already running
            // replaces the stored config.
            configRef.set(config)

            synchronized(SDK_LOCK) {
                if (isReady() || isInitializing()) {
                    SdkLogger.Push.d(TAG) {
                        "PushFeature is already ${if (isReady()) "initialized" else "initializing"}"
                    }
                    // A listener passed while initialization is still running is completed when it
                    // finishes. An already ready feature completes it, with a newly built status rather
                    // than the stored one.
                    if (!isReady() && listener != null) {
                        synchronized(initializationListeners) { initializationListeners.add(listener) }
                    }
                    if (isReady() && listener != null) {
                        PushFeatureInitializationStatus.builder().build().also {
                            listener.complete(it)
                        }
                    }
                    return
                }

                SdkLogger.Push.d(TAG) { "Starting PushFeature initialization" }
                // These flags are set under SDK_LOCK before the thread starts, so a getInstance
                // call made right after init waits instead of treating the module as
                // uninitialized.
                ready = false
                initializing = true
                queueSdkRequests = true

                listener?.let {
                    initializationListeners.add(it)
                }

                // Initialization runs on its own thread so that init returns at once; the thread
                // is renamed while it works, and the finally block restores the name.
                val initThread = Thread {
                    val originalThreadName = Thread.currentThread().name
                    Thread.currentThread().name = "PushFeature_init"

                    try {
                        SdkLogger.Push.d(TAG) { "Starting init thread" }
                        // Create instance
                        executeInit(context, config, sdkComponents)
                    } finally {
                        Thread.currentThread().name = originalThreadName
                        SdkLogger.Push.d(TAG) { "~~ PushFeature v1.0.0 init complete ~~" }
                    }
                }
                initThread.start()
            }
        }

        /**
         * Execute the initialization process for the PushFeature.
         * Creates instance, initializes components, and notifies listeners.
         *
         * @param context The application context.
         * @param config The SDK configuration.
         * @param sdkComponents The SFMC SDK components.
         */
        @JvmStatic
        private fun executeInit(
            context: Context,
            config: PushFeatureConfig,
            sdkComponents: SFMCSdkComponents
        ) {
            SdkLogger.Push.d(TAG) { "executeInit $config" }

            // The whole sequence holds SDK_LOCK, so concurrent init, getInstance and tearDown
            // calls wait for it. The notifyAll at the end runs on both the success path and the
            // failure path.
            synchronized(SDK_LOCK) {
                try {
                    // Create the PushFeature instance
                    instance = PushFeature(config, context.applicationContext, sdkComponents)

                    val status = instance.initialize()

                    SdkLogger.Push.d(TAG) { "PushFeature init finished with status: $status" }
                    // PushFeatureInitializationStatus decides whether the status counts as usable;
                    // if it does not, the failure branch below runs.
                    ready = status.isUsable
                    initializing = false

                    if (ready) {
                        SdkLogger.Push.d(TAG) { "PushFeature is ready" }

                        // Requests stay queued while the SFMCSdk itself is not READY; notifyReady
                        // releases them later.
                        queueSdkRequests = SFMCSdk.initializationState != InitializationState.READY

                        // Queued requesters are served before the init listeners are completed.
                        notifySdkRequesters(queueSdkRequests)

                        notifyInitializationListeners(status)
                    } else {
                        // The components that were created are torn down, but the instance stays
                        // assigned, so getInstance still returns it.
                        instance.internalTearDown()

                        SdkLogger.Push.e(TAG) { "PushFeature initialization failed" }

                        // Pending requestSdk handlers are dropped without ever being delivered.
                        synchronized(SDK_INSTANCE_REQUESTS) {
                            SDK_INSTANCE_REQUESTS.clear()
                        }

                        notifyInitializationListeners(status)
                    }
                } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
                    // This reached only by exceptions that initialize does not catch itself, such
                    // as ones from building the instance or from notifying requesters.
                    SdkLogger.Push.e(TAG, e) { "Error during PushFeature initialization" }

                    ready = false
                    initializing = false

                    synchronized(SDK_INSTANCE_REQUESTS) {
                        SDK_INSTANCE_REQUESTS.clear()
                    }

                    notifyInitializationListeners(
                        PushFeatureInitializationStatus.builder()
                            .apply { unrecoverableException(e) }.build()
                    )
                }

                (SDK_LOCK as Object).notifyAll()
            }
        }

        /**
         * Notify all registered initialization listeners of completion.
         *
         * @param status The initialization status.
         */
        private fun notifyInitializationListeners(status: PushFeatureInitializationStatus) {
            // Holding the list lock keeps other threads from adding listeners during delivery. A
            // listener that throws is logged, and the remaining listeners are still completed.
            synchronized(initializationListeners) {
                for (listener in initializationListeners) {
                    try {
                        listener.complete(status)
                    } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
                        SdkLogger.Push.e(TAG, e) { "Error in initialization listener" }
                    }
                }
                // Clearing the list ensures that each listener is completed at most once.
                initializationListeners.clear()
            }
        }

        /**
         * Call this to indicate that SDK Components have been initialized and are ready.
         */
        fun notifyReady() {
            // Before the instance is ready, executeInit decides whether to deliver.
            if (!isReady()) return
            // Cleared before the drain so that requestSdk calls made from now on are delivered
            // directly instead of queued.
            queueSdkRequests = false
            notifySdkRequesters(false)
        }

        /**
         * Internal fun that delivers the instance to any pending requesters.
         *
         * @param queueRequests whether to keep requests queued or deliver them.
         */
        private fun notifySdkRequesters(queueRequests: Boolean) {
            synchronized(SDK_INSTANCE_REQUESTS) {
                // When queueRequests is true nothing happens, and the handlers stay queued for a
                // later call.
                if (!queueRequests) {
                    SdkLogger.Push.d(TAG) {
                        "Delivering queued SDK requests to ${SDK_INSTANCE_REQUESTS.size} listeners"
                    }

                    if (SDK_INSTANCE_REQUESTS.isNotEmpty()) {
                        for (handler in SDK_INSTANCE_REQUESTS) {
                            handler.deliverSdk()
                        }
                        // Every queued handler is delivered once, and then the list is emptied.
                        SDK_INSTANCE_REQUESTS.clear()
                    }
                }
            }
        }

        /**
         * Request the PushFeature instance with this [WhenReadyListener].
         *
         * @param listener A [WhenReadyListener] to invoke when the instance is available.
         */
        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            // Passes a null Looper to the two-argument overload.
            requestSdk(null, listener)
        }

        /**
         * Request the PushFeature instance with this [WhenReadyListener],
         * delivered on the given [Looper].
         */
        @JvmStatic
        fun requestSdk(looper: Looper?, listener: WhenReadyListener) {
            // The handler hands the companion's current instance to the listener and logs any
            // exception the listener throws.
            val handler =
                object : WhenReadyHandler(looper, listener) {
                    override fun execute(listener: WhenReadyListener) {
                        try {
                            listener.ready(instance)
                        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
                            SdkLogger.Push.e(TAG, e) {
                                "Error occurred in ${listener.javaClass.name}"
                            }
                        }
                    }
                }

            synchronized(SDK_INSTANCE_REQUESTS) {
                // The check and the add run under the same lock as the drain in
                // notifySdkRequesters, so each handler is either queued before a drain or
                // delivered directly.
                if (queueSdkRequests) {
                    SDK_INSTANCE_REQUESTS.add(handler)
                } else {
                    handler.deliverSdk()
                }
            }
        }

        /**
         * Unregisters a previously registered [WhenReadyListener].
         *
         * @param listener The listener to [unregisterWhenReadyListener].
         */
        @JvmStatic
        fun unregisterWhenReadyListener(listener: WhenReadyListener) {
            synchronized(SDK_INSTANCE_REQUESTS) {
                // Removes every queued handler whose listener equals the one given; handlers
                // already delivered are not affected.
                SDK_INSTANCE_REQUESTS.removeAll { it.listener == listener }
            }
        }

        /**
         * Tears down the PushFeature instance and all of its resources.
         */
        @JvmStatic
        @WorkerThread
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        internal fun tearDown() {
            synchronized(SDK_LOCK) {
                // The isInitialized guard is needed because the lateinit instance is unset if init
                // never reached executeInit.
                if (::instance.isInitialized) {
                    instance.internalTearDown()
                }

                // Resetting both flags makes getInstance refuse again until the next init.
                ready = false
                initializing = false
                configRef.set(null)

                synchronized(initializationListeners) {
                    initializationListeners.clear()
                }

                synchronized(SDK_INSTANCE_REQUESTS) {
                    SDK_INSTANCE_REQUESTS.clear()
                }

                // Restores queueing so that requests made after teardown wait for the next
                // successful initialization.
                queueSdkRequests = true
            }
        }

    }
}
