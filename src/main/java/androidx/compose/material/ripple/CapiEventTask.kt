/*
 * Runs one of twenty-nine numbered deferred actions, or a fallback for any other number, on a
 * single stored argument, so one Runnable type can be posted for many unrelated targets. Each code
 * casts the argument to the type its branch expects and calls into it. Most branches are one
 * delegating call, codes 12, 16 and 21 carry inline logic, and code 23 runs sendEvents. sendEvents
 * checks an app event request's graph path and credentials, maps its payload into user data, app
 * data, extra fields and custom events, appends the results to a shared queue capped at 1000, and
 * posts at most 10 of them over HTTP, reporting the outcome to a callback.
 */
package androidx.compose.material.ripple

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.test.android.WindowCapture_androidKt
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.util.Consumer
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaPresentationSessionCallback
import androidx.window.area.WindowAreaSessionCallback
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0
import androidx.work.ListenableFutureKt
import app.qrcode.q
import com.airbnb.lottie.g0
import com.airbnb.lottie.y
import com.airbnb.lottie.z
import com.fentavio.peltedor.exoplayer2.core.analytics.DefaultAnalyticsCollector
import com.datadog.android.core.internal.w
import com.datadog.android.ndk.internal.c
import com.datadog.android.rum.internal.domain.scope.RumRawEvent
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.facebook.appevents.cloudbridge.a_2
import com.facebook.appevents.cloudbridge.d
import com.facebook.appevents.cloudbridge.e
import com.facebook.appevents.cloudbridge.f
import com.facebook.appevents.cloudbridge.g_2
import com.facebook.appevents.cloudbridge.i
import com.facebook.appevents.cloudbridge.j_2
import com.facebook.appevents.cloudbridge.k
import com.facebook.appevents.cloudbridge.l_2
import com.facebook.appevents.cloudbridge.m
import com.facebook.appevents.cloudbridge.p
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.util.concurrent.x
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.huawei.hms.location.LocationResult
import com.huawei.hms.locationSdk.k1
import com.huawei.hms.locationSdk.l1_2
import com.huawei.hms.locationSdk.w0_2
import g8.f1_2
import g8.u0_2
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipInputStream
import kotlin.collections.j0_2
import kotlin.collections.v
import kotlin.jvm.internal.d0
import kotlinx.coroutines.i1
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.core2.o
import app.core2.t_2

/**
 * Runnable that performs one of several deferred actions on [super_arg], selected by [taskType].
 */
class CapiEventTask(@JvmField val super_arg: Any, @JvmField val taskType: Int) : Runnable {

    /**
     * Transforms the app event request held in [super_arg] into Conversions API events, queues them
     * and posts the next batch to the gateway endpoint.
     */
    private fun sendEvents() {
        // The argument must be an o, or this cast throws ClassCastException before anything is
        // sent; its b, c_3 and e supply the graph path, the parameter object and the custom events
        // entry used below.
        val request = this.super_arg as o
        val debug = t_2.APP_EVENTS
        val warning = t_2.DEVELOPER_ERRORS
        val graphPath = request.b
        // A null graph path gives null components and takes the same early return as a wrong
        // count; only exactly two components let the request through.
        val components: List<*>? = if (graphPath != null) gw.o.h0(graphPath, arrayOf("/"), 0, 6) else null
        if (components == null || components.size != 2) {
            u0_2.c.k(
                warning, "CAPITransformerWebRequests",
                "\n GraphPathComponents Error when logging: \n%s", request
            )
            return
        }
        val capiEndpoint: String
        try {
            // When j_2.c is unset the exception is raised here on purpose, so the catch below
            // turns it into a warning and a quiet return instead of a crash.
            val credentials = j_2.c
                ?: throw UninitializedPropertyAccessException("lateinit property credentials has not been initialized")
            // For credentials.b "X" and credentials.a "7" the endpoint becomes "X/capi/7/events".
            capiEndpoint = credentials.b + "/capi/" + credentials.a + "/events"
        } catch (ex: UninitializedPropertyAccessException) {
            u0_2.c.k(
                warning, "CAPITransformerWebRequests",
                "\n Credentials not initialized Error when logging: \n%s", ex
            )
            return
        }

        // Without a parameter object transformedEvents ends up null, and the method returns
        // without touching the queue or the network.
        val graphObject = request.c_3
        val transformedEvents: List<Map<String, Any?>>?
        if (graphObject != null) {
            // get payload from parameters
            val payload = LinkedHashMap<String, Any?>(f1_2.h(graphObject))
            // The custom events entry replaces any parameter already stored under that key, so the
            // field loop sees it like any other payload entry.
            payload["custom_events"] = request.e
            val result = StringBuilder()
            for (s in payload.keys) {
                result.append(s)
                result.append(" : ")
                result.append(payload[s])
                result.append(System.getProperty("line.separator"))
            }
            synchronized(r5.j_2.b) {}

            val userData = LinkedHashMap<String, Any?>()
            val appData = LinkedHashMap<String, Any?>()
            val customEvents = ArrayList<Map<String, Any?>>()
            val restOfData = LinkedHashMap<String, Any?>()
            // The event-name entry must be present and a String, or the cast throws. Only the two
            // named values produce events; any other name gives type 3, which skips field mapping
            // and yields nothing.
            val eventName = payload[p.EVENT.a()] as String
            val eventType = if (eventName == "MOBILE_APP_INSTALL") {
                1
            } else if (eventName == "CUSTOM_APP_EVENTS") {
                2
            } else {
                3
            }
            if (eventType != 3) {
                for ((key, value) in payload) {
                    // Keys are matched against the a() text of each a_2 constant, first match
                    // wins; unmatched keys go to the else branch further down.
                    val appEventField = a_2.values().firstOrNull { it.a() == key }
                    if (appEventField != null) {
                        // A matched field whose value is null throws IllegalStateException here
                        // and aborts the whole task.
                        checkNotNull(value)
                        val mappings = g_2.a as Map<*, *>
                        val mapping = mappings[appEventField] as f?
                        if (mapping != null) {
                            // The mapping's section ordinal picks the target: 0 fills userData, 1
                            // fills appData under the mapped field name, and any other ordinal
                            // drops the value.
                            val section = mapping.a.ordinal
                            if (section != 0) {
                                if (section == 1) {
                                    val appMapping = mappings[appEventField] as f?
                                    val targetName = appMapping?.b?.a()
                                    if (targetName != null) {
                                        appData[targetName] = value
                                    }
                                }
                            } else if (appEventField == a_2.USER_DATA) {
                                try {
                                    // USER_DATA arrives as a JSON object string whose entries are
                                    // all merged into userData rather than stored under one key; a
                                    // malformed string leaves userData without them and the run
                                    // goes on.
                                    userData.putAll(f1_2.h(JSONObject(value as String)))
                                } catch (ex: JSONException) {
                                    synchronized(r5.j_2.b) {}
                                }
                            } else {
                                val userMapping = mappings[appEventField] as f?
                                val targetName = userMapping?.b?.a()
                                if (targetName != null) {
                                    userData[targetName] = value
                                }
                            }
                        }
                    } else {
                        val isCustomEventsField = key == m.CUSTOM_EVENTS.a()
                        val isString = value is String
                        // A value is parsed as events only for a type 2 request, only under the
                        // custom-events key, and only when it is a String. Any other key is kept
                        // in restOfData only if it matches a d constant, and unknown keys are
                        // dropped.
                        if (eventType != 2 || !isCustomEventsField || !isString) {
                            val dataField = d.values().firstOrNull { it.a() == key }
                            if (dataField != null) {
                                restOfData[key] = value
                            }
                        } else {
                            val customDataSection = m.CUSTOM_DATA
                            val parsedEvents = ArrayList<Map<String, Any?>>()
                            var parseFailed = false
                            try {
                                // The value must be a JSON array of strings that are each a JSON
                                // object; one bad element sets parseFailed and discards every
                                // event from this value, not just that element.
                                for (eventJson in f1_2.g(JSONArray(value as String)) as ArrayList<String>) {
                                    parsedEvents.add(f1_2.h(JSONObject(eventJson)))
                                }
                            } catch (ex: JSONException) {
                                synchronized(r5.j_2.b) {}
                                parseFailed = true
                            }
                            var convertedEvents: ArrayList<Map<String, Any?>>? = null
                            // An empty array or a parse failure leaves convertedEvents null, so
                            // customEvents stays empty and a type 2 request later yields no
                            // events.
                            if (!parseFailed && parsedEvents.isNotEmpty()) {
                                convertedEvents = ArrayList()
                                for (event in parsedEvents) {
                                    val customData = LinkedHashMap<String, Any?>()
                                    val convertedEvent = LinkedHashMap<String, Any?>()
                                    for (eventKey in event.keys) {
                                        val eventField = com.facebook.appevents.cloudbridge.o.values()
                                            .firstOrNull { it.a() == eventKey }
                                        // A key needs both a matching o constant and an entry in
                                        // g_2.b; otherwise it is left out of the converted event.
                                        val eventMapping = (g_2.b as Map<*, *>)[eventField] as e?
                                        if (eventField != null && eventMapping != null) {
                                            val targetField = eventMapping.b
                                            val targetSection = eventMapping.a
                                            if (targetSection != null) {
                                                // Fields in the CUSTOM_DATA section go into the
                                                // nested customData map after conversion by g_2.a;
                                                // fields in any other non-null section are dropped.
                                                if (targetSection == customDataSection) {
                                                    customData[targetField.a()] = g_2.a(event[eventKey]!!, eventKey)!!
                                                }
                                            } else {
                                                try {
                                                    val targetKey = targetField.a()
                                                    // With no section, only EVENT_NAME and EVENT_TIME
                                                    // reach the top level. A name listed in g_2.c_3 is
                                                    // replaced by its mapped value's a(), or by an empty
                                                    // string if that value is null. Unlisted names pass
                                                    // unchanged, and the continue skips the time check
                                                    // for this key.
                                                    if (eventField == com.facebook.appevents.cloudbridge.o.EVENT_NAME &&
                                                        event[eventKey] as String? != null
                                                    ) {
                                                        var name = event[eventKey] as String
                                                        val eventNames = g_2.c_3 as Map<*, *>
                                                        if (eventNames.containsKey(name)) {
                                                            name = (eventNames[name] as l_2?)?.a() ?: ""
                                                        }
                                                        convertedEvent[targetKey] = name
                                                        continue
                                                    }
                                                    // A time stored as anything but an Int makes the
                                                    // cast throw ClassCastException; the catch reports
                                                    // it and this key is skipped.
                                                    if (eventField == com.facebook.appevents.cloudbridge.o.EVENT_TIME &&
                                                        event[eventKey] as Int? != null
                                                    ) {
                                                        convertedEvent[targetKey] = g_2.a(event[eventKey]!!, eventKey)!!
                                                    }
                                                } catch (ex: ClassCastException) {
                                                    xs.a_2.e(ex)
                                                    synchronized(r5.j_2.b) {}
                                                }
                                            }
                                        }
                                    }
                                    // customData is attached only when it gained entries, so an
                                    // event without custom fields carries no empty section.
                                    if (customData.isNotEmpty()) {
                                        convertedEvent[customDataSection.a()] = customData
                                    }
                                    convertedEvents.add(convertedEvent)
                                }
                            }
                            if (convertedEvents != null) {
                                customEvents.addAll(convertedEvents)
                            }
                        }
                    }
                }
            }
            // typeIndex from y.c(eventType) picks the shape. With 0, an install time is needed and
            // one install event is built. With 1, at least one custom event is needed and one map
            // is built per custom event. Anything else gives null.
            if (eventType != 3) {
                val installTime = payload[p.INSTALL_EVENT_TIME.a()]
                val commonFields = LinkedHashMap<String, Any?>()
                commonFields[p.ACTION_SOURCE.a()] = p.APP.a()
                commonFields[m.USER_DATA.a()] = userData
                commonFields[m.APP_DATA.a()] = appData
                // restOfData is added after the fixed fields, so an extra key with the same name
                // as action source, user data or app data replaces it.
                commonFields.putAll(restOfData)
                val typeIndex = y.c(eventType)
                if (typeIndex != 0) {
                    if (typeIndex == 1 && customEvents.isNotEmpty()) {
                        val events = ArrayList<Map<String, Any?>>()
                        for (customEvent in customEvents) {
                            val merged = LinkedHashMap<String, Any?>()
                            // Each custom event is laid over a copy of the common fields, so its
                            // own keys win on a clash; three custom events give three maps.
                            merged.putAll(commonFields)
                            merged.putAll(customEvent)
                            events.add(merged)
                        }
                        transformedEvents = events
                    } else {
                        transformedEvents = null
                    }
                } else if (installTime != null) {
                    val installEvent = LinkedHashMap<String, Any?>()
                    installEvent.putAll(commonFields)
                    // Event name and time are written after the common fields, so they override
                    // same-named keys that came from restOfData.
                    installEvent[k.EVENT_NAME.a()] = p.MOBILE_APP_INSTALL.a()
                    installEvent[k.EVENT_TIME.a()] = installTime
                    transformedEvents = qe.j_2.m(installEvent)
                } else {
                    transformedEvents = null
                }
            } else {
                transformedEvents = null
            }
        } else {
            transformedEvents = null
        }
        // A null result means the request produced nothing to send; the queue and network are left
        // untouched.
        if (transformedEvents == null) {
            return
        }

        // append events to the queue, keeping at most 1000 of them
        j_2.b().addAll(transformedEvents as List<Map<String, Any>>)
        // The cap counts queued events after the append: 995 queued plus 12 new gives 1007, so
        // overflow is 7 and the queue is replaced by v.L(queue, 7).
        val overflow = Math.max(0, j_2.b().size - 1000)
        if (overflow > 0) {
            j_2.d = v.L(j_2.b(), overflow) as MutableList<Map<String, Any>>
        }

        // push only one batch of up to 10 events
        val batchSize = Math.min(j_2.b().size, 10)
        val queue = j_2.b()
        val pushBatch = v.A0(st.h_2(0, batchSize - 1, 1), queue)
        j_2.b().subList(0, batchSize).clear()

        val pushBody = LinkedHashMap<String, Any>()
        pushBody["data"] = JSONArray(pushBatch)
        // The credentials are read again here, outside the earlier try, to put the access key c
        // into the body.
        val credentials = j_2.c
            ?: throw UninitializedPropertyAccessException("lateinit property credentials has not been initialized")
        pushBody["accessKey"] = credentials.c
        // json keeps accessKey and is the body that is sent; loggedJson is built from the same
        // map, and only it loses the key.
        val json = JSONObject(pushBody as Map<*, *>)
        // the access key is left out of the logged payload
        val loggedJson = JSONObject(pushBody as Map<*, *>)
        loggedJson.remove("accessKey")
        u0_2.c.k(
            debug, "CAPITransformerWebRequests",
            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
            capiEndpoint, request, loggedJson.toString(2)
        )
        val r: String = json.toString()
        val headers = j0_2.o(kotlin.Pair("Content-Type", "application/json"))
        // The callback is built around the same batch that left the queue. It receives the
        // response body and status code, or null and 503 for an unknown host.
        val callback = i(pushBatch)

        try {
            // HttpURLConnection Setup
            val connection = FirebasePerfUrlConnection.instrument(URL(capiEndpoint).openConnection()) as HttpURLConnection
            connection.requestMethod = "POST"
            // Headers
            for (headerKey in headers.keys) {
                connection.setRequestProperty(headerKey as String, headers[headerKey] as String)
            }
            // doOutput must be true before the output stream is requested; since the method was
            // just set to POST, this is always true here.
            connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
            // The connect timeout is 60000 ms, that is 60 seconds.
            connection.connectTimeout = 60000

            // Writing Data
            val outputStream: OutputStream = BufferedOutputStream(connection.outputStream)
            val outputBuffer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
            // The body is the UTF-8 text of json, including accessKey; the writer and stream are
            // closed before responseCode is read.
            outputBuffer.write(r)
            outputBuffer.flush()
            outputBuffer.close()
            outputStream.close()

            // Reading Response
            val sb = StringBuilder()
            // The body is read only when j_2.a contains the status code; for any other code,
            // response stays an empty string, but the code is still reported.
            if (j_2.a.contains(connection.responseCode)) {
                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                    while (true) {
                        val line = reader.readLine() ?: break
                        sb.append(line)
                    }
                }
            }
            val response = sb.toString()
            u0_2.c.k(
                debug,
                "CAPITransformerWebRequests",
                "\nResponse Received: \n%s\n%s",
                response,
                connection.responseCode
            )
            callback.invoke(response, connection.responseCode)
        } catch (ex: UnknownHostException) {
            u0_2.c.k(
                debug,
                "CAPITransformerWebRequests",
                "Connection failed, retrying: \n%s",
                ex.toString()
            )
            // An unknown host reaches the callback as a null body with status 503. This catch must
            // come before the IOException one, because UnknownHostException is a subclass of it.
            callback.invoke(null, 503)
        } catch (ex: IOException) {
            // Other I/O failures are only logged with the warning tag. The callback is not
            // invoked, and the batch already taken off the queue is not put back.
            u0_2.c.k(
                warning,
                "CAPITransformerWebRequests",
                "Send to server failed: \n%s",
                ex.toString()
            )
        }
    }

    override fun run() {
        // Pairing a code with the wrong argument type throws ClassCastException when run. Any code
        // outside 0 to 28 falls to the last branch, which expects a k1.
        when (this.taskType) {
            0 ->
                RippleHostView.a(this.super_arg as RippleHostView)

            1 ->
                AndroidContentCaptureManager.a(this.super_arg as AndroidContentCaptureManager)

            2 ->
                WindowCapture_androidKt.c(this.super_arg as d0)

            3 ->
                TextInputServiceAndroid.a(this.super_arg as TextInputServiceAndroid)

            4 ->
                Carousel.a(this.super_arg as Carousel)

            5 ->
                `RoomTrackingLiveData$observer$1`.a(this.super_arg as RoomTrackingLiveData)

            6 ->
                WindowAreaControllerImpl.c(this.super_arg as WindowAreaPresentationSessionCallback)

            7 ->
                WindowAreaControllerImpl.b(this.super_arg as WindowAreaSessionCallback)

            8 ->
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b(this.super_arg as WindowAreaControllerImpl.RearDisplaySessionConsumer)

            9 ->
                ExtensionWindowBackendApi0.a(this.super_arg as Consumer<*>)

            10 ->
                ListenableFutureKt.e(this.super_arg as i1)

            // Sends an empty message with code 1 through bc.g_2.
            11 ->
                (this.super_arg as bc.g_2).sendEmptyMessage(1)

            12 -> {
                // The pending reference d_2 is cleared first. Then, under the lock of keysMap, the
                // mark on c_3 decides whether anything is written.
                val keysMap = this.super_arg as q
                val pendingWrite = keysMap.d_2 as AtomicReference<Any?>
                var snapshot: Map<*, *>? = null
                pendingWrite.set(null)
                synchronized(keysMap) {
                    // Only a marked reference is copied. The map a of the current ca.e is copied
                    // into a HashMap under that object's lock and wrapped as unmodifiable. The
                    // mark is then reset while keeping the same reference, so a second run finds
                    // nothing marked and writes nothing.
                    if ((keysMap.c_3 as AtomicMarkableReference<*>).isMarked) {
                        val current = (keysMap.c_3 as AtomicMarkableReference<*>).reference as ca.e
                        synchronized(current) {
                            snapshot = Collections.unmodifiableMap(HashMap(current.a))
                        }
                        val markedReference = keysMap.c_3 as AtomicMarkableReference<ca.e>
                        markedReference.set(markedReference.reference, false)
                    }
                }
                // The snapshot is handed on only after both locks are released, together with
                // accessor.b and keysMap.b, to h of accessor.c_3; when nothing was marked,
                // snapshot stays null and no call is made.
                snapshot?.let { changes ->
                    val accessor = keysMap.e_2 as ga.b_2
                    (accessor.c_3 as ca.h_2).h(accessor.b as String, changes, keysMap.b)
                }
            }

            13 ->
                (this.super_arg as cl.b_2).notifyDataSetChanged()

            // Codes 14 and 15 call the same s0.i.b and differ only in the cast: InputStream for
            // 14, ZipInputStream for 15.
            14 ->
                s0.i.b(this.super_arg as InputStream)

            15 ->
                s0.i.b(this.super_arg as ZipInputStream)

            16 -> {
                // q runs on layer o only when o is non-null and while a permit of semaphore M is
                // held; the release sits in finally, so the permit is returned even when q throws.
                val drawable = this.super_arg as z
                val semaphore = drawable.M
                val layer = drawable.o
                if (layer != null) {
                    try {
                        semaphore.acquire()
                        layer.q(drawable.b.a())
                    } catch (ex: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }

            17 ->
                (this.super_arg as g0).c()

            18 ->
                DefaultAnalyticsCollector.S(this.super_arg as DefaultAnalyticsCollector)

            19 ->
                (this.super_arg as com.datadog.android.core.internal.v).invoke()

            20 ->
                (this.super_arg as w).B()

            21 -> {
                // Work happens only when x.l returns true for directory f and logger c; g is then
                // set from d.invoke() before the files are scanned.
                val handler = this.super_arg as c
                val directory = handler.f
                val logger = handler.c
                if (x.l(directory, logger)) {
                    try {
                        handler.g = handler.d.invoke() as com.google.gson.i
                        val files = x.q(directory, logger)
                        if (files != null) {
                            for (file in files) {
                                // Only a file named exactly "crash_log" is read. Its content is
                                // parsed by b.l into h, and a null result from x.s sets h to null.
                                if (file.name == "crash_log") {
                                    val content = x.s(file, gw.a_2.a, logger)
                                    handler.h = if (content != null) {
                                        handler.b.l(content) as com.datadog.android.ndk.internal.e
                                    } else {
                                        null
                                    }
                                }
                            }
                        }
                    } catch (ex: SecurityException) {
                        // A SecurityException is reported through ch.g_2.f with level 5 and the
                        // maintainer and telemetry targets, instead of being thrown.
                        ch.g_2.f(
                            handler.c, 5, qe.j_2.n(f2.b_2.MAINTAINER, f2.b_2.TELEMETRY),
                            com.datadog.android.ndk.internal.b_2.h, ex, 48
                        )
                    } finally {
                        // handler.a() runs whenever the directory check passed, whether the scan
                        // finished or threw.
                        handler.a()
                    }
                }
            }

            // Each run builds a fresh KeepAlive raw event and passes it to the monitor's z.
            22 ->
                (this.super_arg as DatadogRumMonitor).z(RumRawEvent.KeepAlive())

            // This is the only branch that casts nothing here; sendEvents casts super_arg to o
            // itself.
            23 ->
                sendEvents()

            24 ->
                WorkInitializer.b(this.super_arg as WorkInitializer)

            25 ->
                MaterialButton.a(this.super_arg as MaterialButton)

            26 ->
                CarouselLayoutManager.a(this.super_arg as CarouselLayoutManager)

            27 ->
                (this.super_arg as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()

            28 ->
                l1_2.d(this.super_arg as LocationResult)

            else ->
                w0_2.f(this.super_arg as k1)
        }
    }
}
