/*
 * Draws the footer progress bar from a layered drawable resource and tints its background and
 * progress layers from the feed config. The init block installs that drawable before it tints it,
 * because applyTints casts progressDrawable to a LayerDrawable and would fail on any other
 * drawable.
 */
package com.fentavio.peltedor.verticalfeed.group.footer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.fentavio.peltedor.R
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig

@SuppressLint("ViewConstructor")
internal class FooterProgressBar(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    private val config: PeltedorVerticalFeedConfig
) : ProgressBar(context, null, defStyleAttr) {
    /**
     * Casts on every read, so it throws ClassCastException if progressDrawable is later replaced
     * by a drawable that is not layered.
     */
    private val progressLayerDrawable: LayerDrawable
        get() {
            return progressDrawable as LayerDrawable
        }

    init {
        progressDrawable =
            AppCompatResources.getDrawable(context, R.drawable.reels_progress_bar)
        // Hides the bar and its children from accessibility services.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        applyTints()
        resetProgress()
    }

    /**
     * Each layer uses the style colour when peltedorStyle sets one, otherwise progressBarColor:
     * index 1 for the background track, index 0 for the filled part, so that list needs at least
     * two entries.
     */
    fun applyTints() {
        progressLayerDrawable.findDrawableByLayerId(android.R.id.background)
            .also { backgroundProgressBar ->
                DrawableCompat.setTint(
                    backgroundProgressBar,
                    config.peltedorStyle?.backgroundProgressColor
                        ?: config.story.progressBarColor[1].toInt()
                )
            }
        progressLayerDrawable.findDrawableByLayerId(android.R.id.progress)
            .also { currentProgressBar ->
                DrawableCompat.setTint(
                    currentProgressBar,
                    config.peltedorStyle?.progressColor
                        ?: config.story.progressBarColor[0].toInt()
                )
            }
    }

    internal val currentPlayTime: Long
        get() = 0L

    /**
     * With max at 1000, progress counts in thousandths: a value of 500 fills half the bar.
     */
    fun resetProgress() {
        setProgress(0)
        max = 1000
    }
}
