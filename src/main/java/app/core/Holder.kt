/*
 * Holder packs many unrelated callbacks and helpers into one class. Each secondary constructor
 * fixes an integer kind and fills the two untyped slots, primary and secondary, and every method
 * casts those slots to the types it needs. Some methods branch on kind. The rest assume the holder
 * was built by the matching constructor and fail with a ClassCastException otherwise. The families
 * are: polynomial arithmetic over a ModulusField, stored as coefficient arrays with the highest
 * degree first; a column of codewords indexed by row from a bounding box; product amount and unit
 * listeners that push changes into view holders and view models; a span builder whose start()
 * assembles a SpanContext from whatever parent was set; a blocking HTTP request loop with
 * classified retries; call adapters and callbacks; test-notifier fan-outs; and a soft-reference
 * serializer cache.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ColorSpace
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import barcode.BoundingBox
import barcode.Codeword
import builders.BuilderState
import cache.CachedValue
import cache.ClassValueMap
import cache.SoftEntry
import cache.TypeCache
import carousel.CarouselProductViewHolder
import carousel.CarouselProductWideViewHolder
import checks.Checks
import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.datadog.android.core.internal.persistence.file.x
import com.datadog.android.core.internal.system.m
import com.datadog.android.rum.internal.r
import com.datadog.android.rum.tracking.ViewTarget
import com.facebook.login.j0_2
import com.huawei.wisesecurity.ucs.credential.outer.HACapability
import com.branotra.sm.analytics.AnalyticsAction
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.Unit
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.food.cart.FoodCartRecommendationAdapter
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.util.ConfirmListener
import description.TestDescription
import errors.Errors
import extraction.ExtractedIds
import functional.Accumulator
import functional.Mapper
import http.DefaultRetry
import http.HttpLog
import http.HttpRequest
import http.HttpResponse
import ids.TraceId
import app.ui.productlist.ProductActionListener
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.e0
import lazymsg.LazyMessage
import logging.InternalLogger
import logging.LogTarget
import logs.LogUtil
import modular.ModulusField
import network.MultiService
import notification.Notifier
import notification.TestFailure
import notification.TestListener
import org.junit.internal.AssumptionViolatedException
import org.junit.runners.model.MultipleFailureException
import picker.OnAmountChangedListener
import picker.OnUnitSelectedListener
import productgrid.ProductGridViewHolder
import productrow.CompactProductRowViewHolder
import productrow.ProductRowViewHolder
import productsheet.ProductSheetController
import propagation.ExtractedContext
import propagation.TagContext
import propagationtags.PropagationTags
import reflection.TypeMapping
import reportdata.ReportData
import reporting.Reporter
import reportpolicy.ReportPolicy
import reportsupport.ReportCallback
import responses.ResponseMapper
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import scopes.ScopeStack
import sdk.CoreHandle
import app.serial.Serializer
import sizes.SizePair
import support.InfoProvider
import support.MultiAction
import timesource.TimeSource
import tracecore.PathwayContext
import tracecore.PendingTrace
import tracecore.Span
import tracecore.SpanContext
import tracecore.TraceBuffer
import tracecore.Tracer
import tracing.ActiveSpan
import tracing.ParentContext
import tracing.SpanBuilder
import tracking.LoggerImpl
import tracking.StartupTracker
import typekeys.TypeKey
import wrappers.MultiHolder
import io.reactivex.Completable

/**
 * Shared callback holder whose behaviour is selected by [kind]; [primary] and [secondary]
 * carry the state that each kind works on.
 */
open class Holder(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?,
) : HACapability, OnUnitSelectedListener, TypeCache, SpanBuilder, j0_2, CallAdapter<Any, Any>, Callback<Any>,
      OnAmountChangedListener,
      ProductActionListener,
      ConfirmListener, Accumulator {

    // Width and height are only kept when both are known.
    constructor(width: Int, height: Int, colorSpace: ColorSpace?) : this(
        kind = 24,
        primary = colorSpace,
        secondary = if (width != -1 && height != -1) SizePair(width, height) else null,
    )

    /**
     * Kind 14 is the span-builder state used by name, withParent and start. The service in
     * secondary is handed to the wrapper that start() returns.
     */
    constructor(state: BuilderState?, service: MultiService) : this(kind = 14, primary = state, secondary = service)

    /**
     * Kind 10 keeps the logger in primary. Each call creates its own empty insertion-ordered map
     * in secondary, so holders built from the same logger never share entries.
     */
    constructor(logger: InternalLogger) : this(kind = 10, primary = logger, secondary = LinkedHashMap<Any?, Any?>())

    constructor(feature: InternalLogger, featureStorage: x?) : this(
        kind = 11,
        primary = feature,
        secondary = featureStorage,
    )

    /**
     * Kind 16 backs responseType(), which returns the stored Type from primary. The converter
     * stays in secondary.
     */
    constructor(responseType: Type, converter: Converter<*, *>?) : this(kind = 16, primary = responseType, secondary = converter)

    constructor(infoProvider: InfoProvider?, systemInfo: m) : this(kind = 1, primary = infoProvider, secondary = systemInfo)

    /**
     * Kind 13 builds the gesture detector over the same listener object it stores in primary.
     * onTouch can then feed events to the detector first and fall back on that listener's own
     * fields when the detector does not consume an up event.
     */
    constructor(context: Context, actionListener: com.datadog.android.rum.internal.instrumentation.gestures.c) : this(kind = 13, primary = actionListener, secondary = GestureDetectorCompat(context, actionListener))

    /**
     * Leaves both slots null. They are public vars, so a caller can fill them afterwards for kinds
     * without a dedicated constructor.
     */
    constructor(kind: Int) : this(kind, null, null)

    /**
     * Kind 3 sizes the codeword array with one slot per row from minY to maxY inclusive. For
     * example, minY 10 and maxY 14 give 5 slots, and indexOf maps row 10 to slot 0.
     */
    constructor(boundingBox: BoundingBox) : this(
        kind = 3,
        primary = BoundingBox(boundingBox),
        secondary = arrayOfNulls<Codeword>(boundingBox.maxY - boundingBox.minY + 1),
    )

    /**
     * The argument order is swapped relative to storage: the marker name goes to secondary and the
     * store to primary, which is how createMarkerFile reads them.
     */
    constructor(markerName: String?, store: BuilderState?) : this(kind = 2, primary = store, secondary = markerName)

    /**
     * Kind 7 keeps the factory in primary and a fresh per-class map in secondary. getCached
     * invokes the factory only when an entry's soft reference is empty.
     */
    constructor(factory: (TypeKey) -> Any?) : this(kind = 7, primary = factory, secondary = ClassValueMap())

    /**
     * Kind 8 drives performRequest. primary executes each attempt, and the b_2 object in secondary
     * is passed along when a response body is read.
     */
    constructor(service: MultiService?) : this(kind = 8, primary = service, secondary = com.android.volley.toolbox.b_2())

    /**
     * Kind 9 starts with primary empty, so getVolleyCacheDir fills it on first use from the
     * context in secondary.
     */
    constructor(context: Context?) : this(kind = 9, primary = null, secondary = context)

    /**
     * primary is assigned in the body rather than in the delegation call because the
     * StartupTracker needs the core handle, which is only reachable through the feature's field a.
     * The tracker gets a handler bound to the main looper.
     */
    constructor(rumFeature: r) : this(kind = 12, primary = null, secondary = rumFeature) {
        val core = rumFeature.a as CoreHandle
        primary = StartupTracker(
            core.instanceName(),
            com.datadog.android.rum.internal.startup.f(core),
            MultiAction(3),
            Handler(Looper.getMainLooper())
        )
    }

    /**
     * The activity is read from the wrapper once, at construction, so f() keeps returning that
     * same activity even if the wrapper's value changes later.
     */
    constructor(wrapper: MultiHolder) : this(kind = 15, primary = wrapper, secondary = wrapper.activity())

    /**
     * Kind 4 is a polynomial. Coefficients are ordered from highest degree to the constant term,
     * and the field in primary supplies add and multiply for every arithmetic method.
     */
    constructor(field: ModulusField, coefficients: IntArray) : this(kind = 4, primary = field, secondary = null) {
        // An empty coefficient array is rejected: Checks.failEmpty runs and a NullPointerException
        // is thrown, so no holder is ever created without coefficients.
        if (coefficients.size == 0) {
            Checks.failEmpty()
            throw NullPointerException()
        }
        val length = coefficients.size
        var firstNonZero = 1
        // Leading zero coefficients are stripped, keeping a single zero for the zero polynomial.
        if (length > 1 && coefficients[0] == 0) {
            // Walks past the run of leading zeros. For example, [0,0,3,5] stops at index 2 and
            // keeps [3,5], while [0,0,0] reaches the end and collapses to [0].
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                secondary = intArrayOf(0)
            } else {
                val trimmed = IntArray(length - firstNonZero)
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.size)
                secondary = trimmed
            }
        } else {
            // When the first coefficient is nonzero, or there is only one coefficient, the
            // caller's array is stored by reference. Later writes to that array by the caller are
            // visible through this polynomial.
            secondary = coefficients
        }
    }

    /**
     * Kinds 21, 23 and 25 use their own view types, and every other kind falls through to the
     * compact row holder. A null amount throws at the double-bang, and a zero amount leaves the
     * model and views untouched.
     */
    override fun onUnitSelected(
        unit: Unit?,
        amount: Int?
    ) {
        when (this.kind) {
            21 -> {
                if (amount!! != 0) {
                    val productModel = this.primary as ProductModel
                    val detailContext = this.secondary as ProductDetailFragment

                    // The unit must be written into the model before the price view rebinds from
                    // it, otherwise the view would show the previous unit. The picker value is set
                    // last.
                    productModel.setCartUnit(unit?.name)

                    detailContext.priceDisplayView?.setCartInfo(productModel)

                    detailContext.priceDisplayView?.setNumberPickerValue(amount)
                }
            }
            23 -> {
                val context = this.secondary as ProductSheetController
                val productModel = this.primary as ProductModel

                // Same rule as kind 21: only a nonzero amount stores the unit name, rebinds the
                // cart info and pushes the amount into the host's view model.
                if (amount!! != 0) {
                    productModel.setCartUnit(unit?.name)
                    context.bindCartInfo(productModel)
                    context.host.viewModel.cartAmount.setValue(amount)
                }
            }

            25 -> {
                val holder = this.secondary as ProductRowViewHolder

                val item = this.primary as ProductModel

                // For a row holder, the model is updated and rebound first, and then the new
                // amount is published through the holder's view model.
                if (amount!! != 0) {
                    item.setCartUnit(unit?.name)
                    holder.bindCartInfo(item)
                    holder.viewModel.cartAmount.setValue(amount)
                }

            }
            else -> {
                // Reached for every kind not listed above, so any holder built for another purpose
                // fails the cast here.
                val holder = this.secondary as CompactProductRowViewHolder

                val item = this.primary as ProductModel

                if (amount!! != 0) {

                    item.setCartUnit(unit?.name)
                    holder.bindCartInfo(item)
                    holder.viewModel.cartAmount.setValue(amount)
                }
            }
        }
    }

    /**
     * Uses double-checked lookup on the per-class soft entry. The first read is lock-free, and
     * only a miss takes the entry's lock. If the garbage collector clears the soft reference under
     * memory pressure, the next call runs the factory again.
     */
    override fun getCached(type: TypeKey): Serializer {
        val entry = (this.secondary as ClassValueMap).get(TypeMapping.javaClassOf(type)) as SoftEntry

        var cached = entry.reference.get()
        if (cached == null) {
            synchronized(entry) {
                // Reads again inside the lock so that two threads that both saw null call the
                // factory once between them. The second thread picks up the value the first one
                // stored.
                cached = entry.reference.get()
                if (cached == null) {
                    // The factory result is wrapped in a CachedValue even when it is null. A null
                    // serializer is therefore cached like any other result and not recomputed
                    // until the reference is cleared.
                    cached = CachedValue((this.primary as (TypeKey) -> Any?).invoke(type) as Serializer?)
                    entry.reference = SoftReference(cached)
                }
            }
        }

        return (cached as CachedValue).value
    }

    /**
     * Both mappers receive the same input: secondary produces the map key and primary produces the
     * value. A key that is already present is overwritten, so with duplicate keys the last input
     * wins.
     */
    override fun accept(
        operationResult: Any?,
        keyResolver: Any?
    ) {
        val aggregationMap = operationResult as MutableMap<Any?, Any?>
        aggregationMap[(secondary as Mapper).apply(keyResolver)] = (primary as Mapper).apply(keyResolver)
    }

    /**
     * Returns the deferred at once while the call runs asynchronously. The MultiHolder callback,
     * kind 16, receives this adapter and the deferred so the result can be delivered into it.
     */
    override fun adapt(call: Call<Any>): Any {
        val completableDeferred = e0.b()
        completableDeferred.f(com.haroldadmin.cnradapter.a_2(completableDeferred, call))
        call.enqueue(MultiHolder(16, this, false, completableDeferred))
        return completableDeferred
    }

    /**
     * Optionally toggles one item's selection, then sends an update for every selected item and
     * clears the fragment's pending flag. The flag is cleared even when the adapter is null.
     */
    override fun onConfirm() {
        val fragment = this.primary as CartFragment
        val item = this.secondary as CartItemInfo?

        val adapter = fragment.cartAdapter
        if (adapter != null) {

            if (item != null) {

                val product = item.getItem()

                // Selection is a toggle keyed by product id: an id already present is removed and
                // a new one is added. Two cart items with the same id therefore share one entry.
                val containsAlreadySelected = adapter.selectedItems.containsKey(product.getProductId())
                val selectedItems = adapter.selectedItems

                if (!containsAlreadySelected) {
                    selectedItems[product.getProductId()] = item
                } else {
                    selectedItems.remove(product.getProductId())
                }

                val selectionCallback = adapter.selectionCallback
                // Compares counts only. For example, 3 selected entries against 3 adapter items
                // reports all selected.
                val allSelected = adapter.selectedItems.size == adapter.items.size
                selectionCallback.fragment.onAllSelectedChanged(allSelected)
            }

            val selectedItems = adapter.selectedItems
            if (selectedItems.isNotEmpty()) {
                for (selectedItem in selectedItems.values) {
                    val cartItem = selectedItem.getItem()
                    val insuranceProduct = selectedItem.getLinkedInsuranceItemInfo()
                    // The insurance flags are computed per item. A missing linked insurance item
                    // gives an amount of 0.
                    val hasInsurance =
                        !selectedItem.getProduct().getInsuranceProductIds()
                            .isNullOrEmpty()
                    val hasLinkedInsurance = insuranceProduct != null
                    val insuranceAmount = insuranceProduct?.getItem()?.getAmount() ?: 0
                    // For each selected item, the converted model is sent with 0 followed by the
                    // item's current amount. The position is the one recorded for the product id,
                    // or -1 when none is recorded.
                    fragment.viewModel().updateCartItem(
                        ProductConverter.convertToProductModel(selectedItem),
                        0,
                        cartItem.getAmount(),
                        adapter.itemPositions[cartItem.getProductId()] ?: -1,
                        "sepetim",
                        "cart",
                        hasInsurance,
                        hasLinkedInsurance,
                        insuranceAmount
                    )
                }
                // The adapter is told the selection changed only when at least one item was
                // processed in the loop above.
                adapter.notifySelectionChanged()
            }
        }

        fragment.isActionPending = false

    }


    /**
     * The position argument is not used. The tracking details from secondary may be null and are
     * passed through as they are, together with the host's tracking source.
     */
    override fun onProductAction(
        model: ProductModel,
        amount: Int,
        previousAmount: Int,
        position: Int,
        listName: String,
        listType: String
    ) {
        val host = this.primary as ProductDetailFragment
        host.viewModel().addToCart(model, amount, previousAmount, listName, listType, this.secondary as TrackingDetails?, host.trackingSource)
    }

    /**
     * Only a parent of that exact type updates the builder state, using its field a. Any other
     * parent, null included, leaves the previously set parent in place. Returns this so calls can
     * be chained.
     */
    override fun withParent(parent: ParentContext?): SpanBuilder {
        if (parent is com.datadog.android.trace.internal.d) {
            (this.primary as BuilderState).parent = parent.a
        }
        return this
    }

    /**
     * Both operands must share an equal field. A zero operand short-circuits by returning the
     * other operand itself, without building a new holder.
     */
    fun addPoly(other: Holder?): Holder? {
        val field = this.primary as ModulusField
        if (field.equals(other!!.primary as ModulusField?)) {
            return when {
                this.isZero() -> other
                other.isZero() -> this
                else -> {
                    // The arrays are highest degree first, so the shorter one lines up with the
                    // tail of the longer one. For example, [1,2,3] + [4,5] gives lengthDiff 1 and
                    // a result of [1, add(2,4), add(3,5)].
                    var largerCoefficients = this.secondary as IntArray
                    var smallerCoefficients = other.secondary as IntArray

                    // Equal sizes also swap, which is harmless because lengthDiff is then 0 and
                    // every position is added.
                    if (largerCoefficients.size <= smallerCoefficients.size) {
                        val temp = largerCoefficients
                        largerCoefficients = smallerCoefficients
                        smallerCoefficients = temp
                    }

                    val resultCoefficients = IntArray(largerCoefficients.size)
                    val lengthDiff = largerCoefficients.size - smallerCoefficients.size

                    // Copies the high-degree coefficients that only the longer polynomial has,
                    // positions 0 until lengthDiff, unchanged.
                    largerCoefficients.copyInto(resultCoefficients, endIndex = lengthDiff)

                    for (i in lengthDiff until largerCoefficients.size) {
                        resultCoefficients[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i])
                    }

                    // Building the result through the polynomial constructor strips any leading
                    // zeros that cancellation produced, so isZero and getDegree stay correct.
                    Holder(field, resultCoefficients)
                }
            }
        }
        // When the fields differ, Errors.fail is called and null is returned instead of a
        // polynomial.
        Errors.fail("ModulusPolys do not have same ModulusGF field")
        return null
    }

    /**
     * Returns the activity captured when a kind 15 holder was constructed.
     */
    override fun f(): Activity? = this.secondary as Activity?

    fun fireAssumptionFailure(failure: AssumptionViolatedException) {
        // The listeners are iterated over a copy-on-write list, so listeners added or removed
        // during dispatch do not affect this pass. A listener that throws is wrapped into a
        // TestFailure under LISTENER_DESCRIPTION and the remaining listeners still run.
        val notifier = this.primary as Notifier
        val failureDescription = TestFailure(this.secondary as TestDescription?, failure)
        val listeners = notifier.listeners

        val successfulListeners = ArrayList<Any?>(listeners.size)
        val failedListeners = ArrayList<Any?>(listeners.size)

        (listeners as CopyOnWriteArrayList<TestListener>).forEach { listener ->
            try {
                listener.testAssumptionFailure(failureDescription)
                successfulListeners.add(listener)
            } catch (e: Exception) {
                val errorDescription = TestFailure(TestDescription.LISTENER_DESCRIPTION, e)
                failedListeners.add(errorDescription)
            }
        }

        // Both lists are reported together once, after every listener has been tried.
        notifier.reportListenerFailures(successfulListeners, failedListeners)
    }

    fun fireFailure(failure: Throwable) {
        // Nested failure containers are flattened recursively, so each leaf throwable is reported
        // on its own against the same description.
        if (failure is MultipleFailureException) {
            (failure.a() as List<Throwable>).forEach { fireFailure(it) }
        } else {
            val notifier = this.primary as Notifier
            notifier.notifyFailure(TestFailure(this.secondary as TestDescription?, failure))
        }
    }


    /**
     * Creates an empty file named by the marker inside the store's data directory. An IOException
     * is logged under the given tag and not rethrown, so callers carry on after a failed attempt.
     */
    fun createMarkerFile() {
        val markerName = this.secondary as String?
        try {
            val store = this.primary as BuilderState
            File(store.data as File?, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e)
        }
    }

    /**
     * The value is stored as the builder's origin. start() uses it as the span origin only when
     * the parent is not a TagContext.
     */
    override fun name(p0: String?): SpanBuilder {
        (this.primary as BuilderState).origin = p0
        return this
    }

    /**
     * The coefficients are highest degree first. 0 returns the constant term without looping, and
     * 1 reduces to the field sum of all coefficients.
     */
    fun evaluate(modulusValue: Int): Int {
        val field = this.primary as ModulusField
        val coefficients = this.secondary as IntArray

        if (modulusValue == 0) {
            return getCoefficient(0)
        }

        if (modulusValue == 1) {
            var sum = 0
            for (coefficient in coefficients) {
                sum = field.add(sum, coefficient)
            }
            return sum
        }

        // This is Horner's scheme from the highest degree down. For example, [2,3,5] at 4 gives 2,
        // then 4*2+3 = 11, then 4*11+5 = 49, with each step done by the field's multiply and add.
        var result = coefficients[0]
        for (i in 1 until coefficients.size) {
            result = field.add(field.multiply(modulusValue, result), coefficients[i])
        }

        return result
    }

    /**
     * Same fan-out as the assumption failure: each listener gets the suite-finished call, and any
     * that throw are collected as listener failures instead of stopping the loop.
     */
    fun fireSuiteFinished() {
        val notifier = this.primary as Notifier
        val description = this.secondary as TestDescription?

        val listenersCopy = notifier.listeners
        val notifiedListeners = ArrayList<Any?>(listenersCopy.size)
        val pendingListeners = ArrayList<Any?>(listenersCopy.size)

        (listenersCopy as CopyOnWriteArrayList<TestListener>).forEach { listener ->
            try {
                listener.testSuiteFinished(description)
                notifiedListeners.add(listener)
            } catch (e: Exception) {
                pendingListeners.add(TestFailure(TestDescription.LISTENER_DESCRIPTION, e))
            }
        }

        notifier.reportListenerFailures(notifiedListeners, pendingListeners)
    }

    /**
     * Builds the cache directory path once and keeps it in primary, so later calls return the same
     * File. Only the path is built here; nothing is created on disk.
     */
    fun getVolleyCacheDir(): File {
        if (primary as File? == null) {
            primary = File((secondary as Context).getCacheDir(), "volley")
        }
        return primary as File
    }

    /**
     * Checks the exact row slot first, then alternates left and right at distances 1 through 4,
     * left first at each distance. For example, if slot 7 is empty it tries 6, 8, 5, 9 and so on
     * down to 3 and 11, and returns null if all are empty.
     */
    fun findNearestEntry(idx: Int): Codeword? {
        val entries = secondary as Array<Codeword?>
        // The exact slot is read without a bounds check, so idx must lie between the box's minY
        // and maxY.
        entries[indexOf(idx)]?.apply {
            return this
        }

        for (offset in 1 until 5) {
            val leftIndex = indexOf(idx) - offset
            if (leftIndex >= 0) {
                entries[leftIndex]?.apply {
                    return this
                }
            }

            val rightIndex = indexOf(idx) + offset
            if (rightIndex < entries.size) {
                entries[rightIndex]?.apply {
                    return this
                }
            }
        }

        return null
    }

    /**
     * Degree is counted from the end of the highest-first array. For [3,0,5], degree 0 is 5 and
     * degree 2 is 3; a degree above getDegree() is out of range.
     */
    fun getCoefficient(degree: Int) = (secondary as IntArray)[(secondary as IntArray).size - 1 - degree]

    /**
     * The reporter is shared through the companion object and created under the class lock. The
     * context and the secondary string of whichever holder reports first are the ones it is built
     * with.
     */
    override fun onEvent(
        context: Context?,
        reportType: String?,
        resultData: ReportData?
    ) {
        synchronized(Holder::class.java) {
            if (reporter == null) {
                reporter = Reporter(context, secondary as String?, ReportCallback(7))
            }
            val current = reporter
            if (current != null) {
                // Under the REPORT_ALWAYS policy, the out-of-box check is switched off before each
                // report. This happens on every call, not just the first.
                if (ReportPolicy.REPORT_ALWAYS == primary as ReportPolicy?) {
                    LogUtil.info("BaseReporter", "set OobeCheckOff.")
                    current.settings.oobeCheckEnabled = false
                }
                reporter!!.report(context, resultData)
            }
        }
    }

    /**
     * A failure is converted into a result by ResponseMapper and delivered through the wrapped
     * callback's onResponse as a successful response. Downstream code therefore sees a single path
     * for both success and failure.
     */
    override fun onFailure(
        call: Call<Any>,
        throwable: Throwable
    ) {
        val adaptedResult = ResponseMapper.fromFailure(
            throwable,
            (primary as com.haroldadmin.cnradapter.h_2).c,
            (primary as com.haroldadmin.cnradapter.h_2).b
        )
        (secondary as Callback<Any>).onResponse(
            primary as com.haroldadmin.cnradapter.h_2,
            Response.success(adaptedResult)
        )
    }

    /**
     * Mirrors onFailure. The raw response is mapped with the same two values from primary and
     * handed on as a success, with the object in primary standing in as the call.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val processedResponse = ResponseMapper.fromResponse(
            response,
            (primary as com.haroldadmin.cnradapter.h_2).c,
            (primary as com.haroldadmin.cnradapter.h_2).b
        )
        (secondary as Callback<Any>).onResponse(
            primary as com.haroldadmin.cnradapter.h_2,
            Response.success(processedResponse)
        )
    }

    /**
     * One less than the coefficient count, so the zero polynomial [0] reports degree 0.
     */
    fun getDegree(): Int = (secondary as IntArray).size - 1;


    /**
     * Converts an absolute row into a slot index. For example, minY 10 and row 12 give slot 2.
     */
    fun indexOf(exponent: Int): Int {
        return exponent - (primary as BoundingBox).minY
    }

    /**
     * Only the leading coefficient is inspected. This works because the polynomial constructor
     * strips leading zeros, leaving [0] as the only array that starts with zero.
     */
    fun isZero(): Boolean {
        return (secondary as IntArray)[0] == 0
    }

    override fun responseType(): Type {
        return primary as Type
    }

    /**
     * Kinds 5 and 6 are carousel holders, 19 is a recommendation adapter, and every other kind
     * falls through to the grid holder. In each holder case, dropping to 0 resets the model's cart
     * amount and switches the card back to its add button before the listener hears about the
     * change.
     */
    override fun onValueChanged(oldAmount: Int, newAmount: Int) {
        when (this.kind) {
            5 -> {
                val productModel = this.primary as ProductModel
                val productViewHolder = this.secondary as CarouselProductViewHolder
                if (newAmount == 0) {
                    productModel.setCartAmount(0)

                    productViewHolder.binding.amountPicker.setVisibility(View.GONE)
                    productViewHolder.binding.amountContainer.setVisibility(View.GONE)
                    productViewHolder.binding.addButton.setVisibility(View.VISIBLE)
                    productViewHolder.binding.selectionView?.setSelected(false)
                }
                // The listener receives the new amount before the old one, plus the holder's
                // current adapter position.
                productViewHolder.listener?.onAmountChanged(productModel, newAmount, oldAmount, productViewHolder.getBindingAdapterPosition())
            }
            6 -> {
                val product = this.primary as ProductModel

                val productViewHolder = this.secondary as CarouselProductWideViewHolder

                if (newAmount == 0) {
                    product.setCartAmount(0)

                    productViewHolder.binding.amountPicker.setVisibility(View.GONE)
                    productViewHolder.binding.amountContainer.setVisibility(View.GONE)
                    productViewHolder.binding.addButton.setVisibility(View.VISIBLE)
                    productViewHolder.binding.selectionView?.setSelected(false)
                }

                productViewHolder.listener?.onAmountChanged(product, newAmount, oldAmount, productViewHolder.getBindingAdapterPosition())
            }
            // Only the recommendation product and the new amount are passed on; the old amount is
            // dropped. Nothing happens when the adapter has no callback set.
            19 -> {
                (this.primary as FoodCartRecommendationAdapter).onAmountChange?.invoke((this.secondary as RecommendationProductModel).getRecommendationProduct(), newAmount)
            }
            else -> {
                val productModel = this.primary as ProductModel
                val productViewHolder = this.secondary as ProductGridViewHolder
                if (newAmount == 0) {
                    productModel.setCartAmount(0)
                    productViewHolder.showAddButton()
                }

                productViewHolder.listener?.onAmountChanged(productModel, newAmount, oldAmount, productViewHolder.getBindingAdapterPosition(), productViewHolder.listName, productViewHolder.listType)
                // Analytics is sent only when the holder's flag is true and the amount grew. For
                // example, 2 to 3 sends an event, while 3 to 2 or 3 to 3 does not.
                if (productViewHolder.trackQuantityIncrease == true && oldAmount < newAmount) {
                    val analytics = productViewHolder.analytics
                    val productId = productModel.getId()
                    val action = AnalyticsAction(analytics, productId, 0)
                    // Completable.fromAction defers the analytics action until the Completable is
                    // subscribed, which is left to analytics.execute.
                    analytics.execute(Completable.fromAction(action))
                }
            }
        }
    }

    /**
     * A zero operand returns the field's zero polynomial. Otherwise every coefficient pair is
     * multiplied and accumulated, and the result is built through the constructor, which strips
     * leading zeros.
     */
    fun multiply(other: Holder?): Holder? {
        val field = this.primary as ModulusField
        if (field.equals(other!!.primary as ModulusField?)) {
            if (this.isZero() || other.isZero()) {
                return field.zero
            }

            val firstCoefficients = this.secondary as IntArray
            val firstDegree = firstCoefficients.size
            val secondCoefficients = other.secondary as IntArray
            val secondDegree = secondCoefficients.size

            // The result length is n + m - 1. For example, (x+2)(x+3) is [1,2] times [1,3] and
            // gives 3 slots: [1, 3+2, 6] = [1,5,6].
            val resultCoefficients = IntArray(firstDegree + secondDegree - 1)

            for (i in 0 until firstDegree) {
                val firstCoefficient = firstCoefficients[i]
                for (j in 0 until secondDegree) {
                    // Index i + j lands on the right degree even though the arrays run highest
                    // first, because the highest-first offsets add the same way the degrees do.
                    val combinedIndex = i + j
                    resultCoefficients[combinedIndex] = field.add(
                        resultCoefficients[combinedIndex],
                        field.multiply(firstCoefficient, secondCoefficients[j])
                    )
                }
            }

            return Holder(field, resultCoefficients)
        }
        Errors.fail("ModulusPolys do not have same ModulusGF field")
        return null
    }

    /**
     * Builds a SpanContext from the parent set through withParent: a local SpanContext, extracted
     * ids, another extracted context, or none. It then registers the new span with its pending
     * trace and wraps it together with the service from secondary.
     */
    override fun start(): ActiveSpan {
        val builder = this.primary as BuilderState
        // Links carried by a TagContext parent are appended to the builder's links. The list is
        // created only when there is at least one link to add.
        val extracted = builder.parent as ExtractedContext?
        if (extracted is TagContext) {
            val links = extracted.links ?: Collections.EMPTY_LIST
            if (!links.isEmpty()) {
                if (builder.links as ArrayList<Any?>? == null) {
                    builder.links = ArrayList<Any?>()
                }
                (builder.links as ArrayList<Any?>).addAll(links as Collection<Any?>)
            }
        }

        // The span id is generated first, before the parent is inspected, so every path gets a
        // fresh id.
        val spanId = (builder.tracer as Tracer).idGenerator.generateSpanId()
        val parentContext = builder.parent as ExtractedContext?
        if (parentContext == null) {
            (builder.tracer as Tracer).scopeManager.activeScope.get() as ScopeStack
        }

        val traceId: TraceId
        val parentSpanId: Long
        val propagationTags: PropagationTags
        val pathwayContext: Any?
        val trace: PendingTrace
        val traceConfig: Any?
        val tags: Map<*, *>?
        val samplingPriority: Int
        val rootTags: Map<*, *>?
        val requestContext: Any?
        val baggage: Map<*, *>?
        val serviceName: String?
        val origin: CharSequence?

        if (parentContext is SpanContext) {
            // A local parent shares its trace, baggage, request context, pathway, config and
            // service name with the child. Its service name also fills the builder's only when the
            // builder has none.
            traceId = parentContext.traceId
            parentSpanId = parentContext.spanId
            baggage = parentContext.baggage
            trace = parentContext.trace
            serviceName = parentContext.serviceName
            if (builder.serviceName as String? == null) {
                builder.serviceName = serviceName
            }
            requestContext = parentContext.requestContext
            pathwayContext = parentContext.pathwayContext
            traceConfig = parentContext.traceConfig
            propagationTags = (builder.tracer as Tracer).tagsFactory.create(null, null, null)
            tags = null
            // Fresh propagation tags are created, and the priority, context tags, root tags and
            // origin get the fixed values shown.
            samplingPriority = -128
            rootTags = null
            origin = null
        } else {
            val endToEndStartTime: Long
            // Extracted ids supply everything, including an end-to-end start time that is applied
            // to the new trace below.
            if (parentContext is ExtractedIds) {
                traceId = parentContext.extractedTraceId
                parentSpanId = parentContext.extractedSpanId
                samplingPriority = parentContext.extractedPriority
                endToEndStartTime = parentContext.endToEndStartTime
                propagationTags = parentContext.propagationTags
            } else if (parentContext != null) {
                // The trace id is compared by identity with TraceId.ZERO, and a new id is
                // generated only in that case; any other id is reused from the parent.
                traceId = if (parentContext.traceId() === TraceId.ZERO) {
                    (builder.tracer as Tracer).idGenerator.generateTraceId()
                } else {
                    parentContext.traceId()
                }
                parentSpanId = parentContext.spanId()
                samplingPriority = parentContext.samplingPriority()
                propagationTags = (builder.tracer as Tracer).tagsFactory.create(null, null, null)
                endToEndStartTime = 0L
            } else {
                // With no parent, the span starts a new trace with parent span id 0 and the same
                // priority value used for local parents.
                traceId = (builder.tracer as Tracer).idGenerator.generateTraceId()
                propagationTags = (builder.tracer as Tracer).tagsFactory.create(null, null, null)
                parentSpanId = 0L
                samplingPriority = -128
                endToEndStartTime = 0L
            }

            // Pathway, context tags, origin and baggage come from a TagContext. Otherwise the
            // origin falls back to the value stored by name().
            val pathway: PathwayContext?
            if (parentContext is TagContext) {
                pathway = parentContext.pathway
                tags = parentContext.tags
                origin = parentContext.origin
                baggage = parentContext.baggage
            } else {
                origin = builder.origin as String?
                tags = null
                baggage = null
                pathway = null
            }

            // Every non-local parent gets a new PendingTrace from the tracer's trace factory. Root
            // tags are taken only on this path.
            val traceTracer = builder.tracer as Tracer
            rootTags = traceTracer.localRootTags
            val factory = traceTracer.traceFactory
            trace = PendingTrace(
                factory.tracer as Tracer,
                traceId,
                factory.buffer as TraceBuffer,
                factory.timeSource as TimeSource,
                pathway,
                factory.settings
            )
            // The end-to-end start time is written only when positive, and only if the trace's
            // value is still 0, so an existing value is never replaced.
            if (endToEndStartTime > 0L) {
                PendingTrace.END_TO_END_START.compareAndSet(trace, 0L, endToEndStartTime)
            }
            requestContext = null
            traceConfig = null
            serviceName = null
            pathwayContext = null
        }

        if (parentContext != null && parentContext.parentInfo() != null) {
            parentContext.parentInfo()
        }

        // Unless the tracer keeps service names, the builder's value is replaced by the root
        // span's service name, or by null when there is no root yet.
        if (!(builder.tracer as Tracer).keepServiceName) {
            val rootSpan = trace.rootSpan
            builder.serviceName = if (rootSpan != null) rootSpan.context.serviceName else null
        }

        // The last fallback is the tracer's own service name, so the context always receives the
        // best value available at this point.
        if (builder.serviceName as String? == null) {
            builder.serviceName = (builder.tracer as Tracer).serviceName
        }

        val builderTags = builder.data as LinkedHashMap<*, *>?
        val builderTagCount = if (builderTags == null) 0 else builderTags.size
        // The capacity is just the sum of all tag sources. For example, 3 default tags, 2 builder
        // tags, no context tags and 1 root tag give 6.
        val tagCapacity = (builder.tracer as Tracer).defaultTags.size + builderTagCount +
            (if (tags == null) 0 else tags.size) + (if (rootTags == null) 0 else rootTags.size)

        val spanTracer = builder.tracer as Tracer
        val context = SpanContext(
            traceId,
            spanId,
            parentSpanId,
            serviceName,
            builder.serviceName as String?,
            "okhttp.request",
            samplingPriority,
            origin,
            baggage,
            tagCapacity,
            trace,
            requestContext,
            pathwayContext,
            traceConfig,
            spanTracer.interceptor,
            propagationTags,
            spanTracer.settings
        )
        // Tags are applied in a fixed order: tracer defaults, then builder tags, then the parent's
        // context tags, then root tags.
        context.putAllTags((builder.tracer as Tracer).defaultTags)
        context.putAllTags(builder.data as LinkedHashMap<*, *>?)
        context.putAllTags(tags)
        context.putAllTags(rootTags)

        val aggregatedLinks = builder.links as ArrayList<*>?
        val logger = (builder.owner as Tracer).logger
        val span = Span(context, aggregatedLinks, logger)

        val buffer = trace.buffer
        val rootSpanUpdater = PendingTrace.ROOT_SPAN
        // Tries to install this span as the trace's root. The loop ends as soon as the swap
        // succeeds or some other span already holds the root, so the first span of a trace becomes
        // its root.
        while (!rootSpanUpdater.compareAndSet(trace, null, span) && rootSpanUpdater.get(trace) == null) {
        }
        // The pending reference count is incremented for every span, whether or not it became the
        // root.
        PendingTrace.PENDING_REFS.incrementAndGet(trace)
        // The span is queued only while the buffer is active. The 0-to-1 swap schedules a write at
        // most once per trace and records this span's start time as the last reference.
        if (buffer.isActive()) {
            trace.spans.addFirst(span)
            if (PendingTrace.WRITE_SCHEDULED.compareAndSet(trace, 0, 1)) {
                PendingTrace.LAST_REFERENCED.set(trace, span.startTimeNanos)
                buffer.schedule(trace)
            }
        }

        // Only the span that won the root slot triggers the tracer's root-started hook.
        if (span.context.trace.rootSpan!!.equals(span)) {
            (builder.owner as Tracer).onRootSpanStarted(span)
            if (span.context.trace.rootSpan == null) {
                val logHolder = span.logHolder
                val internalLogger = logHolder.logger as InternalLogger
                val target = LogTarget.USER
                val warning = LazyMessage(logHolder, "Span {} has no associated local root span", span, 1)
                (internalLogger as LoggerImpl).log(4, target, warning, null, false, null)
            }
        }

        return com.datadog.android.trace.internal.c(span, this.secondary as MultiService?)
    }

    /**
     * The androidx fragment is preferred. The platform fragment is used only when there is no
     * androidx one, and with neither present the request is dropped.
     */
    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        val wrapper = this.primary as MultiHolder
        val modernFragment = wrapper.first as Fragment?
        if (modernFragment != null) {
            modernFragment.startActivityForResult(intent, requestCode)
            return
        }
        val legacyFragment = wrapper.second as android.app.Fragment?
        legacyFragment?.startActivityForResult(intent, requestCode)
    }

    /**
     * Returns the field's zero polynomial for scalar 0 and this same instance for 1. Otherwise
     * every coefficient is multiplied in the field; for example, [2,3] scaled by 4 gives
     * [mul(2,4), mul(3,4)].
     */
    fun scale(scalar: Int): Holder {
        val coefficients = secondary as IntArray
        val polynomial = primary as ModulusField

        if (scalar == 0) {
            return polynomial.zero
        }
        if (scalar == 1) {
            return this
        }

        val scaledCoefficients = IntArray(coefficients.size)
        for (i in scaledCoefficients.indices) {
            scaledCoefficients[i] = polynomial.multiply(coefficients[i], scalar)
        }
        return Holder(polynomial, scaledCoefficients)
    }

    override fun toString(): String {
        return when (this.kind) {
            // Kind 3 prints one line per slot with the slot index, then row number and value, or
            // blank cells for an empty slot. The counter is the slot index, not a row number
            // offset by minY.
            3 -> Formatter().use { formatter ->
                val codewords = secondary as Array<Codeword?>
                var row = 0
                for (codeword in codewords) {
                    if (codeword == null) {
                        formatter.format("%3d:    |   %n", row)
                        row++
                    } else {
                        formatter.format("%3d: %3d|%3d%n", row, codeword.rowNumber, codeword.value)
                        row++
                    }
                }
                formatter.toString()
            }
            // Kind 4 prints terms from the highest degree down and skips zero coefficients. For
            // example, [1,0,3,5] prints "x^3 + 3x + 5".
            4 -> {
                val builder = StringBuilder(getDegree() * 8)
                for (degree in getDegree() downTo 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        // A negative coefficient gets " - " even as the first term. A coefficient
                        // of 1 is omitted except on the constant term.
                        if (coefficient < 0) {
                            builder.append(" - ")
                            coefficient = -coefficient
                        } else if (builder.length > 0) {
                            builder.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x')
                            } else {
                                builder.append("x^")
                                builder.append(degree)
                            }
                        }
                    }
                }
                // The zero polynomial has no nonzero terms and therefore prints as an empty
                // string.
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Events go to the gesture detector first. The tracker's own handling runs only for an up
     * event that the detector did not consume.
     */
    fun onTouch(motionData: MotionEvent) {
        if (!(secondary as GestureDetectorCompat).onTouchEvent(motionData) &&
            motionData.getActionMasked() == MotionEvent.ACTION_UP
        ) {
            val eventTracker = this.primary as com.datadog.android.rum.internal.instrumentation.gestures.c

            val window = eventTracker.b.get() as Window?
            val decorView = window?.getDecorView()
            val currentAction = eventTracker.h

            // With no current action stored in h, lookup a is run with the stored coordinates j
            // and k and with the up event's coordinates. c is called only when both results are
            // non-null and equal.
            if (currentAction == null) {
                if (decorView != null) {
                    var rootAction: ViewTarget? = eventTracker.a(decorView, eventTracker.j, eventTracker.k, false)
                    val leafAction = eventTracker.a(decorView, motionData.getX(), motionData.getY(), false)

                    if (rootAction != null) {
                        if (!rootAction.equals(leafAction)) {
                            rootAction = null
                        }
                        if (rootAction != null) {
                            eventTracker.c(rootAction)
                        }
                    }
                }
            } else {
                // With a current action stored, q is called with that action and the value b
                // builds from node i and the event, provided both the window's decor view and the
                // node exist.
                val rum = com.datadog.android.rum.c.a(eventTracker.a)
                val node = eventTracker.i
                if (decorView != null && node != null) {
                    val touch = eventTracker.b(node, motionData)
                    node.a.get() as View?
                    rum.q(currentAction, touch)
                }
            }

            // These fields are reset after every unconsumed up event, whichever branch ran, so the
            // next gesture starts with no stored action, node or coordinates.
            eventTracker.i = null
            eventTracker.h = null
            eventTracker.k = 0f
            eventTracker.j = 0f
        }
    }

    /**
     * Loops until it returns a response, returns null for a malformed URL, or throws. Each
     * IOException is classified and either rethrown as a specific error or counted as a retry
     * before the next pass.
     */
    fun performRequest(request: HttpRequest): HttpResponse? {
        val requestStart: Long = SystemClock.elapsedRealtime()

        while (true) {
            var rawResponse: com.android.volley.toolbox.b_2? = null
            var responseContents: ByteArray? = null
            try {
                val cacheEntry = request.getCacheEntry()
                val headers: Map<String, String>
                // Without a cache entry no extra headers are sent. With one, its ETag becomes
                // If-None-Match and a positive last-modified time becomes If-Modified-Since.
                if (cacheEntry == null) {
                    headers = Collections.emptyMap()
                } else {
                    val conditionalHeaders = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    if (etag != null) {
                        conditionalHeaders.put("If-None-Match", etag)
                    }
                    val lastModified = cacheEntry.lastModified
                    if (lastModified > 0L) {
                        // HTTP dates must be in GMT with English day and month names, hence the
                        // fixed pattern, the US locale and the GMT time zone.
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.setTimeZone(TimeZone.getTimeZone("GMT"))
                        conditionalHeaders.put("If-Modified-Since", format.format(Date(lastModified)))
                    }
                    headers = conditionalHeaders
                }

                rawResponse = (this.primary as MultiService).executeRequest(request, headers)
                val statusCode = rawResponse.a
                val responseHeaders = Collections.unmodifiableList(rawResponse.b)
                // A 304 is handled before the 2xx check, so a not-modified answer returns whatever
                // i.h builds from the request and the headers instead of being treated as an
                // error.
                if (statusCode == 304) {
                    SystemClock.elapsedRealtime()
                    return com.datadog.android.okhttp.i.h(request, responseHeaders)
                }

                var content = rawResponse.d as InputStream?
                if (content == null) {
                    content = null
                }

                // Without a body stream the contents are an empty array, so a successful response
                // never carries null contents.
                responseContents = if (content != null) {
                    com.datadog.android.okhttp.i.m(content, rawResponse.c, this.secondary as com.android.volley.toolbox.b_2)
                } else {
                    ByteArray(0)
                }

                val lifetime = SystemClock.elapsedRealtime() - requestStart
                // Logs when debugging is on or when the request took over 3000 ms. For example,
                // 3500 ms is logged even with debugging off.
                if (HttpLog.DEBUG || lifetime > 3000L) {
                    val size: Any = if (responseContents != null) responseContents.size else "null"
                    HttpLog.verbose(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        request, lifetime, size, statusCode, (request.getRetryPolicy() as DefaultRetry).retryCount
                    )
                }

                // Status codes outside 200 to 299 are turned into an IOException, so they reach
                // the same classification below as transport failures.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                SystemClock.elapsedRealtime()
                return HttpResponse(statusCode, responseContents, false, responseHeaders)
            } catch (e: IOException) {
                val retryInfo: MultiHolder
                // A socket timeout is always retried, under the marker prefix socket.
                if (e is SocketTimeoutException) {
                    retryInfo = MultiHolder(10, "socket", TimeoutError())
                } else {
                    // A malformed URL is logged and returns null instead of retrying.
                    if (e is MalformedURLException) {
                        androidx.core.util.a_2.o("Bad URL ", request.getUrl(), e)
                        return null
                    }
                    // A response that was received but not accepted is classified by status code.
                    // A response whose body could not be read is retried as a network error.
                    val failedResponse = rawResponse
                    if (failedResponse != null) {
                        val statusCode = failedResponse.a
                        HttpLog.error("Unexpected response code %d for %s", statusCode, request.getUrl())
                        val contents = responseContents
                        if (contents != null) {
                            val responseHeaders = Collections.unmodifiableList(failedResponse.b)
                            SystemClock.elapsedRealtime()
                            val networkResponse = HttpResponse(statusCode, contents, false, responseHeaders)
                            // 401 and 403 retry as auth failures. Any other 4xx throws ClientError
                            // at once. A 5xx retries only when the request allows server retries,
                            // and everything else throws ServerError.
                            if (statusCode != 401 && statusCode != 403) {
                                if (statusCode >= 400 && statusCode <= 499) {
                                    throw ClientError(networkResponse)
                                }
                                if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                                    throw ServerError(networkResponse)
                                }
                                retryInfo = MultiHolder(10, "server", ServerError(networkResponse))
                            } else {
                                retryInfo = MultiHolder(10, "auth", AuthFailureError(networkResponse))
                            }
                        } else {
                            retryInfo = MultiHolder(10, "network", NetworkError())
                        }
                    } else {
                        // When no response arrived at all, the request is retried as a connection
                        // error only if it allows that; otherwise NoConnectionError is thrown.
                        if (!request.shouldRetryConnectionErrors()) {
                            throw NoConnectionError(e)
                        }
                        retryInfo = MultiHolder(10, "connection", NoConnectionError())
                    }
                }

                val markerPrefix = retryInfo.second as String?
                val retryPolicy = request.getRetryPolicy()
                val timeoutMs = request.getTimeoutMs()
                try {
                    val volleyError = retryInfo.first as VolleyError
                    val policy = retryPolicy as DefaultRetry
                    // Each retry increments the count and grows the timeout by the backoff factor.
                    // For example, 2500 ms with a multiplier of 1.0 becomes 5000 ms.
                    val attempt = ++policy.retryCount
                    val currentTimeout = policy.timeoutMs
                    policy.timeoutMs = currentTimeout + (currentTimeout * policy.backoffMultiplier).toInt()
                    // Once the count passes maxRetries, the classified error is thrown, caught
                    // just below to add the give-up marker, and rethrown to the caller.
                    if (attempt > policy.maxRetries) {
                        throw volleyError
                    }
                } catch (giveUp: VolleyError) {
                    // The markers report the timeout read before this retry's backoff was applied.
                    request.addMarker(markerPrefix + "-timeout-giveup [timeout=" + timeoutMs + "]")
                    throw giveUp
                }
                request.addMarker(markerPrefix + "-retry [timeout=" + timeoutMs + "]")
            }
        }
    }

    /**
     * Subtracting negates the other polynomial and adds it. A zero subtrahend returns this same
     * instance, and mismatched fields call Errors.fail and return null.
     */
    fun subtract(other: Holder?): Holder? {
        if ((this.primary as ModulusField).equals(other!!.primary as ModulusField?)) {
            if (other.isZero()) {
                return this
            }
            val resultCoeffs = other.secondary as IntArray
            val resultLen = resultCoeffs.size
            val resultCoeffsArr = IntArray(resultLen)

            // Each coefficient c becomes (929 - c) % 929. For example, 5 becomes 924, and 0
            // becomes 929 % 929 = 0, so zero coefficients stay zero.
            for (i in 0..resultLen - 1) {
                val coeff: Int = resultCoeffs[i]
                // Additive inverse modulo 929.
                resultCoeffsArr[i] = (929 - coeff) % 929
            }
            // The negated copy goes through the polynomial constructor, so leading zeros are
            // stripped before addPoly sees it.
            return this.addPoly(Holder(other.primary as ModulusField, resultCoeffsArr))
        }
        Errors.fail("ModulusPolys do not have same ModulusGF field")
        return null
    }

    companion object {
        /**
         * A single reporter is shared by all holders. It is created lazily and used only inside
         * onEvent, under the class lock.
         */
        var reporter: Reporter? = null
    }
}
