/*
 * Fills a ViewSlider with one TextView per search hint and rebuilds its auto slide. setHints makes
 * the items through createHintView, replaces all children, selects the start child, installs a
 * DelayedRunner whose action is showNext, and feeds the owner's lifecycle events to a
 * ViewSliderLifecycleCollector. Each call cancels the previous runner and collection first, so
 * only the latest hint set is driven.
 */
package com.branotra.sm.view.foodhintslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.eventFlow
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.util.DelayedRunner
import com.branotra.sm.util.ext.setTextColorRes
import com.branotra.sm.util.ext.setTextSizeRes
import com.branotra.sm.view.viewslider.SliderItem
import com.branotra.sm.view.viewslider.ViewSlider
import com.branotra.sm.view.viewslider.ViewSliderLifecycleCollector
import errors.ErrorReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.LayoutIds
import app.resources.StringResources
import search.HintStyle
import app.search.Args as SearchArgs

class FoodHintSlider(
    private val context: Context, attrs: AttributeSet?
) : ViewSlider(context, attrs) {

    /**
     * Collection job from the latest setHints, cancelled before a new one starts.
     */
    private var lifecycleJob: Job? = null

    fun createHintView(source: HintStyle): TextView? {
        // With no parent, the XML root's layout params are not applied; a null result is reported
        // through ErrorReporter before being returned.
        val rootView = LayoutInflater.from(context).inflate(
            LayoutIds.item_view_slider_food_home_query, null, false
        ) as TextView?

        if (rootView != null) {
            // Set text size
            rootView.setTextSizeRes(DimensionResources.font_normal)

            // Colorize based on source
            when (source) {
                HintStyle.HOME -> rootView.setTextColorRes(ColorResources.basic_color_900)
                HintStyle.PICKUP -> rootView.setTextColorRes(ColorResources.basic_color_400)
            }
        } else {
            ErrorReporter.fail("rootView")
        }

        return rootView
    }

    fun setHints(lifecycleOwner: LifecycleOwner, searchArgs: SearchArgs) {
        val src = searchArgs.source

        val data = mutableListOf<SliderItem>()
        searchArgs.searchAreaPromotes.forEach { promotes ->
            data += SliderItem(
                view = createHintView(src)!!.apply {
                    text = promotes.text
                },
                data = promotes
            )
        }


        val finalList = buildList {
            // The default hint goes first when requested or when there are no promotes, so the
            // list is never empty: two promotes give two items, or three with the default at index
            // 0, and none gives just the default.
            if (searchArgs.includeDefaultHint || data.isEmpty()) {
                add(SliderItem(view = createHintView(src)!!.apply {
                    text = context.getString(StringResources.food_search_hint)
                }, null))
            }
            addAll(data)
        }

        // The index counts the default hint when present; ViewFlipper wraps an out-of-range value,
        // so 3 with three items shows index 0 and -1 shows the last.
        val startCount = searchArgs.beginPosition

        // Stop auto slide
        autoSlideController?.cancel()

        // Clear current items
        removeAllViews()

        // Add new items
        finalList.forEach { item ->
            item.view.apply {
                // The tag holds the promote behind each view, null for the default hint.
                tag = item.data
                addView(this)
            }
        }

        // Set display child
        displayedChild = startCount

        // Replace auto slide controller
        autoSlideController?.cancel()
        val coroutineScope = lifecycleOwner.lifecycleScope
        // setHints does not launch it; ViewSlider.ensureAutoSlideRunning calls launch when the
        // runner's job is not active, and showNext wraps from the last child to the first.
        autoSlideController = DelayedRunner(intervalMillis, coroutineScope).apply {
            action = { showNext() }
        }
        // Collection runs in the owner's lifecycleScope and stops when the owner is destroyed
        // or when hints are set again.
        lifecycleJob?.cancel()
        lifecycleJob = coroutineScope.launch {
            lifecycleOwner.lifecycle.eventFlow.collect(ViewSliderLifecycleCollector(this@FoodHintSlider))
        }
    }
}
