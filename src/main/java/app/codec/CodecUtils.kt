/*
 * Groups stateless helpers: byte-to-hex conversion both ways, Java dynamic proxies built around a
 * map of handlers, lenient Gson parsing into OS and context models that logs and returns null on
 * failure, bit-flag checks and bundles, reactive subscription shortcuts for Callable sources, and
 * square matrix multiplication. No function keeps state between calls, so they can be called in
 * any order. bytesToHex writes lowercase pairs and hexToBytes accepts either case, so bytes
 * survive a round trip through hex text.
 */
package app.codec

import bundle.FlagBundle
import classfunctions.ClassMapFunction
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.CoroutineErrors
import disposables.EmptyHandle
import errors.FatalErrors
import failures.Failures
import flagdefs.FlagDefinitions
import flagkinds.PrimaryKind
import flagkinds.SecondaryKind
import flagkinds.TertiaryKind
import flags.BitFlag
import functions.Mapper
import invocation.ProxyInvocationHandler
import mapfunctions.MapFunction
import model.ContextInfo
import model.OsInfo
import reactive.Completion
import reactive.CompletionObserver
import reactive.CompletionSource
import reactive.MaybeValue
import reactive.MaybeValueSource
import reactive.SingleValue
import reactive.SingleValueSource
import reactive.ValueObserver
import validation.NullChecks
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.u

object CodecUtils {
    /**
     * Each of these six constants is 0.
     */
    const val FLAG_A = 0
    const val FLAG_B = 0
    const val FLAG_C = 0
    const val FLAG_D = 0
    const val FLAG_E = 0
    const val FLAG_F = 0
    
    /**
     * Masks each signed byte with 0xFF to get 0..255 and pads single digits, so byte -1 becomes
     * 'ff' and byte 10 becomes '0a'. The output is lowercase with two characters per byte, and
     * null or empty input gives an empty string.
     */
    fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null || bytes.isEmpty()) return ""
        val sb = StringBuilder()
        for (b in bytes) {
            val s = Integer.toHexString(b.toInt() and 0xFF)
            if (s.length == 1) sb.append('0')
            sb.append(s)
        }
        return sb.toString()
    }
    
    fun newProxy(
        machineClass: Class<*>,
        lifecycleHandler: Map<String, Any?>,
        machineMethods: List<Method>
    ): Any {
        
        // Both lazies are created here but computed only on first access, so building the proxy
        // does not yet run MapFunction or ClassMapFunction.
        val firstLazy = lazy(MapFunction(lifecycleHandler, 5))
        val secondLazy = lazy(ClassMapFunction(23, machineClass, lifecycleHandler))

        val invocationHandler =
            ProxyInvocationHandler(machineClass, lifecycleHandler, secondLazy, firstLazy, machineMethods)

        // The proxy is defined in machineClass's own class loader and implements only
        // machineClass, which Proxy requires to be an interface. Every call on the proxy goes to
        // the invocation handler.
        return Proxy.newProxyInstance(
            machineClass.classLoader,
            arrayOf(machineClass),
            invocationHandler
        )!!
    }
    
    fun createProxy(machineClass: Class<*>, lifecycleHandler: Map<String, Any?>): Any {
        // Each map key must name a parameterless method declared directly on machineClass, or
        // getDeclaredMethod throws NoSuchMethodException. The method list follows the map's key
        // iteration order.
        val machineMethods = lifecycleHandler.keys.map { name -> machineClass.getDeclaredMethod(name) }
        return newProxy(machineClass, lifecycleHandler, machineMethods)
    }
    
    /**
     * 'name', 'version' and 'version_major' are required, while 'build' may be absent. If a
     * required key is missing, get returns null and the call on it throws NullPointerException,
     * which is logged and turned into a null result.
     */
    fun parseOsVersion(json: JsonObject): OsInfo? {
        return try {
            OsInfo(
                json["name"].asString!!,
                json["version"].asString!!,
                json["build"]?.asString,
                json["version_major"].asString!!
            )
        } catch (exception: IllegalStateException) {
            CoroutineErrors.logError("Unable to parse json into type Os", exception)
            return null
        } catch (exception: NumberFormatException) {
            CoroutineErrors.logError("Unable to parse json into type Os", exception)
            return null
        } catch (exception: NullPointerException) {
            CoroutineErrors.logError("Unable to parse json into type Os", exception)
            return null
        }
    }
    
    fun parseContext(json: JsonObject): ContextInfo? {
        return try {
            // Copies every entry into a map from key to the raw JsonElement, so nested values are
            // not converted. An empty object gives an empty map.
            ContextInfo(
                json.entrySet().associateBy({ it.key!! }, { it.value })
            )
        } catch (exception: IllegalStateException) {
            CoroutineErrors.logError("Unable to parse json into type Context", exception)
            return null
        } catch (exception: NumberFormatException) {
            CoroutineErrors.logError("Unable to parse json into type Context", exception)
            return null
        } catch (exception: NullPointerException) {
            CoroutineErrors.logError("Unable to parse json into type Context", exception)
            return null
        }
    }
    
    fun requireBooleanFlag(flag: BitFlag) {
        // Accepts only bitWidth 1 together with value 1. For example, bitWidth 1 with value 0, or
        // bitWidth 2 with value 1, both go to Failures.fail with the flag in the message.
        val bitWidthIsValid = (flag.bitWidth == 1 && flag.value == 1)
        if (!bitWidthIsValid) {
            Failures.fail("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $flag was passed")
        }
    }
    
    fun hexToBytes(hexString: String?): ByteArray {
        if (hexString.isNullOrEmpty()) {
            return ByteArray(0)
        }
        
        var upperHexString: String
        try {
            // Uses Locale.ENGLISH so the result does not depend on the device language, since some
            // locales map letters such as 'i' differently.
            upperHexString = hexString.uppercase(Locale.ENGLISH)
        } catch (e: Throwable) {
            HexLog.log("HexUtil", "hex string toUpperCase exception : ${e.message}")
            return ByteArray(0)
        }
        
        // Integer division drops a trailing odd character, so 'ABC' gives one byte built from
        // 'AB'.
        val result = ByteArray(upperHexString.length / 2)
        
        try {
            val hexBytes = upperHexString.toByteArray(charset("UTF-8"))
            
            // Each output byte comes from two characters: the first is decoded as a nibble and
            // shifted left by 4, and the second fills the low bits. So '0A' gives 10 and 'FF'
            // gives 0xFF, stored as -1. A non-hex character makes Byte.decode throw
            // NumberFormatException, and the whole result becomes empty.
            for (i in result.indices) {
                result[i] = ((java.lang.Byte.decode("0x" + String(byteArrayOf(hexBytes[i*2]), charset("UTF-8"))).toInt() shl 4) xor 
                              java.lang.Byte.decode("0x" + String(byteArrayOf(hexBytes[i*2+1]), charset("UTF-8"))).toInt()).toByte()
            }
        } catch (e: UnsupportedEncodingException) {
            HexLog.log("HexUtil", "hex string 2 byte array exception : ${e.message}")
            return ByteArray(0)
        } catch (e: NumberFormatException) {
            HexLog.log("HexUtil", "hex string 2 byte array exception : ${e.message}")
            return ByteArray(0)
        }
        
        return result
    }
    
    fun collectPrimaryFlags(target: u) {
        val kinds = PrimaryKind.entries
        kinds.map { it.toFlag() }
    }
    
    /**
     * Turns each SecondaryKind into its flag in declaration order, so kinds and flags line up
     * index by index. Both lists are packed with target and FlagDefinitions.secondaryFlag.
     */
    fun createFlagBundle(target: u): FlagBundle {
        val flag = FlagDefinitions.secondaryFlag
        val kinds = SecondaryKind.entries
        
        val arrayList = ArrayList<Any>(kinds.size)
        
        for (next in kinds) {
            arrayList.add(next.toFlag())
        }
        
        val list2 = arrayList
        
        return FlagBundle(target, flag, kinds, list2)
    }
    
    /**
     * Returns false, leaving the observer untouched, when source is not a Callable, so the caller
     * must subscribe the normal way. A result of true means the observer has already been handled
     * here.
     */
    fun subscribeCallableCompletable(source: Any?, mapper: Mapper<Any?, Any?>, observer: CompletionObserver): Boolean {
        val emptyHandle = EmptyHandle.INSTANCE
        // The value is read synchronously. A null value completes the observer at once, and a
        // non-null value is mapped to a CompletionSource that the observer is then subscribed to.
        if (source is Callable<*>) {
            val completableSource = try {
                val value = source.call()
                if (value != null) {
                    val mapped = mapper.apply(value)
                    NullChecks.requireNonNull(mapped, "The mapper returned a null CompletableSource")
                    mapped as CompletionSource
                } else {
                    null
                }
            } catch (e: Throwable) {
                // Errors from call, from the mapper or from the null check are first passed to
                // FatalErrors.throwIfFatal and then reported. onSubscribe is sent before onError,
                // and before onComplete below, because reactive observers expect a subscription
                // first.
                FatalErrors.throwIfFatal(e)
                observer.onSubscribe(emptyHandle)
                observer.onError(e)
                return true
            }
            if (completableSource == null) {
                observer.onSubscribe(emptyHandle)
                observer.onComplete()
                return true
            }
            (completableSource as Completion).subscribe(observer)
            return true
        }
        return false
    }
    
    /**
     * Follows the same steps as the completable variant, but hands error and empty results to
     * EmptyHandle.error and EmptyHandle.complete instead of calling the observer directly.
     */
    fun subscribeCallableMaybe(source: Any?, mapper: Mapper<Any?, Any?>, observer: ValueObserver<Any?>): Boolean {
        if (source is Callable<*>) {
            val maybeSource = try {
                val value = source.call()
                if (value != null) {
                    val mapped = mapper.apply(value)
                    NullChecks.requireNonNull(mapped, "The mapper returned a null MaybeSource")
                    mapped as MaybeValueSource<*>
                } else {
                    null
                }
            } catch (e: Throwable) {
                FatalErrors.throwIfFatal(e)
                EmptyHandle.error(e, observer)
                return true
            }
            
            if (maybeSource == null) {
                EmptyHandle.complete(observer)
                return true
            }
            
            val maybeObserver = io.reactivex.internal.operators.maybe.c(observer)
            (maybeSource as MaybeValue<Any?>).subscribe(maybeObserver)
            return true
        }
        return false
    }
    
    /**
     * Same steps for SingleValueSource. It returns false for a non-Callable source, and true once
     * the observer has received an error, a completion for a null value, or a subscription to the
     * mapped source.
     */
    fun subscribeCallableSingle(source: Any?, mapper: Mapper<Any?, Any?>, observer: ValueObserver<Any?>): Boolean {
        if (source is Callable<*>) {
            val singleSource = try {
                val value = source.call()
                if (value != null) {
                    val mapped = mapper.apply(value)
                    NullChecks.requireNonNull(mapped, "The mapper returned a null SingleSource")
                    mapped as SingleValueSource<*>
                } else {
                    null
                }
            } catch (e: Throwable) {
                FatalErrors.throwIfFatal(e)
                EmptyHandle.error(e, observer)
                return true
            }
            
            if (singleSource == null) {
                EmptyHandle.complete(observer)
                return true
            }
            
            val singleObserver = io.reactivex.internal.operators.single.j_2(observer)
            (singleSource as SingleValue<Any?>).subscribe(singleObserver)
            return true
        }
        return false
    }
    
    fun createOtherFlagBundle(target: u): FlagBundle {
        val flag = FlagDefinitions.tertiaryFlag
        val kinds = TertiaryKind.entries
        
        // Like createFlagBundle, but uses TertiaryKind and FlagDefinitions.tertiaryFlag. map keeps
        // declaration order, so kinds and flags match by index.
        val list = kinds.map { it.toFlag() }
        
        val list2 = list
        
        return FlagBundle(target, flag, kinds, list2)
    }
    
    
    /**
     * Multiplies the top-left size-by-size blocks of the two matrices, where result[i][j] is the
     * sum over k of first[i][k] times second[k][j]. For [[1,2],[3,4]] times [[5,6],[7,8]] with
     * size 2, the rows are [19,22] and [43,50]. Both inputs need at least size rows and size
     * columns, or indexing throws ArrayIndexOutOfBoundsException.
     */
    fun multiplyMatrices(
        firstMatrix: ArrayList<FloatArray>,
        secondMatrix: ArrayList<FloatArray>,
        size: Int
    ): ArrayList<FloatArray> {
        // The inputs are copied row by row first, so the inputs are never written. Every copied
        // row is sized from row 0, and an empty list gives an empty copy without reading row 0.
        val result = Array(firstMatrix.size) { FloatArray(firstMatrix[0].size) }
        for (row in 0 until result.size) {
            System.arraycopy(firstMatrix[row], 0, result[row], 0, firstMatrix[row].size)
        }
        val result1 = Array(secondMatrix.size) { FloatArray(secondMatrix[0].size) }
        for (row in 0 until result1.size) {
            System.arraycopy(secondMatrix[row], 0, result1[row], 0, secondMatrix[row].size)
        }
        val multipliedMatrix = Array(size) { FloatArray(size) }
        for (i in 0 until size) {
            for (j in 0 until size) {
                multipliedMatrix[i][j] = 0f
                for (k in 0 until size) {
                    multipliedMatrix[i][j] += result[i][k] * result1[k][j]
                }
            }
        }
        // The list holds the rows of the product array in order, not copies of them.
        val matrix = ArrayList<FloatArray>(size)
        for (i in 0 until multipliedMatrix.size) {
            matrix.add(multipliedMatrix[i])
        }
        return matrix
    }
}
