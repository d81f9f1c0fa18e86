/*
 * Bridges many single-method callback interfaces to one stored target, so a single class can stand
 * in for each of them. Every override casts target to the type its role expects and forwards the
 * call, mostly to a static helper on that type, passing along the callback's own arguments.
 * Methods shared by several roles read kind to pick which forwarding applies, and each of them
 * sends any unlisted kind to an else branch. A target whose type does not match the role the
 * instance is registered for fails with ClassCastException only when that callback fires.
 */
package app.dispatch

import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View

import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.room.RxRoom

import callback.ResultCallback

import coil3.EventListener
import coil3.ImageLoader
import coil3.request.ImageRequest

import com.fentavio.peltedor.exoplayer2.core.trackselection.ExoTrackSelection
import com.fentavio.peltedor.exoplayer2.core.trackselection.RandomTrackSelection
import com.fentavio.peltedor.exoplayer2.core.trackselection.TrackSelectionUtil
import com.fentavio.peltedor.exoplayer2.core.video.VideoFrameReleaseHelper
import com.fentavio.peltedor.exoplayer2.extractor.extractor.BinarySearchSeeker
import com.fentavio.peltedor.exoplayer2.extractor.extractor.FlacStreamMetadata
import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.sessions.r0_2
import com.google.firebase.sessions.s0_2
import com.huawei.location.gwi.CarGwiFileManager
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.branotra.sm.compose.screen.orders.list.components.OrdersListCallback
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase
import com.branotra.sm.data.cart.domain.CartResponseHandler
import com.branotra.sm.data.cart.domain.ChangeCartUseCase

import errors.ErrorReporter

import functions.TripleFunction

import payload.ResultPayload

import reactive.EmitterSource

import reflection.ReflectionSupport

import rx.ItemConsumer
import rx.ItemMapper

import text.TextEncoding

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Single implementation of many callback interfaces; [kind] selects which
 * behaviour applies to [target] where one interface serves several uses.
 */
class TaggedDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    Continuation<Any?, Any?>,
    ActivityResultCallback<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    ResultCallback,
    EmitterSource,
    com.fentavio.peltedor.util.recyclerview.g_2,
    EventListener.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    BinarySearchSeeker.SeekTimestampConverter,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand<AccessibilityViewCommand.CommandArguments>,
    MaterialShapeDrawable.OnCornerSizeChangeListener,
    CanvasCompat.CanvasOperation,
    Transformer<Any?, Any?>,
    com.google.gson.internal.n<Any?>,
    com.huawei.location.lite.common.util.filedownload.e,
    ItemConsumer<Any?>,
    ItemMapper<Any?, Any?> {
    /**
     * No kind-switching method below has a branch for kind 13, so such an instance takes their
     * else branches; onResult ignores kind altogether.
     */
    constructor(function: TripleFunction) : this(function, 13)

    override fun a(exception: Exception) {
        PeltedorListRecyclerView.a(target as PeltedorListRecyclerView, exception)
    }

    /**
     * For kind 23 it builds a new instance by calling target as a no-arg Constructor, and for
     * other kinds it hands target as a Class to a static helper. Each failure is reported with the
     * constructor or type in the message. If ErrorReporter.fail returns instead of throwing,
     * instance is still null and null is returned.
     */
    override fun a(): Any? {
        val kind = this.kind
        val target = this.target
        var instance: Any? = null
        when (kind) {
            23 -> {
                val constructor = target as Constructor<*>
                try {
                    instance = constructor.newInstance()
                } catch (exception: InstantiationException) {
                    // Only this case is wrapped and thrown here, and the original exception is
                    // kept as the cause.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) +
                            "' with no args",
                        exception
                    )
                } catch (exception: InvocationTargetException) {
                    // The cause is passed instead of the wrapper, so the report carries the
                    // exception the constructor itself threw.
                    ErrorReporter.fail(
                        "Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) +
                            "' with no args",
                        exception.cause
                    )
                } catch (exception: IllegalAccessException) {
                    val recordAccess = ReflectionSupport.recordAccess
                    ErrorReporter.fail(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        exception
                    )
                }
                return instance
            }
            else -> {
                val type = target as Class<*>
                try {
                    instance = com.google.gson.internal.u.a.a(type)
                } catch (exception: Exception) {
                    // Any exception from the helper, checked or not, ends in this report naming
                    // the type.
                    ErrorReporter.fail(
                        androidx.compose.ui.node.Outlines.concat(
                            "Unable to create instance of ",
                            type,
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."
                        ),
                        exception
                    )
                }
                return instance
            }
        }
    }

    override fun accept(value: Any?) {
        // Kind 26 invokes target as a function with the value. Kind 27 and every other kind
        // forward target and value to a use-case helper.
        when (kind) {
            26 -> (target as androidx.work.impl.model.h_2).invoke(value)
            27 -> SendBannersCountAndRankUseCase.forwardResult(target as OrdersListCallback, value)
            else -> SendClickExternalBannerUseCase.forwardResult(
                target as androidx.compose.foundation.contextmenu.e,
                value
            )
        }
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            22 -> {
                // This cast only checks the target's type; the target is not used further in this
                // branch.
                target as com.google.firebase.sessions.l_2
                val event = value as r0_2
                // The event is encoded to a string by a static helper and then turned into bytes
                // with TextEncoding.charset.
                val encoded = s0_2.b.n(event)
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                return encoded.toByteArray(TextEncoding.charset)
            }
            else -> {
                // Every kind except 22 maps the value through the cart use-case helper.
                return ChangeCartUseCase.mapResult(target as CartResponseHandler, value)
            }
        }
    }

    override fun c(bean: DownLoadFileBean): Boolean {
        // Returns the file manager helper's Boolean unchanged for each bean.
        return CarGwiFileManager.a(target as CarGwiFileManager, bean)
    }

    override fun create(request: ImageRequest): EventListener {
        return ImageLoader.Builder.e(target as EventListener, request)
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    override fun subscribe(emitter: io.reactivex.internal.operators.single.a_2) {
        // Passes the target Callable and the emitter to a static helper on RxRoom.
        RxRoom.Companion.c(target as Callable<*>, emitter)
    }

    override fun onResult(payload: ResultPayload, first: String, second: String) {
        (target as TripleFunction).invoke(payload, first, second)
    }

    /**
     * Body of a CriticalSection. Kind 14 cleans up the event store, 15 loads client metrics, 16
     * goes through an Uploader helper, and any other kind goes through a WorkInitializer helper.
     * The step's result is returned.
     */
    override fun execute(): Any? {
        return when (kind) {
            14 -> (target as EventStore).cleanUp()
            15 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            16 -> Uploader.c(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    override fun onActivityResult(result: Any?) {
        // Forwards the result, together with target cast to a Compose State, to the registry
        // helper.
        ActivityResultRegistryKt.a(target as State<*>, result)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // The Boolean tells the input connection whether the committed content was handled for the
        // target view.
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    override fun onCornerSizeChange(cornerSize: Float) {
        MaterialButton.b(target as MaterialButton, cornerSize)
    }

    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        // The new default display may be null and is forwarded as is.
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, defaultDisplay)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)
    }

    override fun run(canvas: Canvas) {
        // Kind 20 draws through the maskable layout helper; any other kind draws through the
        // navigation view helper.
        when (kind) {
            20 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

    /**
     * Continuation run on a finished Task. The task itself is never read, so every branch proceeds
     * whether it succeeded or failed.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            0 -> {
                (target as CountDownLatch).countDown()
                return null
            }
            // The Task returned by the callable becomes the continuation's result.
            5 -> return (target as TaskCallable).call() as Task<*>
            else -> {
                (target as Runnable).run()
                // An already completed Task with a null result lets a chained continuation go on
                // without waiting.
                return Tasks.forResult(null)
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // The target time is the FLAC sample number for the given microseconds, as the stream
        // metadata computes it.
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
