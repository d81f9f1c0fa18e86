/*
 * Adapts one target object to several RxJava and Android callback interfaces, casting it to
 * whatever type the called entry point needs. Only the consumer and single-argument function entry
 * points read kind; the other callbacks assume a fixed target type. A target that fails the cast
 * for the entry point in use throws ClassCastException when called. The menu callback also writes
 * a cached image for the share preview.
 */
package com.branotra.sm.ui.home.activity

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.R
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.response.product.HomePageShoppingLists
import com.branotra.sm.deeplink.AnalyticsContext
import com.branotra.sm.ui.home.fragment.banners.BannerLocationCallback
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment
import com.branotra.sm.ui.infinitescroll.list.ViewModelUpdater
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailFragment
import com.branotra.sm.util.ext.CompanyTypes
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.Completable

// Shared listener whose callbacks forward to the target; the consumer callback picks its handler by kind.
class KindDispatchListener(
    private val target: Any,
    private val kind: Int,
) : io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Function<Any, Any>,
    io.reactivex.functions.BiFunction<Any, Any, Any>,
    TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener, Toolbar.OnMenuItemClickListener {

    /**
     * Requires the target to be a two-argument function whose result is a HomePageShoppingLists;
     * the value is returned unchanged after the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any): Any =
        (target as (Any, Any) -> Any?).invoke(first, second) as HomePageShoppingLists

    override fun accept(t: Any?) {
        // Kinds not listed, for example 12, 20 or 24, fall to the else branch and go to a
        // HomeActionHandler.
        when (kind) {
            0, 1, 2, 3,
            5, 6,
            -> (target as HomeViewModelCallback).invoke(t)

            4, 8, 10, 13,
            15, 17, 23, 26,
            -> (target as HomeActionHandler).invoke(t)

            7, 9,
            -> (target as BannerLocationCallback).invoke(t)

            // Kinds 11, 14, 16, 19, 25 and 28 all call the target as a plain one-argument function
            // and drop its result.
            11,
            -> (target as (Any?) -> Any?).invoke(t)

            14, 16, 19,
            -> (target as (Any?) -> Any?).invoke(t)

            22,
            -> (target as ViewModelUpdater).invoke(t)

            25, 28,
            -> (target as (Any?) -> Any?).invoke(t)

            else -> (target as HomeActionHandler).invoke(t)
        }
    }

    override fun apply(t: Any): Any =
        when (kind) {
            12,
            -> (target as HomeActionHandler).invoke(t) as AppResponse<*>

            else -> (target as HomeActionHandler).invoke(t) as AppResponse<*>
        }

    /**
     * Only valid when the target is a binding fragment (the Kurban representative screen).
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val b = target as BaseBindingFragment<*>
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Bottom padding is the keyboard inset minus the navigation bar, never below zero. For
        // example, ime 900 and nav 48 give 852.
        b.binding.root.setPadding(0, 0, 0, (imeInsets.bottom - navInsets.bottom).coerceAtLeast(0))
        // Insets are returned as received, so they still reach child views.
        return insets
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val b = target as InfiniteScrollListFragment
        // position must be a valid index into categories, so the mediator's tab count must not
        // exceed its size.
        tab.text = b.categories[position].name
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val b = target as ActiveLotteryDetailFragment
        when (item.itemId) {
            R.id.publishAction -> {
                val model = b.lotteryModel
                val prettyName = model.prettyName
                // With no pretty name nothing is shared or tracked.
                if (prettyName != null) {
                    val companyType = CompanyTypes.getTypeKey(
                        b.companyHolder.store.company,
                        true)
                    // The shared text is a link built from the app host, the company's type key
                    // and the pretty name.
                    val link = "https://${AnalyticsContext.SANAL_MARKET.host}/$companyType/$prettyName"
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.putExtra(Intent.EXTRA_TEXT, link)
                    sendIntent.type = "text/plain"
                    // Below API 29 only the text link is shared, with no image preview or URI
                    // grant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Writes the launcher icon to the cache so it can be shared as the preview image
                        val context = b.requireContext()
                        val resources = b.resources
                        val folder = "images"
                        // The internal flavor uses images_internal and every other flavor uses
                        // images as the cache folder.
                        val result = when (com.branotra.sm.BuildConfig.FLAVOR) {
                            "internal" -> {
                                "${folder}_internal"
                            }
                            else -> {
                                folder
                            }
                        }
                        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_app_launcher)
                        val path = "/image.png"
                        val cacheDir = File(context.cacheDir, result)
                        // mkdir returns false when the folder already exists; the result is
                        // ignored and the file is simply overwritten.
                        cacheDir.mkdir()
                        var fos: FileOutputStream? = null

                        try {
                            // The concatenation resolves to image.png inside that folder, the same
                            // file that is later turned into a content URI.
                            fos = FileOutputStream("$cacheDir$path")
                            // PNG is lossless, so the quality argument of 0 is ignored.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 0, fos)
                        } catch (e: FileNotFoundException) {
                            // On failure fos stays null, the close below is skipped, and the URI
                            // is still built for the same path.
                            e.printStackTrace()
                        }
                        if (fos != null) {
                            try {
                                fos.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        val imagePath = File(context.cacheDir, result)
                        val newFile = File(imagePath, "image.png")
                        // getUriForFile throws IllegalArgumentException unless this authority
                        // matches a declared FileProvider whose paths cover the file.
                        val contentUri = FileProvider.getUriForFile(
                            context,
                            "com.branotra.sm.fileprovider",
                            newFile
                        )
                        // The clip data carries the URI for the share sheet preview, and the read
                        // grant flag lets the receiving app open it.
                        val clipData: ClipData = ClipData.newUri(context.contentResolver, null, contentUri)
                        sendIntent.clipData = clipData
                        sendIntent.putExtra(Intent.EXTRA_TITLE, b.lotteryModel.name)
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    val viewModel = b.lotteryViewModel
                    val sharedModel = b.lotteryModel
                    val tracker = viewModel.analytics
                    // GUESS: the share is tracked as a named share event (the R8 task body is not in the tree).
                    tracker.trackShare("Lottery Shared")
                    b.startActivity(Intent.createChooser(sendIntent, null))
                }
            }
            R.id.cartAction -> {
                b.activityViewModel.companyTypeHolder.value = HomeNavEvent.Cart
            }
        }
        // Returning false reports the click as not consumed for either action.
        return false
    }
}
