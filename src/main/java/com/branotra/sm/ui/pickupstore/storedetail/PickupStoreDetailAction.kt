/*
 * Runs one of many unrelated deferred operations on a single target object, chosen by the integer
 * kind given at construction. Each branch casts target to the type it needs, so the caller must
 * pair every kind with a matching target or invoke throws ClassCastException. Side-effect branches
 * return Unit, while the others return what they build or compute: an adapter, an iterator, a
 * Boolean, a list of file-system roots, and so on. StoreDetailFragment's error handler in the
 * sibling handler class uses kind 0 as a dialog callback to hide the loading indicator.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import okio.Path.Companion.toOkioPath
import activity.BaseActivity
import android.os.Build
import android.os.Parcelable
import android.webkit.WebChromeClient
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.recyclerview.widget.RecyclerView
import installment.ui.MasterPassCardAdapter
import cart.FavoriteFoodCartHandler
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign
import com.branotra.sm.ui.account.student.verification.deny.StudentVerificationDeniedBottomSheet
import com.branotra.sm.ui.pickupstore.stores.PickupStoreAdapter
import com.branotra.sm.ui.pickupstore.stores.StoresListFragment
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.ui.productlist.note.ProductNoteButton
import com.branotra.sm.ui.resetphonenumber.ResetPhoneNumberFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.selectbagtype.getTimePeriodList
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment
import com.branotra.sm.ui.timeperiod.PastTimePeriodBottomSheet
import com.branotra.sm.ui.updateinvoiceaddress.UpdateInvoiceAddressFragment
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.banneradapter.AutoScrollController
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.showKeyboard
import com.branotra.sm.view.viewslider.ViewSlider
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import app.binding2.SearchBinding
import app.binding2.ServiceSelectionSearchBinding
import http2.Http2ErrorCode
import http2.Http2Session
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.logging2.AppLogger
import data.mapping.MappingFunction
import masterpass.MasterPassViewHolder
import errors.ErrorReporter
import security.CertificateHolder
import source.DataSource
import source.DataSourceReader
import stream.InputStreamSource

/**
 * Deferred action on [target]; [kind] selects which one runs.
 */
class PickupStoreDetailAction(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Nothing is cached, so each call runs its branch again; any kind outside 0 to 28 falls
     * through to the last branch.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Hides the fragment's loading indicator; the handler's error dialog passes this kind
            // with its StoreDetailFragment as target.
            0 -> {
                (target as StoreDetailFragment).loadingController().showLoading(false)
                Unit
            }

            1 -> {
                val fragment = target as StoresListFragment
                // Builds a new adapter on every call, wired to the fragment's click handler; a
                // null isCmsType result becomes false through orFalse.
                PickupStoreAdapter(false, fragment::handleClickAction, fragment.isCmsType().orFalse())
            }

            2 -> {
                (target as ProductDetailFragment).loadingController().showLoading(false)
                Unit
            }

            3 -> {
                val button = target as ProductNoteButton
                // A null product or null id is passed on as 0 through orZero.
                button.onAddNote(button.product?.id.orZero(), "")
                Unit
            }

            4 -> {
                (target as ResetPhoneNumberFragment).navigateBack()
                Unit
            }

            5 -> {
                val fragment = target as SearchFragment
                val text = (fragment.requireBinding() as SearchBinding).etSearch.text
                // Moves the cursor to the end of the text, so "abc" gives selection 3; null text
                // gives 0.
                val length = text?.length.orZero()
                (fragment.requireBinding() as SearchBinding).etSearch.setSelection(length)
                (fragment.requireBinding() as SearchBinding).etSearch.postDelayed({
                    (fragment.requireBinding() as SearchBinding).etSearch.requestFocus()
                    // Focus and the keyboard come 500 ms later on the view's queue, but the search
                    // below runs at once with the current text.
                    showKeyboard(fragment.context, null)
                }, 500L)
                fragment.searchViewModel().search((fragment.requireBinding() as SearchBinding).etSearch.text.toString())
                Unit
            }

            6 -> {
                val fragment = target as ServiceSelectionSearchFragment
                (fragment.requireBinding() as ServiceSelectionSearchBinding).etSearch.requestFocus()
                // The context must be a BaseActivity or null; any other context type throws.
                showKeyboard(fragment.context as BaseActivity?, null)
                Unit
            }

            7 -> {
                // The target must itself be the Throwable to log.
                AppLogger.instance.logError(target as Throwable)
                Unit
            }

            8 -> {
                (target as UpdateInvoiceAddressFragment).analytics().trackScreenView(ScreenViewEvent.UpdateInvoiceAddress)
                Unit
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val controllers = target as Array<AutoScrollController>
                // Stops every controller in array order; an empty array does nothing.
                for (controller in controllers) {
                    controller.stopScrolling()
                }
                Unit
            }

            10 -> {
                val slider = target as ViewSlider
                // Advances only with at least two children, so a slider with one child stays as it
                // is.
                if (slider.childCount > 1) {
                    slider.showNext()
                }
                Unit
            }

            11 -> QRBaseViewModel.j(target as QRBaseViewModel)
            12 -> com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.`WebViewYouTubePlayer$initWebView$2`.a(target as WebChromeClient.CustomViewCallback)
            // Returns the product count as an Int rather than Unit.
            13 -> (target as FoodDiscountCampaign).products.size
            14 -> DataSourceReader(target as DataSource)
            15 -> ((target as FavoriteFoodCartHandler).dispatcher as kotlinx.coroutines.test.n).h()
            16 -> {
                val content = target as io.ktor.client.plugins.i
                // When field a is 0, d is returned as it is; any other value treats d as an
                // InputStream and wraps it with an empty coroutine context.
                when (content.a) {
                    0 -> content.d as io.ktor.utils.io.t_2
                    else -> io.ktor.utils.io.jvm.javaio.e(InputStreamSource(content.d as InputStream), EmptyCoroutineContext)
                }
            }

            // Kinds 17 and 18 return a fresh iterator over the target, and kind 19 returns the
            // target unchanged.
            17 -> (target as Array<*>).iterator()
            18 -> (target as Iterable<*>).iterator()
            19 -> target
            // Returns true once the scope is no longer active.
            20 -> !(target as CoroutineScope).isActive
            // Every certificate is cast one by one, so any certificate that is not X509 throws.
            21 -> (target as CertificateHolder).certificates().map { it as X509Certificate }
            22 -> {
                val holder = target as MasterPassViewHolder
                val binding = holder.binding
                // Starts with two empty lists and passes the holder in all three listener slots.
                val adapter = MasterPassCardAdapter(
                    ArrayList(), ArrayList(), holder, holder, holder,
                    binding.rvCards as RecyclerView, true, holder.cardStyle
                )
                // The selected index is restored before the adapter is attached, so the first bind
                // already shows it.
                adapter.selectedIndex = holder.selectedCard
                (binding.rvCards as RecyclerView).adapter = adapter
                adapter
            }

            // The bottom sheet must be attached to an activity, since requireActivity throws
            // otherwise.
            23 -> StatusBarController((target as StudentVerificationDeniedBottomSheet).requireActivity())
            24 -> {
                val connection = target as Http2Session
                try {
                    // The result is Unit whether or not the ping is written.
                    connection.writer.writePing(2, 0, false)
                } catch (ex: IOException) {
                    val errorCode = Http2ErrorCode.PROTOCOL_ERROR
                    // On a write failure the session is closed with PROTOCOL_ERROR for both error
                    // codes, and the IOException is passed along.
                    connection.close(errorCode, errorCode, ex)
                }
                Unit
            }

            25 -> {
                // Builds the list of classpath roots as pairs of a file system and a path within
                // it.
                val resourceFileSystem = target as okio.internal.j_2
                val classLoader = resourceFileSystem.a
                val systemFileSystem = resourceFileSystem.b
                // Plain directories on the classpath
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        // Only URLs with the "file" protocol are kept, each opened through the
                        // system file system; all other protocols are dropped.
                        Pair(systemFileSystem, File(url.toURI()).toOkioPath())
                    }
                }
                // Jars on the classpath, found through their manifests
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    if (!urlString.startsWith("jar:file:")) return@mapNotNull null
                    // For "jar:file:/x/lib.jar!/META-INF/MANIFEST.MF", the last "!" marks the end,
                    // and substring(4, that index) gives "file:/x/lib.jar".
                    val suffixStart = urlString.lastIndexOf("!")
                    // URLs with no "!" are skipped instead of failing.
                    if (suffixStart == -1) return@mapNotNull null
                    val zipFileSystem = okio.internal.b_2.f(
                        File(URI.create(urlString.substring(4, suffixStart))).toOkioPath(),
                        systemFileSystem,
                        MappingFunction(13)
                    )
                    Pair(zipFileSystem, okio.internal.j_2.d)
                }
                // Jar roots come before plain directory roots in the result.
                jarRoots + fileRoots
            }

            26 -> {
                val fragment = target as PastTimePeriodBottomSheet
                // API 33 and above reads the list through the helper; older versions use the
                // deprecated lookup by key.
                val list = if (Build.VERSION.SDK_INT >= 33) {
                    fragment.arguments?.getTimePeriodList()
                } else {
                    @Suppress("DEPRECATION")
                    fragment.arguments?.getParcelableArrayList<Parcelable>("KeyTimePeriodArg")
                }
                // Missing arguments or a missing list are reported but not thrown, and null is
                // still returned.
                if (list == null) {
                    ErrorReporter.report("PastTimePeriod cannot be null. Fragment requires it.")
                }
                list
            }

            27 -> ShaderBrushSpan.a(target as ShaderBrushSpan)
            // The value is read as a Number and returned as a Float.
            28 -> ((target as com.airbnb.lottie.compose.l_2).value as Number).toFloat()
            else -> PreviewAnimationClock.i(target as PreviewAnimationClock)
        }
}
