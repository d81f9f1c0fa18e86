/*
 * Short aliases for the screens, grouped into one Java facade class that other files with the same
 * JvmName also fill. They cover user and location reads from a ScreenViewViewModel's caches,
 * checks that turn an AppResponse into its data or an exception, and null-to-default conversions.
 * The rest are span and TextView helpers, delayed fragment actions and version-aware Bundle reads.
 * Most bodies forward to functions defined elsewhere in this package, so behavior lives in those
 * targets.
 */
@file:JvmMultifileClass
@file:JvmName("CommonViewExtensionsKt")

package com.branotra.sm.util.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RestErrorHandler
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.data.user.model.UserInfo
import io.reactivex.Single
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Both location readers return the cached location info, or null when the cache holds none.
 */
fun locationInfoOf(viewModel: ScreenViewViewModel): LocationInfo? = viewModel.locationInfoCacheHelper.locationInfo
fun ScreenViewViewModel.currentLocationInfo(): LocationInfo? = locationInfoCacheHelper.locationInfo
/**
 * getUser2, getUser and getUserInformation all read userCacheHelper.getUser(), so they agree.
 */
fun ScreenViewViewModel.getUser2(): User? = userCacheHelper.getUser()
/**
 * Java callers see this as getUserOf, and the next line as getUserInfoOf.
 */
@JvmName("getUserOf") fun ScreenViewViewModel.getUser(): User? = userCacheHelper.getUser()
@JvmName("getUserInfoOf") fun ScreenViewViewModel.getUserInfo(): UserInfo? = userCacheHelper.getUserInfo()
/**
 * isLoggedIn2, isUserLoggedIn and isAuthenticated all return userCacheHelper.isLoggedIn().
 */
fun ScreenViewViewModel.isLoggedIn2(): Boolean = userCacheHelper.isLoggedIn()
fun ScreenViewViewModel.isUserLoggedIn(): Boolean = userCacheHelper.isLoggedIn()

/** The data of a checked response; an error response or one without data throws. */
@Suppress("UNCHECKED_CAST")
fun <T> buildSingleOperator(single: Single<out AppResponse<out T>>): Single<T> =
    (single as Single<AppResponse<T>>).map { it.checkResultAndRequireData() }
/**
 * Without the JvmName this extension and the top-level function above would both compile to a
 * static buildSingleOperator(Single) and clash.
 */
@JvmName("buildSingleOperatorOf") fun <T> Single<out AppResponse<out T>>.buildSingleOperator(): Single<T> = buildSingleOperator(this)

/**
 * Both forward to checks defined elsewhere that take or lack a RestErrorHandler.
 */
fun <T> Single<AppResponse<T>>.checkResultSingle(handler: RestErrorHandler): Single<AppResponse<T>> = mapCheckResult(handler)
fun <T> AppResponse<T>.checkResponse(): AppResponse<T> = checkResult()
fun <T> AppResponse<T>.getDataOrThrow(): T = requireData()
/**
 * Renamed for the same reason: it would otherwise have the same JVM signature as the
 * getDataOrThrow extension above.
 */
@JvmName("dataOrThrowOf") fun <T> getDataOrThrow(response: AppResponse<T>): T = response.requireData()
fun <T> AppResponse<T>.dataOrThrow(): T = requireData()

/**
 * null becomes 0L, and a Double such as 2.9 is truncated to 2 by toLong.
 */
fun Number?.orZeroLong(): Long = this?.toLong() ?: 0L
fun Number?.toLongValue(): Long = orZeroLong()
fun Boolean?.isTrue(): Boolean = this == true
/**
 * Only text equal to "true", ignoring case, gives true, so true and "TRUE" pass while 1, "yes" and
 * null give false.
 */
fun Any?.toBooleanValue(): Boolean = this?.toString().toBoolean()
/**
 * Throws IllegalStateException when the LiveData holds no value yet.
 */
fun <T> LiveData<T>.requireValue(): T = checkNotNull(value)
/**
 * toErrorMessage, the receiver getErrorMessage, errorMessage and resolveErrorMessage are all the
 * same call.
 */
fun Context.toErrorMessage(error: Throwable): String = getErrorMessage(this, error)
/** The screens' receiver form of getErrorMessage(context, throwable). */
@JvmName("getContextErrorMessage")
fun Context.getErrorMessage(error: Throwable): String = getErrorMessage(this, error)
/**
 * Forwards to getParcelableSafe with the expected class.
 */
fun <T : Parcelable> Bundle.getParcelableTyped(key: String?, clazz: Class<T>): T? = getParcelableSafe(key, clazz)
fun Date?.formatWith(format: SimpleDateFormat): String = formatDate(this, format)

fun TextView.setTextOrGone(text: String?) = setTextOrHide(text)
fun SpannableStringBuilder.setBold(start: Int, end: Int) = setBoldSpan(start, end)
fun SpannableStringBuilder.applyInterSemiBoldSpan(context: Context, start: Int, end: Int) = setSemiBoldSpan(context, start, end)

/** Runs action after delayMillis while the fragment still has its view. */
fun Fragment.postDelayedOnView(delayMillis: Long, action: () -> Any?) = runDelayed(delayMillis) { action() }

fun Context.errorMessage(error: Throwable): String = getErrorMessage(this, error)
fun resolveErrorMessage(context: Context, error: Throwable): String = getErrorMessage(context, error)

/**
 * The three names below are aliases of toBooleanValue, with the same rules.
 */
fun Any?.asBoolean(): Boolean = toBooleanValue()
fun Any?.parseBoolean(): Boolean = toBooleanValue()
fun Any?.toBooleanFlag(): Boolean = toBooleanValue()
fun longOrZero(value: Number?): Long = value.orZeroLong()
fun numberOrZero(value: Int?): Int = value ?: 0
/**
 * Goes through toString, so "12" gives 12 while "1.5", the Double 12.0 (text "12.0") and null give
 * 0.
 */
fun Any?.toLongOrZero(): Long = this?.toString()?.toLongOrNull() ?: 0L
/**
 * null becomes the Int 0 typed as Number; a non-null number is returned as it is.
 */
fun Number?.orZeroNumber(): Number = this ?: 0

fun String.removeOccurrences(part: String): String = replace(part, "")
/**
 * Example: "hELLO wORLD" gives "Hello world"; only the first character is title-cased.
 */
fun String.sentenceCase(): String = lowercase().replaceFirstChar { it.titlecase() }

/** The text with its last occurrence of part in bold. */
fun String.boldLast(part: String): SpannableString = SpannableString(this).apply {
    // lastIndexOf("") returns the text's length, so the isNotEmpty check stops an empty span. With
    // "a b a" and part "a", index 4 bolds 4 to 5.
    val index = lastIndexOf(part)
    if (part.isNotEmpty() && index >= 0) setSpan(StyleSpan(Typeface.BOLD), index, index + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.applyBoldSubstring(target: String, word: String) = boldFirstOccurrence(target, word)
fun SpannableStringBuilder.setForegroundColorSpan(color: Int, start: Int, end: Int) = setColorSpan(color, start, end)

/**
 * The new SpannableString keeps spans already on the text. A start or end outside the text makes
 * setSpan throw.
 */
fun TextView.applyStrikeThrough(start: Int, end: Int) {
    text = SpannableString(text).apply { setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

/**
 * A zero argument means no drawable on that side.
 */
fun TextView.setDrawables(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

fun Resources.getFormattedHtml(id: Int, vararg args: Any?): Spanned = getHtmlText(id, *args)

/**
 * runAfterDelay, runWithDelay and postDelayedOnView all call runDelayed with the same delay and
 * action.
 */
fun Fragment.runAfterDelay(delayMillis: Long, action: () -> Any?) = runDelayed(delayMillis) { action() }
fun Fragment.runWithDelay(delayMillis: Long, action: () -> Any?) = runDelayed(delayMillis) { action() }
fun Fragment.createLoadingDialogForLayout(loadingView: ConstraintLayout) = createLoadingDialog(loadingView)

/**
 * From API 33 the typed getSerializable is used. Before that, clazz.cast throws ClassCastException
 * if the stored value is not a T, and a missing key gives null.
 */
fun <T : Serializable> Bundle.getSerializableCompat(key: String?, clazz: Class<T>): T? =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) getSerializable(key, clazz)
    else @Suppress("DEPRECATION") clazz.cast(getSerializable(key))

fun java.util.Date.toDisplayDate(context: Context): String = formatDayLabel(this, context)

fun ScreenViewViewModel.getUserInformation(): User? = userCacheHelper.getUser()
fun ScreenViewViewModel.isAnonymousUser(): Boolean = userCacheHelper.isAnonymous()
fun ScreenViewViewModel.isAuthenticated(): Boolean = userCacheHelper.isLoggedIn()

/**
 * Forwards to checkResultWith, which returns the response after the handler's check.
 */
fun <T> AppResponse<T>.checkResult2(handler: RestErrorHandler): AppResponse<T> = checkResultWith(handler)
