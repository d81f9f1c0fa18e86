/*
 * Gathers several kinds of helpers. Some parsers turn keyframe JSON into AnimatableValue or
 * ScaledAnimatableValue through KeyframesParser. Argument, state and index checks build their
 * message only on failure, and the rest are bit and byte helpers, JSON-to-model converters,
 * reflection lookups and a native library loader. The only mutable state is delegate:
 * initIfUninitialized must install it before loadLibrary is called, since loadLibrary throws
 * otherwise, and both touch it only under the class lock. formatIndexError supplies the messages
 * for checkPositionIndex and checkPositionIndexes, so the two share wording. Gradient parsing also
 * aligns the stop positions of each keyframe's start and end values before wrapping them.
 */
package app.util5

import animatable.AnimatableValue
import animatable.ScaledAnimatableValue
import com.airbnb.lottie.k
import com.branotra.sm.ui.home.activity.CoroutineErrors
import app.reflect.model.FunctionDescriptor
import app.reflect.model.PropertyDescriptor
import display.AccountDeleteViewModelAction
import errors.ErrorLogger
import exceptions.KeyframeParseException
import app.parsing.ParserUtils
import gradient.BannerBadgeKt
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import json.StreamValueReader
import json.ValueReader
import keyframe.ArgumentsCreator
import kotlin.jvm.internal.c0
import lambdas.ComposableBridgeLambda
import logging.Logging
import model.EventContext
import model.Fcp
import parser.KeyframesParser
import parser.ValueParsers
import reflection.PropertyImpl
import reflection.ReflectionUtils
import errors.ErrorReporter

internal object Preconditions2 {
	const val MODE_NONE = 0
	const val MODE_FIXED = 0
	const val MODE_AUTO = 0
	const val MODE_LEGACY = 0
	const val MODE_DEFAULT = 0

	/**
	 * Shared across threads: initIfUninitialized writes it and loadLibrary reads it, both under
	 * the Preconditions2 class lock.
	 */
	@JvmField
	var delegate: NativeLoaderDelegate? = null

	/**
	 * Parses gradient color keyframes; when the start and end values of a keyframe have a different
	 * number of stop positions, both are rebuilt on the sorted, distinct union of the positions.
	 */
	@JvmStatic
	@Throws(KeyframeParseException::class)
	fun parseGradientColor(reader: StreamValueReader, composition: k, colorPoints: Int): AnimatableValue {
		// The value parser is told how many color points to expect before any keyframe is read.
		val valueParser = ComposableBridgeLambda(5)
		valueParser.pointCount = colorPoints
		val keyframes = KeyframesParser.parse(reader, composition, 1.0f, valueParser, false)
		for (i in 0 until keyframes.size) {
			var keyframe = keyframes[i] as ArgumentsCreator<*>
			val start = keyframe.startValue as BannerBadgeKt?
			val end = keyframe.endValue as BannerBadgeKt?
			if (start != null && end != null) {
				val startPositions = start.positions
				val endPositions = end.positions
				// When the counts are equal, the keyframe is kept as parsed, and only mismatched
				// counts are realigned.
				if (startPositions.size != endPositions.size) {
					// Example: start positions [0, 0.5, 1] and end positions [0, 1] merge and sort
					// to [0, 0, 0.5, 1, 1], then collapse to [0, 0.5, 1] with count 3.
					val total = startPositions.size + endPositions.size
					val merged = FloatArray(total)
					System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
					System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
					Arrays.sort(merged)
					// NaN compares unequal to every float, so the first sorted value is always
					// kept.
					var last = Float.NaN
					var count = 0
					for (j in 0 until total) {
						val value = merged[j]
						if (value != last) {
							// Compaction writes in place, and count never exceeds j, so no element
							// is overwritten before it has been read.
							merged[count] = value
							count++
							last = merged[j]
						}
					}
					val distinct = Arrays.copyOfRange(merged, 0, count)
					val newStart = start.copyWithPositions(distinct)
					val newEnd = end.copyWithPositions(distinct)
					// Both ends are rebuilt on the same distinct positions array, so the start and
					// end of this keyframe now have equal counts.
					keyframe = ArgumentsCreator(newStart, newEnd)
				}
			}
			// The keyframe is written back even when unchanged, which leaves untouched keyframes
			// as they were.
			keyframes[i] = keyframe
		}
		return AnimatableValue(keyframes, 1)
	}

	@JvmStatic
	@Throws(KeyframeParseException::class)
	fun parseBaseReaderValue(reader: ValueReader, composition: k): AnimatableValue {
		// Values are parsed unscaled, with factor 1.0f and the last parse flag false.
		return AnimatableValue(
			KeyframesParser.parse(reader, composition, 1.0f, ValueParsers.BASE_READER_VALUE_PARSER, false), 2
		)
	}

	@JvmStatic
	@Throws(KeyframeParseException::class)
	fun parseMultiDimensionalValue(reader: StreamValueReader, composition: k): AnimatableValue {
		// Values are scaled by AccountDeleteViewModelAction.scaleFactor(), and unlike the other
		// parsers here, the last parse flag is true.
		return AnimatableValue(
			KeyframesParser.parse(
				reader, composition, AccountDeleteViewModelAction.scaleFactor(), ValueParsers.MULTI_DIMENSIONAL_PARSER, true
			), 3
		)
	}

	/** Writes [value] into [bytes] at [offset] as eight little-endian bytes. */
	@JvmStatic
	fun writeLongLittleEndian(offset: Int, value: Long, bytes: ByteArray) {
		// Byte offset holds the least significant bits. For example, 0x0102 writes 02, then 01,
		// then six zero bytes. Indexes offset through offset + 7 must lie inside bytes, or the
		// array access throws.
		bytes[offset] = (value and 0xffL).toByte()
		bytes[offset + 1] = ((value shr 8) and 0xffL).toByte()
		bytes[offset + 2] = ((value shr 16) and 0xffL).toByte()
		bytes[offset + 3] = ((value shr 24) and 0xffL).toByte()
		bytes[offset + 4] = ((value shr 32) and 0xffL).toByte()
		bytes[offset + 5] = ((value shr 40) and 0xffL).toByte()
		bytes[offset + 6] = ((value shr 48) and 0xffL).toByte()
		bytes[offset + 7] = ((value shr 56) and 0xffL).toByte()
	}

	/** Builds the message for an index outside `0..size`; returns null when [size] is negative. */
	@JvmStatic
	fun formatIndexError(index: Int, size: Int, desc: String?): String? {
		// This is checked first, so a negative index reports that fault even when size is also
		// negative.
		if (index < 0) {
			return ParserUtils.formatMessage("%s (%s) must not be negative", desc, index)
		} else if (size >= 0) {

			// This branch is reached for index >= 0, and both callers pass such an index only when
			// it is greater than size.
			return ParserUtils.formatMessage(
				"%s (%s) must not be greater than size (%s)", desc, index, size
			)

		} else {
			Logging.illegalArgument("negative size: $size")
			return null
		}
	}

	@JvmStatic
	fun checkArgument(expression: Boolean) {
		// The overload without a message reports through ErrorLogger, while the others report
		// through Logging.
		if (!expression) {
			ErrorLogger.illegalArgument()
		}
	}

	@JvmStatic
	fun checkArgument(expression: Boolean, errorMessage: String) {
		if (!expression) {
			Logging.illegalArgument(errorMessage)
		}
	}

	@JvmStatic
	fun checkArgumentInt(expression: Boolean, errorMessageTemplate: String, errorMessageArg: Int) {
		// The template is formatted only on failure, so a passing check builds no string.
		if (!expression) {
			Logging.illegalArgument(
				ParserUtils.formatMessage(
					errorMessageTemplate, errorMessageArg
				)
			)
		}
	}

	@JvmStatic
	fun checkArgumentLong(
		expression: Boolean, errorMessageTemplate: String, errorMessageArg: Long
	) {
		if (!expression) {
			Logging.illegalArgument(
				ParserUtils.formatMessage(
					errorMessageTemplate, errorMessageArg
				)
			)
		}
	}

	@JvmStatic
	fun checkArgumentObjects(
		expression: Boolean,
		errorMessageTemplate: String,
		errorMessageArgs: Serializable,
		errorMessageArgs2: Serializable
	) {
		if (!expression) {
			Logging.illegalArgument(
				ParserUtils.formatMessage(
					errorMessageTemplate, errorMessageArgs, errorMessageArgs2
				)
			)
		}
	}

	@JvmStatic
	fun checkArgumentNumbers(
		expression: Boolean,
		errorMessageTemplate: String,
		errorMessageArgs: Number,
		errorMessageArgs2: Number,
		errorMessageArgs3: Number
	) {
		if (!expression) {
			Logging.illegalArgument(
				ParserUtils.formatMessage(
					errorMessageTemplate, errorMessageArgs, errorMessageArgs2, errorMessageArgs3
				)
			)
		}
	}

	@JvmStatic
	fun checkArgumentObject(
		b: Boolean, errorMessageTemplate: String, errorMessageArgs: Any
	) {
		if (!b) {
			Logging.illegalArgument(
				ParserUtils.formatMessage(
					errorMessageTemplate, errorMessageArgs
				)
			)
		}
	}

	/** Throws [IndexOutOfBoundsException] unless `0 <= index < size`. */
	@JvmStatic
	fun checkElementIndex(index: Int, size: Int) {
		// Unlike checkPositionIndex, an index equal to size fails here: size 3 accepts only 0 to
		// 2.
		if (index < 0 || index >= size) {
			throw IndexOutOfBoundsException(
				if (index < 0) ParserUtils.formatMessage(
					"%s (%s) must not be negative", "index", index
				) else if (size >= 0) ParserUtils.formatMessage(
					"%s (%s) must be less than size (%s)", "index", index, size
				) else {
					Logging.illegalArgument("negative size: $size")
					return
				}
			)
		}

	}

	@JvmStatic
	fun checkNotNull(reference: Any?, errorMessageTemplate: String) {
		if (reference == null) {
			com.google.gson.internal.b_2.i(errorMessageTemplate)
		}
	}

	@JvmStatic
	fun checkPositionIndex(index: Int, size: Int) {
		// An index equal to size passes here, so size 3 accepts 0 to 3.
		if (index < 0 || index > size) {
			ErrorReporter.indexOutOfBounds(formatIndexError(index, size, "index"))
		}
	}

	/** Throws [IndexOutOfBoundsException] unless `0 <= start <= end <= size`. */
	@JvmStatic
	fun checkPositionIndexes(start: Int, end: Int, size: Int) {
		// The message names the first bad bound. With start=6 and size=5 it reports the start
		// index; with start=2, end=1 and size=5 it reports that end is less than start.
		if (start < 0 || end < start || end > size) {
			throw IndexOutOfBoundsException(
				if (start < 0 || start > size) formatIndexError(
					start, size, "start index"
				) else if (end < 0 || end > size) formatIndexError(
					end, size, "end index"
				) else ParserUtils.formatMessage(
					"end index (%s) must not be less than start index (%s)", end, start
				)
			)
		}
	}

	@JvmStatic
	fun checkState(expression: Boolean) {
		// The checkState overloads report through CoroutineErrors.illegalState rather than through
		// the argument helpers.
		if (!expression) {
			CoroutineErrors.illegalState()
		}
	}

	@JvmStatic
	fun checkState(expression: Boolean, errorMessage: String) {
		if (!expression) {
			CoroutineErrors.illegalState(errorMessage)
		}
	}

	@JvmStatic
	fun checkState(
		expression: Boolean, errorMessageTemplate: String, errorMessageArg: Int
	) {
		if (!expression) {
			CoroutineErrors.illegalState(
				ParserUtils.formatMessage(
					errorMessageTemplate, errorMessageArg
				)
			)
		}
	}

	@JvmStatic
	fun checkState(expression: Boolean, errorMessageTemplate: String, errorMessageArg: Any) {
		if (!expression) {
			CoroutineErrors.illegalState(
				ParserUtils.formatMessage(
					errorMessageTemplate, errorMessageArg
				)
			)
		}
	}

	/** Spreads the low 16 bits of [value] so that a zero bit sits between each of them. */
	@JvmStatic
	fun spreadBits(value: Int): Int {
		// Bits above 16 are dropped. Each step moves groups of bits apart and masks them, so that
		// input bit i ends at position 2i. Example: 11 (0b1011) becomes 69 (0b1000101).
		val low = value and 0xffff
		val step1 = (low or (low shl 8)) and 0xff00ff
		val step2 = (step1 or (step1 shl 4)) and 0xf0f0f0f
		val step3 = (step2 or (step2 shl 2)) and 0x33333333
		return (step3 or (step3 shl 1)) and 0x55555555
	}

	@JvmStatic
	fun parseContext(json: com.google.gson.i): EventContext? {
		try {
			// A LinkedHashMap keeps the copied entries in the order they were iterated.
			val map = LinkedHashMap<String, Any?>()
			for ((key, value) in json.a.entries) {
				map[key] = value
			}
			return EventContext(map)
		} catch (e: IllegalStateException) {
			// Each of the three caught exception types is reported with the same message, and if
			// reporting returns, the method returns null.
			CoroutineErrors.parseFailure("Unable to parse json into type Context", e)
		} catch (e: NumberFormatException) {
			CoroutineErrors.parseFailure("Unable to parse json into type Context", e)
		} catch (e: NullPointerException) {
			CoroutineErrors.parseFailure("Unable to parse json into type Context", e)
		}
		return null
	}

	@JvmStatic
	fun parseFcp(json: com.google.gson.i): Fcp? {
		try {
			// Failures while reading the timestamp member are handled by the catch blocks below.
			val timestamp = json.q("timestamp").j()
			return Fcp(timestamp)
		} catch (e: IllegalStateException) {
			CoroutineErrors.parseFailure("Unable to parse json into type Fcp", e)
		} catch (e: NumberFormatException) {
			CoroutineErrors.parseFailure("Unable to parse json into type Fcp", e)
		} catch (e: NullPointerException) {
			CoroutineErrors.parseFailure("Unable to parse json into type Fcp", e)
		}
		return null
	}

	/** Returns the Java field backing [property], or null when there is none. */
	@JvmStatic
	fun getJavaField(property: PropertyDescriptor): Field? {
		// A PropertyImpl is used directly, and a c0 is used only when its compute() result is a
		// PropertyImpl; anything else gives null.
		val impl: PropertyImpl? = if (property is PropertyImpl) {
			property
		} else if (property is c0) {
			val computed = property.compute()
			if (computed is PropertyImpl) computed else null
		} else {
			null
		}
		if (impl != null) {
			return impl.fieldLazy.value as Field?
		}
		return null
	}

	/** Returns the Java method behind [function], or null when it is not a method. */
	@JvmStatic
	fun getJavaMethod(function: FunctionDescriptor): Method? {
		// A null at any step of the call chain yields null, as does a member that is not a Method.
		val member = ReflectionUtils.asCallableImpl(function)?.caller()?.member()
		if (member is Method) {
			return member
		}
		return null
	}

	/** Returns the five bits of [value] starting at bit [shift]. */
	@JvmStatic
	fun fiveBitsAt(value: Int, shift: Int): Int {
		// Example: value 0x3E0 with shift 5 gives 31, and a shift past all set bits gives 0.
		return (value shr shift) and 0x1f
	}

	/** Installs [loaderDelegate] unless a delegate is already set. */
	@JvmStatic
	fun initIfUninitialized(loaderDelegate: NativeLoaderDelegate) {
		// The delegate is read and set under two separate locks. If another thread installs one in
		// between, the second block keeps that delegate and returns.
		val initialized = synchronized(Preconditions2::class.java) {
			delegate != null
		}
		if (!initialized) {
			synchronized(Preconditions2::class.java) {
				if (delegate != null) {
					return
				}
				delegate = loaderDelegate
			}
		}
	}

	@JvmStatic
	fun loadLibrary(name: String): Boolean {
		// Only the read is locked, and the delegate's loadLibrary runs outside the lock, so a slow
		// load does not block other callers. The call throws until initIfUninitialized has
		// installed a delegate.
		val current = synchronized(Preconditions2::class.java) {
			delegate
				?: throw IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).")
		}
		return current.loadLibrary(name)
	}

	@JvmStatic
	@Throws(KeyframeParseException::class)
	fun parseValue(reader: StreamValueReader, composition: k): AnimatableValue {
		return AnimatableValue(
			KeyframesParser.parse(reader, composition, 1.0f, ValueParsers.VALUE_PARSER, false), 0
		)
	}

	@JvmStatic
	@Throws(KeyframeParseException::class)
	fun parseScaledValue(reader: ValueReader, composition: k, scaled: Boolean): ScaledAnimatableValue {
		// The scale factor applies only when scaled is true; otherwise values are parsed at 1.0f.
		return ScaledAnimatableValue(
			KeyframesParser.parse(
				reader,
				composition,
				if (scaled) AccountDeleteViewModelAction.scaleFactor() else 1.0f,
				ValueParsers.SCALED_VALUE_PARSER,
				false
			), 3
		)
	}
}
