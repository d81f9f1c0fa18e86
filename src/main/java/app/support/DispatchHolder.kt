/*
 * Packs many unrelated roles into one class whose integer `kind` decides what its four untyped
 * slots hold. Each constructor sets `kind` and fills the slots for one role. The interface and
 * helper methods cast those slots back to the types their role expects. The roles include HTTP
 * call dispatch queues, payment-validation callbacks, story analytics, data-store access, upload
 * scheduling, cipher handlers, JWS parsing, native library loading, packed enum bit fields,
 * class-metadata lookup, a socket stream pair and a view binding. A method works only on an
 * instance built by the constructor for its role; on any other instance its casts fail at run
 * time.
 */
package app.support

import android.app.Dialog
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import bitfields.BitField
import calls.HttpCall
import calls.QueuedCall
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransaction3DResult
import pelriren.masterpass.results.ValidateTransactionResult
import checker.ExtensionImpl
import checker.ExtensionState
import classdata.ClassDataEntry
import classdata.ClassDataLookup
import classdata.SourceElementProvider
import classes.ClassRequest
import classes.MissingClassFactory
import classes.ModuleInfo
import classes.SourceRef
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StorySwipeComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.facebook.soloader.SoLoader
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.huawei.wisesecurity.ucs.common.exception.UcsException
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.StoryEvent
import com.branotra.sm.analytics.SubstoryEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentAction
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentPresenter
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel
import com.branotra.sm.ui.checkout.payment.DefaultPaymentState
import com.branotra.sm.ui.checkout.payment.PaymentCompletionBlock
import com.branotra.sm.ui.checkout.payment.otp.OtpAction
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.ui.lottery.active.ActiveLotteryAdapter
import com.branotra.sm.ui.lottery.active.ActiveLotteryViewHolder
import com.branotra.sm.ui.lottery.cart.LotteryCartAdapter
import com.branotra.sm.ui.lottery.cart.LotteryCartViewHolder
import com.branotra.sm.util.ext.ViewModelExt
import crypto.CipherAlgorithm
import crypto.CipherProvider
import crypto.CryptoHandler
import crypto.DecryptHandler
import crypto.EncryptHandler
import descriptors.ClassDescriptorRef
import dialogs.QuantityPickerCallback
import encoding.Base64Codec
import enums.EnumEntryList
import enums.EnumEntryListImpl
import executors.ExecutorUtils
import holders.ObjectHolder
import httputil.HttpUtil
import httputil.ThreadFactoryImpl
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec
import java.util.ArrayDeque
import java.util.LinkedHashSet
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import jws.JwsHeader
import keys.CryptoConfig
import logging.LogTarget
import logging.SdkLogger
import logutil.LogUtils
import memo.MemoizedFunction
import memo.StorageProvider
import metadata.EnumMapper
import metadata.MetadataVersion
import metadata.NameTable
import names.ClassIdentifier
import org.json.JSONException
import org.json.JSONObject
import properties.PropertyRef
import proto.ClassProto
import proto.PackageFragmentProto
import providers.ValueProvider
import readers.EntryReader
import resolvers.ClassIds
import storage.DataStoreHandler
import streams.DataSink
import streams.DataSource
import streams.DuplexStream
import tasks.DataStoreTask
import typecheck.Extensions
import typesystem.FlagOwner
import typesystem.ListSource
import uploads.UploadConfiguration
import widget.OnPickerClickListener
import widget.OnValueChangeListener
import widget.QuantityPickerDialog
import widget.UiAction
import io.reactivex.Completable

/**
 * Implements many interfaces, but each override is meaningful only for one or a few `kind` values.
 * For example, `lookup` needs a kind-23 instance and `getSink` needs a kind-22 instance. Calling
 * one on an instance of another kind fails at the first cast, either with a ClassCastException or,
 * when the slot is null, a NullPointerException.
 */
class DispatchHolder :
  com.datadog.android.core.internal.data.upload.m,
  DataStoreHandler,
  ValidateTransactionListener,
  ValidateTransaction3DListener,
  OnPickerClickListener,
  OnValueChangeListener,
  CipherProvider,
  ListSource,
  DuplexStream,
  ClassDataLookup,
  ViewBinding {

  /**
   * Set once by every constructor and never changed afterwards. `getRoot`, `onVerifyUser`,
   * `onServiceError`, `onInternalError` and `toString` branch on it; every other method trusts
   * that the caller picked a matching instance.
   */
  val kind: Int

  /**
   * The four slots are untyped, and their meaning depends entirely on `kind`. For kind 13,
   * `secondary` is the ready queue, `tertiary` the running asynchronous calls and `quaternary` the
   * running synchronous calls. For kind 22, `tertiary` and `quaternary` hold the source and sink.
   */
  var primary: Any? = null
  var secondary: Any? = null
  var tertiary: Any? = null
  var quaternary: Any? = null

  /**
   * Stores the four objects in parameter order with no checks. `inflateConfirmLocation` uses this
   * constructor with kind 25, passing the root CardView, both buttons and the address text view.
   */
  constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, kind: Int) {
    this.kind = kind
    this.primary = o1
    this.secondary = o2
    this.tertiary = o3
    this.quaternary = o4
  }

  /**
   * The flag is not stored, so every slot stays null. `getExecutorService` can still fill
   * `primary` lazily on such an instance.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  /**
   * Kind 16. The algorithm goes into `primary` and the config into `secondary`, which is the
   * reverse of the parameter order. `getDecryptHandler` and `getEncryptHandler` read the slots
   * back in exactly this layout.
   */
  constructor(config: CryptoConfig?, algorithm: CipherAlgorithm?, key: Key?, spec: AlgorithmParameterSpec?) {
    this.kind = 16
    this.secondary = config
    this.primary = algorithm
    this.tertiary = key
    this.quaternary = spec
  }

  /**
   * Kind 11. The two sets start empty: `tertiary` holds the story groups that `trackStoryEvent`
   * needs, and `quaternary` holds the unique ids already reported as bar impressions.
   * `trackStoryEvent` does nothing while the group set is empty.
   */
  constructor(tracker: AnalyticsTracker, screenViewEvent: ScreenViewEvent) {
    this.kind = 11
    this.primary = tracker
    this.secondary = screenViewEvent
    this.tertiary = LinkedHashSet<StoryGroup>()
    this.quaternary = LinkedHashSet<Long>()
  }

  /**
   * Kind 20. `primary` reads and writes the int that holds the packed bits on an owner.
   * `secondary` and `tertiary` serve `readEnumField`, and the bit-field list in `quaternary`,
   * indexed by enum ordinal, serves `writeEnumField`.
   */
  constructor(
    property: kotlin.jvm.internal.u?,
    mapper: EnumMapper,
    entries: EnumEntryList,
    bitFields: ArrayList<BitField>?
  ) {
    this.kind = 20
    this.primary = property
    this.secondary = mapper
    this.tertiary = entries
    this.quaternary = bitFields
  }

  constructor(
    batchCount: Int,
    contextProvider: com.datadog.android.core.internal.a_2,
    dataUploader: com.datadog.android.core.internal.data.upload.h_2,
    storage: com.datadog.android.core.internal.persistence.q,
    systemInfoProvider: com.datadog.android.core.internal.system.p,
    logger: SdkLogger,
    valueProvider: ValueProvider?,
    featureName: String,
    executor: ScheduledThreadPoolExecutor?,
    uploadConfiguration: UploadConfiguration
  ) {
    // Kind 3. Only the feature name, executor and logger are kept directly. All ten arguments go
    // into the upload runnable in `quaternary`, which `j` submits and `i` removes from the same
    // executor.
    this.kind = 3
    this.primary = featureName
    this.secondary = executor
    this.tertiary = logger
    this.quaternary = com.datadog.android.core.internal.data.upload.g_2(
      batchCount,
      contextProvider,
      dataUploader,
      storage,
      systemInfoProvider,
      logger,
      valueProvider,
      featureName,
      executor,
      uploadConfiguration
    )
  }

  constructor(
    executor: com.datadog.android.core.internal.thread.a_2?,
    logger: SdkLogger,
    primaryStore: com.datadog.android.core.internal.persistence.datastore.d?,
    secondaryStore: com.datadog.android.core.internal.persistence.datastore.d?
  ) {
    // Kind 4. `write` and `read` use the executor and logger. The two stores are only reachable by
    // the `DataStoreTask` instances, which receive this holder.
    this.kind = 4
    this.primary = executor
    this.secondary = logger
    this.tertiary = primaryStore
    this.quaternary = secondaryStore
  }

  constructor(
    logger: SdkLogger,
    startupTracker: com.datadog.android.rum.internal.startup.f?,
    holder: ObjectHolder?,
    handler: Handler?
  ) {
    // Kind 5. `attachDrawListener` passes this holder to its draw listener and logs through the
    // logger in `primary`.
    this.kind = 5
    this.primary = logger
    this.secondary = startupTracker
    this.tertiary = holder
    this.quaternary = handler
  }

  constructor(storageProvider: StorageProvider, module: ModuleInfo) {
    // Kind 12. Creates two memoized functions from the same storage provider, each backed by a
    // `MissingClassFactory` that gets this holder and a 0 or 1 discriminator. `invokeCardService`
    // calls the second one.
    this.kind = 12
    this.primary = storageProvider
    this.secondary = module
    this.tertiary = storageProvider.createMemoized(MissingClassFactory(this, 0))
    this.quaternary = storageProvider.createMemoized(MissingClassFactory(this, 1))
  }

  constructor(
    fragment: PackageFragmentProto,
    nameTable: NameTable?,
    version: MetadataVersion,
    sourceProvider: SourceElementProvider?
  ) {
    this.kind = 23
    this.primary = nameTable
    this.secondary = version
    this.tertiary = sourceProvider
    // The index is built eagerly, keyed by each class's resolved identifier. The lambda reads
    // `this.primary`, so the name table must be assigned above before this line runs. If two
    // classes resolve to the same id, `associateBy` keeps the last one.
    this.quaternary = fragment.getClassList().associateBy { classProto ->
      ClassIds.resolve(this.primary as NameTable?, (classProto as ClassProto).getFqName())
    }
  }

  constructor(kind: Int) {
    this.kind = kind
    // Kinds 13 and 19 build empty collections. Every other value sets up state for
    // `loadNativeLibrary`.
    when (kind) {
      13 -> {
        // `finishCall` and `findCallForHost` read these three deques. `primary` is left null so
        // that `getExecutorService` creates the executor on first use.
        this.secondary = ArrayDeque<QueuedCall>()
        this.tertiary = ArrayDeque<QueuedCall>()
        this.quaternary = ArrayDeque<HttpCall>()
      }
      19 -> {
        this.primary = ArrayList<Any?>()
        this.secondary = ArrayList<Any?>()
        this.tertiary = ArrayList<Any?>(0)
        // Creates one fresh `ExtensionState` per loaded extension, in load order. The cast makes
        // loading fail with ClassCastException if any extension is not an `ExtensionImpl`.
        this.quaternary = Extensions.load().map { extension ->
          extension as ExtensionImpl
          ExtensionState()
        }
      }
      else -> {
        // When the reflective load method is unavailable, `secondary` is null and
        // `loadNativeLibrary` falls back to `System.load`. The library path is not even queried in
        // that case.
        this.primary = Runtime.getRuntime()
        val method = com.facebook.soloader.x.getNativeLoadRuntimeMethod()
        this.secondary = method
        var cleanedPath: String? = null
        val ldLibraryPath: String? = if (method != null) {
          com.facebook.soloader.x.getClassLoaderLdLoadLibrary()
        } else {
          null
        }
        this.tertiary = ldLibraryPath
        if (ldLibraryPath != null) {
          // Splits on ':' and drops only trailing empty entries. For example, "/a:/b.apk!/lib:/c:"
          // splits into "/a", "/b.apk!/lib" and "/c". The filter below then keeps "/a" and "/c",
          // and they are joined as "/a:/c".
          val parts = ldLibraryPath.split(":").dropLastWhile { it.isEmpty() }
          val kept = ArrayList<String>(parts.size)
          for (part in parts) {
            // Entries pointing inside an archive ("!") are dropped
            if (!part.contains("!")) {
              kept.add(part)
            }
          }
          cleanedPath = TextUtils.join(":", kept)
        }
        // Both path slots stay null when no path was found. `loadNativeLibrary` picks the raw path
        // in `tertiary` or this cleaned one according to bit 4 of its flags.
        this.quaternary = cleanedPath
      }
    }
  }

  constructor(socket: Socket?) {
    // Kind 22. The source and sink wrappers are constructed with this holder. `cancel` closes the
    // socket, and `toString` returns the socket's own text.
    this.kind = 22
    this.primary = socket
    this.secondary = AtomicInteger()
    this.tertiary = okio.internal.h_2(this)
    this.quaternary = okio.internal.g_2(this)
  }

  constructor(componentJws: String?) {
    this.kind = 18
    // Treats null and "" the same. Both throw `UcsException` 1012 before any parsing begins.
    if (TextUtils.isEmpty(componentJws)) {
      throw UcsException(1012L, "ComponentJws is empty.")
    }
    val jws = componentJws!!
    val certificates = arrayOfNulls<String>(2)
    // The input is expected in three dot-separated parts: header, payload and signature. Any
    // RuntimeException or JSONException while reading the header or payload is rethrown as
    // `UcsException` 1012 with a header- or payload-specific message prefix.
    val parts = jws.split(".").dropLastWhile { it.isEmpty() }
    try {
      val headerBytes = Base64Codec.decode(8, parts[0])
      val header = JSONObject(String(headerBytes, StandardCharsets.UTF_8))
      // When the header has no x5c array, `chain` is null and the next line throws a
      // NullPointerException, which the RuntimeException handler converts. `optString` yields an
      // empty string when the chain has fewer than two entries. Only the first two certificates
      // are kept.
      val chain = header.optJSONArray("x5c")
      certificates[0] = chain.optString(0)
      certificates[1] = chain.optString(1)
      val jwsHeader = JwsHeader(9)
      this.primary = jwsHeader
      // `getString` throws JSONException when alg is missing, and that error is also rethrown as a
      // header failure.
      jwsHeader.alg = header.getString("alg")
      (this.primary as JwsHeader).x5c = certificates
    } catch (e: RuntimeException) {
      throw UcsException(
        1012L,
        "Fail to convert jws string to header, " + e.message
      )
    } catch (e: JSONException) {
      throw UcsException(
        1012L,
        "Fail to convert jws string to header, " + e.message
      )
    }
    try {
      val payloadBytes = Base64Codec.decode(8, parts[1])
      val payload = JSONObject(String(payloadBytes, StandardCharsets.UTF_8))
      val componentPayload = com.huawei.location.tiles.store.b_2()
      this.secondary = componentPayload
      // A missing component or version field, or a version that is not an int, throws
      // JSONException, which is reported as a payload failure.
      componentPayload.b = payload.getString("component")
      (this.secondary as com.huawei.location.tiles.store.b_2).a = payload.getInt("version")
    } catch (e: RuntimeException) {
      throw UcsException(
        1012L,
        "Fail to convert jws string to payload, " + e.message
      )
    } catch (e: JSONException) {
      throw UcsException(
        1012L,
        "Fail to convert jws string to payload, " + e.message
      )
    }
    try {
      // `tertiary` receives the decoded signature bytes. `quaternary` receives everything before
      // the last dot, so "h.p.s" yields "h.p", the header and payload exactly as they appeared in
      // the input.
      this.tertiary = Base64Codec.decode(8, parts[2])
      this.quaternary = jws.substring(0, jws.lastIndexOf("."))
    } catch (e: UcsException) {
      throw UcsException(1012L, "Fail to convert jws string to Content, " + e.message)
    }
  }

  /**
   * The token is stored on the presenter before either action is dispatched. The OTP action in
   * `secondary` goes first, then the follow-up `CheckoutPaymentAction` with code 1.
   */
  override fun onSuccess(vt: ValidateTransactionResult) {
    val presenter = this.primary as CheckoutPaymentPresenter
    presenter.token = vt.token
    presenter.dispatch(this.secondary as OtpAction)
    presenter.dispatch(CheckoutPaymentAction(presenter, 1))
  }

  /**
   * Dispatches the stored UI action, then `CheckoutPaymentAction` code 2. It then starts a request
   * on the payment view model of the fragment held in `tertiary`. The boolean passed along is true
   * only when the view model's state equals `DefaultPaymentState`.
   */
  override fun onSuccess(vt3d: ValidateTransaction3DResult?) {
    val presenter = this.primary as CheckoutPaymentPresenter
    presenter.dispatch(this.secondary as UiAction)
    presenter.dispatch(CheckoutPaymentAction(presenter, 2))

    val holder = this.tertiary as ObjectHolder
    val viewModel: CheckoutPaymentViewModel = (holder.value as CheckoutPaymentFragment).paymentViewModel()
    val flag = viewModel.paymentState == DefaultPaymentState
    ViewModelExt.launchRequest(
      viewModel,
      false,
      androidx.compose.material.pullrefresh.e(flag, viewModel, 3),
      PaymentCompletionBlock(viewModel, null),
      1
    )
  }

  override fun getRoot(): View {
    // Kinds 24 to 28 each cast `primary` to their own root type. Every other kind is treated as a
    // MaterialCardView root, so calling this on an instance that is not a binding fails at the
    // cast.
    return when (this.kind) {
      24 -> this.primary as LinearLayout
      25 -> this.primary as CardView
      26 -> this.primary as ConstraintLayout
      27 -> this.primary as ConstraintLayout
      28 -> this.primary as FrameLayout
      else -> this.primary as MaterialCardView
    }
  }

  override fun onVerifyUser(sr: ServiceResult?) {
    when (this.kind) {
      7 -> {
        // A response code of exactly "5001" selects the OTP action in `tertiary`; any other code
        // selects the one in `quaternary`. Action code 0 follows. Because of the `!!`, a null
        // result throws here for kind 7 only; other kinds ignore the result and dispatch code 3.
        val isOtpRegistered = sr!!.responseCode == "5001"
        val presenter = this.primary as CheckoutPaymentPresenter
        presenter.dispatch((if (isOtpRegistered) this.tertiary else this.quaternary) as OtpAction)
        presenter.dispatch(CheckoutPaymentAction(presenter, 0))
      }
      else -> {
        val presenter = this.primary as CheckoutPaymentPresenter
        presenter.dispatch(CheckoutPaymentAction(presenter, 3))
      }
    }
  }

  override fun onServiceError(se: ServiceError) {
    // Kind 7 shows the service error with no retry action. Every other kind passes the `UiAction`
    // in `quaternary` along with the description.
    when (this.kind) {
      7 -> {
        CheckoutPaymentPresenter.showError(this.primary as CheckoutPaymentPresenter, null, se.responseDesc)
      }
      else -> {
        CheckoutPaymentPresenter.showError(
          this.primary as CheckoutPaymentPresenter,
          this.quaternary as UiAction,
          se.responseDesc
        )
      }
    }
  }

  override fun onInternalError(ie: InternalError) {
    // Mirrors `onServiceError`, with the same kind split, but shows the internal error's
    // description instead.
    when (this.kind) {
      7 -> {
        CheckoutPaymentPresenter.showError(this.primary as CheckoutPaymentPresenter, null, ie.errorDesc)
      }
      else -> {
        CheckoutPaymentPresenter.showError(
          this.primary as CheckoutPaymentPresenter,
          this.quaternary as UiAction,
          ie.errorDesc
        )
      }
    }
  }

  /**
   * These three list accessors apply to kind 19, whose constructor fills all three slots with
   * empty lists.
   */
  override fun primaryList(): ArrayList<*> {
    return this.primary as ArrayList<*>
  }

  override fun secondaryList(): ArrayList<*> {
    return this.secondary as ArrayList<*>
  }

  override fun tertiaryList(): ArrayList<*> {
    return this.tertiary as ArrayList<*>
  }

  override fun lookup(classId: ClassIdentifier): ClassDataEntry? {
    // An id with no indexed class returns null without calling the source provider. Otherwise the
    // source element is looked up per request rather than cached.
    val classProto = (this.quaternary as Map<ClassIdentifier, ClassProto>)[classId] ?: return null
    return ClassDataEntry(
      this.primary as NameTable,
      classProto,
      this.secondary as MetadataVersion,
      (this.tertiary as SourceElementProvider).invoke(classId) as SourceRef
    )
  }

  override fun cancel() {
    (this.primary as Socket).close()
  }

  override fun getSink(): DataSink {
    return this.quaternary as okio.internal.g_2
  }

  override fun getSource(): DataSource {
    return this.tertiary as okio.internal.h_2
  }

  /**
   * Does not write on the calling thread. It hands a `DataStoreTask`, variant 13, to the executor
   * through `ExecutorUtils.executeSafe`, along with the logger and the operation name
   * "dataStoreWrite". The task receives this holder, so it can reach the stores in `tertiary` and
   * `quaternary`.
   */
  override fun write(key: UUID, callback: com.datadog.android.rum.tracking.b_2) {
    ExecutorUtils.executeSafe(
      this.primary as com.datadog.android.core.internal.thread.a_2,
      "dataStoreWrite",
      this.secondary as SdkLogger,
      DataStoreTask(this, 13, key, callback)
    )
  }

  /**
   * Same hand-off as `write`, but uses variant 14 and the name "dataStoreRead", and passes the
   * callback before the reader.
   */
  override fun read(reader: EntryReader, callback: com.datadog.android.rum.tracking.a_2) {
    ExecutorUtils.executeSafe(
      this.primary as com.datadog.android.core.internal.thread.a_2,
      "dataStoreRead",
      this.secondary as SdkLogger,
      DataStoreTask(this, 14, callback, reader)
    )
  }

  /**
   * Removes the upload runnable built in the kind-3 constructor from the scheduled executor,
   * undoing a submission made by `j`.
   */
  override fun i() {
    (this.secondary as ScheduledThreadPoolExecutor).remove(
      this.quaternary as com.datadog.android.core.internal.data.upload.g_2
    )
  }

  override fun j() {
    // Submits the upload runnable to the scheduled executor. The task name joins the feature name
    // with ": data upload".
    ExecutorUtils.executeSafe(
      this.secondary as ScheduledThreadPoolExecutor,
      androidx.compose.foundation.text.modifiers.Outlines.concat(this.primary as String, ": data upload"),
      this.tertiary as SdkLogger,
      this.quaternary as com.datadog.android.core.internal.data.upload.g_2
    )
  }

  override fun onPickerClick() {
    // The adapter position is read at click time from the view holder, so it reflects the row's
    // current place in the list rather than its position when bound.
    val listener = (this.primary as LotteryCartAdapter).listener
    val cartItem = this.secondary as CartItemInfo
    val picker = this.tertiary as NumberPickerButton
    val position = (this.quaternary as LotteryCartViewHolder).bindingAdapterPosition
    val fragment = listener.fragment
    val dialog: Dialog? = fragment.quantityDialog
    // Any dialog still open from an earlier click is dismissed first. The new dialog is then
    // stored on the fragment, so at most one quantity dialog stays referenced there.
    dialog?.dismiss()
    val newDialog = QuantityPickerDialog(
      Objects.requireNonNull(fragment.requireContext()),
      cartItem.product,
      QuantityPickerCallback(position, 1, fragment, cartItem, picker)
    )
    fragment.quantityDialog = newDialog
    newDialog.show()
  }

  override fun onValueChange(oldValue: Int, newValue: Int) {
    val lottery = this.primary as LotteryModel
    lottery.cartAmount = newValue
    val binding = this.secondary as com.datadog.android.core.internal.persistence.g_2
    // A count of 0 hides the number picker and shows the card. Any other value does the reverse.
    // The model is updated before the listener is told.
    if (newValue == 0) {
      (binding.f as NumberPickerButton).visibility = View.GONE
      (binding.c_3 as MaterialCardView).visibility = View.VISIBLE
    } else {
      (binding.f as NumberPickerButton).visibility = View.VISIBLE
      (binding.c_3 as MaterialCardView).visibility = View.GONE
    }
    (this.tertiary as ActiveLotteryAdapter).listener.onCartAmountChanged(
      lottery,
      newValue,
      oldValue,
      (this.quaternary as ActiveLotteryViewHolder).absoluteAdapterPosition,
      "sepetim",
      "cart"
    )
  }

  override fun getDecryptHandler(): DecryptHandler {
    // A new parameters object is built for each call with the stored algorithm, so handlers do not
    // share it. The trailing 0 here and the trailing 1 in `getEncryptHandler` are the only
    // difference between the two.
    val params = io.ktor.client.plugins.api.c(24)
    params.d_2 = this.primary as CipherAlgorithm
    return CryptoHandler(
      this.secondary as CryptoConfig,
      this.tertiary as Key,
      params,
      this.quaternary as AlgorithmParameterSpec,
      0
    )
  }

  override fun getEncryptHandler(): EncryptHandler {
    val params = io.ktor.client.plugins.api.c(24)
    params.d_2 = this.primary as CipherAlgorithm
    return CryptoHandler(
      this.secondary as CryptoConfig,
      this.tertiary as Key,
      params,
      this.quaternary as AlgorithmParameterSpec,
      1
    )
  }

  override fun toString(): String {
    val str = when (this.kind) {
      22 -> (this.primary as Socket).toString()
      else -> super.toString()
    }
    return str
  }

  @Synchronized
  fun getExecutorService(): ExecutorService {
    if (this.primary == null) {
      val keepAliveUnit = TimeUnit.SECONDS
      val queue = SynchronousQueue<Runnable>()
      val threadName = HttpUtil.clientName + " Dispatcher"
      val threadFactory = ThreadFactoryImpl(threadName, false)
      this.primary = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, keepAliveUnit, queue, threadFactory)
    }
    return this.primary as ThreadPoolExecutor
  }

  fun findCallForHost(host: String): QueuedCall? {
    // Searches the running calls first, then the ready queue, and returns the first call whose
    // request host matches exactly. Returns null when neither deque has one. `finishCall` uses the
    // result to share a per-host counter.
    val iterator1 = (this.tertiary as ArrayDeque<QueuedCall>).iterator()
    while (iterator1.hasNext()) {
      val call = iterator1.next()
      if (call.call.request.url.host == host) {
        return call
      }
    }
    val iterator2 = (this.secondary as ArrayDeque<QueuedCall>).iterator()
    while (iterator2.hasNext()) {
      val call = iterator2.next()
      if (call.call.request.url.host == host) {
        return call
      }
    }
    return null
  }

  fun invokeCardService(classId: ClassIdentifier, typeParameters: List<*>): ClassDescriptorRef {
    // Wraps the class id and type parameters in one request and delegates to the second memoized
    // function created by the kind-12 constructor.
    return (this.quaternary as MemoizedFunction).invoke(ClassRequest(classId, typeParameters)) as ClassDescriptorRef
  }

  fun readEnumField(owner: FlagOwner, property: PropertyRef): Enum<*> {
    val nameTable = this.tertiary as EnumEntryList
    val symbolTable = this.secondary as EnumMapper
    val value = this.primary as kotlin.jvm.internal.u
    // Reads the raw int stored on the owner and maps it through `forNumber`. It then looks up the
    // enum entry by the mapped number, not by the raw int.
    val symbol = value.get(owner) as Number
    val enumNumber = (symbolTable.forNumber(symbol.toInt()) as kotlin.reflect.jvm.internal.impl.protobuf.p).getNumber()
    return (nameTable as EnumEntryListImpl).get(enumNumber) as Enum<*>
  }

  fun trackStoryEvent(peltedorEvent: PeltedorEvent, object1: StoryGroup?, object2: Story?) {
    val screenViewEvent = this.secondary as ScreenViewEvent
    val analyticsTracker = this.primary as AnalyticsTracker
    val storyGroupSet = this.tertiary as LinkedHashSet<StoryGroup>
    // Returns before looking at the event type, so even events that use only `object1` and
    // `object2` are dropped while the group set is empty.
    if (storyGroupSet.isEmpty()) {
      return
    }
    when (peltedorEvent) {
      PeltedorEvent.PeltedorBarImpression -> {
        for (storyGroup in storyGroupSet) {
          val title = storyGroup.title
          val uniqueId = storyGroup.uniqueId.toLong()
          val index = storyGroup.index
          val viewedStoryList = this.quaternary as LinkedHashSet<Long>
          // Each group id is reported as an impression at most once per instance. For example,
          // with groups 7 and 9, the first impression event enqueues two events and any later one
          // enqueues none.
          if (viewedStoryList.contains(uniqueId)) {
            continue
          }
          viewedStoryList.add(uniqueId)
          val completable = StoryEvent(
            analyticsTracker,
            screenViewEvent.screenType,
            screenViewEvent.screenName,
            uniqueId,
            title,
            index,
            1
          )
          analyticsTracker.enqueue(Completable.fromAction(completable))
        }
      }
      PeltedorEvent.StoryGroupOpened -> {
        if (object1 == null) {
          return
        }
        val title = object1.title
        val uniqueId = object1.uniqueId.toLong()
        val index = object1.index
        val completable = StoryEvent(
          analyticsTracker,
          screenViewEvent.screenType,
          screenViewEvent.screenName,
          uniqueId,
          title,
          index,
          0
        )
        analyticsTracker.enqueue(Completable.fromAction(completable))
      }
      PeltedorEvent.StoryViewed -> {
        if (object2 == null || object1 == null) {
          return
        }
        // Uses `findStoryActionUrl`, so the swipe component's URL wins over the button's.
        // `hasActionUrl` is false for both null and "".
        val actionUrl = findStoryActionUrl(object2)
        val title = object2.title
        val uniqueId = object2.uniqueId.toLong()
        val index = object2.index
        val hasActionUrl = actionUrl != null && actionUrl.length > 0
        val title2 = object1.title
        val uniqueId2 = object1.uniqueId.toLong()
        val index2 = object1.index
        val completable2 = SubstoryEventTask(
          analyticsTracker,
          uniqueId,
          title,
          index,
          hasActionUrl,
          actionUrl,
          uniqueId2,
          title2,
          index2,
          0
        )
        analyticsTracker.enqueue(Completable.fromAction(completable2))
      }
      PeltedorEvent.StoryGroupClosed -> {
        if (object2 == null || object1 == null) {
          return
        }
        val actionUrl = findStoryActionUrl(object2)
        val title = object2.title
        val uniqueId = object2.uniqueId.toLong()
        val index = object2.index
        val hasActionUrl = actionUrl != null && actionUrl.length > 0
        val title2 = object1.title
        val uniqueId2 = object1.uniqueId.toLong()
        val index2 = object1.index
        val completable2 = SubstoryEventTask(
          analyticsTracker,
          uniqueId,
          title,
          index,
          hasActionUrl,
          actionUrl,
          uniqueId2,
          title2,
          index2,
          2
        )
        analyticsTracker.enqueue(Completable.fromAction(completable2))
      }
      PeltedorEvent.StoryCTAClicked -> {
        if (object2 == null || object1 == null) {
          return
        }
        val title = object2.title
        val uniqueId = object2.uniqueId.toLong()
        val index = object2.index
        // The CTA click reports the story's own `actionUrl` field rather than the component lookup
        // used by the other substory events.
        val actionUrl2 = object2.actionUrl
        val hasActionUrl = actionUrl2 != null && actionUrl2.length > 0
        val actionUrl = object2.actionUrl
        val title2 = object1.title
        val uniqueId2 = object1.uniqueId.toLong()
        val index2 = object1.index
        val completable2 = SubstoryEventTask(
          analyticsTracker,
          uniqueId,
          title,
          index,
          hasActionUrl,
          actionUrl,
          uniqueId2,
          title2,
          index2,
          3
        )
        analyticsTracker.enqueue(Completable.fromAction(completable2))
      }
      PeltedorEvent.StoryShared -> {
        if (object2 == null || object1 == null) {
          return
        }
        val actionUrl = findStoryActionUrl(object2)
        val title = object2.title
        val uniqueId = object2.uniqueId.toLong()
        val index = object2.index
        val hasActionUrl = actionUrl != null && actionUrl.length > 0
        val title2 = object1.title
        val uniqueId2 = object1.uniqueId.toLong()
        val index2 = object1.index
        val completable2 = SubstoryEventTask(
          analyticsTracker,
          uniqueId,
          title,
          index,
          hasActionUrl,
          actionUrl,
          uniqueId2,
          title2,
          index2,
          1
        )
        analyticsTracker.enqueue(Completable.fromAction(completable2))
      }
      else -> Unit
    }
  }

  fun loadNativeLibrary(flags: Int, soName: String) {
    // With no reflective load method, the library loads through `System.load` with no path,
    // locking or error logging.
    if (this.secondary as Method? == null) {
      System.load(soName)
      return
    }
    // Bit 4 of the flags selects the raw library path. For example, flags 6 uses the raw path and
    // flags 2 uses the cleaned one without "!" entries.
    val ldLibraryPath = (if ((flags and 4) == 4) this.tertiary else this.quaternary) as String?
    var error: String? = null
    try {
      // Loads while holding the Runtime's monitor. A null result means success and returns
      // immediately; with `error` still null, the finally block logs nothing.
      synchronized(this.primary as Runtime) {
        error = (this.secondary as Method).invoke(
          this.primary as Runtime,
          soName,
          SoLoader::class.java.classLoader,
          ldLibraryPath
        ) as String?
        if (error == null) {
          return
        }
        val message = "nativeLoad() returned error for $soName: $error"
        error = message
        // A non-null result becomes the thrown exception's message. It is also kept in `error`, so
        // the finally block logs it before the exception propagates.
        throw com.facebook.soloader.v(soName, message)
      }
    } catch (e2: IllegalAccessException) {
      error = "nativeLoad() error during invocation for $soName: $e2"
      throw RuntimeException(error, e2)
    } catch (e2: IllegalArgumentException) {
      error = "nativeLoad() error during invocation for $soName: $e2"
      throw RuntimeException(error, e2)
    } catch (e2: InvocationTargetException) {
      error = "nativeLoad() error during invocation for $soName: $e2"
      throw RuntimeException(error, e2)
    } finally {
      // Runs for both the error-result path and the three reflection failures. The log adds the
      // file's MD5 and the library path that was used.
      if (error != null) {
        Log.e(
          "SoFileLoaderImpl",
          "Error when loading library: $error, library hash is " + fileMd5(soName) + ", LD_LIBRARY_PATH is " + ldLibraryPath
        )
      }
    }
  }

  /**
   * Updates the ready/running queues after a call is enqueued or finished, then starts
   * as many ready calls as the limits allow (or fails them all when the executor is shut down).
   */
  fun finishCall(enqueuedCall: QueuedCall? = null, call: HttpCall? = null, finishedCall: QueuedCall? = null) {
    // Reads the shutdown state before taking the lock. The same snapshot decides both the
    // promotion branch and how the drained calls are handled below.
    val isShutdown = this.getExecutorService().isShutdown
    val executableCalls = synchronized(this) {
      // A synchronous call that is not in the running deque, for example one finished twice,
      // throws instead of being ignored.
      if (call != null && !(this.quaternary as ArrayDeque<HttpCall>).remove(call)) {
        throw IllegalStateException("Call wasn't in-flight!")
      }
      if (finishedCall != null) {
        // The per-host counter is decremented before the removal is checked, so it drops even when
        // the call was not running and the exception follows.
        finishedCall.callsPerHost.decrementAndGet()
        if (!(this.tertiary as ArrayDeque<QueuedCall>).remove(finishedCall)) {
          throw IllegalStateException("Call wasn't in-flight!")
        }
      }
      if (enqueuedCall != null) {
        (this.secondary as ArrayDeque<QueuedCall>).add(enqueuedCall)
        val enqueued = enqueuedCall.call
        if (!enqueued.forWebSocket) {
          // The enqueued call has already joined the ready deque. If no other call has the same
          // host, the search can return the call itself, leaving its counter unchanged.
          val existingCall = this.findCallForHost(enqueued.request.url.host)
          if (existingCall != null) {
            enqueuedCall.callsPerHost = existingCall.callsPerHost
          }
        }
      }
      if ((call != null || finishedCall != null) && (isShutdown || (this.tertiary as ArrayDeque<*>).isEmpty())) {
        // Idle state check; no idle callback is registered
        (this.quaternary as ArrayDeque<*>).isEmpty()
      }
      if (!isShutdown) {
        val list = ArrayList<QueuedCall>()
        val iterator = (this.secondary as ArrayDeque<QueuedCall>).iterator()
        while (iterator.hasNext()) {
          val asyncCall = iterator.next()
          // The cap of 64 running asynchronous calls is checked before each candidate. Once it is
          // reached, the scan stops and later calls stay queued.
          if ((this.tertiary as ArrayDeque<QueuedCall>).size >= 64) {
            break
          }
          // A host that already has 5 calls is skipped, but the scan continues. Skipped calls keep
          // their order in the ready deque and are reconsidered on the next `finishCall`.
          if (asyncCall.callsPerHost.get() < 5) {
            iterator.remove()
            asyncCall.callsPerHost.incrementAndGet()
            list.add(asyncCall)
            (this.tertiary as ArrayDeque<QueuedCall>).add(asyncCall)
          }
        }
        com.tapadoo.alerter.f(list, 6)
      } else {
        val list = (this.secondary as ArrayDeque<QueuedCall>).toList()
        (this.secondary as ArrayDeque<QueuedCall>).clear()
        com.tapadoo.alerter.f(list, 6)
      }
    }
    val calls = executableCalls.b as List<QueuedCall>
    // Starting calls and running failure callbacks happen after the lock is released, so neither
    // holds this dispatcher's monitor.
    for (i in 0 until calls.size) {
      val asyncCall = calls[i]
      // After shutdown, each drained call fails with InterruptedIOException "executor rejected"
      // and no cause. It was never added to the running deque, so it is not finished here.
      if (isShutdown) {
        val e = InterruptedIOException("executor rejected")
        e.initCause(null)
        val rejectedCall = asyncCall.call
        rejectedCall.noMoreExchanges(e)
        asyncCall.responseCallback.onFailure(rejectedCall, e)
      } else {
        val executor = this.getExecutorService()
        val httpCall = asyncCall.call
        try {
          try {
            // A rejected execution fails the call, then finishes it so its host counter and
            // running slot are released. That nested `finishCall` can promote more calls. Any
            // other throwable also finishes the call before being rethrown.
            executor.execute(asyncCall)
            continue
          } catch (e: RejectedExecutionException) {
            val rejection = InterruptedIOException("executor rejected")
            rejection.initCause(e)
            val rejectedCall = asyncCall.call
            rejectedCall.noMoreExchanges(rejection)
            asyncCall.responseCallback.onFailure(rejectedCall, rejection)
          }
        } catch (e: Throwable) {
          httpCall.client.dispatcher.finishCall(finishedCall = asyncCall)
          throw e
        }
        httpCall.client.dispatcher.finishCall(finishedCall = asyncCall)
      }
    }
  }

  fun attachDrawListener(v: View, onDrawTask: ValueProvider?) {
    val drawListener = com.datadog.android.rum.internal.startup.h_2(v, this, onDrawTask)
    // Nothing is registered when the view's tree observer is no longer alive. A registration that
    // still throws IllegalStateException is only logged through the kind-5 logger to telemetry,
    // not rethrown.
    if (v.viewTreeObserver.isAlive) {
      try {
        v.viewTreeObserver.addOnDrawListener(drawListener)
      } catch (e: IllegalStateException) {
        LogUtils.logMessage(
          this.primary as SdkLogger,
          4,
          LogTarget.TELEMETRY,
          com.datadog.android.rum.internal.startup.d.i,
          e,
          false,
          48
        )
      }
    }
  }

  fun writeEnumField(owner: FlagOwner, property: PropertyRef, enumValue: Enum<*>) {
    val flagsProperty = this.primary as kotlin.jvm.internal.u
    val enumFields = this.quaternary as ArrayList<BitField>
    // The bit field is chosen by the enum's ordinal. Its width gives the mask, and the old bits at
    // its offset are cleared before the new value is added. For example, with width 2, offset 3,
    // value 2 and stored bits 125: the mask 3 shifted to 24 clears the field to 101, and adding 16
    // stores 117.
    val fieldInfo = enumFields[enumValue.ordinal]
    val bits = (flagsProperty.get(owner) as Number).toInt()
    val mask = (1 shl fieldInfo.bitWidth) - 1
    val offset = fieldInfo.offset
    val shifted = mask shl offset
    flagsProperty.set(owner, (bits and shifted.inv()) + (fieldInfo.value shl offset))
  }

  companion object {

    @JvmStatic
    fun fileMd5(name: String): String {
      return try {
        val file = File(name)
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { fis ->
          val buf = ByteArray(4096)
          while (true) {
            val nread = fis.read(buf)
            if (nread <= 0) {
              break
            } else {
              digest.update(buf, 0, nread)
            }
          }
          val md5hex = String.format("%32x", BigInteger(1, digest.digest()))
          md5hex
        }
      } catch (e: IOException) {
        e.toString()
      } catch (e2: SecurityException) {
        e2.toString()
      } catch (e3: NoSuchAlgorithmException) {
        e3.toString()
      }
    }

    /** Prefers the swipe component's action URL and falls back to the button component's. */
    @JvmStatic
    fun findStoryActionUrl(story: Story): String? {
      var cta: String? = null
      var obj2: StoryComponent? = null
      // Only the first button component and the first swipe component are considered. A null
      // component list counts as empty.
      for (one in story.storyComponentList.orEmpty()) {
        if (one is StoryButtonComponent) {
          obj2 = one
          break
        }
      }
      val buttonComponent = obj2 as StoryButtonComponent?
      if (buttonComponent != null) {
        cta = buttonComponent.actionUrl
      }
      var obj3: StoryComponent? = null
      for (one in story.storyComponentList.orEmpty()) {
        if (one is StorySwipeComponent) {
          obj3 = one
          break
        }
      }
      var swipe: String? = null
      val swipeComponent = obj3 as StorySwipeComponent?
      if (swipeComponent != null) {
        swipe = swipeComponent.actionUrl
      }
      // An empty swipe URL counts as absent. The result can still be null, or an empty string
      // taken from the button.
      var str5: String?
      if (swipe == null || swipe.length <= 0) {
        str5 = cta
      } else {
        str5 = swipe
      }
      return str5
    }

    @JvmStatic
    fun inflateConfirmLocation(inflater: LayoutInflater): DispatchHolder {
      val view = inflater.inflate(R.layout.dialog_confirm_location, null, false)
      var id = R.id.buttonConfirm
      val buttonConfirm = ViewBindings.findChildViewById<MaterialButton>(view, id)
      if (buttonConfirm != null) {
        id = R.id.buttonEdit
        val buttonEdit = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonEdit != null) {
          id = R.id.imageMapMark
          if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
            id = R.id.tvAddressInfo
            val tvAddressInfo = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (tvAddressInfo != null) {
              id = R.id.tvAddressInfoTitle
              if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                id = R.id.tvTitle
                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                  return DispatchHolder(view as CardView, buttonConfirm, buttonEdit, tvAddressInfo, 25)
                }
              }
            }
          }
        }
      }
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
  }
}
