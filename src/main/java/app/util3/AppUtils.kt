/*
 * Top-level helpers, exposed to Java as AppUtils, for small repeated chores. They build strings
 * and Bundles, write a list header into a Parcel, walk nested JSON, and fill maps and collections.
 * They also map small Int codes to names. None of them keeps state of its own.
 */
@file:JvmName("AppUtils")

package app.util3

import android.os.Bundle
import android.os.Parcel
import pelriren.masterpass.response.ServiceError
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.math.roundToInt
import kotlin.reflect.KProperty1
import my.CollectedLines
import org.json.JSONObject
import vz.ValueProvider
import logging.Log2 as Logger
import wx.FilePath
import app.json.CodeEntry
import com.branotra.sm.ui.campaigns.coupon.CartStateCollector
import java.util.HashMap

/**
 * Divides, then multiplies, then rounds half up: scale(5f, 2f, 1f) gives 2.5, which rounds to 3,
 * and scale(50f, 200f, 360f) gives 90; a NaN result makes roundToInt throw.
 */
fun scale(value: Float, divisor: Float, factor: Float): Int {
    return (value / divisor * factor).roundToInt()
}

/**
 * Returns a fresh one-entry Bundle; a null key or value is stored as given.
 */
fun buildBundle(key: String?, value: String?): Bundle {
    val bundle = Bundle()
    bundle.putString(key, value)
    return bundle
}

fun appendAndBuild(builder: StringBuilder, value: Boolean?, suffix: String?): String {
    // A null value is appended as the text null, followed by the suffix; the builder is changed in
    // place and also returned as a string.
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun prefixWith(path: FilePath?, prefix: String): String {
    return StringBuilder(prefix).append(path).toString()
}

fun buildLongString(prefix: String, value: Long, middle: String?, suffix: String?): StringBuilder {
    return StringBuilder(prefix).append(value).append(middle).append(suffix)
}

fun buildCollectorMessage(prefix: String, collector: CartStateCollector?, suffix: String?): StringBuilder {
    return StringBuilder(prefix).append(collector).append(suffix)
}

// Writes the marker and the list size, then hands back an iterator over the items to write
fun writeListHeader(parcel: Parcel, list: List<*>, flags: Int): Iterator<*> {
    // Whoever reads this back must read the flags first, then the size, then that many items.
    parcel.writeInt(flags)
    parcel.writeInt(list.size)
    return list.iterator()
}

fun getNestedJsonObject(json: JSONObject, first: String, second: String, third: String, fourth: String): JSONObject {
    // Any missing or non-object key along the chain makes getJSONObject throw JSONException.
    return json.getJSONObject(first).getJSONObject(second).getJSONObject(third).getJSONObject(fourth)
}

fun property1(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    factory: ReflectionFactory
): KProperty1<*, *> {
    // Wraps the reference so the given factory decides which KProperty1 the caller receives.
    return factory.property1(PropertyReference1Impl(owner, name, signature, flags))
}

fun putCodeEntry(code: Int, text: String, map: HashMap<String, CodeEntry>, key: String) {
    map.put(key, CodeEntry(code, text))
}

fun logExceptionMessage(exception: Exception, builder: StringBuilder, tag: String) {
    // A null message is appended as the text null before the builder is logged under tag.
    builder.append(exception.message)
    Logger.log(tag, builder.toString())
}

fun appendBooleanPair(builder: StringBuilder, first: Boolean?, separator: String?, second: Boolean?, suffix: String?) {
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
}

fun appendFlagPair(builder: StringBuilder, first: Boolean, separator: String?, second: Boolean, suffix: String?) {
    // Writes the same text as appendBooleanPair, but with non-null flags, so true or false is
    // always written.
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
}

fun putDefaultProvider(map: HashMap<CollectedLines, ValueProvider>, key: CollectedLines) {
    // Replaces any existing provider for key with a new ValueProvider(18).
    map.put(key, ValueProvider(18))
}

fun addStrings(target: CollectedLines, first: String, second: String, third: String, fourth: String) {
    target.add(first)
    target.add(second)
    target.add(third)
    target.add(fourth)
}

fun fillServiceError(
    json: JSONObject,
    refNoKey: String,
    error: ServiceError,
    responseCodeKey: String,
    responseDescKey: String
) {
    // Fields are set in this order; if a later key is missing, getString throws JSONException
    // after the earlier fields are already set on error.
    error.setRefNo(json.getString(refNoKey))
    error.setResponseCode(json.getString(responseCodeKey))
    error.setResponseDesc(json.getString(responseDescKey))
}

fun httpMethodName(value: Int): String {
    // 1 gives GET, 2 gives POST, and any other value throws NullPointerException.
    if (value != 1) {
        if (value != 2) {
            throw NullPointerException()
        }
        return "POST"
    }
    return "GET"
}

fun mediaTypeName(value: Int): String {
    // 1 gives PHOTO, 2 gives VIDEO, and any other value throws NullPointerException.
    if (value != 1) {
        if (value != 2) {
            throw NullPointerException()
        }
        return "VIDEO"
    }
    return "PHOTO"
}

fun httpMethodToString(value: Int): String {
    // Same mapping as httpMethodName, but an unknown value returns the string null instead of
    // throwing.
    if (value != 1) {
        if (value != 2) {
            return "null"
        }
        return "POST"
    }
    return "GET"
}

fun jsonTokenName(value: Int): String {
    // Codes 1 to 10 map to JSON token names in order; any other value, including 0, returns the
    // string null.
    return when (value) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}
