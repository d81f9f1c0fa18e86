/*
 * Wraps a deferred call in a Runnable. A constructor stores an integer kind and up to three
 * arguments, and run() later casts them back to the types that kind expects and carries out the
 * matching action. Most kinds pass the three values unchanged to a static helper of another class.
 * A few hold their own logic: writing a Crashlytics non-fatal event, reflective purchase queries
 * guarded by CrashShieldHandler, and writing or reading an anonymous UUID stored as
 * type-length-value blocks in a Datadog datastore file. Nothing checks that the arguments fit the
 * kind until run() casts them.
 */
package app.task

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.test.android.`WindowCapture_androidKt$forceRedraw$1$2`
import androidx.core.util.Consumer
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import app.bridge.CallbackDispatcher
import app.support.DispatchHolder
import bytes.ByteArrayJoiner
import charset.CharsetConstants
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.exoplayer2.common.Format
import com.fentavio.peltedor.exoplayer2.core.audio.AudioRendererEventListener
import com.fentavio.peltedor.exoplayer2.core.decoder.DecoderReuseEvaluation
import com.fentavio.peltedor.exoplayer2.core.drm.DrmSessionEventListener
import com.fentavio.peltedor.exoplayer2.core.source.MediaLoadData
import com.fentavio.peltedor.exoplayer2.core.source.MediaSourceEventListener
import com.fentavio.peltedor.exoplayer2.core.video.VideoRendererEventListener
import com.datadog.android.core.internal.e0
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.salesforce.marketingcloud.pushfeature.PushFeature
import com.salesforce.marketingcloud.pushfeature.config.PushFeatureConfig
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationComponent
import com.salesforce.marketingcloud.pushmodels.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.components.cache.CacheManager
import com.salesforce.marketingcloud.sfmcsdk.components.cache.ImageCacheApi
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobConfig
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobRunner
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.EventCallback
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.EventMessenger
import crashdata.EventMetadata
import crashlytics.CrashReporter
import crashshield.CrashShieldHandler
import kotlin.jvm.internal.Ref
import logext.LogHelper
import logging.LogCategory
import logging.Logger2
import perfmetrics.MetricData
import perfmetrics.MetricMessage
import perfmetrics.ProcessState
import storage.VersionedData
import tlvio.BlockFileReader
import transport.MetricTransport
import unsigned.UnsignedShort
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.Collections
import java.util.UUID

// Runs one of several deferred actions, chosen by kind, on the captured arguments.
class TaskRunnable : Runnable {

    /**
     * Selects the branch in run(). The values 0 to 28 each have their own branch, and any other
     * value, including a negative one, falls through to the metric-logging branch.
     */
    @JvmField
    val kind: Int

    /**
     * Stored untyped, like second and third, and cast only inside run(). A value of the wrong type
     * therefore throws ClassCastException when the task runs, not when it is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(context: Context, config: PushFeatureConfig, components: SFMCSdkComponents) {
        // The Context goes into third rather than first. The kind 19 branch reads the fields as
        // third, first, second to restore the order PushFeature expects.
        this.kind = 19
        this.third = context
        this.first = config
        this.second = components
    }

    constructor(reporter: CrashReporter, throwable: Throwable) {
        // Builds a kind 3 Crashlytics task. third is set to Collections.EMPTY_MAP, so the field is
        // never null for this kind.
        this.kind = 3
        this.first = reporter
        this.second = throwable
        this.third = Collections.EMPTY_MAP
    }

    constructor(sessionManager: SessionManager, context: Context, perfSession: PerfSession) {
        // The PerfSession is stored in second and the Context in third. The kind 28 branch passes
        // them back in the order first, third, second.
        this.kind = 28
        this.first = sessionManager
        this.third = context
        this.second = perfSession
    }

    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        // General form for every other kind. Nothing ties kind to the argument types, so callers
        // must pass exactly what that kind's branch casts to; for example, kind 18 needs a
        // Ref.BooleanRef, a WebView and a Function0.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(core: e0, features: Set<*>, callback: Function2<Nothing, Nothing, Any?>) {
        // The callback arrives as Function2<Nothing, Nothing, Any?> and run() casts it to
        // Function2<Any?, Any?, *>. The unchecked cast succeeds because generic types are erased
        // at runtime.
        this.kind = 12
        this.first = core
        this.second = features
        this.third = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.kind) {
            0 -> {
                val ref = first as Ref.ObjectRef<*>
                val listener = second as CheckoutTimeSlotDayAdapter
                val act = third as Context
                // Once PurchaseQueryRunner is listed in crashingObjects, the whole query is
                // skipped. A throwable raised inside goes to handleThrowable instead of escaping
                // run().
                if (!CrashShieldHandler.crashingObjects.contains(PurchaseQueryRunner::class.java)) {
                    try {
                        // ref.element is read at run time, so the view model used is whatever was
                        // assigned to the ref after this task was built.
                        val vm = ref.element as AccountDeleteViewModelAction
                        vm.queryPurchases(ActionType_Subs.SUBS, PurchaseQueryCallback(listener, act, 1))
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(PurchaseQueryRunner::class.java, th)
                    }
                }
            }
            1 -> {
                val wrapper = first as ComposableBridgeLambda
                val actionType = second as ActionType_Subs
                val callback = third as Runnable
                if (!CrashShieldHandler.crashingObjects.contains(ComposableBridgeLambda::class.java)) {
                    try {
                        // The proxy implements wrapper.listenerClass, a Class held at runtime and
                        // loaded through its own class loader. Every call on the proxy is routed
                        // to CartStateCollector, which holds the wrapper, the action type and the
                        // completion Runnable.
                        val proxy = Proxy.newProxyInstance(
                            wrapper.listenerClass.classLoader,
                            arrayOf(wrapper.listenerClass),
                            CartStateCollector(wrapper, actionType, callback)
                        )
                        // queryMethod is invoked reflectively on the client object with two
                        // arguments: the action type's typeName() string and the proxy.
                        ReflectionUtil.invokeMethod(
                            wrapper.queryMethod,
                            wrapper.clientClass,
                            wrapper.getClient(),
                            arrayOf<Any?>(actionType.typeName(), proxy)
                        )
                    } catch (th2: Throwable) {
                        CrashShieldHandler.handleThrowable(ComposableBridgeLambda::class.java, th2)
                    }
                }
            }
            2 -> {
                val wrapper = first as FoodOrderDetailViewModel
                val actionType = second as ActionType_Subs
                val callback = third as Runnable
                if (!CrashShieldHandler.crashingObjects.contains(FoodOrderDetailViewModel::class.java)) {
                    try {
                        // Same reflective pattern as kind 1, but the invocation handler is
                        // AccountDeleteViewModel. It is built from the wrapper, an array holding
                        // the action type and callback, and the int 1.
                        val proxy = Proxy.newProxyInstance(
                            wrapper.listenerClass.classLoader,
                            arrayOf(wrapper.listenerClass),
                            AccountDeleteViewModel(wrapper, arrayOf<Any?>(actionType, callback), 1)
                        )
                        // Here the first reflective argument comes from
                        // buildQueryParams(actionType), not from the type's name.
                        ReflectionUtil.invokeMethod(
                            wrapper.queryMethod,
                            wrapper.clientClass,
                            wrapper.getClient(),
                            arrayOf<Any?>(wrapper.buildQueryParams(actionType), proxy)
                        )
                    } catch (th2: Throwable) {
                        CrashShieldHandler.handleThrowable(FoodOrderDetailViewModel::class.java, th2)
                    }
                }
            }
            3 -> {
                val reporter = first as CrashReporter
                val err = second as Throwable
                val customKeys = Collections.EMPTY_MAP
                val controller = reporter.controller
                // The thread passed to persistEvent is whichever thread runs this task, not the
                // thread that created it.
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val crashHandler = controller.crashHandler
                // Non-fatal events are skipped while a crash is being handled
                if (crashHandler == null || !crashHandler.isHandlingException.get()) {
                    // Event timestamps are whole seconds, and integer division truncates: 12,999
                    // ms becomes 12.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.getCurrentSessionId()
                    // Without an open session the non-fatal event is dropped, and only a warning
                    // is logged.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        // The metadata pairs the session id with the seconds timestamp and an
                        // empty custom-key map.
                        val metadata = EventMetadata(sessionId, timestampSeconds, customKeys)
                        val coordinator = controller.sessionCoordinator
                        val message = "Persisting non-fatal event for session " + sessionId
                        // Level 2 is Log.VERBOSE. The message string is built every time but
                        // logged only when verbose logging is enabled for the FirebaseCrashlytics
                        // tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        coordinator.persistEvent(err, thread, "error", metadata, false)
                    }
                }
            }
            // Kinds 4 to 11 only cast the fields and pass first, second and third, in that order,
            // to a static method of the named class.
            4 -> {
                `WindowCapture_androidKt$forceRedraw$1$2`.a(
                    first as Ref.BooleanRef,
                    second as View,
                    third as `WindowCapture_androidKt$forceRedraw$1$2`
                )
            }
            5 -> {
                Processor.c((first as Processor), (second as ListenableFuture<*>), (third as WorkerWrapper))
            }
            6 -> {
                WorkLauncherImpl.a(first as WorkLauncherImpl, second as StartStopToken, third as WorkerParameters.RuntimeExtras)
            }
            7 -> {
                // The DecoderReuseEvaluation may be null here. In kind 10 the Format may be null
                // as well.
                AudioRendererEventListener.EventDispatcher.c(
                    first as AudioRendererEventListener.EventDispatcher,
                    second as Format,
                    third as DecoderReuseEvaluation?
                )
            }
            8 -> {
                DrmSessionEventListener.EventDispatcher.d(
                    first as DrmSessionEventListener.EventDispatcher,
                    second as DrmSessionEventListener,
                    third as Exception
                )
            }
            9 -> {
                MediaSourceEventListener.EventDispatcher.f(
                    first as MediaSourceEventListener.EventDispatcher,
                    second as MediaSourceEventListener,
                    third as MediaLoadData
                )
            }
            10 -> {
                VideoRendererEventListener.EventDispatcher.d(
                    first as VideoRendererEventListener.EventDispatcher,
                    second as Format?,
                    third as DecoderReuseEvaluation?
                )
            }
            11 -> {
                (first as com.datadog.android.core.internal.w).y().n.a(second as String, third as Map<*, *>)
            }
            12 -> {
                val core = first as e0
                val features = second as Set<*>
                val callback = third as Function2<Any?, Any?, *>
                // The callback runs only when core.a.g.get() returns true. Otherwise the task does
                // nothing and the callback is never called.
                if (core.a.g.get()) {
                    // The context built from the feature set becomes the callback's first
                    // argument. Its second argument is derived from that same context through
                    // core.h.e.
                    val context = core.b.a(features)
                    callback.invoke(context, core.h.e(context))
                }
            }
            13 -> {
                val holder = first as DispatchHolder
                val anonymousId = second as UUID
                val serializer = third as com.datadog.android.rum.tracking.b_2
                val dataStore = holder.dataStoreWriter as com.datadog.android.core.internal.persistence.datastore.d
                // The file is resolved under the key "anonymous_id_key", the same key the kind 14
                // branch reads back.
                val file = dataStore.a.a(dataStore.c, dataStore.b, "anonymous_id_key")
                // The version payload is always the 4-byte big-endian encoding of the int 0. This
                // block is therefore always 2 + 4 + 4 = 10 bytes, and the checks below never
                // reject it.
                val versionBytes = ByteBuffer.allocate(4).putInt(0).array()
                val versionType = com.datadog.android.core.internal.persistence.tlvformat.f.VERSION_CODE
                val logger = dataStore.d
                val target = LogCategory.MAINTAINER
                // Each block is a 2-byte type, a 4-byte length and the payload, at most 10 MiB in all
                var dataBlock: ByteArray? = null
                val versionBlock: ByteArray?
                if (versionBytes.size != 0) {
                    val payloadLength = versionBytes.size
                    val blockLength = 6 + payloadLength
                    if (blockLength <= 10485760) {
                        val typeCode = versionType.a()
                        versionBlock = ByteBuffer.allocate(blockLength).putShort(typeCode).putInt(payloadLength)
                            .put(versionBytes).array()
                    } else {
                        LogHelper.log(
                            logger, 4, target,
                            com.datadog.android.core.internal.persistence.tlvformat.a_2(10485760, blockLength),
                            null, false, 56
                        )
                        versionBlock = null
                    }
                } else {
                    versionBlock = null
                }
                // The UUID is serialized to a string and encoded with CharsetConstants.DEFAULT.
                // For example, a 36-byte encoding gives a 42-byte block: the type code, the length
                // 36, then the bytes.
                val idBytes = serializer.g(anonymousId).toByteArray(CharsetConstants.DEFAULT)
                val dataType = com.datadog.android.core.internal.persistence.tlvformat.f.DATA
                // An empty encoding leaves dataBlock null without any log, while an oversized one
                // is logged. In both cases nothing is written.
                if (idBytes.size != 0) {
                    val payloadLength = idBytes.size
                    val blockLength = 6 + payloadLength
                    if (blockLength > 10485760) {
                        LogHelper.log(
                            logger, 4, target,
                            com.datadog.android.core.internal.persistence.tlvformat.a_2(10485760, blockLength),
                            null, false, 56
                        )
                    } else {
                        val typeCode = dataType.a()
                        dataBlock = ByteBuffer.allocate(blockLength).putShort(typeCode).putInt(payloadLength)
                            .put(idBytes).array()
                    }
                }
                // The file is written only when both blocks exist. The version block therefore
                // always comes before the data block, which is the order kind 14 requires when
                // reading.
                if (versionBlock != null && dataBlock != null) {
                    val blocks = listOf(versionBlock, dataBlock)
                    // The two blocks are joined through ByteArrayJoiner, with empty byte arrays as
                    // the two extra arguments.
                    val content = ByteArrayJoiner.join(
                        blocks,
                        com.datadog.android.core.internal.persistence.datastore.d.f,
                        ByteArray(0),
                        ByteArray(0),
                        logger
                    )
                    (dataStore.e as com.datadog.android.core.internal.persistence.file.x).a(file, content, false)
                }
            }
            14 -> {
                val holder = first as DispatchHolder
                val deserializer = second as com.datadog.android.rum.tracking.a_2
                // The callback is taken from the CallbackDispatcher's target. Every path below
                // that returns normally invokes it exactly once, with null or with the stored
                // UUID.
                val callback = (third as CallbackDispatcher).target as com.datadog.android.rum.internal.j_2
                val dataStore = holder.dataStoreReader as com.datadog.android.core.internal.persistence.datastore.d
                val file = dataStore.a.a(dataStore.c, dataStore.b, "anonymous_id_key")
                // When this check on the file and logger fails, parsing is skipped and the code
                // falls through to the final null callback.
                if (com.google.common.util.concurrent.x.l(file, dataStore.d)) {
                    val reader = dataStore.e as BlockFileReader
                    val bytes = (reader.fileReader as com.datadog.android.core.internal.persistence.file.x).c(file) as ByteArray
                    val blocks = ArrayList<Any?>()
                    // The offset moves past one whole block per loop. With the layout written by
                    // kind 13 it goes from 0 to 10, then past the data block.
                    var offset = 0
                    val target = LogCategory.MAINTAINER
                    // Reads type-length-value blocks until the data ends or a block is malformed
                    while (true) {
                        if (offset >= bytes.size) {
                            break
                        }
                        val typeEnd = offset + 2
                        val invalidLength = com.datadog.android.core.internal.persistence.tlvformat.d.g
                        val typeResult: com.datadog.android.core.internal.persistence.tlvformat.c?
                        if (typeEnd > bytes.size) {
                            LogHelper.log(reader.logger as Logger2, 4, target, invalidLength, null, false, 56)
                            typeResult = null
                        } else {
                            val typeBytes = try {
                                // Range errors from copyOfRange become an empty array instead of
                                // escaping run().
                                bytes.copyOfRange(offset, typeEnd)
                            } catch (e: IndexOutOfBoundsException) {
                                ByteArray(0)
                            } catch (e: IllegalArgumentException) {
                                ByteArray(0)
                            }
                            val typeCode = ByteBuffer.wrap(typeBytes).short
                            // The 2-byte code is looked up as an UnsignedShort in f.a. An unknown
                            // code is logged with its value and ends the reading.
                            val type = com.datadog.android.core.internal.persistence.tlvformat.f.a
                                .get(UnsignedShort(typeCode)) as com.datadog.android.core.internal.persistence.tlvformat.f?
                            if (type != null) {
                                typeResult = com.datadog.android.core.internal.persistence.tlvformat.c(type, typeEnd)
                            } else {
                                LogHelper.log(
                                    reader.logger as Logger2, 4, target,
                                    com.datadog.android.core.internal.persistence.tlvformat.e(typeCode),
                                    null, false, 56
                                )
                                typeResult = null
                            }
                        }
                        val blockResult: com.datadog.android.core.internal.persistence.tlvformat.c?
                        if (typeResult != null) {
                            val lengthStart = typeResult.b
                            val dataStart = lengthStart + 4
                            val dataResult: com.datadog.android.core.internal.persistence.tlvformat.c?
                            if (dataStart > bytes.size) {
                                LogHelper.log(reader.logger as Logger2, 4, target, invalidLength, null, false, 56)
                                dataResult = null
                            } else {
                                val lengthBytes = try {
                                    bytes.copyOfRange(lengthStart, dataStart)
                                } catch (e: IndexOutOfBoundsException) {
                                    ByteArray(0)
                                } catch (e: IllegalArgumentException) {
                                    ByteArray(0)
                                }
                                // The 4-byte length is read big-endian, the byte order ByteBuffer
                                // used when writing. For the version block: type in bytes 0–1,
                                // length 4 in bytes 2–5, payload in bytes 6–9, next offset 10.
                                val dataEnd = ByteBuffer.wrap(lengthBytes).int + dataStart
                                // A declared length that runs past the end makes copyOfRange
                                // throw, and the payload then becomes an empty array.
                                val data = try {
                                    bytes.copyOfRange(dataStart, dataEnd)
                                } catch (e: IndexOutOfBoundsException) {
                                    ByteArray(0)
                                } catch (e: IllegalArgumentException) {
                                    ByteArray(0)
                                }
                                dataResult = com.datadog.android.core.internal.persistence.tlvformat.c(data, dataEnd)
                            }
                            if (dataResult != null) {
                                val block = com.datadog.android.core.internal.persistence.tlvformat.b_2(
                                    typeResult.a as com.datadog.android.core.internal.persistence.tlvformat.f,
                                    dataResult.a as ByteArray,
                                    reader.logger as Logger2
                                )
                                // The result pairs the parsed block with the offset just past its
                                // payload, and that offset becomes the next block's start.
                                blockResult = com.datadog.android.core.internal.persistence.tlvformat.c(block, dataResult.b)
                            } else {
                                blockResult = null
                            }
                        } else {
                            blockResult = null
                        }
                        if (blockResult == null) {
                            break
                        }
                        blocks.add(blockResult.a)
                        offset = blockResult.b
                    }
                    val size = blocks.size
                    val expected = com.datadog.android.core.internal.persistence.tlvformat.f.values().size
                    // The number of parsed blocks must equal the number of constants in f. Any
                    // other count is logged with both numbers and yields a null callback.
                    if (size != expected) {
                        LogHelper.log(
                            dataStore.d, 5, target,
                            com.datadog.android.core.internal.persistence.datastore.c(size, expected),
                            null, false, 56
                        )
                        callback.invoke(null)
                        return
                    }
                    val stored: VersionedData?
                    if ((blocks[0] as com.datadog.android.core.internal.persistence.tlvformat.b_2).a
                        != com.datadog.android.core.internal.persistence.tlvformat.f.VERSION_CODE
                        || (blocks[1] as com.datadog.android.core.internal.persistence.tlvformat.b_2).a
                        != com.datadog.android.core.internal.persistence.tlvformat.f.DATA
                    ) {
                        LogHelper.log(
                            dataStore.d, 5, target,
                            com.datadog.android.core.internal.persistence.datastore.b_2.g,
                            null, false, 56
                        )
                        stored = null
                    } else {
                        val versionBlock = blocks[0] as com.datadog.android.core.internal.persistence.tlvformat.b_2
                        val dataBlock = blocks[1] as com.datadog.android.core.internal.persistence.tlvformat.b_2
                        // The version is read back as a big-endian int. The data string is decoded
                        // with the same charset kind 13 used and then passed to deserializer.l.
                        stored = VersionedData(
                            ByteBuffer.wrap(versionBlock.b).int,
                            deserializer.l(String(dataBlock.b, CharsetConstants.DEFAULT))
                        )
                    }
                    if (stored == null) {
                        callback.invoke(null)
                        return
                    }
                    callback.invoke(stored.data as UUID)
                    return
                }
                callback.invoke(null)
            }
            15 -> {
                val view = first as View
                val listener = second as com.datadog.android.rum.internal.startup.h_2
                val holder = third as DispatchHolder
                // The draw listener is removed only while the ViewTreeObserver is still alive. An
                // IllegalStateException during removal is logged under TELEMETRY with the
                // exception attached, instead of propagating.
                if (view.viewTreeObserver.isAlive) {
                    try {
                        view.viewTreeObserver.removeOnDrawListener(listener)
                    } catch (e: IllegalStateException) {
                        LogHelper.log(
                            holder.internalLogger as Logger2, 4, LogCategory.TELEMETRY,
                            com.datadog.android.rum.internal.startup.d.j, e, false, 48
                        )
                    }
                }
            }
            16 -> {
                val handler = first as CustomTabLoginMethodHandler
                // The request and the bundle may both be null, and they are passed on unchanged.
                val request = second as LoginClient.Request?
                val values = third as Bundle?
                try {
                    // A FacebookException from either call leads to n being called with null
                    // values and the exception. This includes an exception from the n call made
                    // after i succeeds.
                    handler.i(request, values)
                    handler.n(request, values, null)
                } catch (e: FacebookException) {
                    handler.n(request, null, e)
                }
            }
            17 -> {
                val handler = first as NativeAppLoginMethodHandler
                val request = second as LoginClient.Request?
                val values = third as Bundle?
                try {
                    handler.i(request, values)
                    handler.o(request, values)
                } catch (e: FacebookServiceException) {
                    // The more specific FacebookServiceException is caught first, so the request
                    // error's fields reach n. Any other FacebookException passes only its message.
                    val error = e.a()
                    handler.n(request, error.d, error.a(), error.b.toString())
                } catch (e: FacebookException) {
                    handler.n(request, null, e.message, null)
                }
            }
            18 -> {
                val stopped = first as Ref.BooleanRef
                val webView = second as WebView
                val onStopped = third as Function0<*>
                // The flag is set before stopLoading and onStopped run, so code reading the
                // BooleanRef from the callback already sees true.
                stopped.element = true
                webView.stopLoading()
                onStopped.invoke()
            }
            19 -> {
                // The fields are read in the order third, first, second to undo the order in which
                // the kind 19 constructor stored them.
                PushFeature.Companion.a(this.third as Context, this.first as PushFeatureConfig, this.second as SFMCSdkComponents)
            }
            20 -> {
                NotificationComponent.c(
                    (first as NotificationComponent),
                    (second as NotificationMessage),
                    (third as NotificationComponent.MessageIdListener)
                )
            }
            21 -> {
                SFMCSdk.Companion.b((first as SFMCSdkModuleConfig), (second as (SFMCSdk) -> Unit), (third as Context))
            }

            // The image URL string and callback are passed on together with the cache manager.
            22 -> { CacheManager.i((first as CacheManager), (second as String), (third as ImageCacheApi.ImageCallback)) }

            23 -> { JobRunner.DefaultRunner.c((first as JobRunner.DefaultRunner), (second as JobConfig), (third as Consumer<*>)) }

            // Kinds 24 and 25 differ only in the third argument: a single Class for kind 24, a Set
            // for kind 25. Both accept a null EventCallback.
            24 -> { EventMessenger.b((first as EventMessenger), (second as EventCallback?), (third as Class<*>)) }
            25 -> { EventMessenger.f((first as EventMessenger), (second as EventCallback?), (third as Set<*>)) }

            26 -> {
                // Kinds 26 and 27 both take the same sheet type d, but in different argument
                // positions.
                com.fentavio.peltedor.storylypresenter.cart.sheet.e.a(
                    (first as com.fentavio.peltedor.storylypresenter.cart.sheet.d),
                    (second as () -> Unit),
                    (third as STRCartEventResult)
                )
            }

            27 -> {
                com.fentavio.peltedor.storylypresenter.cart.sheet.f.a(
                    (first as STRCart),
                    (second as com.fentavio.peltedor.storylypresenter.cart.sheet.d),
                    (third as () -> Unit)
                )
            }

            28 -> {
                // The PerfSession sits in second, so the fields are passed as first, third,
                // second.
                SessionManager.b((first as SessionManager), (third as Context), (second as PerfSession)) }

            else -> {
                // Reached for every kind without its own branch, including negative values and
                // values above 28.
                val transport = first as MetricTransport
                val metricData = second as MetricData
                val processState = third as ProcessState
                val builder = MetricMessage.newBuilder()
                // prepareWrite is called on the builder before setMetricData writes into
                // builder.message. The builder itself, not a built message, then goes to logMetric
                // together with the process state.
                builder.prepareWrite()
                MetricMessage.setMetricData(builder.message as MetricMessage, metricData)
                transport.logMetric(builder, processState)
            }
        }
    }

}
