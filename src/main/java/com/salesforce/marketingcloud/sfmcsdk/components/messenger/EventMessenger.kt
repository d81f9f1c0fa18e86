/*
 * Routes SDK events from publishers to subscriber callbacks. Subscriptions live in a concurrent
 * map keyed by weak references, and a second map keeps the latest sticky event per class.
 * Publishing passes through SFMCSdk.requestSdk into runPublish, which records sticky events and
 * submits a fan-out task. On the delivery executor, that task submits one further task per
 * matching live callback, and each of those invokes its callback through safeInvokeCallback.
 * Subscribing records the callback at once and, through the same requestSdk path, replays stored
 * sticky events that match. create keeps one instance in the companion object, and tearDown clears
 * both maps, shuts down the shared executor and drops that instance.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.messenger

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.ComponentInitStatus
import com.salesforce.marketingcloud.sfmcsdk.components.SFMCSdkComponent
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Internal event messenger that handles all event publishing and subscription.
 * Uses WeakReference to prevent memory leaks from subscriber callbacks.
 * All operations are delegated to a single executor for thread safety.
 */
internal class EventMessenger(
    private val eventDeliveryExecutor: ExecutorService
) : SFMCSdkComponent, EventMessengerApi {



    // Subscriptions: WeakReference to callback -> subscribed event types
    private val subscriptions = ConcurrentHashMap<WeakReference<EventCallback<*>>, Set<Class<out SdkEvent>>>()
    /**
     * Holds only the most recent sticky event per exact runtime class. Publishing a second sticky
     * event of the same class replaces the first, so a late subscriber sees only the newer one.
     */
    private val stickyEvents = ConcurrentHashMap<Class<out SdkEvent>, SdkEvent>()

    override fun <T : SdkEvent> subscribe(callback: EventCallback<T>, eventClass: Class<T>) {
        SdkLogger.Unified.d(TAG) { "Subscribing to event type: ${eventClass.simpleName}" }

        // WeakReference compares by identity, so each call adds a separate entry. Subscribing the
        // same callback twice yields two entries, and each matching event reaches it twice until
        // unsubscribe removes both.
        val callbackRef = WeakReference<EventCallback<*>>(callback)
        val eventTypes = setOf<Class<out SdkEvent>>(eventClass)
        // The entry is stored before the sticky replay is queued, so live events published from
        // now on reach this callback even while the replay is still pending.
        subscriptions[callbackRef] = eventTypes

        try {
            // The submitted lambda captures callback strongly, so it stays reachable at least
            // until this task runs. If submission throws, the subscription stays registered but no
            // sticky events are replayed to it.
            eventDeliveryExecutor.submit { runSubscribe(callback, eventClass) }
        } catch (e: Exception) {
            SdkLogger.Unified.w(TAG, e) { "Sticky event delivery failed for ${eventClass.simpleName}. Executor may be shut down or invalid." }
        }
    }

    override fun subscribe(callback: EventCallback<SdkEvent>, vararg eventClasses: Class<out SdkEvent>) {
        // Duplicate classes collapse into one set entry, so a class listed twice still delivers
        // each event once. An empty vararg gives an empty set, which matches no event.
        val eventTypes = eventClasses.toSet()
        SdkLogger.Unified.d(TAG) { "Multi-subscribing to ${eventTypes.size} event types: ${eventTypes.map { it.simpleName }}" }

        val callbackRef = WeakReference<EventCallback<*>>(callback)
        subscriptions[callbackRef] = eventTypes

        try {
            eventDeliveryExecutor.submit { runSetSubscribe(callback, eventTypes) }
        } catch (e: Exception) {
            SdkLogger.Unified.w(TAG, e) { "Sticky event delivery failed for ${eventTypes.map { it.simpleName }} event types. Executor may be shut down or invalid.}" }
        }
    }

    /**
     * Walks every entry because one callback may own several. All entries holding this exact
     * instance are removed, and entries whose callback was collected are purged along the way.
     * Returns true if at least one entry matched.
     */
    override fun unsubscribe(callback: EventCallback<*>): Boolean {
        var removed = false
        val iterator = subscriptions.keys.iterator()
        while (iterator.hasNext()) {
            val weakRef = iterator.next()
            val ref = weakRef.get()
            // Identity comparison, not equals, so an equal but distinct callback object is not
            // removed.
            if (ref === callback) {
                iterator.remove()
                removed = true
            } else if (ref == null) {
                iterator.remove()
            }
        }
        SdkLogger.Unified.d(TAG) { "Unsubscribe callback:${callback::class.java.simpleName} : ${if(removed) "removed" else  "not found"}" }
        return removed
    }

    override fun publish(event: SdkEvent) {
        val eventMessengerInstance = this@EventMessenger
        // Storing and queuing happen inside the requestSdk callback, not directly on the caller's
        // thread.
        SFMCSdk.requestSdk { runPublish(event, eventMessengerInstance, it) }
    }

    /**
     * Internal method to publish existing Event instances through the event system.
     * This allows the Event system to use the same event delivery pipeline as SdkEvents.
     *
     * @param events The Event instances to publish
     */
    internal fun publishEvents(vararg events: Event) {
        // Events for which toSdkEvent returns null are skipped silently. The rest go through
        // publish one at a time, in array order.
        events.forEach { event ->
            val sdkEvent = toSdkEvent(event)
            if (sdkEvent != null) {
                publish(sdkEvent)
            }
        }
    }

    /**
     * Runs on the delivery executor after requestSdk. Each matching sticky event becomes its own
     * task, queued behind any tasks already submitted. A subscription to a base class receives
     * every stored sticky event of its subclasses, one per exact class.
     */
    private fun deliverStickyEventsToCallback(callback: EventCallback<*>, subscribedEventTypes: Set<Class<out SdkEvent>>) {
        var stickyDeliveryCount = 0
        stickyEvents.values.forEach { stickyEvent ->
            if (isEventMatch(stickyEvent::class.java, subscribedEventTypes)) {
                try {
                    eventDeliveryExecutor.submit { runStickyDelivery(callback, stickyEvent) }
                    stickyDeliveryCount++
                } catch (e: Exception) {
                    SdkLogger.Unified.w(TAG) { "Sticky event callback execution failed for ${stickyEvent.eventType}. Executor may be shut down or invalid. Error: ${e.message}" }
                }
            }
        }

        if (stickyDeliveryCount > 0) {
            SdkLogger.Unified.d(TAG) { "Delivered $stickyDeliveryCount sticky events to new subscriber" }
        }
    }

    /**
     * The fan-out step, running on the delivery executor. Each matching live callback gets its own
     * task, so the scan finishes before any callback runs. Collected references found during the
     * scan are gathered and removed once it is done.
     */
    private fun deliverEventToSubscribers(event: SdkEvent) {
        val eventClass = event::class.java
        var deliveryCount = 0
        val deadWeakRefs = mutableListOf<WeakReference<EventCallback<*>>>()

        subscriptions.forEach { (callbackRef, eventTypes) ->
            val callback = callbackRef.get()
            if (callback != null) {
                // Example: an event of class X arrives while callback A is subscribed to
                // {SdkEvent} and B to {Y}, where X does not extend Y. A matches and B does not, so
                // deliveryCount ends at 1.
                if (isEventMatch(eventClass, eventTypes)) {
                    try {
                        eventDeliveryExecutor.submit { runEventDelivery(callback, event) }
                        deliveryCount++
                    } catch (e: Exception) {
                        SdkLogger.Unified.w(TAG, e) { "Callback execution failed for ${event.eventType}. Executor may be shut down or invalid." }
                    }
                }
            } else {
                deadWeakRefs.add(callbackRef)
            }
        }

        deadWeakRefs.forEach { subscriptions.remove(it) }

        if (deadWeakRefs.isNotEmpty()) {
            SdkLogger.Unified.d(TAG) { "removed ${deadWeakRefs.size} GC callbacks during delivery" }
        }
        SdkLogger.Unified.d(TAG) { "Delivered event ${event.eventType} to $deliveryCount active subscribers" }
    }

    /**
     * Example: with subscribed types {SdkEvent}, every event class matches. With subscribed {A},
     * an event of class B that extends A matches. With subscribed {B}, an event of class A does
     * not, because matching only goes from subtype to supertype.
     */
    private fun isEventMatch(eventClass: Class<out Any>, subscribedEventTypes: Set<Class<out SdkEvent>>): Boolean {
        return subscribedEventTypes.any { subscribedType ->
            // Handle inheritance: subscription to base class should match subclass events
            // Check if the event class is a subtype of the subscribed type
            subscribedType.isAssignableFrom(eventClass)
        }
    }

    /**
     * Because of erasure, the unchecked cast does not fail at runtime. Events only reach a
     * callback after isEventMatch, so they fit the type it subscribed with. Only Exception is
     * caught and logged; an Error propagates into the executor task.
     */
    private fun safeInvokeCallback(callback: EventCallback<*>, event: SdkEvent) {
        try {
            @Suppress("UNCHECKED_CAST")
            val typedCallback = callback as EventCallback<SdkEvent>
            typedCallback.onEventPublished(event)
        } catch (e: Exception) {
            SdkLogger.Unified.e(TAG, e) { "Exception in event callback for ${event.eventType}. Check your callback ${callback::class.java.simpleName} implementation for errors." }
        }
    }







    //Component impls
    override fun componentName(): String = TAG

    /**
     * Initializes the EventMessenger component.
     * Verifies that the event delivery executor has not been shut down.
     */
    override fun init(): ComponentInitStatus {
        // The Failure returned for a shut-down executor leaves through the try block. Only
        // exceptions thrown during these checks reach the catch branch.
        return try {
            // Verify executor is ready
            if (eventDeliveryExecutor.isShutdown) {
                SdkLogger.Unified.e(TAG) { "EventMessenger initialization failed: executor is already shut down" }
                return ComponentInitStatus.Failure(
                    componentName = componentName(),
                    errorMessage = "Executor is already shut down"
                )
            }

            SdkLogger.Unified.d(TAG) { "EventMessenger initialized successfully with executor: ${eventDeliveryExecutor.javaClass.simpleName}" }
            ComponentInitStatus.Success(componentName())

        } catch (e: Exception) {
            SdkLogger.Unified.e(TAG, e) { "EventMessenger initialization failed with exception" }
            ComponentInitStatus.Failure(
                componentName = componentName(),
                errorMessage = "Initialization failed with exception: ${e.message}"
            )
        }
    }

    /**
     * Tears down the EventMessenger component and cleans up all resources.
     * Clears all subscriptions, sticky events, and shuts down the shared executor.
     */
    override fun tearDown() {
        // Takes the same class monitor as the locked sections of create and
        // getOrCreateSharedExecutor. This keeps resetting instance and sharedExecutor from
        // interleaving with their initialization.
        synchronized(EventMessenger::class.java) {
            subscriptions.clear()
            stickyEvents.clear()

            // Only the companion's shared executor is shut down; an executor passed to create is
            // not touched here. sharedExecutor is static, so shutting it down stops delivery for
            // any messenger using it.
            sharedExecutor?.let { executor ->
                shutdownExecutorSafely(executor)
                sharedExecutor = null
            }

            // With instance cleared, the next create builds a new messenger; this object, with its
            // emptied maps, is no longer returned.
            instance = null

            SdkLogger.Unified.d(TAG) { "Event messenger state cleared" }
        }
    }

    /**
     * Clean up dead WeakReference entries.
     * Non-destructive - only removes WeakReferences that have already been garbage collected.
     *
     * NOTE: No valid subscribers are removed, only entries for callbacks that have already been GC'd are cleared.
     */
    internal fun cleanupDeadWeakReferences() {
        // Collects first and removes afterwards. An entry whose callback is collected between the
        // two steps is left for the next cleanup or delivery pass.
        val deadWeakRefs = mutableListOf<WeakReference<EventCallback<*>>>().apply {
            subscriptions.keys.forEach { callbackRef ->
                if (callbackRef.get() == null) {
                    add(callbackRef)
                }
            }
        }

        // Only remove WeakReferences that have already been garbage collected
        deadWeakRefs.forEach { subscriptions.remove(it) }

        if (deadWeakRefs.isNotEmpty()) {
            SdkLogger.Unified.d(TAG) { "cleanup removed ${deadWeakRefs.size} dead callback" }
        }
    }

    /**
     * Returns the current runtime state of the EventMessenger component.
     * Includes subscription counts, memory usage, executor status, and delivery metrics.
     */
    override fun componentState(): org.json.JSONObject {
        return JSONObject().apply {
            put("componentName", componentName())
            // TERMINATED is checked first because a terminated executor also reports isShutdown as
            // true.
            put("executorStatus",
                if (eventDeliveryExecutor.isTerminated) "TERMINATED"
                else if (eventDeliveryExecutor.isShutdown) "SHUTDOWN"
                else "ACTIVE"
            )
            put("executorType", eventDeliveryExecutor.javaClass.simpleName)

            // Subscription statistics
            val subscriptionInfo = getSubscriptionInfo()
            put("subscriptions", JSONObject().apply {
                put("total", subscriptionInfo.totalSubscriptions)
                put("active", subscriptionInfo.activeCallbacks)
                put("deadReferences", subscriptionInfo.deadReferences)
                put("stickyEvents", subscriptionInfo.stickyEvents)
            })

            // Memory usage details
            put("memoryUsage", JSONObject().apply {
                put("subscriptionMapSize", subscriptions.size)
                put("stickyEventsMapSize", stickyEvents.size)
            })

            // Delivery metrics
            put("deliveryHealth", JSONObject().apply {
                // Queue size and active thread count are read only from a ThreadPoolExecutor; any
                // other executor type reports N/A.
                put("executorQueueSize", if (eventDeliveryExecutor is java.util.concurrent.ThreadPoolExecutor)
                    eventDeliveryExecutor.queue.size else "N/A")
                put("executorActiveThreads", if (eventDeliveryExecutor is java.util.concurrent.ThreadPoolExecutor)
                    eventDeliveryExecutor.activeCount else "N/A")
            })

            // Event type distribution
            val eventTypeDistribution = mutableMapOf<String, Int>()
            // Counts subscription entries per event class, dead references included. Example: A
            // subscribed to {X, Y} and B to {X} gives X=2 and Y=1.
            subscriptions.values.flatten().forEach { eventClass ->
                val className = eventClass.simpleName
                eventTypeDistribution[className] = eventTypeDistribution.getOrDefault(className, 0) + 1
            }
            put("eventTypeDistribution", JSONObject().apply {
                eventTypeDistribution.forEach { (className, count) ->
                    put(className, count)
                }
            })

            // Sticky event types
            put("stickyEventTypes", JSONArray().apply {
                stickyEvents.keys.forEach { eventClass ->
                    put(eventClass.simpleName)
                }
            })
        }
    }

    /**
     * Returns information about current event subscriptions.
     * Provides metrics on active callbacks, dead references, and subscription health.
     */
    internal fun getSubscriptionInfo(): SubscriptionInfo {
        val totalSubscriptions = subscriptions.size
        val activeCallbacks = subscriptions.keys.count { it.get() != null }
        // Derived from two separate reads of the map. Example: 5 entries with 3 live callbacks
        // gives deadReferences of 2.
        val deadReferences = totalSubscriptions - activeCallbacks

        return SubscriptionInfo(
            totalSubscriptions = totalSubscriptions,
            activeCallbacks = activeCallbacks,
            deadReferences = deadReferences,
            stickyEvents = stickyEvents.size
        )
    }

    internal data class SubscriptionInfo(
        val totalSubscriptions: Int,
        val activeCallbacks: Int,
        val deadReferences: Int,
        val stickyEvents: Int
    )

    companion object {
        private const val TAG = "EventMessenger"

        @Volatile
        private var instance: EventMessenger? = null
        @Volatile
        private var sharedExecutor: ExecutorService? = null

        /**
         * Double-checked creation under the class monitor, backed by the volatile instance field.
         * The executor argument counts only when no instance exists. Calling create(custom) and
         * then create(null) returns the same messenger, still using custom.
         */
        fun create(executor: ExecutorService? = null): EventMessenger {
            val eventMessengerInstance = instance
            if (eventMessengerInstance == null) {
                synchronized(EventMessenger::class.java) {
                    val eventMessengerDoubleCheckedInstance = instance
                    if (eventMessengerDoubleCheckedInstance == null) {
                        val delegateExecutor = executor ?: getOrCreateSharedExecutor()
                        val messenger = EventMessenger(delegateExecutor)
                        instance = messenger
                        return messenger
                    }
                    return eventMessengerDoubleCheckedInstance
                }
            }
            return eventMessengerInstance
        }

        /**
         * Uses the same double-checked pattern. The resulting executor has one thread, so tasks
         * submitted to it run one at a time in submission order.
         */
        private fun getOrCreateSharedExecutor(): ExecutorService {
            val sharedExecutorInstance = sharedExecutor
            if (sharedExecutorInstance == null) {
                synchronized(EventMessenger::class.java) {
                    var sharedExecutorDoubleChecked = sharedExecutor
                    if (sharedExecutorDoubleChecked == null) {
                        sharedExecutorDoubleChecked = Executors.newSingleThreadExecutor { runnable ->
                            Thread(runnable, "EventMessenger-Delivery").apply {
                                // A daemon thread, so a pending delivery task does not keep the
                                // JVM alive.
                                isDaemon = true
                                priority = Thread.NORM_PRIORITY
                            }
                        }
                        sharedExecutor = sharedExecutorDoubleChecked
                    }
                    return sharedExecutorDoubleChecked
                }
            }
            return sharedExecutorInstance
        }


        //executor cleanup method
        private fun shutdownExecutorSafely(executor: ExecutorService) {
            try {
                executor.shutdown()
                // Queued tasks get only 10 milliseconds to finish. Anything still queued after
                // that is dropped by shutdownNow, and only its count is logged.
                if (!executor.awaitTermination(10, TimeUnit.MILLISECONDS)) {
                    val pendingTasks = executor.shutdownNow()
                    SdkLogger.Unified.w(TAG) { "Executor forced shutdown with ${pendingTasks.size} pending tasks" }
                }
            } catch (e: Exception) {
                SdkLogger.Unified.e(TAG, e) { "Error shutting down executor" }
                // Also reached when awaitTermination throws InterruptedException; pending tasks
                // are then dropped without being counted.
                executor.shutdownNow()
            }
        }
    }

    //Executor Runnable and Callable lambdas
    /**
     * Runs once the SDK is available: stores sticky events and queues delivery to subscribers.
     */
    private fun runPublish(event: SdkEvent, eventMessengerInstance: EventMessenger, sdk: SFMCSdk) {
        SdkLogger.Unified.d(TAG) { "Publishing event: ${event.eventType} (sticky=${event.sticky}, id=${event.eventId})" }
        if (event.sticky) {
            // Stored before the delivery task is queued, so a subscriber whose replay runs after
            // this point gets the event from the sticky map.
            stickyEvents[event::class.java] = event
            SdkLogger.Unified.d(TAG) { "Stored sticky event: ${event.eventType}" }
        }
        try {
            // Queues the fan-out rather than scanning here, so subscriber matching runs on the
            // delivery executor.
            eventDeliveryExecutor.submit { runDeliverEvent(event) }
        } catch (e: Exception) {
            SdkLogger.Unified.w(TAG, e) { "Event delivery failed for ${event.eventType}. Executor may be shut down or invalid." }
        }
    }

    /**
     * Requests the SDK, then delivers matching sticky events to the new subscriber.
     */
    private fun runSubscribe(callback: EventCallback<*>, eventClass: Class<*>) {
        // The replay goes through the same SDK request path as publish before any sticky event is
        // delivered.
        SFMCSdk.requestSdk { runStickySubscribe(callback, eventClass, it) }
    }

    /**
     * Invokes the callback with a stored sticky event.
     */
    private fun runStickyDelivery(callback: EventCallback<*>, stickyEvent: SdkEvent) {
        safeInvokeCallback(callback, stickyEvent)
    }

    /**
     * Delivers sticky events matching the single subscribed event type.
     */
    private fun runStickySubscribe(callback: EventCallback<*>, eventClass: Class<*>, sdk: SFMCSdk) {
        // The subscribe overload that calls this only passes a Class<T> with T bounded by
        // SdkEvent, so the cast holds.
        @Suppress("UNCHECKED_CAST")
        val eventTypes = setOf(eventClass as Class<out SdkEvent>)
        deliverStickyEventsToCallback(callback, eventTypes)
    }

    /**
     * Invokes the callback with a published event.
     */
    private fun runEventDelivery(callback: EventCallback<*>, event: SdkEvent) {
        safeInvokeCallback(callback, event)
    }

    /**
     * Requests the SDK, then delivers matching sticky events to the new subscriber.
     */
    private fun runSetSubscribe(callback: EventCallback<*>, eventTypes: Set<Class<out SdkEvent>>) {
        SFMCSdk.requestSdk { runSetStickySubscribe(callback, eventTypes, it) }
    }

    /**
     * Delivers sticky events matching the subscribed event types.
     */
    private fun runSetStickySubscribe(callback: EventCallback<*>, eventTypes: Set<Class<out SdkEvent>>, sdk: SFMCSdk) {
        deliverStickyEventsToCallback(callback, eventTypes)
    }

    /**
     * Delivers a published event to all matching subscribers.
     */
    private fun runDeliverEvent(event: SdkEvent) {
        deliverEventToSubscribers(event)
    }
}
