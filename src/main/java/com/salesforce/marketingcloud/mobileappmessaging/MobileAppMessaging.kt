/*
 * Runs a process-wide singleton module that builds its storage, network, job and component objects
 * on a background thread and lets callers wait until it is usable. init() creates the instance
 * under SDK_INIT_LOCK and starts a thread running executeInit(), which calls initialize(), records
 * readiness and then answers two queues: WhenReadyHandler requests from requestSdk() and
 * InitializationListener callbacks. The caller's thread and the init thread share INSTANCE and the
 * volatile flags isReady, isInitializing and queueSdkRequests. Once ready, onPerformJob() routes
 * scheduled jobs by jobId to the registration or analytics object, and tearDown() releases
 * components and storage and resets the shared state.
 */
package com.salesforce.marketingcloud.mobileappmessaging

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.salesforce.marketingcloud.mobileappmessaging.analytics.AnalyticsManager
import com.salesforce.marketingcloud.mobileappmessaging.analytics.AnalyticsManagerImpl
import com.salesforce.marketingcloud.mobileappmessaging.jobs.SdkJobHandler
import com.salesforce.marketingcloud.mobileappmessaging.jobs.SdkJobManager
import com.salesforce.marketingcloud.mobileappmessaging.jobs.SdkJobScheduler
import com.salesforce.marketingcloud.mobileappmessaging.registration.RegistrationComponent
import com.salesforce.marketingcloud.mobileappmessaging.registration.RegistrationManager
import com.salesforce.marketingcloud.mobileappmessaging.storage.MobileAppMessagingStorageManager
import com.salesforce.marketingcloud.sfmcsdk.InitializationState
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobConfig
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobResult
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * Main class for the Mobile App Messaging module.
 * 
 * This class does not get directly instantiated by consumers.
 * 
 * The MobileAppMessaging module implements ModuleInterface.
 */
@Keep
class MobileAppMessaging private constructor(
    private val context: Context,
    private val config: MobileAppMessagingConfig,
    private val sdkComponents: SFMCSdkComponents
) : ModuleInterface {

    /**
     * Filled once by initialize() in the order analytics, registration, job manager. That order is
     * used to init the components and to tear them down, and the state getter reports one entry
     * per element.
     */
    private val moduleComponents: MutableList<MobileAppMessagingComponent> = mutableListOf()
    /**
     * Assigned first in initialize() because the analytics and registration components take it.
     * tearDownStorage() and the state getter check isInitialized, since a failure before this
     * assignment leaves it unset.
     */
    private lateinit var storage: MobileAppMessagingStorageManager
    
    // Core components
    private lateinit var registrationComponent: RegistrationManager
    /**
     * Stays null until initialize() builds the analytics component. While it is null,
     * getAnalyticsManager() throws and onPerformJob() returns FAILURE for analytics jobs.
     */
    private var analyticsManager: AnalyticsManager? = null
    
    // Services
    internal lateinit var networkManager: NetworkManager
    /**
     * Holds the SdkJobManager built in initialize(). It is passed to the other components and is
     * also added to moduleComponents, so it is inited as a component itself.
     */
    private lateinit var sdkJobScheduler: SdkJobScheduler

    companion object {
        private const val TAG = "MobileAppMessaging"
        /**
         * Key in JobConfig extras read by onPerformJob(). Its value's string form is parsed with
         * toBoolean(), so only "true", in any case, turns the override on.
         */
        const val KEY_EXTRAS_OVERRIDE_RATE_LIMIT = "override_rate_limit"
        /**
         * Key in JobConfig extras naming the request. onPerformJob() passes it to the rate-limit
         * check and uses it in the throttling log.
         */
        const val KEY_EXTRAS_REQUEST_NAME = "request_name"

        @Volatile
        private var INSTANCE: MobileAppMessaging? = null
        
        /**
         * True only after initialize() returns a usable status. Together with isInitializing and
         * INSTANCE, it decides whether init() starts over.
         */
        @Volatile
        private var isReady: Boolean = false
        
        /**
         * True from startInitialization() until executeInit() finishes, whether init succeeds or
         * fails.
         */
        @Volatile
        private var isInitializing: Boolean = false
        
        /**
         * While this is true and the core SDK is not READY, requestSdk() queues handlers instead
         * of delivering them.
         */
        @Volatile
        private var queueSdkRequests = true
        
        /**
         * Handlers waiting for the module. Every access happens under this list's own monitor,
         * which also makes the queue-or-deliver decision in requestSdk() atomic.
         */
        private val SDK_INSTANCE_REQUESTS = mutableListOf<WhenReadyHandler>()
        /**
         * Callbacks waiting for init to finish. notifyInitializationListeners() calls each one
         * once and then empties the list.
         */
        private val initializationListeners = mutableListOf<InitializationListener>()
        
        /**
         * Gets the current MobileAppMessaging instance.
         */
        fun getInstance(): MobileAppMessaging? = INSTANCE

        /**
         * Start the requirements for a function that requires the MobileAppMessaging module.
         * The WhenReadyListener will only be called when available.
         */
        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            // A null looper makes the handler use the calling thread's looper, or the main looper
            // if that thread has none.
            requestSdk(null, listener)
        }

        /**
         * Start the requirements for a function that requires the MobileAppMessaging module.
         * The WhenReadyListener will only be called when available.
         */
        @JvmStatic
        fun requestSdk(looper: Looper?, listener: WhenReadyListener) {
            // execute() looks up the instance only when it runs. If the instance is null, the
            // listener is skipped with a warning, but the handler still counts as completed, so
            // that listener is not called later.
            val whenReadyHandler = object : WhenReadyHandler(looper, listener) {
                override fun execute(listener: WhenReadyListener) {
                    getInstance()?.let { instance ->
                        try {
                            listener.ready(instance)
                        } catch (e: Exception) {
                            // A listener that throws is logged here, so its exception does not
                            // propagate onto the handler's looper thread.
                            SdkLogger.MAM.e(TAG, e) { "Error occurred in ${listener.javaClass.name}" }
                        }
                    } ?: run {
                        SdkLogger.MAM.w(TAG) { "INSTANCE is null when executing listener callback" }
                    }
                }
            }

            // The check and the add hold the lock that notifySdkRequesters() holds while draining.
            // A handler added before the drain is delivered by it, and one that arrives after
            // queueSdkRequests turns false is delivered at once. Example: a call made during init,
            // while the core SDK is not READY, is queued; the same call after success is posted
            // straight to its looper.
            synchronized(SDK_INSTANCE_REQUESTS) {
                if (queueSdkRequests && SFMCSdk.getInitializationState() != InitializationState.READY) {
                    SDK_INSTANCE_REQUESTS.add(whenReadyHandler)
                } else {
                    whenReadyHandler.deliverSdk()
                }
            }
        }

        /**
         * Remove a WhenReadyListener from the queue of callbacks awaiting the module.
         */
        @JvmStatic
        fun unregisterWhenReadyListener(listener: WhenReadyListener) {
            synchronized(SDK_INSTANCE_REQUESTS) {
                // Matches by reference, so every queued handler that wraps this exact listener
                // object is removed. Handlers already delivered have left the list and are
                // unaffected.
                SDK_INSTANCE_REQUESTS.removeIf { whenReadyHandler ->
                    whenReadyHandler.listener === listener
                }
            }
        }

        /**
         * The version of the MobileAppMessaging SDK.
         */
        val sdkVersionName: String
            get() = "1.0.0"
        
        /**
         * Initialize the MobileAppMessaging module.
         */
        internal fun init(
            context: Context,
            config: MobileAppMessagingConfig,
            sdkComponents: SFMCSdkComponents,
            initListener: InitializationListener?
        ) {
            SdkLogger.MAM.d(TAG) { "MobileAppMessaging.init() called with module: ${sdkComponents.moduleApplicationId}" }
            
            // Holding SDK_INIT_LOCK makes the already-running check and startInitialization()
            // atomic, so two concurrent init() calls cannot both create an instance.
            synchronized(SDK_INIT_LOCK) {
                if (!isAlreadyInitializedOrInitializing()) {
                    startInitialization(context, config, sdkComponents, initListener)
                } else {
                    handleAlreadyInitialized(initListener)
                }
            }
        }
        
        /**
         * Check if the module is currently initializing
         */
        @JvmStatic
        fun isInitializing(): Boolean = isInitializing
        
        /**
         * Check if the module is ready
         */
        @JvmStatic
        fun isReady(): Boolean = isReady
        
        /**
         * Notify the module that it's ready
         */
        fun notifyReady() {
            // Before the instance is ready, executeInit delivers the queued requests.
            if (!isReady) return
            // Clearing this before the drain makes later requestSdk() calls deliver at once
            // instead of queuing.
            queueSdkRequests = false
            getInstance()?.notifySdkRequesters(false)
        }
        
        private val SDK_INIT_LOCK = Object()
        
        private fun isAlreadyInitializedOrInitializing(): Boolean {
            // A flag alone is not enough; INSTANCE must also be set. After a failed init nulls
            // INSTANCE, the next init() builds a fresh instance.
            return (isReady || isInitializing) && INSTANCE != null
        }
        
        private fun startInitialization(
            context: Context,
            config: MobileAppMessagingConfig,
            sdkComponents: SFMCSdkComponents,
            initListener: InitializationListener?
        ) {
            SdkLogger.MAM.d(TAG) { "Starting MobileAppMessaging initialization" }
            
            // The flags are reset before INSTANCE is replaced, so readers see a module that is
            // initializing, not ready, while the new instance is built.
            isReady = false
            isInitializing = true
            queueSdkRequests = true
            
            // Add init listener if provided
            initListener?.let { initializationListeners.add(it) }
            
            // The instance stores the application context rather than the context passed in.
            INSTANCE = MobileAppMessaging(context.applicationContext, config, sdkComponents)
            // This runs while init() still holds SDK_INIT_LOCK, so the thread's executeInit()
            // blocks until init() returns.
            createAndStartInitThread()
        }
        
        private fun createAndStartInitThread() {
            val initThread = Thread {
                val oldName = Thread.currentThread().name
                // The thread carries this name while executeInit() runs, and the finally restores
                // the previous name even if it throws.
                Thread.currentThread().name = "MobileAppMessaging_init"
                try {
                    SdkLogger.MAM.d(TAG) { "Starting init thread" }
                    executeInit()
                } finally {
                    Thread.currentThread().name = oldName
                    SdkLogger.MAM.d(TAG) { "MobileAppMessaging init thread complete" }
                }
            }
            initThread.start()
        }
        
        private fun executeInit() {
            SdkLogger.MAM.d(TAG) { "executeInit started" }
            
            synchronized(SDK_INIT_LOCK) {
                try {
                    // Every outcome below sets isInitializing false and calls
                    // notifyInitializationListeners() with a status, so queued init listeners are
                    // answered in all cases.
                    INSTANCE?.let { instance ->
                        val initStatus = instance.initialize()
                        SdkLogger.MAM.d(TAG) { "MobileAppMessaging init finished with status: $initStatus" }
                        
                        // isUsable on the built status decides readiness. On success,
                        // queueSdkRequests is cleared before the drain, so no request is queued
                        // after the drain has run.
                        isReady = initStatus.isUsable
                        isInitializing = false
                        
                        if (isReady) {
                            SdkLogger.MAM.d(TAG) { "MobileAppMessaging is ready" }
                            queueSdkRequests = false
                            instance.notifySdkRequesters(false)
                            // Init listeners run after the queued handlers have been posted,
                            // synchronously on the init thread and still under SDK_INIT_LOCK.
                            notifyInitializationListeners(initStatus)
                        } else {
                            // Initialization failed, clean up
                            INSTANCE?.tearDown()
                            // tearDown() above has already reset the flags. The queued handlers
                            // are then discarded without running, so their listeners are not
                            // called for this attempt.
                            INSTANCE = null
                            queueSdkRequests = false
                            synchronized(SDK_INSTANCE_REQUESTS) {
                                SDK_INSTANCE_REQUESTS.clear()
                            }
                            SdkLogger.MAM.e(TAG) { "MobileAppMessaging initialization failed" }
                            notifyInitializationListeners(initStatus)
                        }
                    } ?: run {
                        SdkLogger.MAM.e(TAG) { "MobileAppMessaging instance is null during initialization" }
                        isReady = false
                        isInitializing = false
                        synchronized(SDK_INSTANCE_REQUESTS) {
                            SDK_INSTANCE_REQUESTS.clear()
                        }
                        // There is no instance to build a status from, so a failure status
                        // wrapping a new exception is sent instead.
                        val failedStatus = createFailureStatus(Exception("MobileAppMessaging instance is null"))
                        notifyInitializationListeners(failedStatus)
                    }
                } catch (e: Exception) {
                    SdkLogger.MAM.e(TAG, e) { "Error during MobileAppMessaging initialization" }
                    // Reached when any step in the block above throws. INSTANCE is left set, but
                    // with both flags false, isAlreadyInitializedOrInitializing() returns false
                    // and the next init() starts over.
                    isReady = false
                    isInitializing = false
                    synchronized(SDK_INSTANCE_REQUESTS) {
                        SDK_INSTANCE_REQUESTS.clear()
                    }
                    val failedStatus = createFailureStatus(e)
                    notifyInitializationListeners(failedStatus)
                } finally {
                    // Wakes any thread waiting on SDK_INIT_LOCK's monitor, on every path out of
                    // the block.
                    SDK_INIT_LOCK.notifyAll()
                }
            }
        }
        
        /**
         * Builds a status that carries only the given exception, marked unrecoverable. It is used
         * where no builder from initialize() is at hand.
         */
        private fun createFailureStatus(e: Exception): MobileAppMessagingInitializationStatus {
            val statusBuilder = MobileAppMessagingInitializationStatus.builder()
            statusBuilder.unrecoverableException(e)
            return statusBuilder.build()
        }
        
        private fun handleAlreadyInitialized(initListener: InitializationListener?) {
            SdkLogger.MAM.d(TAG) { "MobileAppMessaging is already ${if (isReady) "initialized" else "initializing"}" }
            
            // The listener is called here only when the module is already ready. While another
            // init is running, the listener is queued and called when that init completes.
            if (isReady && initListener != null) {
                // Already initialized successfully, notify listener
                val alreadyInitializedStatus = MobileAppMessagingInitializationStatus.builder().build()
                // A fresh builder with nothing added is what late callers receive once the module
                // is already ready.
                initListener.complete(alreadyInitializedStatus)
            } else if (initListener != null) {
                synchronized(initializationListeners) {
                    initializationListeners.add(initListener)
                }
            }
        }
        
        private fun notifyInitializationListeners(status: MobileAppMessagingInitializationStatus) {
            synchronized(initializationListeners) {
                // A listener that throws is logged and the loop continues with the rest. Clearing
                // the list afterwards means each listener is called once per init.
                initializationListeners.forEach { listener ->
                    try {
                        listener.complete(status)
                    } catch (e: Exception) {
                        SdkLogger.MAM.e(TAG, e) { "Error in initialization listener" }
                    }
                }
                initializationListeners.clear()
            }
        }
    }

    /**
     * Listener interface for when MobileAppMessaging is ready
     */
    interface WhenReadyListener {
        /**
         * Call back for when the MobileAppMessaging module is ready for requests.
         */
        fun ready(mamModule: MobileAppMessaging)
    }

    /**
     * Listener interface for initialization completion
     */
    fun interface InitializationListener {
        /**
         * Called when MobileAppMessaging initialization is complete
         */
        fun complete(status: MobileAppMessagingInitializationStatus)
    }


    @WorkerThread
    private fun initialize(): MobileAppMessagingInitializationStatus {
        SdkLogger.MAM.d(TAG) { "Initializing MobileAppMessaging with components for module: ${sdkComponents.moduleApplicationId}" }
        
        // Any exception outside the per-component loop, such as one from creating storage or the
        // network manager, ends init with a status from createFailureStatus().
        return try {
            val statusBuilder = MobileAppMessagingInitializationStatus.builder()

            // Initialize storage first
            storage = MobileAppMessagingStorageManager.create(sdkComponents, context)
            // Storage is recorded by its class simple name because it is created here rather than
            // inited in the loop below.
            statusBuilder.addInitializedComponent(MobileAppMessagingStorageManager::class.java.simpleName)
            
            // Now initialize all other components
            SdkLogger.MAM.d(TAG) { "Initializing all components" }
            
            // Initialize services
            networkManager = sdkComponents.createNetworkManager()
            // The scheduler must exist before the analytics and registration components, since
            // both take it.
            sdkJobScheduler = SdkJobManager(context)
            
            // Initialize Analytics Manager (Engagement and Billing)

            val analyticsManagerImpl = AnalyticsManagerImpl(
                config, storage, sdkComponents, networkManager, sdkJobScheduler
            )
            // The field holds the interface type. The concrete object stays in a local so it can
            // also go into moduleComponents.
            analyticsManager = analyticsManagerImpl
            // Registration component
            registrationComponent = RegistrationComponent(config, storage, sdkComponents, sdkJobScheduler, networkManager)

            // Add all components to moduleComponents and initialize them
            moduleComponents.addAll(
                listOf(analyticsManagerImpl, registrationComponent as RegistrationComponent, sdkJobScheduler as SdkJobManager))
            
            // Initialize all moduleComponents
            SdkLogger.MAM.d(TAG) { "Initializing ${moduleComponents.size} moduleComponents" }

            // A component whose init throws is logged and marked on the builder as unrecoverable,
            // and the loop goes on, so later components still get their init call. Only components
            // whose init returned are added as initialized.
            moduleComponents.forEach { component ->
                SdkLogger.MAM.d(TAG) { "init called for ${component.componentName()}" }
                try {
                    component.init(statusBuilder)
                    statusBuilder.addInitializedComponent(component)
                } catch (e: Exception) {
                    SdkLogger.MAM.e(TAG, e) { "Error initializing component ${component.componentName()}" }
                    statusBuilder.unrecoverableException(e)
                }
            }
            
            val initStatus = statusBuilder.build()
            SdkLogger.MAM.d(TAG) { 
                "MobileAppMessaging initialization completed successfully. Status: ${initStatus.status}, Components: ${initStatus.initializedComponents}" 
            }
            initStatus
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "MobileAppMessaging initialization failed" }
            createFailureStatus(e)
        }
    }

    
    /**
     * Each queued handler posts its listener to its own looper, so callbacks run there rather than
     * on this thread. The list is cleared under the same lock, so no handler is delivered twice.
     * With delayed true, nothing happens.
     */
    private fun notifySdkRequesters(delayed: Boolean) {
        synchronized(SDK_INSTANCE_REQUESTS) {
            if (!delayed) {
                SdkLogger.MAM.d(TAG) { "Delivering queued SDK requests to ${SDK_INSTANCE_REQUESTS.size} listeners" }
                if (SDK_INSTANCE_REQUESTS.isNotEmpty()) {
                    SDK_INSTANCE_REQUESTS.forEach { it.deliverSdk() }
                    SDK_INSTANCE_REQUESTS.clear()
                }
            }
        }
    }
    
    /**
     * Clears the companion's shared state, including INSTANCE, whichever instance tearDown() was
     * called on.
     */
    private fun resetState() {
        INSTANCE = null
        isReady = false
        isInitializing = false
    }
    
    /**
     * JSONObject.put can throw JSONException. The fallback stores an error string under the same
     * key, so one failing component does not drop the others from the state.
     */
    private fun safelyPutComponentState(state: JSONObject, component: MobileAppMessagingComponent) {
        try {
            state.put(component.componentName(), component.componentState())
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to create component state for ${component.componentName()}" }
            state.put(component.componentName(), "ERROR: ${e.message}")
        }
    }
    
    private fun tearDownStorage() {
        // Guards the case where initialize() failed before storage was created.
        if (::storage.isInitialized) {
            storage.tearDown()
        }
    }

    /**
     * Wraps a WhenReadyListener with a Handler so the listener runs on a chosen looper. Subclasses
     * supply execute(), and the completed and running flags make delivery happen at most once.
     */
    abstract class WhenReadyHandler(
        private val looper: Looper?,
        val listener: WhenReadyListener
    ) {
        @Volatile
        var completed: Boolean = false
            private set
        /**
         * Set by the first deliverSdk() and never cleared, so later deliverSdk() calls do nothing
         * even before the posted runnable has run.
         */
        @Volatile
        private var running: Boolean = false
        
        // Runs the listener at most once
        private val runnable = Runnable {
            // Inside this lambda, this is the enclosing WhenReadyHandler, the same monitor
            // deliverSdk() uses. A posted run and a direct run from a() therefore cannot both call
            // execute().
            synchronized(this) {
                if (!completed) {
                    execute(listener)
                    completed = true
                }
            }
        }
        private val handler: Handler

        init {
            // Resolved once, on the thread that builds the handler: the explicit looper, else that
            // thread's looper, else the main looper. Example: requestSdk(listener) from a
            // background thread without a looper posts to the main thread.
            val actualLooper = looper ?: Looper.myLooper() ?: Looper.getMainLooper()
            handler = Handler(actualLooper)
        }

        fun deliverSdk() {
            synchronized(this) {
                if (completed || running) return

                running = true
                // The post happens inside the lock, after running is set, so two concurrent calls
                // post at most one runnable.
                handler.post(runnable)
            }
        }

        /**
         * Receives the stored listener and runs on the handler's looper thread, or on the caller's
         * thread when run through a().
         */
        abstract fun execute(listener: WhenReadyListener)

        companion object {
            /** Runs [handler]'s delivery now, on the calling thread: the listener at most once. */
            @JvmStatic
            fun a(handler: WhenReadyHandler) {
                // Because of the runnable's completed check, a posted run that comes after this
                // call does nothing, and so does a second call.
                handler.runnable.run()
            }
        }
    }

    /**
     * Get the SFMCSdkComponents for this module
     */
    internal fun getComponents(): SFMCSdkComponents = sdkComponents
    
    /**
     * The MobileAppMessaging module components, for testing.
     */
    @VisibleForTesting
    internal fun getModuleComponents(): List<MobileAppMessagingComponent> = moduleComponents.toList()
    
    /**
     * Get the Analytics Manager
     */
    fun getAnalyticsManager(): AnalyticsManager? {
        // Read once into a local, so the null check and the return see the same value. The
        // nullable return type never yields null here.
        val manager = analyticsManager
        if (manager == null) {
            throw IllegalStateException("MobileAppMessaging module is not initialized: AnalyticsManager")
        }
        return manager
    }
    
    /**
     * Get the Registration Manager
     */
    fun getRegistrationManager(): RegistrationManager? {
        // A lateinit field has no null state, so isInitialized tells whether initialize() reached
        // this assignment.
        return if (::registrationComponent.isInitialized) {
            registrationComponent
        } else {
            throw IllegalStateException("MobileAppMessaging module is not initialized: RegistrationManager")
        }
    }
    
    /**
     * Get the SDK Job Scheduler
     */
    internal fun getSdkJobManager(): SdkJobScheduler? {
        // Throws rather than returning null when initialize() never created the scheduler.
        return if (::sdkJobScheduler.isInitialized) {
            sdkJobScheduler
        } else {
            throw IllegalStateException("MobileAppMessaging module is not initialized: SdkJobScheduler")
        }
    }

    // ----- ModuleInterface Implementation -----

    /**
     * Get the version name of this module.
     */
    fun getVersionName(): String = sdkVersionName

    /**
     * Get the current state of this module
     */
    @get:Throws(JSONException::class)
    override val state: JSONObject
        get() {
            // Any exception while building the JSON falls back to an object that holds only an
            // error entry.
            return try {
                JSONObject().apply {
                    put("moduleName", TAG)
                    put("version", getVersionName())
                    // These read the companion's shared flags, not fields of this instance.
                    put("isReady", isReady())
                    put("isInitializing", isInitializing())
                    put("initConfig", config.toString())
                    
                    // Add component states
                    moduleComponents.forEach { component ->
                        safelyPutComponentState(this, component)
                    }
                    
                    // Add storage state if initialized
                    if (::storage.isInitialized) {
                        put(MobileAppMessagingStorageManager::class.java.simpleName, "Initialized")
                    }
                }
            } catch (e: Exception) {
                SdkLogger.MAM.e(TAG, e) { "Unable to create MobileAppMessaging state JSON" }
                JSONObject().apply {
                    put("error", "Failed to create state: ${e.message}")
                }
            }
        }

    /**
     * Perform a job scheduled by the library
     */
    override fun onPerformJob(sdk: SFMCSdk, jobConfig: JobConfig): JobResult {
        SdkLogger.MAM.d(TAG) { "MobileAppMessaging received job: ${jobConfig.jobId} (${jobConfig.tag})" }
        
        // Kotlin's Any?.toString() turns missing extras, or a missing key, into the string "null".
        // Example: with no extras, requestName is "null" and overrideRateLimit is false; a stored
        // Boolean true becomes "true" and turns the override on.
        val requestName = jobConfig.extras?.get(KEY_EXTRAS_REQUEST_NAME).toString()
        val overrideRateLimit = jobConfig.extras?.get(KEY_EXTRAS_OVERRIDE_RATE_LIMIT).toString().toBoolean()

        // networkManager is a lateinit read outside the try, so initialize() must have set it
        // before any job arrives. A refused request returns RETRY without touching any component.
        if (networkManager.canMakeRequest(overrideRateLimit, requestName)) {
            return try {
                when (jobConfig.jobId) {
                    "REGISTRATION" -> {
                        // The explicit return leaves the function from inside the try. A cast
                        // failure, or an unset lateinit, is caught below and becomes FAILURE.
                        val result = (registrationComponent as SdkJobHandler).processJob(sdk, jobConfig)
                        SdkLogger.MAM.d(TAG) { "Registration job completed with result: $result" }
                        return result
                    }
                    "ENGAGEMENT" -> {
                        // Delegate to AnalyticsManager
                        val manager = analyticsManager as SdkJobHandler?
                        if (manager != null) {
                            // The nullable cast keeps null as null, but a manager that is not an
                            // SdkJobHandler throws ClassCastException, which the catch below turns
                            // into FAILURE.
                            manager.processJob(sdk, jobConfig)
                        } else {
                            SdkLogger.MAM.e(TAG) { "Analytics manager not initialized or not the expected type" }
                            JobResult.FAILURE
                        }
                    }
                    "BILLING" -> {
                        // Delegate to AnalyticsManager
                        val manager = analyticsManager as SdkJobHandler?
                        if (manager != null) {
                            // Billing jobs go to the same analytics object as engagement jobs,
                            // with the same jobConfig.
                            manager.processJob(sdk, jobConfig)
                        } else {
                            SdkLogger.MAM.e(TAG) { "Billing manager not initialized or not the expected type" }
                            JobResult.FAILURE
                        }
                    }
                    else -> {
                        SdkLogger.MAM.w(TAG) { "Unknown job type: ${jobConfig.jobId}" }
                        // Any jobId other than the three above returns FAILURE rather than RETRY.
                        JobResult.FAILURE
                    }
                }
            } catch (e: Exception) {
                SdkLogger.MAM.e(TAG, e) { "Error processing job ${jobConfig.jobId}: ${e.message}" }
                JobResult.FAILURE
            }
        } else {
            SdkLogger.MAM.w(TAG) { "$requestName throttled by service protection" }
            // Throttled jobs return RETRY, unlike the FAILURE results above.
            return JobResult.RETRY
        }
    }


    /**
     * Tear down the MobileAppMessaging module
     */
    internal fun tearDown() {
        SdkLogger.MAM.d(TAG) { "tearDown() called" }
        
        try {
            // Tear down all components safely
            moduleComponents.toList().forEach { component ->
                try {
                    // Iterates over a copy, and each component's tearDown(false) has its own
                    // catch, so one failing component does not stop the rest or the storage
                    // teardown.
                    component.tearDown(false)
                } catch (e: Exception) {
                    SdkLogger.MAM.e(TAG, e) { "Error tearing down component: ${component.componentName()}" }
                }
            }
            
            // Clearing the list removes the component entries from state and keeps a repeat
            // tearDown() from reaching the same components again.
            moduleComponents.clear()
            tearDownStorage()
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Error during MobileAppMessaging tearDown" }
        } finally {
            // Runs even if teardown throws, so the flags and INSTANCE are always reset.
            resetState()
        }
    }
}
