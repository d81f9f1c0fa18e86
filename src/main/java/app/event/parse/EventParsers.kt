/*
 * Holds an Android context for the rest of the app, and several helpers that have nothing else in
 * common. The helpers find the binary class behind a member's container, turn a JSON object into
 * an error event model, read a multi-byte integer from a stream, and approximate type projections
 * into captured types. The rest compare int arrays and encode part of a character sequence to
 * bytes. The only shared state is contextObj, which must be assigned before getContext can return
 * anything but null.
 */
package app.event.parse

import android.content.Context
import app.classpath.ClassFileKey
import capture.CapturedType
import capture.CapturedTypeConstructor
import capture.CapturingSubstitution
import com.facebook.appevents.cloudbridge.c
import com.facebook.imagepipeline.nativecode.b_2
import com.google.common.util.concurrent.w
import com.google.common.util.concurrent.x
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import com.tapadoo.alerter.f
import app.keystore.KeystoreKeyHolder
import ddjson.DdParsers
import descriptors.TypeParameterDescriptor
import devicejson.DeviceParsers
import errorjson.ErrorParsers
import errors.ErrorReporter
import eventjson.DisplayParsers
import eventjson.SessionParsers
import freezejson.FreezeParsers
import kinds.ClassKind
import models.HomeLifecycleAction
import models.PickupStoreMapViewModel
import names.FqName
import names.Name
import app.model.OsParsers
import protocontainers.ClassContainer
import protocontainers.PackageContainer
import sources.BinarySourceElement
import sources.PackagePartSource
import storage.LockBasedStorage
import streams.StreamErrors
import symbols.SymbolTable
import syntheticsjson.SyntheticsParsers
import types.IndexedParametersSubstitution
import types.LazyWrappedType
import types.TypeAttributes
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeSubstitution
import types.Variance
import userjson.UserParsers
import java.io.InputStream
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder

object EventParsers {

    /**
     * Starts as null. Callers assign it directly, since nothing in this object sets it.
     */
    var contextObj: Context? = null

    /**
     * All six constants hold the same value, 0.
     */
    const val NONE = 0
    const val ZERO = 0
    const val DEFAULT = 0
    const val UNSET = 0
    const val EMPTY = 0
    const val INITIAL = 0

    /**
     * Returns the stored context if set. Otherwise it reports the missing init on every call and
     * returns null, so callers must handle null.
     */
    fun getContext(): Context? {
        if (contextObj != null) {
            return contextObj
        }
        ErrorReporter.report("Context is null , must init first!")
        return null
    }

    /**
     * Finds the binary class holding a member of [symbolWithF]: the DefaultImpls class of an interface,
     * the file facade class of a top-level constant, the class enclosing a companion object or the class
     * attached to a package part.
     */
    fun resolveConstant(
        symbolWithF: KeystoreKeyHolder,
        isConst: Boolean,
        isCompanion: Boolean,
        isTopLevel: Boolean?,
        isInterface: Boolean,
        finder: f,
        cavalierSymbolTable: SymbolTable
    ): ClassFileKey? {
        // The provider is read once and used twice below: as the package part source for the
        // facade lookup and for the final binaryClass fallback.
        val n = symbolWithF.provider
        if (isConst) {
            // The check throws IllegalStateException when isTopLevel is null. After it, isTopLevel
            // is smart-cast to Boolean, which the top-level test below relies on.
            check(isTopLevel != null) { "isConst should not be null for property (container=$symbolWithF)" }

            if (symbolWithF is ClassContainer && symbolWithF.kind == ClassKind.INTERFACE) {
                // interfaces with const props always have generated DefaultImpls class
                return b_2.i(finder, symbolWithF.classId.nested(Name.identifier("DefaultImpls")), cavalierSymbolTable)
            }
            if (isTopLevel && symbolWithF is PackageContainer) {
                val facadeName = (n as? PackagePartSource)?.facadeName
                if (facadeName != null) {
                    // top level - look the file facade class up by its binary name
                    val name = facadeName.internalName.replace('/', '.')
                    val fqName = FqName(name)
                    val ef = fqName.parent()
                    val n2 = w.i(fqName.unsafe.shortName()).unsafe.text.replace('.', '$')
                    // This returns directly, so a failed lookup yields null here. It does not fall
                    // through to the companion or package checks below.
                    return finder.o(
                        if (ef.unsafe.isRoot()) {
                            n2
                        } else {
                            "$ef.$n2"
                        }
                    )?.let {
                        (it.value as ClassFileKey)
                    }
                }
            }
        }

        // Reached for non-const members, and for const members that matched neither branch above.
        if (isCompanion && symbolWithF is ClassContainer &&
            symbolWithF.kind == ClassKind.COMPANION_OBJECT
        ) {
            // companion object
            val containerClazz = symbolWithF.outerClass
            if (containerClazz != null) {
                val kind = containerClazz.kind
                // Interface and annotation outer classes count only when isInterface is true.
                // Classes and enum classes always count.
                if (kind == ClassKind.CLASS
                    || kind == ClassKind.ENUM_CLASS
                    ||
                    isInterface && (kind == ClassKind.INTERFACE || kind == ClassKind.ANNOTATION_CLASS)
                ) {
                    // If the outer class's provider is not a BinarySourceElement, the result is
                    // null and no later branch is tried.
                    return (containerClazz.provider as? BinarySourceElement)?.binaryClass
                }
            }
        }

        if (symbolWithF is PackageContainer && n is PackagePartSource) {
            // Prefers the class already attached to the package part, and looks it up by classId
            // only when none is attached.
            return n.binaryClass ?: b_2.i(finder, n.classId, cavalierSymbolTable)
        }

        // nothing attached for others (constructor, extensions etc)
        return null
    }

    /**
     * Required fields (date, application, session, view, _dd, type, error) are read without null
     * checks. Optional ones go through ?.let, so a missing optional field stays null.
     */
    fun parseErrorEvent(json: JsonObject): PickupStoreMapViewModel? {
        return try {
            val date = json.q("date").asLong
            val application = CartCallback.parseApplication(json.q("application").g())
            val service = json.q("service")?.asString
            val version = json.q("version")?.asString
            val buildVersion = json.q("build_version")?.asString
            val buildId = json.q("build_id")?.asString
            val ddtags = json.q("ddtags")?.asString
            val session = SessionParsers.parseSession(json.q("session").g())
            // The source string must equal some entry's jsonValue. Otherwise first throws
            // NoSuchElementException.
            val source = json.q("source")?.asString?.let { sourceValue ->
                HomeLifecycleAction.values().first { it.jsonValue == sourceValue }
            }
            val view = org.bouncycastle.i18n.Outlines.j(json.q("view").g())
            val usr = json.q("usr")?.let { UserParsers.parseUser(it.g()) }
            val account = json.q("account")?.let { AccountParsers.parseAccount(it.g()) }
            val connectivity = json.q("connectivity")?.let { c.d(it.g()) }
            val display = json.q("display")?.let { DisplayParsers.parseDisplay(it.g()) }
            val synthetics = json.q("synthetics")?.let { SyntheticsParsers.parseSyntheticsTest(it.g()) }
            val ciTest = json.q("ci_test")?.let { AddressAdapter.parseCiTest(it.g()) }
            val osInfo = json.q("os")?.let { OsParsers.parseOs(it.g()) }
            val device = json.q("device")?.let { DeviceParsers.parseDevice(it.g()) }
            val dd = DdParsers.parseDd(json.q("_dd").g())
            val context = json.q("context")?.let { x.m(it.g()) }
            val action = json.q("action")?.let { BannerBadgeKt.parseAction(it.g()) }
            val container = json.q("container")?.let { b_2.j(it.g()) }
            val type = json.q("type").asString
            val error = ErrorParsers.parseError(json.q("error").g())
            val freeze = json.q("freeze")?.let { FreezeParsers.parseFreeze(it.g()) }
            val featureFlags = json.q("feature_flags")?.let { x.m(it.g()) }
            // The type is checked only after every other field has parsed. The
            // IllegalStateException thrown here is caught below, so a type other than "error"
            // gives null after the report.
            if (type != "error") {
                throw IllegalStateException("Check failed.")
            }

            // The type field is not passed on, because it must be "error" to get here.
            PickupStoreMapViewModel(
                date,
                application,
                service,
                version,
                buildVersion,
                buildId,
                ddtags,
                session,
                source,
                view,
                usr,
                account,
                connectivity,
                display,
                synthetics,
                ciTest,
                osInfo,
                device,
                dd,
                context,
                action,
                container,
                error,
                freeze,
                featureFlags
            )
        } catch (e: IllegalStateException) {
            // Each catch reports the cause with the same message. The null after it is the result
            // whenever the report call returns.
            HomeMapListener.throwJsonParse("Unable to parse json into type ErrorEvent", e)
            null
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type ErrorEvent", e)
            null
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type ErrorEvent", e)
            null
        }
    }

    /**
     * Reads [count] bytes as an integer, least significant byte first when [littleEndian] is set.
     */
    fun readInt(stream: InputStream, count: Int, littleEndian: Boolean): Int {
        // With bytes 0x01, 0x02 and count 2, little endian gives 0x0201 = 513 and big endian gives
        // 0x0102 = 258. A count of 0 returns 0.
        var result = 0
        for (i in 0 until count) {
            val byte = stream.read()
            // InputStream.read returns -1 at end of stream. The error is raised and, if that
            // returns, 0 is returned in place of any partial value.
            if (byte == -1) {
                StreamErrors.raise("no more bytes")
                return 0
            }
            result = if (littleEndian) {
                result or ((byte and 0xFF) shl (8 * i))
            } else {
                (result shl 8) or (byte and 0xFF)
            }
        }
        return result
    }

    /**
     * An indexed substitution pairs each argument with the parameter at the same index. The new
     * array is as long as the shorter list, so with 3 arguments and 2 parameters only 2
     * projections are kept.
     */
    fun approximateTypes(type: TypeSubstitution): TypeSubstitution = when (type) {
        is IndexedParametersSubstitution -> {
            val tv = type.parameters
            val types = type.arguments
            IndexedParametersSubstitution(tv, Array(Math.min(types.size, tv.size)) { i -> approximateType(types[i], tv[i]) }, true)
        }

        else -> CapturingSubstitution(type, 0)
    }

    /**
     * Wraps [type] in a captured type unless it is invariant or already matches the variance of [declarationType].
     */
    fun approximateType(type: TypeProjection, declarationType: TypeParameterDescriptor?): TypeProjection {
        // A missing declaration or an invariant projection returns the same projection object
        // unchanged.
        return if (declarationType == null || type.projectionKind == Variance.INVARIANT) {
            type
        } else {
            // When the parameter's variance equals the projection kind, the projection is rebuilt
            // from its type alone.
            if (declarationType.variance == type.projectionKind) {
                // For star projections the type is wrapped lazily without locking, so type.type is
                // not read until the wrapped type is used.
                return if (type.isStarProjection) {
                    TypeProjectionImpl(
                        LazyWrappedType(LockBasedStorage.NO_LOCKS) {
                            type.type
                        }
                    )
                } else {
                    TypeProjectionImpl(type.type)
                }
            }

            // Reached when the variances differ, for example an out projection against an in or
            // invariant parameter. The projection is captured rather than kept.
            val starProjectionsForType = CapturedTypeConstructor(type)
            return TypeProjectionImpl(CapturedType(type, starProjectionsForType, false, TypeAttributes.EMPTY))
        }
    }

    fun arraysEqual(a: IntArray, b: IntArray): Boolean {
        // Arrays of different lengths are unequal. Two empty arrays are equal.
        if (a.size != b.size) {
            return false
        }

        var result = true
        // Every index is compared with no early exit, so the work depends only on length. For
        // [1,2,3] against [1,9,3], result turns false at index 1 and stays false.
        for (i in a.size - 1 downTo 0) {
            result = result and (a[i] == b[i])
        }
        return result
    }

    fun encodeToBytes(encoder: CharsetEncoder, sequence: CharSequence, start: Int, end: Int): ByteArray {
        // A whole String is encoded with the encoder's charset through String.toByteArray rather
        // than through the encoder itself.
        if (sequence is String && start == 0 && end == sequence.length) {
            return sequence.toByteArray(encoder.charset())
        }

        if (sequence is String) {
            // start is inclusive and end exclusive, so "hello" with 1 and 3 encodes "el".
            return sequence.substring(start, end).toByteArray(encoder.charset())
        } else {
            // Other sequences go through the encoder, which returns a ByteBuffer whose backing
            // array can be larger than the encoded output.
            val bytes = encoder.encode(CharBuffer.wrap(sequence, start, end))
            // The backing array is returned directly only when it holds exactly the encoded bytes,
            // with offset 0 and the same length as remaining.
            return if (bytes.hasArray() &&
                bytes.arrayOffset() == 0 &&
                bytes.array().size == bytes.remaining()
            ) {
                return bytes.array()
            } else {
                // Otherwise only the remaining bytes are copied out into a new array.
                ByteArray(bytes.remaining()).also(bytes::get)
            }
        }
    }
}
