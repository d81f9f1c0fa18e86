/*
 * Hosts an ad view inside a story layer. setLayerItem takes the ad from the item's
 * StoryAdComponent, routes its clicks to onActionClicked and, 200 ms later on the main thread,
 * loads it and reports its duration through onAdReady. updateLayout sizes the layer as percentages
 * of the container and adds the ad view to fill it. Pause and resume go to the ad view, and reset
 * drops it so that later calls do nothing.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.fentavio.peltedor.ad.PeltedorAdView
import com.fentavio.peltedor.data.StoryAdComponent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.util.ui.safeAddView

internal class AdLayerView(context: Context) : BaseLayerView(context), ActionClickableLayer {

    internal var adView: PeltedorAdView? = null

    /**
     * Must be assigned before the delayed post in setLayerItem fires, or the lateinit access
     * throws.
     */
    internal lateinit var onAdReady: (adLoadResult: Int) -> Unit
    override lateinit var onUserActionClicked: (StoryItem2, String?, List<STRProductItem>?) -> Unit

    private lateinit var peltedorLayer: StoryAdComponent

    fun setLayerItem(storyItem: StoryItem2) {
        // Items whose content is not an ad component are ignored and leave the earlier state in
        // place.
        val layer = storyItem.layerContent as? StoryAdComponent ?: return

        peltedorLayer = layer
        peltedorLayerItem = storyItem

        adView = peltedorLayer.adView?.apply {
            setOnActionClicked {
                onActionClicked(storyItem, null)
            }
        }

        onLayerLoad()

        // Report the ad load result after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ notifyAdReady(this) }, 200L)
    }

    override fun updateLayout(containerFrame: SafeFrame) {
        val adView = adView ?: return
        val refHeight = containerFrame.sizeHeight
        val refWidth = containerFrame.sizeWidth
        // Layer width and height are percentages of the container, so width 50 in a 400 px frame
        // gives 200 px.
        val width = (peltedorLayerItem.width / 100f * refWidth).toInt()
        val height = (peltedorLayerItem.height / 100f * refHeight).toInt()
        layoutParams = FrameLayout.LayoutParams(width, height).apply {
            marginStart = peltedorLayerItem.position().x
            topMargin = peltedorLayerItem.position().y
        }

        // A MeasureSpec value of 0 is UNSPECIFIED for both axes.
        measure(0, 0)
        safeAddView(
            adView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    override fun reset() {
        super.reset()
        removeAllViews()
        adView?.setOnActionClicked(null)
        adView?.reset()
        // With the reference cleared, resume, pause and setLayers do nothing, and a notifyAdReady
        // still pending from setLayerItem reports the fallback.
        adView = null
    }

    override fun resume() {
        adView?.resume()
    }

    override fun pause() {
        adView?.pause()
    }

    override fun resumeLayer() {
        adView?.resume()
    }

    fun setLayers(peltedorWidgets: Map<String, View>) {
        adView?.setLayers(peltedorWidgets)
    }

    private companion object {
        /**
         * Passes the ad load result to onAdReady, or 7000 when there is no ad view.
         */
        internal fun notifyAdReady(adLayer: AdLayerView) {
            // load() is started before duration is read, and if reset ran within the 200 ms delay
            // the null adView takes the fallback branch.
            adLayer.onAdReady(adLayer.adView?.run { load(); duration }?.toInt() ?: 7000)
        }
    }
}
