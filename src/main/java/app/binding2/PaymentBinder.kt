/*
 * Combines many unrelated roles in one class, chosen by how an instance is built: a view binding
 * for a card view, a text description sink over a StringBuilder, a lock wrapper, a Reed-Solomon
 * codeword corrector, a Wi-Fi scan callback, a bridge from a finished Task to a coroutine, an
 * annotation argument visitor and a mapper from checkout info to payment rows. Every role keeps
 * its backing object in payload, and each method casts payload to the type it needs. Calling a
 * method that does not match the instance's construction fails at that cast. The companion's bind
 * creates the card-view instance, and describe creates a temporary description instance.
 */
package app.binding2

import analytics.BundleEventReceiver
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.util.enums.PaymentMethod
import arrays.ArrayCopies
import cache.WifiCache
import checks.ArgumentChecks
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.branotra.sm.R
import com.branotra.sm.data.Mapper
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.model.response.cart.PaymentGroups
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.PaymentTypeRowModel
import com.branotra.sm.util.banneradapter.ErrorCorrector
import connector.DefaultEventConnector
import constants.ClassLiteral
import describing.Describable
import describing.DescriptionSink
import errors.NullChecks
import events.ListenerOwner
import events.ResultListener
import faults.Faults
import galois.GaloisFields
import header.ArrayArgumentCollector
import header.HeaderKind
import header.HeaderReader
import kotlinx.coroutines.CancellableContinuation
import locking.Lockable
import logging.LocationLog
import metadata.ArgumentVisitor
import metadata.ArrayArgumentVisitor
import names.ClassIdentifier
import names.SimpleName
import scan.WifiCellScanner
import scan.WifiResults
import tasks.TaskQueue
import tasks.TaskResult
import wifi.WifiScanCallback
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PaymentBinder : ViewBinding, ResultListener, OnCompleteListener<Any?>, DescriptionSink, Lockable,
    Mapper<CheckoutInfo?, List<PaymentTypeRowModel>>, WifiScanCallback, BundleEventReceiver, ArgumentVisitor {

    /**
     * Tags the role. Kind 3 marks a description sink, which toString depends on. The byte-array
     * constructor sets 6, the key-array constructor sets 8, and bind passes 0.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Holds the backing object for the role; nothing checks its type until a method casts it.
     */
    @JvmField
    var payload: Any? = null

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Copies the bytes into a new array of the same length, so later writes to the caller's array
     * do not reach payload.
     */
    constructor(bytes: ByteArray) {
        kind = 6
        val length = bytes.size
        val copy = ByteArray(length)
        System.arraycopy(bytes, 0, copy, 0, length)
        payload = copy
    }

    /**
     * Validates before storing. parameters must be non-null, no row of publicKey may be null, the
     * row count must equal parameters.d, and every row length must equal parameters.b. For
     * example, with d = 4 and b = 32, four 32-byte rows pass and a fifth row fails. Each failed
     * check reports through NullChecks or ArgumentChecks and then throws NullPointerException.
     */
    constructor(parameters: io.reactivex.internal.util.n?, publicKey: Array<ByteArray?>) {
        kind = 8
        if (parameters == null) {
            NullChecks.fail("params == null")
            throw NullPointerException()
        }
        for (index in publicKey.indices) {
            if (publicKey[index] == null) {
                NullChecks.fail("publicKey byte array == null")
                throw NullPointerException()
            }
        }
        if (publicKey.size != parameters.d) {
            ArgumentChecks.fail("wrong publicKey size")
            throw NullPointerException()
        }
        // This loop runs only after the null loop above, so the !! below cannot meet a null row.
        for (index in publicKey.indices) {
            if (publicKey[index]!!.size != parameters.b) {
                ArgumentChecks.fail("wrong publicKey format")
                throw NullPointerException()
            }
        }
        payload = ArrayCopies.deepCopy(publicKey)
    }

    /**
     * Kinds 5, 9 and 11 get an ErrorCorrector, a TaskQueue and an empty LinkedHashMap. Kind 7
     * leaves payload null. Every other value, for example 0 or 4, is rewritten to 3 with an empty
     * StringBuilder, which is how describe gets its sink.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> payload = ErrorCorrector(GaloisFields.codeField, 18)
            7 -> {}
            9 -> payload = TaskQueue(15)
            11 -> payload = LinkedHashMap<Any?, Any?>()
            else -> {
                // Any other kind becomes a text description backed by a StringBuilder.
                this.kind = 3
                payload = StringBuilder()
            }
        }
    }

    /**
     * Only valid for instances built by bind, whose payload is the card view.
     */
    override fun getRoot(): MaterialCardView {
        return payload as MaterialCardView
    }

    /**
     * If a message with what -1 is still pending on the scanner's handler, it is replaced by one
     * sent at once, so its handling runs now rather than at its scheduled time. If none is
     * pending, nothing is sent.
     */
    override fun onScanFailed() {
        LocationLog.info("WifiAndCell", "wifi scan fail, code is 10000")
        val scanner = payload as WifiCellScanner
        if (scanner.handler.hasMessages(-1)) {
            scanner.handler.removeMessages(-1)
            scanner.handler.sendEmptyMessage(-1)
        }
    }

    /**
     * Three early returns leave the cache unchanged: an empty raw list, an empty filtered list, or
     * a filtered list that WifiResults.isSameAs matches with the cached one. Otherwise the cache
     * takes the pair's first value as the timestamp and its second value as the results.
     */
    override fun onScanSucceeded(list: List<*>) {
        if (list.isEmpty()) {
            LocationLog.warn("WifiAndCell", "wifi scan success, scanResultList is empty")
            return
        }
        LocationLog.info("WifiAndCell", "wifi scan success, scanResultList size is " + list.size)
        val scanner = payload as WifiCellScanner
        val pair: Pair<*, *> = WifiResults.filter(list)
        val second = pair.second as List<*>
        if (second.size < 1) {
            LocationLog.warn("WifiAndCell", "handlerWifiScanResult, filterResult is empty")
            return
        }
        if (WifiResults.isSameAs(second, WifiCache.getInstance().scanResults)) {
            LocationLog.warn("WifiAndCell", "The Wi-Fi scanning result is the same as that in the cache.")
            return
        }
        val wifiCache = WifiCache.getInstance()
        wifiCache.timestamp = pair.first as Long
        wifiCache.scanResults = pair.second as List<*>
        // Only while the -1 message is still pending is it cancelled, pendingScan cleared and the
        // listener told. If that message already ran, the cache is updated without notifying
        // anyone.
        if (scanner.handler.hasMessages(-1)) {
            scanner.handler.removeMessages(-1)
            scanner.pendingScan = false
            scanner.listener.onResult()
        }
    }

    override fun onSuccess(result: Any?) {
        // Only the types of the result and the owner are checked.
        result as TaskResult
        payload as ListenerOwner
    }

    /**
     * Like onSuccess, the casts are the only effect; a wrong type fails there.
     */
    override fun onFailure(result: Any?) {
        result as TaskResult
        payload as ListenerOwner
    }

    override fun onCancel(result: Any?) {
        result as TaskResult
        payload as ListenerOwner
    }

    /**
     * All append methods write into the StringBuilder payload, so they need a kind-3 instance, and
     * each returns this for chaining.
     */
    override fun appendText(text: String): DescriptionSink {
        appendString(text)
        return this
    }

    /**
     * Formats by type. Null becomes null, strings and chars are quoted with escapes, and Short,
     * Long and Float values are wrapped in angle brackets with an s, L or F suffix. Arrays become
     * a bracketed list, and anything else gets plain angle brackets. For example, the Long 7 gives
     * <7L>, the Short 3 gives <3s> and the Int 5 gives <5>.
     */
    override fun appendValue(value: Any?): DescriptionSink {
        if (value == null) {
            appendString("null")
            return this
        }
        if (value is String) {
            appendChar('"')
            for (index in 0 until value.length) {
                appendEscaped(value[index])
            }
            appendChar('"')
            return this
        }
        if (value is Char) {
            appendChar('"')
            appendEscaped(value)
            appendChar('"')
            return this
        }
        if (value is Short) {
            appendChar('<')
            appendString(descriptionOf(value))
            appendString("s>")
            return this
        }
        if (value is Long) {
            appendChar('<')
            appendString(descriptionOf(value))
            appendString("L>")
            return this
        }
        if (value is Float) {
            appendChar('<')
            appendString(descriptionOf(value))
            appendString("F>")
            return this
        }
        // Any array, primitive or not, goes through the two iterator helpers into appendList with
        // [, a comma and space, and ]. appendList casts every item it receives to Describable.
        if (value.javaClass.isArray) {
            val arrayIterator = org.bouncycastle.util.a_2(value)
            val describingIterator = kotlin.reflect.jvm.internal.impl.protobuf.f0_2(1)
            describingIterator.b = arrayIterator
            appendList("[", ", ", "]", describingIterator)
            return this
        }
        appendChar('<')
        appendString(descriptionOf(value))
        appendChar('>')
        return this
    }

    /**
     * Wraps the values in parentheses with the caller's separator; each element must be
     * Describable, because appendList casts it.
     */
    override fun appendSeparated(values: Iterable<*>, separator: String): DescriptionSink {
        appendList("(", separator, ")", values.iterator())
        return this
    }

    /**
     * Lets the value write itself into this sink, so nested descriptions build up in one
     * StringBuilder.
     */
    override fun appendDescriptionOf(value: Describable): DescriptionSink {
        value.describeTo(this)
        return this
    }

    /**
     * Forwards every bundle to the DefaultEventConnector payload under the fixed strings clx and
     * _ae.
     */
    override fun onEvent(bundle: Bundle) {
        (payload as DefaultEventConnector).logEvent("clx", "_ae", bundle)
    }

    /**
     * A write failure caught as IOException is turned into Faults.raise with a fixed message
     * instead of escaping as is.
     */
    fun appendChar(c: Char) {
        try {
            (payload as StringBuilder).append(c)
        } catch (e: IOException) {
            Faults.raise("Could not write description", e)
        }
    }

    /**
     * End, class literals, enums and nested annotations are ignored, and visitAnnotation returns
     * no nested visitor; only visit and visitArray act.
     */
    override fun visitEnd() {}

    override fun visitClassLiteral(name: SimpleName, literal: ClassLiteral) {}

    /**
     * Needs a ReentrantLock payload, and each lock must be paired with unlock on the same thread;
     * unlocking without holding the lock throws IllegalMonitorStateException.
     */
    override fun lock() {
        (payload as ReentrantLock).lock()
    }

    override fun visitAnnotation(classId: ClassIdentifier, name: SimpleName): ArgumentVisitor? {
        return null
    }

    /**
     * Delegates to toRowModels, which also reads the delivery provider type from payload.
     */
    override fun map(input: CheckoutInfo?): List<PaymentTypeRowModel> {
        return toRowModels(input)
    }

    /**
     * Only arrays named d1 and d2 get a collector, with index 0 and 1 respectively; any other name
     * returns null and gets no collector.
     */
    override fun visitArray(name: SimpleName): ArrayArgumentVisitor? {
        val string = name.asString()
        if ("d1" == string) {
            return ArrayArgumentCollector(this, 0)
        }
        if ("d2" == string) {
            return ArrayArgumentCollector(this, 1)
        }
        return null
    }

    override fun visitEnum(name: SimpleName, enumClassId: ClassIdentifier, entryName: SimpleName) {}

    /**
     * Bridges a finished Task to the waiting coroutine. An exception resumes it with that
     * exception, a cancelled task without an exception cancels it, and otherwise it resumes with
     * task.result. The exception is checked first, so a task holding an exception is never
     * reported as cancelled here.
     */
    override fun onComplete(task: Task<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val continuation = payload as CancellableContinuation<Any?>
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resume(task.result)
            return
        }
        continuation.resumeWithException(exception)
    }

    /**
     * The CharSequence cast selects the StringBuilder append overload for character sequences;
     * failures go to Faults.raise as in appendChar.
     */
    fun appendString(text: String) {
        try {
            (payload as StringBuilder).append(text as CharSequence)
        } catch (e: IOException) {
            Faults.raise("Could not write description", e)
        }
    }

    /**
     * Writes start, then every item with the separator between items but none before the first,
     * then end. An empty iterator gives only start and end, such as ().
     */
    fun appendList(start: String, separator: String, end: String, iterator: Iterator<*>) {
        appendString(start)
        var separate = false
        while (iterator.hasNext()) {
            if (separate) {
                appendString(separator)
            }
            (iterator.next() as Describable).describeTo(this)
            separate = true
        }
        appendString(end)
    }

    /**
     * Fills the HeaderReader payload from named arguments and ignores values of the wrong type. k
     * is mapped through HeaderKind.byId, falling back to UNKNOWN for an unknown id. mv needs an
     * IntArray, xs a non-empty string and xi an Int.
     */
    override fun visit(name: SimpleName, value: Any?) {
        val reader = payload as HeaderReader
        val string = name.asString()
        if ("k" == string) {
            if (value is Int) {
                reader.headerKind = HeaderKind.byId[value] ?: HeaderKind.UNKNOWN
            }
        } else if ("mv" == string) {
            if (value is IntArray) {
                reader.metadataVersion = value
            }
        } else if ("xs" == string) {
            if (value is String && value.isNotEmpty()) {
                reader.extraString = value
            }
        } else if ("xi" == string) {
            if (value is Int) {
                reader.extraInt = value
            }
        } else if ("pn" == string) {
            // Not read.
        }
    }

    /**
     * Corrects the codewords in place, either all of them or only the odd or even ones,
     * and returns the number of corrected errors.
     */
    @Throws(ChecksumException::class)
    fun correctErrors(codewordBytes: ByteArray, start: Int, dataCodewords: Int, ecCodewords: Int, mode: Int): Int {
        // Mode 0 uses every codeword, mode 1 the even indices and mode 2 the odd ones, each packed
        // at index / 2. Example: 10 data plus 6 ec codewords in mode 2 copy indices 1, 3, ..., 15
        // into an 8-slot array, and 6 / 2 = 3 ec codewords go to the corrector.
        val codewords = dataCodewords + ecCodewords
        val divisor = if (mode == 0) 1 else 2
        val codewordsInts = IntArray(codewords / divisor)
        for (index in 0 until codewords) {
            if (mode == 0 || index % 2 == mode - 1) {
                // Masking with 0xff turns the signed byte into 0 to 255, so a byte of -1 becomes
                // 255.
                codewordsInts[index / divisor] = codewordBytes[index + start].toInt() and 0xff
            }
        }
        val errorsCorrected: Int
        try {
            errorsCorrected = (payload as ErrorCorrector).correct(ecCodewords / divisor, codewordsInts)
        } catch (e: ReedSolomonException) {
            // A ReedSolomonException from the corrector is rethrown as ChecksumException, the only
            // exception this method declares.
            throw ChecksumException.getChecksumInstance()
        }
        // Only the data part is written back. Corrected ec values stay in the int array, and
        // codewordBytes keeps its original ec bytes.
        for (index in 0 until dataCodewords) {
            if (mode == 0 || index % 2 == mode - 1) {
                codewordBytes[index + start] = codewordsInts[index / divisor].toByte()
            }
        }
        return errorsCorrected
    }

    /**
     * Only kind 3 returns the built description text; every other kind falls back to Any.toString.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> (payload as StringBuilder).toString()
            else -> super.toString()
        }
    }

    override fun unlock() {
        (payload as ReentrantLock).unlock()
    }

    /**
     * Builds one row per payment group that does not end up closed, after sorting the groups with
     * the comparator given to sortedWith. The disabled and closed lists come from the cart line
     * and default to new empty lists when any link in the chain is null.
     */
    fun toRowModels(checkoutInfo: CheckoutInfo?): List<PaymentTypeRowModel> {
        val list: MutableList<PaymentTypeRowModel> = ArrayList()
        val paymentGroups = checkoutInfo?.paymentGroups?.sortedWith(com.android.volley.toolbox.a_2(20))
        val disabledPaymentTypeList = checkoutInfo?.cartInfo?.line?.disabledPaymentTypeList ?: ArrayList()
        val closedPaymentTypeList = checkoutInfo?.cartInfo?.line?.closedPaymentTypeList ?: ArrayList()
        // For the one provider type compared here, the disabled list is replaced by the non-null
        // entries of the matching action map. Because disabledPaymentTypeList can be the cart
        // line's own list, clear and add also change that list.
        val deliveryType = payload as DeliveryProviderType?
        if (deliveryType == DeliveryProviderType.MIGROS) {
            disabledPaymentTypeList.clear()
            checkoutInfo?.actionDisabledPaymentTypesMap?.migrosDeliveryProvider
                ?.filterNotNull()
                ?.map { disabledPaymentTypeList.add(it) }
        }
        if (paymentGroups != null) {
            for (paymentGroup: PaymentGroups? in paymentGroups) {
                var isDisabled: Boolean
                var isClosed: Boolean
                // Groups with sub types are judged by their type's name; groups without sub types,
                // and null groups, go to the else branch below.
                if (paymentGroup != null && paymentGroup.subPaymentTypes?.isNotEmpty() == true) {
                    when (paymentGroup.paymentType?.name) {
                        "ON_DELIVERY_PAYMENT" -> {
                            val onDeliveryPaymentTypes: MutableList<PaymentType> = ArrayList()
                            paymentGroup.subPaymentTypes?.forEach { subGroup ->
                                subGroup?.paymentType?.let { onDeliveryPaymentTypes.add(it) }
                            }

                            // The on-delivery group is disabled or closed only when every sub type
                            // is in the list. For example, sub types A and B with only A disabled
                            // leave the group enabled while A is marked disabled. If no sub type
                            // has a payment type, containsAll on the empty list returns true.
                            isDisabled = disabledPaymentTypeList.containsAll(onDeliveryPaymentTypes)
                            isClosed = closedPaymentTypeList.containsAll(onDeliveryPaymentTypes)
                            paymentGroup.subPaymentTypes?.forEach { it?.isDisabled = disabledPaymentTypeList.any { type -> type == it?.paymentType } }
                            paymentGroup.subPaymentTypes?.forEach { it?.isClosed = closedPaymentTypeList.any { type -> type == it?.paymentType } }
                        }

                        "ONLINE_CARD_PAYMENT" -> {
                            // The online card group counts as disabled, or closed, only when both
                            // of its two sub types are. Matching is by name, and the card sub type
                            // is looked up by the string CREDIT_CARD.
                            val isMasterPassDisabled = disabledPaymentTypeList.any { it.name == PaymentType.MASTERPASS.name }
                            val isCreditCardDisabled = disabledPaymentTypeList.any { it.name == "CREDIT_CARD" }
                            isDisabled = isMasterPassDisabled && isCreditCardDisabled

                            val isMasterPassClosed = closedPaymentTypeList.any { it.name == PaymentType.MASTERPASS.name }
                            val isCreditCardClosed = closedPaymentTypeList.any { it.name == "CREDIT_CARD" }
                            isClosed = isMasterPassClosed && isCreditCardClosed

                            val masterPassPaymentsModel = paymentGroup.subPaymentTypes?.find { it?.paymentType == PaymentType.MASTERPASS }
                            masterPassPaymentsModel?.let {
                                val isDisabled =
                                    disabledPaymentTypeList.any { type -> type.name == PaymentType.MASTERPASS.name }
                                val isClosed =
                                    closedPaymentTypeList.any { type -> type.name == PaymentType.MASTERPASS.name }
                                it.isDisabled = isDisabled
                                it.isClosed = isClosed
                            }

                            // The card sub model is found by the ONLINE_CARD type, but its flags
                            // are read by the name CREDIT_CARD.
                            val creditCardPaymentsModel = paymentGroup.subPaymentTypes?.find { it?.paymentType == PaymentType.ONLINE_CARD }
                            creditCardPaymentsModel?.let {
                                val isDisabled =
                                    disabledPaymentTypeList.any { type -> type.name == "CREDIT_CARD" }
                                val isClosed =
                                    closedPaymentTypeList.any { type -> type.name == "CREDIT_CARD" }
                                it.isDisabled = isDisabled
                                it.isClosed = isClosed
                            }
                        }
                        "MONEY_PAY" -> {
                            // These two group types are always closed in this branch, so they
                            // produce no row.
                            isClosed = true
                            isDisabled = false
                        }
                        "WALLET_INTERNAL" -> {
                            isClosed = true
                            isDisabled = false
                        }
                        else -> {
                            isClosed = false
                            isDisabled = false
                        }
                    }
                }
                else {
                    // Without sub types, one specific type is matched by name, the internal wallet
                    // is always closed, and every other type is checked by equality against both
                    // lists.
                    val type = paymentGroup?.paymentType

                    if (type?.name == PaymentType.GARANTI_PAY.name) {
                        isDisabled = disabledPaymentTypeList.any { it == PaymentType.GARANTI_PAY }
                        isClosed = closedPaymentTypeList.any { it == PaymentType.GARANTI_PAY }
                    }
                    else if (type == PaymentType.WALLET_INTERNAL) {
                        isClosed = true
                        isDisabled = false
                    } else {
                        isDisabled = disabledPaymentTypeList.any { it == type }
                        isClosed = closedPaymentTypeList.any { it == type }
                    }
                }
                // Closed groups are dropped. Disabled ones still get a row with isDisabled set.
                // The icon falls back to a transparent drawable, and moneyGoldType is the
                // PaymentMethod whose name equals the group's type name, or null.
                if (!isClosed) {
                    PaymentTypeRowModel(
                        title = paymentGroup?.title,
                        subTitle = paymentGroup?.description?.toString() ?: "",
                        icon = paymentGroup?.paymentType?.iconRes
                            ?: R.drawable.transparent_8dp_rounded_background,
                        moneyGoldType = PaymentMethod.values()
                            .firstOrNull { it.name == paymentGroup?.paymentType?.name },
                        subPaymentTypes = paymentGroup?.subPaymentTypes,
                        isDisabled = isDisabled,
                        hasConflict = paymentGroup?.hasConflict,
                        conflicts = paymentGroup?.conflicts,
                        discountText = paymentGroup?.discountInfoText
                    ).let {
                        list.add(
                            it
                        )
                    }
                }
            }
        }
        // toList returns a new list, so callers get a snapshot separate from the list built here.
        return list.toList()
    }

    /**
     * Tab, newline, carriage return and double quote become two-character escapes, so a tab is
     * written as a backslash followed by t. Backslash and all other characters pass through
     * unchanged.
     */
    fun appendEscaped(c: Char) {
        when (c) {
            '\t' -> appendString("\\t")
            '\n' -> appendString("\\n")
            '\r' -> appendString("\\r")
            '"' -> appendString("\\\"")
            else -> appendChar(c)
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): PaymentBinder? {
            // Both image views must exist below the card. id tracks which lookup is running, so
            // the failure message names the first missing view. On success, the card is wrapped
            // with kind 0.
            var id = R.id.imageViewMoneyGoldDirectAction
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = R.id.imageViewMoneyGoldLogo
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                    return PaymentBinder(view as MaterialCardView, 0)
                }
            }
            // Null is returned once NullChecks.fail has been called with the missing view's
            // resource name.
            NullChecks.fail("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return null
        }

        @JvmStatic
        fun descriptionOf(value: Any?): String {
            // Uses the value's own toString, and falls back to the class name, an @ and the hex
            // hash code if that throws; a null value gives the string null.
            return try {
                value.toString()
            } catch (e: Exception) {
                value!!.javaClass.name + "@" + Integer.toHexString(value.hashCode())
            }
        }

        @JvmStatic
        fun describe(value: Describable): String {
            // Kind 3 gives a fresh empty StringBuilder sink, so every call starts from empty text
            // and no state is shared between calls.
            val description = PaymentBinder(3)
            value.describeTo(description)
            return (description.payload as StringBuilder).toString()
        }
    }
}
