/*
 * Bundles many unrelated callback and helper roles into one class. The kind number set by the
 * constructor decides how the four untyped slots (state, extra, holder and source) are cast and
 * read. Each constructor fills the slots for one role, and that role's methods cast them back. The
 * annotation visitors (kinds 17, 18 and 19) build constant lists and hand them on in visitEnd; the
 * keyed hash chain methods (kind 9) need setSeeds before publicKey; the request holder (kind 6)
 * pairs holdIfInFlight with resendWaiting under one lock; register and onStop swap the default
 * exception handler. A method called on an instance of another kind throws at the first cast whose
 * slot holds another type or null.
 */
package app.binding2

import addressing.HashAddress
import app.json.PathStateBuilder
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import annotated.AnnotationDescriptor
import arrays.ArrayUtils
import binary.AnnotationArgumentVisitor
import binary.AnnotationArrayVisitor
import binary.AnnotationCollector
import binary.MemberSignature
import binary.MemberVisitor
import cache.CachedPart
import callbacks.ScopeCallback
import app.cart.adapter.CartItemAdapter
import app.cart.adapter.CartItemViewHolder
import errors.ErrorReporter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView
import com.branotra.sm.util.ext.RecyclerViewUtils
import compiler.CompilerFlags
import components.ScopeComponents
import constants.ClassLiteral
import constants.ClassLiteralValue
import constants.ConstantValueFactory
import constants.EnumValue
import constants.ErrorValue
import value.holder.JavaArrayType
import value.holder.Listener
import constants.TypedArrayValue
import value.holder.ValueHolder
import app.crash.CrashReportHandler
import crypto.BlockCipher
import deferred.Lazy
import delivery.BundleWrapper
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import descriptors.ModuleDescriptor
import digests.HashDigest
import logging.Logger2
import app.parse.ReportBuilder2
import http.CacheWorker
import http.NetworkRequest
import http.RequestCompleteListener
import http.RequestLog
import app.support.ActivityHomeBinding
import app.logging2.AppLogger
import lookup.ParameterLookup
import names.ClassId
import names.Key2
import naming.NameResolver
import plugins.Plugin
import app.productlist3.ElectronicsProductAdapter
import products.ShoppingListAdapter
import products.TrackedProductAdapter
import resolve.ResolveComponents
import resolve.ResolveContext
import scopes.LazyClassScope
import app.classpath.AnnotationValueAdapter
import storage.LazyNullableValue
import structure.LazyValue
import unnamed.Strings
import utils.ListUtils
import visitors.MoneyViewBinding
import app.checkout.slots.ContentDialog
import app.checkout.slots.OnCloseListener
import app.checkout.slots.OnValueChangedListener
import app.checkout.slots.RangeListener
import widgets.ShoppingListProductAdapter
import java.util.ArrayList
import java.util.HashMap
import java.util.PriorityQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Plays one of several unrelated roles, selected by [kind]; the generic slots
 * [state], [extra], [holder] and [source] are interpreted according to that role.
 */
class MultiBinding : ViewBinding, RequestCompleteListener, RangeListener, OnValueChangedListener, Plugin,
    OnCloseListener, MemberVisitor, AnnotationArgumentVisitor, AnnotationArrayVisitor {
    /**
     * Primary slot, whose type depends on kind, for example the root layout for kinds 0 and 1, the
     * waiting-request map for kind 6, the parameter object for kind 9 and the element list for
     * kind 19. It is a val, so every constructor assigns it exactly once.
     */
    @JvmField
    val state: Any?
    @JvmField
    var kind: Int = 0
    /**
     * Second slot, for example the hash function for kind 9, the started flag for kind 12 and the
     * collected-annotation list for kind 17.
     */
    @JvmField
    var extra: Any? = null
    /**
     * Third slot: for kind 9 it holds the secret seed that publicKey reads, and for kind 12 the
     * exception handler that onStop restores.
     */
    @JvmField
    var holder: Any? = null
    /**
     * Fourth slot: the public seed used by chain for kind 9, the lock object for kind 15 and the
     * name returned by getName for kind 12.
     */
    @JvmField
    var source: Any? = null

    /**
     * Single-value form: only state is set and the other slots stay null, so it suits roles whose
     * methods read state alone.
     */
    constructor(value: Any?, type: Int) {
        kind = type
        extra = null
        holder = null
        source = null
        state = value
    }

    /**
     * General form: the four arguments go to state, extra, holder and source in that order, which
     * is the order the branches of onRangeChanged and onValueChanged read them back in.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, type: Int) {
        kind = type
        state = first
        extra = second
        holder = third
        source = fourth
    }

    /**
     * Exception-handler role (kind 12). holder captures the current default handler here, so
     * onStop can restore it even if register never ran, and the flag in extra starts false.
     */
    constructor(core: com.datadog.android.core.internal.w) {
        kind = 12
        state = core
        extra = AtomicBoolean(false)
        holder = Thread.getDefaultUncaughtExceptionHandler()
        source = "crash"
    }

    /**
     * View binding role (kind 0), where getRoot returns the root layout kept in state.
     */
    constructor(root: ConstraintLayout, view: View, layout: ConstraintLayout, text: MaterialTextView) {
        kind = 0
        state = root
        holder = view
        extra = layout
        source = text
    }

    /**
     * Request-holding role (kind 6). state maps each cache key to the requests waiting on it,
     * holder is the worker and source the queue that resendWaiting puts requests into.
     */
    constructor(worker: CacheWorker, queue: BlockingQueue<*>, delivery: BundleWrapper) {
        kind = 6
        state = HashMap<Any, Any?>()
        extra = delivery
        holder = worker
        source = queue
    }

    /**
     * Member annotation role (kind 17). state is the member's signature, holder and source both
     * hold the collector, and extra gathers annotations until visitEnd files them under the
     * signature.
     */
    constructor(collector: AnnotationCollector, signature: MemberSignature) {
        kind = 17
        source = collector
        kind = 17
        holder = collector
        state = signature
        extra = ArrayList<Any>()
    }

    /**
     * Kind 4. The cache built into source receives this instance and the same context that is held
     * in extra.
     */
    constructor(components: ResolveComponents, context: ResolveContext, lazyValue: Lazy) {
        kind = 4
        state = components
        extra = context
        holder = lazyValue
        source = ContextCache(this, context)
    }

    /**
     * Type-only form. Kind 15 builds the part cache used by trimCache, and any other type gets
     * four counters.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            15 -> {
                // lock guarding both part queues
                source = Any()
                // Both queues share one comparator, so parts in each are ordered by the same rule.
                // Both start with room for 120 entries, the same figure trimCache trims to.
                val comparator = com.android.volley.toolbox.a_2(22)
                extra = PriorityQueue(
                    120,
                    comparator
                )
                state = PriorityQueue(
                    120,
                    comparator
                )
                holder = ArrayList<Any>()
            }
            else -> {
                // Four separate counters, one per slot, each starting at zero.
                val first = AtomicInteger(0)
                val second = AtomicInteger(0)
                val third = AtomicInteger(0)
                val fourth = AtomicInteger(0)
                state = first
                extra = second
                holder = third
                source = fourth
            }
        }
    }

    /**
     * Array-argument role (kind 19). extra is the loader that turns raw values into constants,
     * holder the argument name and source the visitor that receives the finished array. state is
     * the list that the element visit methods append to.
     */
    constructor(loader: ActivityHomeBinding, name: Key2, visitor: MoneyViewBinding) {
        kind = 19
        extra = loader
        holder = name
        source = visitor
        state = ArrayList<Any>()
    }

    /**
     * Nested-annotation role (kind 18). state and extra are both the nested annotation's visitor,
     * so the visit methods delegate to it. holder is the parent array visitor and source the list
     * that receives the finished descriptor.
     */
    constructor(visitor: MoneyViewBinding, parent: MultiBinding, annotations: ArrayList<Any>) {
        kind = 18
        extra = visitor
        holder = parent
        source = annotations
        state = visitor
    }

    /**
     * Keyed hash chain role (kind 9). A null argument is reported and then raises
     * NullPointerException before any slot is used.
     */
    constructor(params: io.reactivex.internal.util.n?) {
        kind = 9
        if (params == null) {
            ErrorReporter.report("params == null")
            throw NullPointerException()
        }
        state = params
        // params.b sets the length of every hash and seed here. holder and source get fresh arrays
        // of that length, which setSeeds replaces with the secret and public seeds.
        val digestSize = params.b
        extra = BlockCipher(digestSize, params.e as HashDigest)
        holder = ByteArray(digestSize)
        source = ByteArray(digestSize)
    }

    /**
     * Class scope role (kind 3). state maps each member's resolved name to the member, extra is a
     * memoized function that builds a class for a name, and holder is a lazily computed nullable
     * value.
     */
    constructor(scope: LazyClassScope) {
        kind = 3
        source = scope
        val members = scope.owner.members()
        // associateBy keeps the last member when a resolved name occurs twice.
        val map = members.associateBy { member ->
            ReportBuilder2.resolveName(scope.context.nameResolver as NameResolver, (member as LazyValue).name())
        }
        state = map
        val currentScope = source as LazyClassScope
        // The function reads state and holder when it runs, not when it is created. It therefore
        // sees the map above and the lazy value assigned at the end of this constructor, and a
        // name missing from the map yields null.
        extra = ((currentScope.context.components as ScopeComponents).storageManager.createMemoized { arg1: Any? ->
            val classData = currentScope as Any as deserialized.DeserializedClass
            val context = classData.context
            val name = arg1 as Key2
            val value = (state as LinkedHashMap<Any?, Any?>)[name] as values.LazyValue?
            if (value != null)
                declarations.LazyResolver.createClass(
                    (context.components as components.ComponentSet).storageManager,
                    classData,
                    name,
                    holder as storage.StoredValue,
                    deserialized.LazyAnnotations((context.components as components.ComponentSet).storageManager, lambdas.BoundLambda(13, classData, value)),
                    core.CompilerFlags.DEFAULT
                )
            else null
        })
        val storageManager = (((source as LazyClassScope).context.components) as ScopeComponents).storageManager
        val callback = ScopeCallback(this, 16)
        holder = LazyNullableValue(storageManager, callback)
    }

    /**
     * Kind 19: converts one raw array element to a constant through the loader's module. A value
     * the factory cannot convert is kept as an ErrorValue naming the argument, so each call adds
     * exactly one entry to the list.
     */
    override fun visitElement(value: Any?) {
        val values = state as ArrayList<Any>
        val loader = extra as ActivityHomeBinding
        val name = holder as Key2
        var constant: ValueHolder? =
            ConstantValueFactory.create(loader.module as ModuleDescriptor, value)
        if (constant == null) {
            val message = "Unsupported annotation argument: " + name
            constant = ErrorValue(message)
        }
        values.add(constant)
    }

    override fun visitEnumElement(enumClassId: ClassId, enumEntryName: Key2) {
        (state as ArrayList<Any>).add(EnumValue(enumClassId, enumEntryName))
    }

    override fun visitClassLiteralElement(value: JavaArrayType) {
        (state as ArrayList<Any>).add(ClassLiteralValue(ClassLiteral(value)))
    }

    /**
     * Starts a nested annotation element. The loader's visitor fills the fresh list, and the
     * returned kind 18 wrapper has this instance as parent, so its visitEnd moves the finished
     * descriptor into this visitor's state.
     */
    override fun visitAnnotationElement(classId: ClassId): AnnotationArgumentVisitor {
        val list = ArrayList<Any>()
        val visitor = (extra as ActivityHomeBinding).createArgumentVisitor(classId, CompilerFlags.NO_SOURCE, list)
        return MultiBinding(visitor, this, list)
    }

    /**
     * Kind 17: the loaded visitor appends into extra, the same list that visitEnd files under the
     * member signature.
     */
    override fun visitAnnotation(classId: ClassId, sourceElement: AnnotationValueAdapter): AnnotationArgumentVisitor? {
        val collector = holder as AnnotationCollector
        return (collector.loader as ActivityHomeBinding).loadAnnotationVisitor(
            classId,
            sourceElement,
            extra as ArrayList<Any>
        )
    }

    /**
     * Kind 12: records the handler current at this moment in holder, installs a handler built from
     * state and context that keeps the previous one, and marks the flag started.
     */
    override fun register(context: Context) {
        holder = Thread.getDefaultUncaughtExceptionHandler()
        val handler = CrashReportHandler((state as com.datadog.android.core.internal.w), context)
        // Reading the old handler must come before setDefaultUncaughtExceptionHandler, since
        // afterwards the getter returns the new handler.
        handler.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        (extra as AtomicBoolean).set(true)
    }

    /** Applies the keyed chaining function [steps] times to [startHash]. */
    fun chain(startHash: ByteArray, steps: Int, address: HashAddress): ByteArray? {
        // Kind 9, needs setSeeds first. Each step derives a key and a mask from the public seed in
        // source and an address whose hash index is the step number minus one. It then XORs the
        // previous value with the mask and hashes the result with the key. Recursion computes the
        // previous value first, so steps = 2 hashes at index 0, then at index 1.
        val cipher = extra as BlockCipher
        val params = state as io.reactivex.internal.util.n
        val digestSize = params.b
        val message: String
        // Both checks log and return null. startHash must be exactly digestSize bytes, and steps
        // may range from 0 to params.c_3 - 1, so with c_3 = 16 at most 15 steps are allowed.
        if (startHash.size == digestSize) {
            address.toBytes()
            if (steps <= params.c_3 - 1) {
                // Zero steps return the input array itself, not a copy.
                if (steps == 0) {
                    return startHash
                }
                val previous = chain(
                    startHash,
                    steps - 1,
                    address
                )
                val keyBuilder = PathStateBuilder(1)
                keyBuilder.layerAddress = address.layerAddress
                keyBuilder.treeAddress = address.treeAddress
                keyBuilder.otsAddress = address.otsAddress
                keyBuilder.chainAddress = address.chainAddress
                // The key address copies the layer, tree, ots and chain parts of the caller's
                // address; only the hash index and keyAndMask 0 are new.
                keyBuilder.hashAddress = steps - 1
                keyBuilder.keyAndMask = 0
                val keyAddress = HashAddress(keyBuilder)
                val key = cipher.keyedHash(
                    source as ByteArray,
                    keyAddress.toBytes()
                )
                val maskBuilder = PathStateBuilder(1)
                maskBuilder.layerAddress = keyAddress.layerAddress
                maskBuilder.treeAddress = keyAddress.treeAddress
                maskBuilder.otsAddress = keyAddress.otsAddress
                maskBuilder.chainAddress = keyAddress.chainAddress
                maskBuilder.hashAddress = keyAddress.hashAddress
                // The mask address is the key address with keyAndMask 1, so the key and the mask
                // for one step come from different addresses.
                maskBuilder.keyAndMask = 1
                val maskAddress = HashAddress(maskBuilder)
                val mask = cipher.keyedHash(
                    source as ByteArray,
                    maskAddress.toBytes()
                )
                // Byte-wise XOR of the previous chain value with the mask, digestSize bytes long.
                val masked = ByteArray(digestSize)
                for (index in 0 until digestSize) {
                    masked[index] = (previous!![index].toInt() xor mask[index].toInt()).toByte()
                }
                val length = key.size
                val keySize = cipher.digestSize
                val error: String
                // chainHash runs only when the derived key and params.b both match the cipher's
                // digest size; otherwise the mismatch is logged and null is returned.
                if (length == keySize) {
                    if (digestSize == keySize) {
                        return cipher.chainHash(
                            key,
                            0,
                            masked
                        )
                    }
                    error = "wrong in length"
                } else {
                    error = "wrong key length"
                }
                Logger2.error(error)
                return null
            }
            message = "max chain length must not be greater than w"
        } else {
            // The message embeds digestSize between the two text pieces.
            message = androidx.compose.animation.Outlines.wrap(
                digestSize,
                "startHash needs to be ",
                "bytes"
            )
        }
        Logger2.error(message)
        return null
    }

    /**
     * Close handler for a cart item row. It closes the adapter's current dialog if that is still
     * showing, opens a new content dialog for the item's product and stores it in adapter.binding,
     * so the next call can dismiss it. The picker in extra only supplies the context.
     */
    override fun onClose() {
        val cartItem = holder as CartItemInfo
        val adapter = state as CartItemAdapter
        var dialog: Dialog? = adapter.binding
        if (dialog != null) {
            if (!dialog.isShowing) {
                dialog = null
            }
            if (dialog != null) {
                dialog.dismiss()
            }
        }
        val contentDialog = ContentDialog(
            (extra as NumberPickerButton).context!!,
            cartItem.product,
            BindingWrapper(24, source as CartItemViewHolder, cartItem)
        )
        contentDialog.show()
        adapter.binding = contentDialog
    }

    /**
     * Kind 9, after setSeeds: builds params.d chain values. For each index i it sets the address's
     * chain part to i, derives a start value by hashing the secret seed in holder with i encoded
     * by ArrayUtils.toBytes, and runs the full chain of params.c_3 - 1 steps. The result wraps
     * params and the values in index order.
     */
    fun publicKey(address: HashAddress): PaymentBinder? {
        val params = state as io.reactivex.internal.util.n
        val keys = arrayOfNulls<ByteArray>(params.d)
        var index = 0
        // kk carries over between iterations, but only its chain part changes, so the other parts
        // stay those of the caller's address.
        var kk = address
        while (true) {
            val length = params.d
            if (index >= length) {
                return PaymentBinder(params, keys)
            }
            val builder = PathStateBuilder(1)
            builder.layerAddress = kk.layerAddress
            builder.treeAddress = kk.treeAddress
            builder.otsAddress = kk.otsAddress
            builder.chainAddress = index
            builder.hashAddress = kk.hashAddress
            builder.keyAndMask = kk.keyAndMask
            kk = HashAddress(builder)
            if (index < 0 || index >= length) {
                break
            }
            // A chain that fails logs and leaves null in its slot, and the loop goes on to the
            // next index.
            keys[index] = chain(
                (extra as BlockCipher).keyedHash(
                    holder as ByteArray,
                    ArrayUtils.toBytes(32, index)
                ), params.c_3 - 1, kk
            )
            index++
        }
        Logger2.error("index out of bounds")
        return null
    }

    /**
     * Returns the name that the kind 12 constructor put in source.
     */
    override fun getName(): String {
        return source as String
    }

    /**
     * Kind 1 roots are LinearLayout; kind 0 and every other kind are read as ConstraintLayout.
     */
    override fun getRoot(): View {
        return when (kind) {
            0 -> state as ConstraintLayout
            1 -> state as LinearLayout
            else -> state as ConstraintLayout
        }
    }

    /**
     * Hashes input under an address that copies only the layer, tree and ots parts of the given
     * one. The chain, hash and keyAndMask parts stay as the new builder has them, so addresses
     * differing only in those parts give the same result.
     */
    fun addressedHash(input: ByteArray, address: HashAddress): ByteArray {
        val builder = PathStateBuilder(1)
        builder.layerAddress = address.layerAddress
        builder.treeAddress = address.treeAddress
        builder.otsAddress = address.otsAddress
        val resetAddress = HashAddress(builder)
        return (extra as BlockCipher).keyedHash(
            input,
            resetAddress.toBytes()
        )
    }

    /**
     * Stores both seeds only when each is exactly params.b bytes; on any failure it logs or
     * reports and keeps the previous seeds. The arrays are stored, not copied, so later changes by
     * the caller show up in chain and publicKey.
     */
    fun setSeeds(secretKeySeed: ByteArray, publicSeed: ByteArray?): Unit {
        val length = secretKeySeed.size
        val digestSize = (state as io.reactivex.internal.util.n).b
        if (length == digestSize) {
            if (publicSeed != null) {
                if (publicSeed.size == digestSize) {
                    holder = secretKeySeed
                    source = publicSeed
                    return
                }
                Logger2.error("size of publicSeed needs to be equal to size of digest")
                return
            }
            ErrorReporter.report("publicSeed == null")
            return
        }
        Logger2.error("size of secretKeySeed needs to be equal to size of digest")
    }

    /**
     * Reports newly visible products to analytics. Kind 7 reads the products from extra with the
     * adapter in state. Any other kind reads them from state with the adapter in extra, and first
     * renumbers every product by its position. Nothing is reported unless visiblePercent for the
     * adapter's container against the list's on-screen rect is at least 100.
     */
    override fun onRangeChanged(first: Int, last: Int) {
        when (kind) {
            7 -> {
                val adapter: TrackedProductAdapter = state as ShoppingListAdapter
                val products = extra as List<ProductModel>
                val recyclerView = holder as VisiblePositionsRecyclerView
                val shoppingList = source as ShoppingListInfo
                val trackedIds = adapter.trackedIds
                val rect = Rect()
                recyclerView.getGlobalVisibleRect(rect)
                if (org.bouncycastle.i18n.Outlines.visiblePercent(
                        adapter.container,
                        rect,
                        recyclerView,
                        false
                    ) >= 100
                ) {
                    // The range is inclusive: first = 2 and last = 4 give subList(2, 5), three
                    // products. A range outside the list throws, and the exception is logged below
                    // instead of reaching the caller.
                    val end = last + 1
                    try {
                        val list = products.subList(first, end)
                        val newProducts = ArrayList<ProductModel>()
                        for (model in list) {
                            // An id is added once it has been reported, so each product is
                            // reported at most once per adapter.
                            if (!trackedIds.contains(model.id) && newProducts.none { it.id == model.id }) {
                                newProducts.add(model)
                            }
                        }
                        if (!newProducts.isEmpty()) {
                            // The count passed on is the total tracked after this batch, so 5
                            // already tracked plus 3 new gives 8.
                            adapter.analytics.trackList(shoppingList.name.orEmpty(), "list", newProducts)
                            AnalyticsTracker.trackProducts(
                                adapter.analytics,
                                newProducts,
                                null,
                                "list",
                                RecyclerViewUtils.canScrollBackward(recyclerView),
                                trackedIds.size + newProducts.size,
                                null,
                                false,
                                null,
                                224
                            )
                            // Ids are added only after both calls, so a throw from either leaves
                            // the batch unmarked and it can be reported on a later range change.
                            for (model in newProducts) trackedIds.add(model.id)
                        }
                    } catch (e: Exception) {
                        AppLogger.instance.debug(e)
                    }
                }
                return
            }
            else -> {
                val products = state as List<ProductModel>
                val size = products.size
                // Positions are rewritten on every range change, before the visibility check, so
                // they follow the list's current order.
                for (position in 0 until size) {
                    products.get(position).setPosition(position)
                }
                val adapter: TrackedProductAdapter = extra as ShoppingListProductAdapter
                val recyclerView = holder as VisiblePositionsRecyclerView
                val shoppingList = source as ShoppingListInfo
                val trackedIds = adapter.trackedIds
                val rect = Rect()
                recyclerView.getGlobalVisibleRect(rect)
                if (org.bouncycastle.i18n.Outlines.visiblePercent(
                        adapter.container,
                        rect,
                        recyclerView,
                        false
                    ) >= 100
                ) {
                    val end = last + 1
                    try {
                        val list = products.subList(first, end)
                        val newProducts = ArrayList<ProductModel>()
                        for (model in list) {
                            // Same filter as the kind 7 branch: it skips ids already tracked and
                            // repeats within this batch.
                            if (!trackedIds.contains(model.id) && newProducts.none { it.id == model.id }) {
                                newProducts.add(model)
                            }
                        }
                        if (!newProducts.isEmpty()) {
                            val tracker = adapter.analytics
                            val name = shoppingList.name
                            tracker.trackList(
                                name ?: "",
                                "list",
                                newProducts
                            )
                            AnalyticsTracker.trackProducts(
                                adapter.analytics,
                                newProducts,
                                null,
                                "list",
                                RecyclerViewUtils.canScrollBackward(recyclerView),
                                trackedIds.size + newProducts.size,
                                null,
                                false,
                                null,
                                224
                            )
                            for (model in newProducts) trackedIds.add(model.id)
                        }
                    } catch (e: Exception) {
                        AppLogger.instance.debug(e)
                    }
                }
                return
            }
        }
    }

    override fun visitEnd() {
        when (kind) {
            // Kind 17 files the collected list under the member signature only when it is
            // non-empty, so a member without annotations adds no entry here.
            17 -> {
                val annotations = extra as ArrayList<Any>
                if (!annotations.isEmpty()) {
                    ((holder as AnnotationCollector).memberAnnotations as HashMap<Any, Any?>).put(
                        state as MemberSignature,
                        annotations
                    )
                }
                return
            }
            // Kind 18 finishes the nested visitor, then adds the first descriptor in source to the
            // parent's state list as a Listener. An empty list makes first() throw
            // NoSuchElementException.
            18 -> {
                (extra as MoneyViewBinding).visitEnd()
                ((holder as MultiBinding).state as ArrayList<Any>).add(
                    Listener(
                        (source as ArrayList<*>).first() as AnnotationDescriptor
                    )
                )
                return
            }
            else -> {
                val visitor = source as MoneyViewBinding
                val name = holder as Key2
                val values = state as ArrayList<Any>
                val parameter = ParameterLookup.findValueParameter(
                    name,
                    visitor.annotationClass as ClassifierDescriptor
                )
                if (parameter != null) {
                    val arguments = visitor.arguments as HashMap<Any, Any?>
                    val list = ListUtils.compact(values)
                    val type = parameter.getType()
                    arguments[name] = TypedArrayValue(
                        list,
                        type
                    )
                } else if (((visitor.loader as ActivityHomeBinding).isRepeatableContainer(visitor.classId as ClassId) && name.asString() == "value")) {
                    val list = ArrayList<Any>()
                    for (element in values) {
                        if (element is Listener) {
                            list.add(element)
                        }
                    }
                    val result = visitor.result as MutableCollection<Any>
                    for (annotation in list as ArrayList<Listener>) {
                        result.add(annotation.value as AnnotationDescriptor)
                    }
                }
                return
            }
        }
    }

    /**
     * Kind 18: this and the following visit calls pass through unchanged to the nested visitor in
     * state.
     */
    override fun visitClassLiteral(name: Key2, value: JavaArrayType) {
        (state as MoneyViewBinding).visitClassLiteral(name, value)
    }

    override fun visitNestedAnnotation(classId: ClassId, name: Key2): AnnotationArgumentVisitor {
        return (state as MoneyViewBinding).visitNestedAnnotation(classId, name)
    }

    override fun visitArray(name: Key2): AnnotationArrayVisitor {
        return (state as MoneyViewBinding).visitArray(name)
    }

    override fun visitEnum(name: Key2, enumClassId: ClassId, enumEntryName: Key2) {
        (state as MoneyViewBinding).visitEnum(name, enumClassId, enumEntryName)
    }

    /**
     * Kind 12: restores the handler kept in holder and marks the flag stopped. That handler was
     * saved by register or, if register never ran, by the constructor.
     */
    override fun onStop() {
        Thread.setDefaultUncaughtExceptionHandler(holder as Thread.UncaughtExceptionHandler)
        (extra as AtomicBoolean).set(false)
    }

    /** Checks this descriptor and then the parent chain for [descriptor]. */
    fun containsDescriptor(descriptor: ClassDescriptor): Boolean {
        // Returns true as soon as extra equals the descriptor; otherwise it asks the parent in
        // state, and a null parent ends the search with false. A chain of child, parent and
        // grandparent checks up to three descriptors.
        if ((extra as ClassDescriptor) != descriptor) {
            val parent = state as MultiBinding?
            if (if (parent != null) !parent.containsDescriptor(descriptor) else true) {
                return false
            }
        }
        return true
    }

    /** Recycles parts until fewer than 120 are cached. */
    fun trimCache() {
        // Both queues are read and polled under the lock in source. The queue in state is drained
        // first, and extra is polled only if state runs out before the total drops below 120.
        // Example: 70 in state and 60 in extra, total 130, polls 11 from state and leaves 119.
        // Each polled part has its bitmap recycled.
        synchronized(source!!) {
            while ((extra as PriorityQueue<*>).size + (state as PriorityQueue<*>).size >= 120 &&
                !(state as PriorityQueue<*>).isEmpty()
            ) {
                ((state as PriorityQueue<*>).poll() as CachedPart).bitmap.recycle()
            }
            while ((extra as PriorityQueue<*>).size + (state as PriorityQueue<*>).size >= 120 &&
                !(extra as PriorityQueue<*>).isEmpty()
            ) {
                ((extra as PriorityQueue<*>).poll() as CachedPart).bitmap.recycle()
            }
        }
    }

    override fun visit(name: Key2, value: Any?) {
        (state as MoneyViewBinding).visit(name, value)
    }

    /**
     * Amount 0 resets the product's cart amount and swaps the picker out for the card. The change
     * listener then receives the product, both amounts, the product's index in the adapter's
     * products (-1 if absent, as indexOf gives) and the adapter's two texts.
     */
    override fun onValueChanged(previousAmount: Int, amount: Int) {
        val product = state as ProductModel
        val adapter = extra as ElectronicsProductAdapter
        if (amount == 0) {
            product.setCartAmount(0)
            val picker = holder as NumberPickerButton
            val card = source as MaterialCardView
            picker.visibility = View.GONE
            card.visibility = View.VISIBLE
        }
        val listener = adapter.changeCartListener
        if (listener != null) {
            val indexOf = adapter.products.indexOf(product)
            val fallbackText = adapter.fallbackText
            val placeholderText = adapter.placeholderText
            listener.fragment.cartViewModel().changeCartAmount(product, amount, previousAmount, indexOf, fallbackText, placeholderText)
        }
    }

    /** Returns true when a request with the same cache key is already in flight and this one was put on hold. */
    fun holdIfInFlight(request: NetworkRequest): Boolean {
        // A key present in the map marks a cache key with a request in flight; a key mapped to
        // null has no waiters yet.
        synchronized(this) {
            val cacheKey = request.cacheKey
            val waiting = state as HashMap<Any, Any?>
            val containsKey = waiting.containsKey(cacheKey)
            if (containsKey) {
                // The waiting list is created on the first waiter and put back into the map each
                // time.
                var list = waiting[cacheKey] as MutableList<Any?>?
                if (list == null) {
                    list = ArrayList<Any?>()
                }
                request.addMarker("waiting-for-response")
                list!!.add(request)
                (state as HashMap<Any, Any>)[cacheKey] = list
                if (RequestLog.DEBUG) {
                    RequestLog.verbose(
                        "Request for cacheKey=%s is in flight, putting on hold.",
                        cacheKey
                    )
                }
                return true
            } else {
                // First request for a key: the key is marked in flight with no waiters, and this
                // instance is set as the request's completion listener. Example: A, then B and C
                // with the same key, sends A to the network, leaves [B, C] in the map and returns
                // true for both B and C.
                waiting[cacheKey] = null
                request.setNetworkRequestCompleteListener(this)
                if (RequestLog.DEBUG) {
                    RequestLog.verbose("new request, sending to network %s", cacheKey)
                }
                return false
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 13 lists the lengths of the four arrays in the slots; other kinds use the
            // default Object text.
            13 -> Strings.appendAndBuild(
                StringBuilder("StreamMap with indices of ").append((state as IntArray).size)
                    .append(" folders, offsets of ").append((extra as LongArray).size)
                    .append(" packed streams, first files of ").append((holder as IntArray).size)
                    .append(" folders and folder indices for "),
                " files",
                (source as IntArray).size
            )
            else -> super.toString()
        }
    }

    @Synchronized
    fun resendWaiting(request: NetworkRequest) {
        // Removing the entry and then putting back the rest keeps the key marked in flight while
        // the next waiter runs. An absent or empty list leaves the key removed, so the next
        // request with that key goes straight to the network. Example: waiters [B, C] send B and
        // leave [C].
        val cacheKey = request.cacheKey
        val list = (state as HashMap<Any, Any?>).remove(cacheKey) as MutableList<Any>?
        if (list != null && !list.isEmpty()) {
            if (RequestLog.DEBUG) {
                RequestLog.debug(
                    "%d waiting requests for cacheKey=%s; resend to network",
                    list.size, cacheKey
                )
            }
            val next = list.removeAt(0) as NetworkRequest
            (state as HashMap<Any, Any>)[cacheKey] = list
            next.setNetworkRequestCompleteListener(this)
            // Forwarding needs both the worker in holder and the queue in source.
            if (holder as CacheWorker? != null) {
                val queue = source as BlockingQueue<Any>?
                if (queue != null) {
                    try {
                        queue.put(next)
                    } catch (e: InterruptedException) {
                        RequestLog.error(
                            "Couldn't add request to queue. %s",
                            e.toString()
                        )
                        Thread.currentThread().interrupt()
                        val worker = holder as CacheWorker
                        worker.quit = true
                        worker.interrupt()
                    }
                }
            }
        }
    }

    /**
     * Kind 17: parameter annotations are filed under the member signature with @ and the parameter
     * index appended, so index 1 of a member with signature s is stored under s@1. The list is
     * created on first use and kept, so several annotations on one parameter share it.
     */
    fun visitParameterAnnotation(index: Int, classId: ClassId, sourceElement: AnnotationValueAdapter): MoneyViewBinding? {
        val member = state as MemberSignature
        val signature = MemberSignature(member.signature + "@" + index)
        val collector = source as AnnotationCollector
        val annotations = collector.memberAnnotations as HashMap<Any, Any?>
        var list = annotations[signature] as MutableList<Any>?
        if (list == null) {
            list = ArrayList<Any>()
            annotations[signature] = list
        }
        return (collector.loader as ActivityHomeBinding).loadAnnotationVisitor(classId, sourceElement, list)
    }
}
