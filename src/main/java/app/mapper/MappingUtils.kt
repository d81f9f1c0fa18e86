/*
 * Groups static helpers for copying, joining and hashing byte and short arrays; for parsing Gson
 * JsonObjects into FreezeInfo, ActionCount and AddLocationViewModel, reporting failures to
 * HomeMapListener.throwJsonParse; for RSA public key parsing and SHA256withRSA verification, plus
 * a bounded wait on a background key fetch; and for translating enums into other enums by ordinal.
 * The companion holds no mutable state, so its functions can be called in any order, but
 * fetchJwkKeys blocks its caller for up to five seconds. The enum mappers and toNetworkInfo report
 * an unexpected value through Logger2.unreachable and return null rather than throwing. Subclass
 * instances take toString and hashCode from their simple class name.
 */
package app.mapper

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.view.ViewGroup
import androidx.compose.foundation.text.j0_2
import androidx.core.view.ViewCompat
import app.context.NetworkInfo
import app.context.NetworkType
import app.core.PriceFormatter
import app.event.ActionCount
import app.event.AddressFormViewModel
import app.event.BannerSheetKt
import app.event.DeepLinkDispatcher
import app.event.FreezeInfo
import app.event.InboxViewModel
import app.event.NetworkInterfaceType
import app.event.OrderDetailComponent
import app.event.SessionPrecondition
import app.event.TelemetrySource
import app.format.DateFormatter
import app.immutable.CartCallback
import app.immutable.impl.AddressAdapter
import app.immutable.impl.ImmutableCollectionBase
import app.immutable.impl.ImmutableCollectionBuilder
import app.reflect.model.KType
import app.reflect.model.KVariance
import app.reflect.model.SaveRegionViewModel
import com.facebook.FacebookSdk
import app.telemetry.AddLocationViewModel
import logging.Logger2
import com.airbnb.lottie.y
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.RemoveViewRunnable
import com.tapadoo.alerter.f
import java.lang.ref.WeakReference
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

abstract class MappingUtils {
    /**
     * The field is final and set to 14 here, so subclasses cannot change it, and hashCode and
     * toString take their first branch.
     */
    @JvmField
    val kind: Int = 14

    companion object {
        @JvmStatic
        fun cloneBytes(bytes: ByteArray?): ByteArray? {
            // clone() gives a new array, so the caller may change the result without touching the
            // input.
            return if (bytes == null) null else bytes.clone()
        }

        
        @JvmStatic
        fun cloneShorts(arr: ShortArray?): ShortArray? {
            return if (arr == null) null else arr.clone()
        }

        
        @JvmStatic
        fun concatBytes(first: ByteArray?, second: ByteArray?): ByteArray? {
            // Null counts as empty: one null input gives a copy of the other, and two nulls give
            // null. The result is never the caller's own array.
            if (first == null)
                return cloneBytes(second)
            if (second == null)
                return cloneBytes(first)
            val result = ByteArray(first.size + second.size)
            System.arraycopy(first, 0, result, 0, first.size)
            System.arraycopy(second, 0, result, first.size, second.size)
            return result
        }


        @JvmStatic
        fun concatBytes3(first: ByteArray?, second: ByteArray?, third: ByteArray?): ByteArray? {
            // Any null argument is dropped by falling back to concatBytes on the other two, so all
            // three null gives null and a single non-null input comes back as a copy.
            if (first == null)
                return concatBytes(second, third)
            if (second == null)
                return concatBytes(first, third)
            if (third == null)
                return concatBytes(first, second)
            val result = ByteArray(first.size + second.size + third.size)
            System.arraycopy(first, 0, result, 0, first.size)
            var index = first.size
            System.arraycopy(second, 0, result, index, second.size)
            System.arraycopy(third, 0, result, index + second.size, third.size)
            return result
        }

        
        @JvmStatic
        fun concatAll(byteArrays: Array<out ByteArray>): ByteArray {
            // The first pass sizes the output so it is allocated once. If the total passes
            // Int.MAX_VALUE it wraps to a negative number and the allocation throws
            // NegativeArraySizeException. An empty input array gives a zero-length result.
            var totalSize = 0
            for (i in byteArrays.indices) {
                totalSize += byteArrays[i].size
            }
            val result = ByteArray(totalSize)
            var sourcePos = 0
            for (j in byteArrays.indices) {
                val array = byteArrays[j]
                System.arraycopy(array, 0, result, sourcePos, array.size)
                // sourcePos is the write offset in result, moved past each copied array. For sizes
                // 2 and 3, the second array lands at offset 2 and the total is 5.
                sourcePos += byteArrays[j].size
            }
            return result
        }

        
        @JvmStatic
        fun copyRange(bytes: ByteArray, start: Int, end: Int): ByteArray {
            // The result always has end - start bytes, even past the source end. The copy length
            // is clipped to what the source holds, so the tail stays zero: with size 4, start 2
            // and end 6, two bytes are copied and two zeros follow. A start beyond the array size
            // makes the clipped length negative, and arraycopy then throws.
            val initialCapacity = end - start
            if (initialCapacity < 0) {
                throw IllegalArgumentException("$start > $end")
            }
            val bytesCopy = ByteArray(initialCapacity)
            System.arraycopy(bytes, start, bytesCopy, 0, Math.min(bytes.size - start, initialCapacity))
            return bytesCopy
        }

        @JvmStatic
        fun prepareAlert(activity: Activity, duration: Int): f = activity.prepareAlert(duration)

        @JvmStatic
        fun parseFreeze(json: JsonObject): FreezeInfo? = try {
            // A missing "duration" key yields null, and .asLong then throws NullPointerException,
            // which the third catch handles. Only these three exception types are caught; any
            // other propagates. null is returned only if throwJsonParse itself returns normally.
            FreezeInfo(duration = json["duration"].asLong)
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Freeze", e)
            null
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Freeze", e)
            null
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Freeze", e)
            null
        }




        @JvmStatic
        fun parseAction(json: JsonObject): ActionCount? = try {
            // Works like parseFreeze, but reads the "count" key and uses the Action message.
            ActionCount(count = json["count"].asLong)
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Action", e)
            null
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Action", e)
            null
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Action", e)
            null
        }




        @JvmStatic
        fun parseTelemetry(json: JsonObject): AddLocationViewModel? = try {
            // "device" and "os" are optional: a missing key skips parsing. A present value that is
            // not an object makes asJsonObject throw IllegalStateException, which is caught below.
            val device = json["device"]?.asJsonObject?.let { DateFormatter.fromJson(it) }
            val os = json["os"]?.asJsonObject?.let { PriceFormatter.fromJson(it) }
            val service = json["type"]?.asString
            val status = json["status"].asString
            val message = json["message"].asString
            // Every entry that is not a reserved property is kept as an additional property.
            val additionalProperties = LinkedHashMap<String, Any?>()
            for (entry in json.entrySet()) {
                if (!AddLocationViewModel.RESERVED_PROPERTIES.contains(entry.key)) {
                    additionalProperties[entry.key] = entry.value
                }
            }
            // check throws IllegalStateException, so a "type" other than "log" or a "status" other
            // than "debug" ends in the first catch, not in a crash. Both values are only validated
            // and are not passed to the result.
            check(service == null || service == "log")
            check(status == "debug")
            AddLocationViewModel(device, os, message, additionalProperties)
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Telemetry", e)
            null
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Telemetry", e)
            null
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Telemetry", e)
            null
        }




        @JvmStatic
        fun parsePublicKey(publicKey: String): PublicKey {
            // Strips line feeds and the PEM armor lines so only the Base64 body remains. That body
            // must decode to an X.509 SubjectPublicKeyInfo holding an RSA key; otherwise
            // generatePublic throws InvalidKeySpecException to the caller.
            val publicKeyPEM: String = publicKey
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            val encoded: ByteArray = Base64.decode(publicKeyPEM, Base64.DEFAULT)
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(X509EncodedKeySpec(encoded))
        }
        @JvmStatic
        fun fetchJwkKeys(src: String): String? {
            val rawKeyJsonString = Ref.ObjectRef<String?>()
            val domain = "www." + FacebookSdk.getFacebookDomain()
            val url = URL("https", domain, "/.well-known/oauth/openid/keys/")
            val latch = ReentrantLock()
            val condition = latch.newCondition()

            // Fetch the raw keys in the background and wait at most five seconds for them.
            FacebookSdk.getExecutor().execute(j0_2(url, rawKeyJsonString, src, latch, condition, 4))

            latch.withLock {
                // The caller holds the lock while it waits, and the background task receives the
                // same lock and condition. The boolean from await is ignored, so after a timeout
                // the method still returns whatever element holds, which is null if nothing was
                // stored.
                condition.await(5000, TimeUnit.MILLISECONDS)
            }

            return rawKeyJsonString.element
        }
        @JvmStatic
        fun verifySignature(key: PublicKey, src: String, sig: String): Boolean {
            return try {
                val sigObject: Signature = Signature.getInstance("SHA256withRSA")
                sigObject.initVerify(key)
                // The signed data is the UTF-8 encoding of src. The signature must be URL-safe
                // Base64. Any failure, including bad Base64 or an unusable key, returns false
                // instead of throwing.
                sigObject.update(src.toByteArray(charset = Charsets.UTF_8))
                sigObject.verify(Base64.decode(sig, Base64.URL_SAFE))
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun hashBytes(bytes: ByteArray?): Int {
            if (bytes == null) return 0
            // The hash starts at length + 1 and folds bytes from last to first, multiplying by 257
            // and then XOR-ing. Bytes are signed, so negative ones sign-extend. For [1, 2]: start
            // 3, then 3*257 xor 2 = 769, then 769*257 xor 1 = 197632. Overflow wraps silently, and
            // a null array hashes to 0.
            var index = bytes.size
            var hash = index + 1
            while (--index >= 0) {
                hash = hash * 257 xor bytes[index].toInt()
            }
            return hash
        }
        const val TYPE_UNKNOWN: Int = 0

        
        const val TYPE_ORIGINAL: Int = 0

        
        const val TYPE_CUSTOM: Int = 0

        const val TYPE_DEFAULT: Int = 0

        const val TYPE_NONE: Int = 0


        
        @JvmStatic
        fun invariantOf(type: KType): SaveRegionViewModel {
            // Pairs the given type with KVariance.INVARIANT.
            return SaveRegionViewModel(KVariance.INVARIANT, type)
        }

        
        @JvmStatic
        fun isConnected(networkInfo: NetworkInfo): Boolean {
            // Returns true for every type value except 1.
            return networkInfo.type != 1
        }

        
        @JvmStatic
        fun toNetworkInfo(networkInfo: NetworkInfo): InboxViewModel? {
            val networkType = networkInfo.name
            val connectionType = if (isConnected(networkInfo))
                AddressFormViewModel.CONNECTED
            else
                AddressFormViewModel.NOT_CONNECTED
            // The stored network type is mapped to its ordinal first.
            val networkInterfaces = when (y.c(networkInfo.type)) {
                // Results 5 through 10 all map to CELLULAR. Any result outside 0..11 calls
                // Logger2.unreachable, and the method returns null instead of an InboxViewModel.
                0 -> emptyList<NetworkInterfaceType>()
                1 -> listOf(NetworkInterfaceType.ETHERNET)
                2 -> listOf(NetworkInterfaceType.WIFI)
                3 -> listOf(NetworkInterfaceType.WIMAX)
                4 -> listOf(NetworkInterfaceType.BLUETOOTH)
                5, 6, 7, 8, 9, 10 -> listOf(NetworkInterfaceType.CELLULAR)
                11 -> listOf(NetworkInterfaceType.OTHER)
                else -> {
                    Logger2.unreachable()
                    return null
                }
            }
            val externalExtra =
                if (networkInfo.subtype == null && networkType == null) {
                    null
                } else {
                    OrderDetailComponent(
                        technology = networkInfo.subtype,
                        carrierName = networkType,
                    )
                }
            return InboxViewModel(
                connectionType,
                networkInterfaces,
                null,
                externalExtra
            )
        }

        @JvmStatic
        fun toDeviceType(networkType: NetworkType): DeepLinkDispatcher? {
            // The mapping follows declaration order, so reordering NetworkType constants silently
            // changes the result. An ordinal above 6 logs through Logger2.unreachable and returns
            // null.
            return when (networkType.ordinal) {
                0 -> DeepLinkDispatcher.MOBILE
                1 -> DeepLinkDispatcher.TABLET
                2 -> DeepLinkDispatcher.TV
                3 -> DeepLinkDispatcher.DESKTOP
                4 -> DeepLinkDispatcher.GAMING_CONSOLE
                5 -> DeepLinkDispatcher.BOT
                6 -> DeepLinkDispatcher.OTHER
                else -> {
                    Logger2.unreachable()
                    null
                }
            }
        }

        @JvmStatic
        fun toSessionStopReason(sessionStopReason: com.datadog.android.rum.internal.domain.scope.a0_2): SessionPrecondition? {
            // Depends on the declaration order of a0_2 in the same way; ordinals above 6 give null
            // after Logger2.unreachable.
            return when (sessionStopReason.ordinal) {
                0 -> SessionPrecondition.USER_APP_LAUNCH
                1 -> SessionPrecondition.INACTIVITY_TIMEOUT
                2 -> SessionPrecondition.MAX_DURATION
                3 -> SessionPrecondition.BACKGROUND_LAUNCH
                4 -> SessionPrecondition.PREWARM
                5 -> SessionPrecondition.FROM_NON_INTERACTIVE_SESSION
                6 -> SessionPrecondition.EXPLICIT_STOP
                else -> {
                    Logger2.unreachable()
                    null
                }
            }
        }
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> toPersistentList(asIterable: Iterable<T>): CartCallback<T> {
            (asIterable as? CartCallback<T>)?.let { return it }
            (asIterable as? ImmutableCollectionBase<T>)?.let { return it }
            (asIterable as? ImmutableCollectionBuilder<T>)?.build()?.let { return it }

            // Values that are already CartCallback or ImmutableCollectionBase are returned as they
            // are, not copied, and a builder is turned into its built result. Everything else
            // starts from the shared EMPTY instance through an unchecked cast.
            val empty = AddressAdapter.EMPTY as AddressAdapter<T>
            if (asIterable is Collection<T>) {
                if (asIterable.isEmpty()) {
                    return empty
                }
                // Small lists are stored directly in a single array.
                if (asIterable.size + empty.size <= 32) {
                    // The new array extends a copy of EMPTY's buffer, and the elements are written
                    // starting at empty.size, so anything already in that buffer stays at the
                    // front.
                    val elements = Arrays.copyOf(empty.buffer, asIterable.size + empty.size)
                    var index = empty.size
                    for (element in asIterable) {
                        elements[index] = element
                        index++
                    }
                    return AddressAdapter(elements)
                }
                val builder = empty.builder()
                builder.addAll(asIterable)
                return builder.build()
            }
            // Iterables that are not Collections have no known size, so they always go through the
            // builder.
            val builder = empty.builder()
            builder.addAll(asIterable)
            return builder.build()
        }

        @JvmStatic
        fun toTelemetrySource(spanType: com.datadog.android.rum.f): TelemetrySource? {
            // Maps by ordinal of com.datadog.android.rum.f, so the order of its constants decides
            // the result; ordinals above 7 give null after Logger2.unreachable.
            return when (spanType.ordinal) {
                0 -> TelemetrySource.NETWORK
                1 -> TelemetrySource.SOURCE
                2 -> TelemetrySource.CONSOLE
                3 -> TelemetrySource.LOGGER
                4 -> TelemetrySource.AGENT
                5 -> TelemetrySource.WEBVIEW
                6 -> TelemetrySource.CUSTOM
                7 -> TelemetrySource.REPORT
                else -> {
                    Logger2.unreachable()
                    null
                }
            }
        }

        @JvmStatic
        fun toActionType(actionType: com.datadog.android.rum.e): BannerSheetKt? {
            // Maps by ordinal of com.datadog.android.rum.e; ordinals above 5 give null after
            // Logger2.unreachable.
            return when (actionType.ordinal) {
                0 -> BannerSheetKt.TAP
                1 -> BannerSheetKt.SCROLL
                2 -> BannerSheetKt.SWIPE
                3 -> BannerSheetKt.CLICK
                4 -> BannerSheetKt.BACK
                5 -> BannerSheetKt.CUSTOM
                else -> {
                    Logger2.unreachable()
                    null
                }
            }
        }



    }

    /**
     * Because the hash comes from the class name string, all instances of one subclass share the
     * same hash code.
     */
    override fun hashCode(): Int {
        return when (kind) {
            14 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // The !! throws for anonymous subclasses, whose simpleName is null.
            14 -> this::class.simpleName!!
            else -> super.toString()
        }
    }
}
