/*
 * Combines unrelated static helpers with arithmetic on small binary-field elements. The companion
 * matches bindings by FqName and parses two JSON objects, routing read failures to
 * CoroutineErrors.throwJsonParse. It also computes the JVM erasure of a KType by recursing through
 * classifiers and type-parameter bounds, runs a coroutine block and settles its completion, and
 * closes resources without losing a pending exception. Each instance holds flags, which makes
 * reduce use 12-bit elements when it is 0 and 13-bit elements otherwise. multiply, square and the
 * two square-and-multiply helpers all build unreduced carry-less products and end by passing them
 * to reduce.
 */
package app.util2

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import app.util4.CoroutineScopeLike
import app.util5.Preconditions2
import bitops.BitUtils
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.CoroutineErrors
import continuations.BaseContinuation
import coroutinestart.CoroutineStarter
import descriptors.Binding
import descriptors.MatchIterable
import errorreport.ErrorLogger
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import classkinds.ClassKind
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.e0
import kotlinx.coroutines.u
import jsonmodels.ContainerId
import jsonmodels.Timestamp2
import qualifiednames.FqName
import reflectdescriptors.KClassDescriptor

/**
 * flags is compared only against 0, so every nonzero value selects the same 13-bit arithmetic.
 */
class MiscUtils(@JvmField val flags: Int) {

    companion object {
        @JvmStatic
        fun containsMatch(bindings: MatchIterable, descriptor: FqName): Boolean {
            // True when bindings.find returns non-null for descriptor; it relies on find rather
            // than the fqName comparison that findFirstMatch performs.
            return bindings.find(descriptor) != null
        }
        @JvmStatic
        fun findFirstMatch(bindings: MatchIterable, descriptor: FqName): Binding? {
            // Linear scan that returns the first binding whose fqName equals descriptor; null for
            // an empty iterable or no match, and later duplicates are never reached.
            return bindings.firstOrNull { it.fqName == descriptor }
        }
        @JvmStatic
        fun isNullOrEmpty(input: String?): Boolean {
            // Only null and the zero-length string qualify; a string of spaces counts as
            // non-empty.
            return input == null || input.isEmpty()
        }
        @JvmStatic
        fun parseContainerView(json: JsonObject): ContainerId? {
            // A null id makes requireNonNull throw NullPointerException, which is caught like the
            // other two types; each caught exception goes to CoroutineErrors.throwJsonParse, and
            // null is returned only if that call returns normally.
            try {
                val id = json.q("id").l()
                return ContainerId(Objects.requireNonNull(id))
            } catch (exception: IllegalStateException) {
                CoroutineErrors.throwJsonParse("Unable to parse json into type ContainerView", exception)
            } catch (exception: NumberFormatException) {
                CoroutineErrors.throwJsonParse("Unable to parse json into type ContainerView", exception)
            } catch (exception: NullPointerException) {
                CoroutineErrors.throwJsonParse("Unable to parse json into type ContainerView", exception)
            }
            return null
        }
        @JvmStatic
        fun parseTimestamp(json: JsonObject): Timestamp2? {
            // Same pattern as parseContainerView, reading the timestamp field; the final null is
            // reached only if throwJsonParse returns.
            try {
                val time = json.q("timestamp").j()
                return Timestamp2(time)
            } catch (exception: IllegalStateException) {
                CoroutineErrors.throwJsonParse("Unable to parse json into type Fbc", exception)
            } catch (exception: NumberFormatException) {
                CoroutineErrors.throwJsonParse("Unable to parse json into type Fbc", exception)
            } catch (exception: NullPointerException) {
                CoroutineErrors.throwJsonParse("Unable to parse json into type Fbc", exception)
            }
            return null
        }
        @JvmStatic
        fun jvmErasure(kType: KType): KClass<*>? {
            // Delegates to the KClassifier overload; a null classifier is reported through
            // Preconditions2.fail, and null is returned if that call returns.
            val classifier = kType.classifier
            if (classifier != null) {
                return jvmErasure(classifier)
            }
            Preconditions2.fail(kType, "Cannot calculate JVM erasure for type: ")
            return null
        }
        @JvmStatic
        fun runSuspending(coroutine: CoroutineScopeLike, interceptContext: Boolean, coroutineScope: CoroutineScopeLike, block: Function2<CoroutineScopeLike?, CoroutineScopeLike?, Any?>): Any? {
            var rawResult: Any?
            try {
                // A block that is not a BaseContinuation is started through
                // CoroutineStarter.startWrapped; a BaseContinuation is invoked directly with
                // coroutineScope first and coroutine second.
                rawResult = if (block !is BaseContinuation) {
                    CoroutineStarter.startWrapped(block, coroutineScope, coroutine)
                } else {
                    block.invoke(coroutineScope, coroutine)
                }
            } catch (e: DispatchException) {
                // The coroutine is completed with the DispatchException's cause before that cause
                // is rethrown; the !! assumes a non-null cause.
                coroutine.completeWith(u(e.cause!!, false))
                throw e.cause!!
            } catch (th: Throwable) {
                // Any other Throwable becomes rawResult via u(th, false), so it goes through the
                // completion steps below instead of escaping here.
                rawResult = u(th, false)
            }
            // COROUTINE_SUSPENDED means the block has not finished, so it is returned as is.
            if (rawResult !== COROUTINE_SUSPENDED) {
                val convertedResult: Any?
                convertedResult = coroutine.tryCompleteWith(rawResult)
                // When tryCompleteWith returns e0.e_2, control falls through to return
                // COROUTINE_SUSPENDED.
                if (convertedResult !== e0.e_2) {
                    // afterCompletion runs before anything is thrown or returned, so it happens on
                    // failure and success alike.
                    coroutine.afterCompletion()
                    // When convertedResult is a u, its a is thrown unless the timeout case below
                    // applies.
                    if (convertedResult is u) {
                        if (!interceptContext) {
                            val cause: Throwable? = convertedResult.a
                            // A timeout raised by this very coroutine yields the block's own outcome
                            if (cause is TimeoutCancellationException && cause.a === coroutine) {
                                // In the timeout case the raw result decides: a u has its a
                                // thrown, and any other value is returned.
                                if (rawResult is u) {
                                    throw rawResult.a
                                }
                                return rawResult
                            }
                        }
                        throw convertedResult.a
                    }
                    // Every other completed value passes through e0.J before it is returned.
                    return e0.J(convertedResult)
                }
            }
            return COROUTINE_SUSPENDED
        }
        @JvmStatic
        fun jvmErasure(classifier: KClassifier): KClass<*>? {
            when (classifier) {
                is KClass<*> -> {
                    return classifier
                }
                is KTypeParameter -> {
                    val upperBounds = classifier.upperBounds
                    // Prefer the first bound that is a class, not an interface or annotation
                    val superClass = upperBounds
                        .firstOrNull {
                            // A bound whose classifier is not a KClassDescriptor can be picked
                            // only by the firstOrNull fallback.
                            val descriptor = it.classifier as? KClassDescriptor
                            descriptor != null && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
                        }
                        ?: upperBounds.firstOrNull()
                    if (superClass != null) {
                        // Recursion goes through the KType overload, so a bound that is itself a
                        // type parameter is erased through its own bounds.
                        return jvmErasure(superClass)
                    }
                    return Any::class
                }
                else -> {
                    // Any other classifier kind is reported through Preconditions2.fail, and null
                    // is returned if that call returns.
                    Preconditions2.fail(classifier, "Cannot calculate JVM erasure for type: ")
                    return null
                }
            }
        }
        /** Closes [closeable]; a failure while closing is added to [thrown] as suppressed. */
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?, thrown: Throwable?) {
            if (closeable != null) {
                // With a pending thrown, a close failure is attached to it and never replaces it;
                // a null closeable is ignored entirely.
                if (thrown != null) {
                    try {
                        androidx.compose.ui.node.Outlines.close(closeable)
                    } catch (suppressed: Throwable) {
                        thrown.addSuppressed(suppressed)
                    }
                } else {
                    if (closeable is AutoCloseable) {
                        // Without a pending exception, a failure from close propagates to the
                        // caller.
                        closeable.close()
                        return
                    }
                    if (closeable is ExecutorService) {

                        val executor = closeable as ExecutorService
                        if (executor !== ForkJoinPool.commonPool()) {
                            var terminated = executor.isTerminated()
                            if (!terminated) {
                                executor.shutdown()
                                var interrupted = false
                                while (!terminated) {
                                    try {
                                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS)
                                    } catch (e: InterruptedException) {
                                        if (!interrupted) {
                                            executor.shutdownNow()
                                            interrupted = true
                                        }
                                    }
                                }
                                if (interrupted) {
                                    Thread.currentThread().interrupt()
                                }
                            }
                        }
                        return
                    }
                    if (closeable is TypedArray) {
                        val binding = closeable as TypedArray
                        binding.recycle()
                        return
                    }
                    if (closeable is MediaMetadataRetriever) {
                        val binding = closeable as MediaMetadataRetriever
                        binding.release()
                        return
                    }
                    if (closeable is MediaDrm) {
                        val binding = closeable as MediaDrm
                        binding.release()
                        return
                    }
                    ErrorLogger.report()
                }
            }
        }
    }

    /** Carry-less product of two field elements, reduced with [reduce]; [flags] 0 uses 12-bit elements, otherwise 13-bit. */
    fun multiply(left: Short, right: Short): Short {
        return when (flags) {
            0 -> {
                // Each set bit of right at position bit xors in left shifted by bit, giving a
                // carry-less product: left 3 and right 5 give 3 xor 12 = 15. Only the low 12 bits
                // of right are read.
                var product = (right.toInt() and 1) * left.toInt()
                for (bit in 1 until 12) {
                    product = product xor (((1 shl bit) and right.toInt()) * left.toInt())
                }
                reduce(product)
            }
            else -> {
                var product = (right.toInt() and 1) * left.toInt()
                // Same product over the low 13 bits of right; two 13-bit operands give at most 25
                // bits, which fits in Int.
                for (bit in 1 until 13) {
                    product = product xor (((1 shl bit) and right.toInt()) * left.toInt())
                }
                reduce(product)
            }
        }
    }

    /** Folds the high bits of an unreduced product back into a 12-bit ([flags] 0) or 13-bit element. */
    fun reduce(value: Int): Short {
        val reduced: Int
        when (flags) {
            // Reduces modulo x^12 + x^3 + 1. The high part is xored in at shift 0 and at shift 3,
            // and its top three bits, which would land at 12 to 14, are folded again by the ushr
            // 21 and ushr 18 terms. Example: 0x1000 gives 1 xor 8 = 9. Inputs up to 24 bits are
            // fully reduced.
            0 -> reduced = (value ushr 21) xor ((value and 0xfff) xor (value ushr 12) xor
                    ((0x1ff000 and value) ushr 9) xor ((0xe00000 and value) ushr 18))
            else -> {
                // Reduces modulo x^13 + x^4 + x^3 + x + 1. Each bit above 12 returns at offsets 0,
                // 1, 3 and 4, and carry repeats the fold for copies that reach bit 13 again.
                // Example: 0x2000 gives high 1, folded 26 and carry 0, so the result is 27. Inputs
                // up to 26 bits are fully reduced.
                val high = value ushr 13
                val folded = (high shl 4) xor (high shl 3) xor (high shl 1)
                val carry = folded ushr 13
                reduced = high xor (value and 0x1fff) xor carry xor (folded and 0x1fff) xor
                        ((carry shl 4) xor (carry shl 3) xor (carry shl 1))
            }
        }
        // toShort keeps the low 16 bits, which hold the whole 12- or 13-bit result.
        return reduced.toShort()
    }

    fun square(value: Short): Short {
        // reduce applies the fold that flags selects to the expanded value, and it fully reduces
        // only inputs of up to 24 bits (flags 0) or 26 bits.
        return reduce(BitUtils.expand(value))
    }

    /** Squares [left] twice, multiplies the result by [right] and reduces it. */
    fun squareTwiceAndMultiply(left: Short, right: Short): Short {
        val l = left.toLong()
        val r = right.toLong()
        // spread moves bit i+7 of left to bit i+28, so each mask pairs bits i and i+7 of left.
        // Multiplying by right shifted 3i puts copies at 4i and 4(i+7), 28 bits apart. With
        // non-negative operands under 13 bits these copies never overlap, so integer products
        // equal carry-less ones and the sum is right times left to the fourth. Bit 6 has no
        // partner and uses the 0x40 term.
        val spread = l xor (l shl 21)
        val product = ((r shl 15) * (spread and 0x200000020L)) xor (((r shl 18) * (0x40L and l)) xor
                ((0x10000001L and spread) * r) xor ((r shl 3) * (0x20000002L and spread)) xor
                ((r shl 6) * (0x40000004L and spread)) xor ((r shl 9) * (0x80000008L and spread)) xor
                ((r shl 12) * (0x100000010L and spread)))
        // Bits 43 to 60 are folded with x^26 = x^8 + x^6 + x^2 + 1, the square of the 13-bit
        // modulus, which moves each bit down by 26, 24, 20 and 18. Folded copies can land in bits
        // 26 to 42, so middle repeats the fold.
        val upper = 0x1ffff80000000000L and product
        val partial = product xor ((upper ushr 26) xor ((upper ushr 18) xor (upper ushr 20) xor (upper ushr 24)))
        val middle = 0x7fffc000000L and partial
        // The high bits still present in partial are dropped by the 0x3ffffff mask before reduce.
        return reduce((partial xor ((middle ushr 26) xor ((middle ushr 18) xor (middle ushr 20) xor (middle ushr 24)))).toInt() and 0x3ffffff)
    }

    /** Squares [left], multiplies the result by [right] and reduces it. */
    fun squareAndMultiply(left: Short, right: Short): Short {
        val l = left.toLong()
        val r = right.toLong()
        // spread moves bit i+7 of left to bit i+14. Right shifted i, times the mask pair at i and
        // i+14, gives copies of right at 2i and 2(i+7), 14 bits apart. With non-negative operands
        // under 13 bits no carries occur, so the product is right times left squared.
        val spread = l xor (l shl 7)
        val product = ((r shl 5) * (spread and 0x80020L)) xor (((r shl 6) * (0x40L and l)) xor
                ((0x4001L and spread) * r) xor ((r shl 1) * (0x8002L and spread)) xor
                ((r shl 2) * (0x10004L and spread)) xor ((r shl 3) * (0x20008L and spread)) xor
                ((r shl 4) * (0x40010L and spread)))
        // Products reach at most bit 36, and one fold of bits 26 to 36 lands below bit 19, so no
        // second pass is needed.
        val upper = 0x1ffc000000L and product
        return reduce((product xor ((upper ushr 26) xor ((upper ushr 18) xor (upper ushr 20) xor (upper ushr 24)))).toInt() and 0x3ffffff)
    }

}
