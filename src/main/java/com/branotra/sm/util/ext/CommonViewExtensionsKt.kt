/*
 * Holds shared helpers for screens: Bundle reads that pick the API-level variant, TextView styling
 * with spans over an index range, date and currency formatting, WebView loading and clearing, and
 * loading dialogs. It also wraps AppResponse checks, RxJava Singles and coroutine loading. Most
 * TextView span helpers copy the current text into a spannable, add spans over [start, end) and
 * assign the copy back. Helpers that add a tap action also set LinkMovementMethod. The AppResponse
 * helpers reject a response by throwing ServiceException or by deferring to a RestErrorHandler.
 */
@file:JvmMultifileClass
@file:JvmName("CommonViewExtensionsKt")

package com.branotra.sm.util.ext

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.BaseRestErrorHandler
import com.branotra.sm.data.RestErrorHandler
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.Culture
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.util.TypefaceSpan
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.parsing2.LanguageManager
import app.logging2.AppLogger
import app.resources.ColorResources
import app.resources.FontResources
import app.resources.StringResources
import app.resources.StyleIds
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

fun <T : Parcelable> Bundle.getParcelableSafe(key: String?, clazz: Class<T>): T? {
    // API 33 added the typed overload, which checks the stored object against clazz; older levels
    // fall back to the untyped deprecated call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelable(key)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? {
    // Unlike getParcelableSafe, T is not bound to Parcelable, so on older levels the result is
    // only an unchecked cast and a type mismatch is not caught here.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelable<Parcelable>(key) as T?
    }
}

fun setRelativeDrawables(
    textView: TextView, @DrawableRes rightIconRes: Int = 0,
    @DrawableRes leftIconRes: Int = 0
) {
    // A resource id of 0 means "keep the current drawable" for that side.
    val rightDrawableResId = if (rightIconRes == 0) null else rightIconRes
    val leftDrawableResId = if (leftIconRes == 0) null else leftIconRes

    // rightIconRes fills the start slot (index 0) and leftIconRes fills the end slot (index 2); in
    // a left-to-right layout, start is the left side.
    val leftDrawable = if (rightDrawableResId != null) {
        // If the drawable can't be loaded, the existing start drawable is kept instead of clearing
        // it.
        ContextCompat.getDrawable(textView.context, rightDrawableResId)
            ?: textView.compoundDrawablesRelative[0]
    } else {
        textView.compoundDrawablesRelative[0]
    }

    // Top and bottom drawables are passed through unchanged, so only the start and end slots
    // change.
    val topDrawable = textView.compoundDrawablesRelative[1]

    val rightDrawable = if (leftDrawableResId != null) {
        ContextCompat.getDrawable(textView.context, leftDrawableResId)
            ?: textView.compoundDrawablesRelative[2]
    } else {
        textView.compoundDrawablesRelative[2]
    }

    val bottomDrawable = textView.compoundDrawablesRelative[3]

    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
        leftDrawable,
        topDrawable,
        rightDrawable,
        bottomDrawable
    )
}

fun TextView.setTextSizeRes(@DimenRes dimenResId: Int) {
    // The dimension is already resolved to pixels, so COMPLEX_UNIT_PX stops the TextView from
    // scaling it a second time; getDimensionPixelSize rounds to whole pixels.
    this.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        this.context.resources.getDimensionPixelSize(dimenResId).toFloat()
    )
}

fun TextView.setTextColorRes(@ColorRes colorResId: Int) {
    this.setTextColor(this.context.getColor(colorResId))
}

fun TextView.setTextOrHide(text: String?) {
    // The text is assigned even when it is blank, so the hidden view still holds the value.
    this.text = text
    this.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun TextView.underlineText(startIndex: Int, endIndex: Int) {
    // SpannableString copies any spans that are already on the text, so earlier styling is kept;
    // the indexes must lie within the text, or setSpan throws.
    val spannable = SpannableString(this.text)
    val underline = UnderlineSpan()
    spannable.setSpan(underline, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
}

fun TextView.makeBoldSpan(startIndex: Int, endIndex: Int) {
    // Mevcut metni al
    val currentText = this.text

    // Yeni bir SpannableString oluştur
    val spannableString = SpannableString(currentText)

    // Belirtilen aralıkta bold stil uygula
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD), // Bold için StyleSpan kullanılır
        startIndex,               // Başlangıç indexi
        endIndex,                 // Bitiş indexi
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // Aralık davranışı
    )

    // Sonucu TextView'e ayarla
    this.text = spannableString
}

fun SpannableStringBuilder.boldFirstOccurrence(target: String, word: String) {
    // The search in target ignores case, but the span is applied to this builder, so target must
    // have the same character positions as the builder's text.
    val start = target.indexOf(word, ignoreCase = true)
    val end = start + word.length

    // The start < end check skips an empty word; when the word is missing, start is -1 and nothing
    // is applied.
    if (start != -1 && start < end) {
        this.setBoldSpan(start, end)
    }
}

fun MaterialTextView.makeClickableBold(
    startIndex: Int,
    endIndex: Int,
    onItemClickListener: () -> Unit,
) {
    // A transparent highlight hides the colored block that would otherwise flash over the tapped
    // range.
    this.highlightColor = Color.TRANSPARENT

    val spannableString = SpannableString(this.text)
    val clickableSpan = ActionSpan(1, onItemClickListener)
    val boldStyleSpan = StyleSpan(Typeface.BOLD)

    spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(boldStyleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannableString
    // LinkMovementMethod routes taps on the text to clickable spans; without it,
    // onItemClickListener would not fire.
    this.movementMethod = LinkMovementMethod()
}

fun MaterialTextView.makeClickableBoldLink(
    startIndex: Int,
    endIndex: Int,
    onItemClickListener: () -> Unit,
) {
    this.highlightColor = Color.TRANSPARENT

    val spannableString = SpannableString(this.text)
    val clickableSpan = ClickableTextSpan(onItemClickListener, this)
    val boldStyleSpan = StyleSpan(Typeface.BOLD)

    spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(boldStyleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannableString
    this.movementMethod = LinkMovementMethod()
}

fun TextView.makeClickableColoredBold(
    startIndex: Int,
    endIndex: Int,
    @ColorInt color: Int?,
    onItemClickListener: () -> Unit,
) {
    this.highlightColor = Color.TRANSPARENT

    val spannableString = SpannableString(this.text)
    val walletClickableSpan = ActionSpan(1, onItemClickListener)
    val boldStyleSpan = StyleSpan(Typeface.BOLD)

    spannableString.setSpan(
        walletClickableSpan,
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(boldStyleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(
        ForegroundColorSpan(color!!),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableString
    this.movementMethod = LinkMovementMethod()
}

fun MaterialTextView.linkifySubstring(
    context: Context,
    substring: String,
    onClick: () -> Unit
) {
    // toString drops any spans already on the text, so only the spans added below remain.
    val text = this.text.toString()

    // Only the first occurrence is used; for example, "Read terms and terms" with "terms" gives
    // (5, 10).
    val (start, end) = context.findSubstringRange(text, substring)

    // When the substring is missing, the range is (-1, length - 1), so the early return prevents a
    // negative setSpan index.
    if (start == -1) {
        AppLogger.debug("The main text doesn't include the substring!\ntext: ${this.text} \nsubstring: $substring")
        return
    }

    val colorBasic100 = context.getColor(ColorResources.basic_color_900)

    val spannableString = SpannableStringBuilder(text)
    spannableString.setBoldSpan(start, end)
    // With EXCLUSIVE_INCLUSIVE, text inserted right at the end of the range is also underlined.
    spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    spannableString.setClickableSpanWithColor(colorBasic100, start, end, onClick::invoke)

    this.text = spannableString
    this.movementMethod = LinkMovementMethod()
}

fun SpannableStringBuilder.setBoldSpan(start: Int, end: Int) {
    // EXCLUSIVE_INCLUSIVE makes characters later inserted at end take the bold face; insertions at
    // start do not.
    setSpan(
        TypefaceSpan(Typeface.DEFAULT_BOLD!!),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
}

fun SpannableStringBuilder.setSemiBoldSpan(context: Context, start: Int, end: Int) {
    // If the font can't be loaded, no span is added and the text keeps its current face.
    val font = ResourcesCompat.getFont(context, FontResources.inter_semibold) ?: return
    setSpan(TypefaceSpan(font), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
}

fun SpannableStringBuilder.setClickableSpanWithColor(
    color: Int,
    start: Int,
    end: Int,
    onClick: () -> Unit
) {
    // The action span does not grow with inserted text, but the color span added next does grow at
    // the end.
    setSpan(
        ActionSpan(0, onClick),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setColorSpan(color, start, end)
}

fun SpannableStringBuilder.setColorSpan(color: Int, start: Int, end: Int) {
    setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
}

fun TextInputLayout.setCursorColor(@ColorInt cursorColor: Int) {
    cursorColor.let {
        // A single-color ColorStateList applies the same cursor color in every state.
        val colorStateList = ColorStateList.valueOf(it)
        this.setCursorColor(colorStateList)
    }
}

@Throws(ParseException::class)
fun Double.roundTo2Decimals(): Double {
    // Builds the pattern "0.00": two required fraction digits.
    val nByDecimalPointCount = StringBuilder()
    nByDecimalPointCount.append("0.")

    for (i in 0..<2) {
        nByDecimalPointCount.append("0")
    }

    val df = DecimalFormat(nByDecimalPointCount.toString())
    val d2 = df.parse(df.format(this))
    return d2?.toDouble().orZero().toDouble()
}

fun TextInputEditText.disableCustomActionMode() {
    // Replaces the action mode shown at the text cursor, not the one shown for a selection.
    this.customInsertionActionModeCallback = RestrictedActionModeCallback()
}

// Returns the index of the last element that is not greater than value, or 0.
fun findIndexBefore(value: Int, list: List<Int>): Int {
    var index = 0
    // The loop stops at the first larger element, so the list must be sorted ascending; [10, 20,
    // 30] with 25 stops at index 2 and returns 1, and with 35 it returns 2.
    while (index < list.size && list[index] <= value) {
        index++
    }
    // A value below the first element also returns 0, the same as a value that matches only the
    // first element.
    return if (index > 0) index - 1 else 0
}

fun WebView.loadUrlWithCallbacks(
    url: String,
    onTimeout: () -> Unit,
    onPageLoaded: () -> Unit,
    onError: (String?) -> Unit
) {
    // The handler runs on the main thread, where WebView calls such as stopLoading must be made.
    val handler = Handler(Looper.getMainLooper())
    // This flag is shared with the client, so whichever side sets it first stops the timeout path
    // from running twice.
    val timeoutTriggered = Ref.BooleanRef()

    val timeOutRunnable = Runnable {
        if (!timeoutTriggered.element) {
            timeoutTriggered.element = true
            stopLoading()
            onTimeout()
        }
    }

    // The client is installed before loadUrl, so it receives every callback of this load.
    webViewClient = TimeoutWebViewClient(
        url,
        timeoutTriggered,
        handler,
        timeOutRunnable,
        onTimeout,
        onPageLoaded,
        onError
    )

    // Removing the pending runnable on detach keeps onTimeout from firing after the WebView has
    // left the window.
    val onViewDetachedFromWindow = { handler.removeCallbacks(timeOutRunnable) }
    addOnAttachStateChangeListener(
        WebViewDetachListener(onViewDetachedFromWindow, this)
    )

    loadUrl(url)
}

fun Fragment.createLoadingDialog(@LayoutRes loadingView: Int): Dialog? {
    // Returns null while the fragment has no context, for example before attach or after detach.
    return context?.let {
        Dialog(it, StyleIds.LoadingDialogTheme2).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The window feature must be requested before setContentView, because the window
            // rejects feature requests once content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(loadingView)
            // A ColorDrawable of 0 is fully transparent, so only the loading layout is visible.
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }
}

fun clearWebViewData(webView: WebView) {
    // WebStorage and CookieManager are process-wide, so this clears data for every WebView in the
    // app, not just webView.
    WebStorage.getInstance().deleteAllData()
    CookieManager.getInstance().removeAllCookies(null)
    // flush writes the cookie removal to storage right away, so it is kept if the process ends
    // soon after.
    CookieManager.getInstance().flush()
    webView.apply {
        clearCache(true)
        clearFormData()
        clearHistory()
        clearSslPreferences()
    }
}

fun Fragment.createLoadingDialog(loadingView: ConstraintLayout): Dialog? {
    return context?.let {
        Dialog(it, StyleIds.LoadingDialogTheme2).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(loadingView)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }
}

fun formatDate(date: Date?, format: SimpleDateFormat): String {
    // A null date gives an empty string rather than throwing.
    return date?.let { format.format(date).orEmpty() }.orEmpty()
}

fun Date.formatDateTurkish(pattern: String): String {
    // The Turkish locale only affects month and day names in the pattern; the time zone is still
    // the default.
    val turkishLocale = Locale("tr")
    val formatter = SimpleDateFormat(pattern, turkishLocale)
    return formatter.format(this)
}

fun formatCurrencyTl(amountInKurus: Int, culture: Culture): String {
    return if (culture.currency == "TL") {
        (NumberFormat.getCurrencyInstance() as DecimalFormat).apply {
            // The getter returns a copy of the symbols, so the changed copy must be assigned back
            // for the empty symbol to take effect.
            decimalFormatSymbols = decimalFormatSymbols.also { it.currencySymbol = "" }
        }.format(amountInKurus / 100.0)
    } else {
        amountInKurus.toString()
    }
}

fun formatCurrencyWithCode(amountInKurus: Int, culture: Culture): String {
    return "${formatCurrencyTl(amountInKurus, culture)} ${culture.currency}"
}

fun Double?.formatDecimalComma(): String? {
    // Uses Double.toString, so 2.5 becomes "2,5", but 1.0E7 and larger become "1,0E7"-style text.
    return this?.toString()?.replace('.', ',')
}

fun formatDayLabel(date: Date, context: Context): String {
    val now = Date()
    // Tomorrow is the instant 24 hours after now, formatted in the default time zone.
    val tomorrow = Date(now.time + 24 * 60 * 60 * 1000)
    val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
    val todayDay = dayFormat.format(now)
    val tomorrowDay = dayFormat.format(tomorrow)
    val givenDay = dayFormat.format(date)

    // The whole calendar date is compared, so day, month and year must all match.
    return when (givenDay) {
        todayDay -> context.getString(StringResources.today_label)
        tomorrowDay -> context.getString(StringResources.tomorrow_label)
        else -> {
            val currentLanguage = LanguageManager.getCurrentLanguage()
            // Any other day shows the full weekday name in the app's current language.
            SimpleDateFormat("EEEE", Locale(currentLanguage)).format(date)
        }
    }
}

fun formatDayOfMonth(date: Date): String {
    // Always two digits, for example "05" for the fifth day.
    return SimpleDateFormat("dd", Locale.US).format(date)
}

fun Context.findSubstringRange(text: String, substring: String): Pair<Int, Int> {
    val startIndex = text.indexOf(substring)
    // If substring is missing, start is -1 and end is length - 1; for example, "abc" and "xy" give
    // (-1, 1), so callers must check start.
    val endIndex = startIndex + substring.length
    return startIndex to endIndex
}

fun findSubstringRangeRes(
    context: Context,
    textRes: Int,
    substringRes: Int
): Pair<Int, Int> {
    val text = context.getString(textRes)
    val substring = context.getString(substringRes)
    return context.findSubstringRange(text = text, substring = substring)
}

// Each match loses its first and last character and the rest is colored.
fun colorizeMatches(color: Int, text: String, pattern: String): SpannableStringBuilder {
    val result = StringBuffer()
    val resultString = SpannableStringBuilder()
    val regex = Pattern.compile(pattern)
    // Each match must be at least two characters long, or the substring call below throws.
    val regexMatcher = regex.matcher(text)
    while (regexMatcher.find()) {
        result.setLength(0)
        val stringMatched = regexMatcher.group()
        val tag = stringMatched.substring(1, stringMatched.length - 1)
        // appendReplacement writes the text since the previous match plus the tag into the cleared
        // buffer. Each appended chunk therefore ends with the tag, which gives its start as length
        // minus tag length. quoteReplacement keeps any $ or \ in the tag literal.
        regexMatcher.appendReplacement(result, java.util.regex.Matcher.quoteReplacement(tag))
        resultString.append(result.toString())
        ForegroundColorSpan(color).let {
            val start = resultString.length - tag.length
            resultString.setSpan(it, start, resultString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    result.setLength(0)
    // appendTail adds the text after the last match; for example, "Pay [10] now" with "\[.*?\]"
    // becomes "Pay 10 now" with "10" colored.
    regexMatcher.appendTail(result)
    resultString.append(result.toString())

    return resultString
}

fun <T> List<T>.insertAt(element: T, index: Int?): List<T> {
    // An index equal to size, a negative index or null appends at the end, so [a, b] with c at 5
    // gives [a, b, c]; the receiver list is never changed.
    return if (index != null && index in 0 until this.size) {
        // Index geçerli, listeyi değiştir ve yeniyi döndür
        val mutableList = this.toMutableList()
        mutableList.add(index, element)
        mutableList

    } else {
        // Index geçerli değil, listeyi değiştirmek yerine yeni bir liste döndür
        this + element
    }
}

fun Boolean?.orTrue(): Boolean {
    return this ?: true
}

val ScreenViewViewModel.user: User?
    get() = userCacheHelper.getUser()

val ScreenViewViewModel.userInfo: UserInfo?
    get() = userCacheHelper.getUserInfo()

val ScreenViewViewModel.isLoggedIn: Boolean
    get() = userCacheHelper.isLoggedIn()

val ScreenViewViewModel.locationInfo: LocationInfo?
    get() = locationInfoCacheHelper.locationInfo

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

val defaultHolder: (Throwable) -> Unit = {}

fun ScreenViewViewModel.withLoading(
    loading: Boolean = true,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
) {
    // showLoading and hideLoading are paired through finally, so the loading state ends whether
    // block succeeds or throws. When onError is null, exceptions are dropped.
    viewModelScope.launch {
        try {
            if (loading) showLoading()
            block()
        } catch (e: Exception) {
            onError?.invoke(e)
        } finally {
            if (loading) hideLoading()
        }
    }
}

fun <T> AppResponse<T>.requireData(): T {
    // Both a failed response and a successful one without data are treated as the same
    // ServiceException.
    if (!successful || data == null) {
        throw ServiceException()
    }
    return data!!
}

fun Resources.getHtmlText(@StringRes id: Int, vararg args: Any?): Spanned {
    // Converting the styled resource to HTML keeps its spans through String.format, and fromHtml
    // then rebuilds them around the inserted args.
    val html = HtmlCompat.toHtml(
        SpannedString.valueOf(getText(id)),
        HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
    )
    return HtmlCompat.fromHtml(String.format(html, *args), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
}

fun Long?.orZero(): Long {
    return this ?: 0L
}

fun Number?.orZero(): Number {
    return this ?: 0
}

fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

fun Fragment.runDelayed(delayMillis: Long, action: () -> Unit) {
    // Does nothing if the fragment has no view; isAdded is checked again when the delay ends, so a
    // detached fragment skips the action.
    view?.postDelayed({ if (isAdded) action() }, delayMillis)
}

fun TextView.setHtmlText(html: String) {
    this.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun Int.toBooleanOrNull(): Boolean? {
    // Only 0 and 1 map to a Boolean; any other value, for example 2, gives null.
    return when (this) {
        0 -> false
        1 -> true
        else -> null
    }
}

fun getErrorMessage(context: Context, throwable: Throwable): String {
    // ServiceException text comes first, then the UIException string resource, then the general
    // message; an empty ServiceException message falls through.
    if (throwable is ServiceException) {
        val message = throwable.message
        if (!message.isNullOrEmpty()) {
            return message
        }
    }
    if (throwable is UIException) {
        val messageResId = throwable.getMessageRes()
        if (messageResId != null) {
            return context.getString(messageResId)
        }
    }
    return context.getString(StringResources.error_message_general)
}

fun <T> AppResponse<T>.checkResult(): AppResponse<T> {
    return BaseRestErrorHandler().checkResult(this)
}

fun <T> AppResponse<T>.checkResultAndRequireData(): T {
    // The handler runs first, so its rejection takes effect before requireData checks success and
    // data.
    return BaseRestErrorHandler().checkResult(this).requireData()
}

fun <T> AppResponse<T>.checkResult(handler: RestErrorHandler): AppResponse<T> = checkResultWith(handler)

fun <T> AppResponse<T>.checkResultWith(handler: RestErrorHandler): AppResponse<T> {
    // A null result from the handler keeps the original response.
    return handler.checkResult(this) ?: this
}

fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

fun <T : Any> Single<T>.toResult(): Single<Result<T>> {
    // Errors become Result.failure values, so subscribers get onSuccess even when the source
    // fails.
    return map { Result.success(it) }
        .onErrorReturn { Result.failure(it) }
}

fun <T> Single<T>.applySchedulers(): Single<T> {
    // Subscription work runs on the io pool and results arrive on the main thread.
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<AppResponse<T>>.mapCheckResult(handler: RestErrorHandler): Single<AppResponse<T>> {
    return map { handler.checkResult(it) }
}

fun FragmentManager.commitTransaction(block: (FragmentTransaction) -> Unit) {
    val transaction = beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE)
    block(transaction)
    // commitAllowingStateLoss commits even after the host state is saved; such a change can be
    // lost if that saved state is restored.
    transaction.commitAllowingStateLoss()
}
