/*
 * Shows CMS page parts as a paging carousel with an indicator, advancing on a timer and reporting
 * slide clicks and impressions to analytics. setupWithCallbacks stores the parts and click
 * callback, creates the PagePartAdapter on its first non-empty call, fills it with a padded copy
 * of the parts, adds a SliderScrollListener and starts or stops the timer. The page listener
 * registered in init watches the same pager. The timer restarts on attach once the adapter exists
 * and is cancelled on detach.
 */
package com.branotra.sm.ui.cms.dynamicpagepart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.cms.AdTechEventType
import com.branotra.sm.data.cms.CallToActionUrlWithIndex
import com.branotra.sm.util.DelayedRunner
import com.branotra.sm.util.ext.setVerticalMargins
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.PagerTextBinding
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.branotra.sm.R

@AndroidEntryPoint
class DynamicPagePartSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_DynamicPagePartSlider(context, attrs, defStyleAttr) {
    /**
     * Built by hand in init; every child it holds was found, or init threw.
     */
    val binding: PagerTextBinding
    lateinit var adapter: PagePartAdapter
    /**
     * Fires its action after 5000 ms on a main-thread scope of its own; setupWithCallbacks sets
     * the action and startAutoScroll relaunches it.
     */
    val autoScrollTimer = DelayedRunner(
        5.seconds.inWholeMilliseconds,
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    )
    var isVisibleOnScreen = false
    /**
     * Ids of parts that SliderScrollListener has already reported as impressions, so a repeat
     * scroll does not report the same id again.
     */
    val impressedIds = ArrayList<Int>()

    @Inject
    lateinit var analyticsWorker: AnalyticsTracker

    private val horizontalMargin: Int?
    private val indicatorEndMargin: Int?
    var onCmsContainerViewGone: () -> Unit = {}
    var autoScrollEnabled = false
    /** The products and callback of the last setupWithCallbacks call; a slide click reads them. */
    private var shownProducts: List<DynamicPagePart> = emptyList()
    private var shownOnCallToAction: (Any?) -> Unit = {}

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_dynamic_page_part_slider, this, false)
                .also(::addView)

        // Binds the required child views, failing like generated view bindings do
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val indicator = ViewBindings.findChildViewById<TextView>(view, R.id.dynamicPagePartIndicator)
            ?: missingView(R.id.dynamicPagePartIndicator)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.dynamicPagePartViewPager)
            ?: missingView(R.id.dynamicPagePartViewPager)

        binding = PagerTextBinding(view as ConstraintLayout, indicator, viewPager, 1)

        // Styleable properties
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DynamicPagePartSlider, 0, 0)

        // takeIf turns a zero size into null, so an explicit 0 dimension counts as unset.
        horizontalMargin = typedArray.getDimensionPixelSize(
            R.styleable.DynamicPagePartSlider_customHorizontalMargin,
            0
        ).takeIf { it != 0 }

        indicatorEndMargin = typedArray.getDimensionPixelSize(
            R.styleable.DynamicPagePartSlider_indicatorEndMargin,
            0
        ).takeIf { it != 0 }

        binding.viewPager.registerOnPageChangeCallback(
            DynamicPagePartPageListener(this)
        )
    }

    fun setupWithCallbacks(
        product: DynamicPagePart,
        onCallToAction: (Any?) -> Unit
    ) = setupWithCallbacks(
        products = listOf(product),
        onCallToAction = onCallToAction
    )

    fun setupWithCallbacks(
        products: List<DynamicPagePart>,
        onCallToAction: (Any?) -> Unit
    ) {
        // An empty list only hides the pager and indicator and stops the timer; the adapter keeps
        // its old parts, and the stored products and callback stay unchanged.
        if (products.isEmpty()) {
            binding.viewPager.visibility = View.GONE
            binding.textView.visibility = View.GONE
            autoScrollTimer.cancel()
            return
        }

        shownProducts = products
        shownOnCallToAction = onCallToAction
        // Only initialize the adapter if it hasn't been initialized yet
        if (!::adapter.isInitialized) {
            // Built once and reused; its click lambda reads shownProducts and shownOnCallToAction,
            // so later calls still route clicks to the newest list and callback.
            adapter = PagePartAdapter(
                { cta ->
                    val ctaWithIndex = cta as CallToActionUrlWithIndex
                    // Only the upper bound is clamped: the clicked index goes to the last slide at most.
                    val validIndex = minOf(ctaWithIndex.safeIndex, shownProducts.size - 1)
                    // The URL is delivered before analytics runs.
                    shownOnCallToAction(ctaWithIndex.url)
                    // For example, with 3 parts and safeIndex 5, validIndex is 2 and the third
                    // part is tracked.
                    analyticsWorker.trackAdTechEvent(AdTechEventType.CLICK, shownProducts[validIndex], validIndex)
                },
                horizontalMargin
            ).also {
                // Type 0 makes a load-more call run onCmsContainerViewGone.
                it.onLoadMore = SliderCallback(
                    slider = this,
                    type = 0
                )
            }

            // ViewPager needs an adapter before it can perform setCurrentItem
            binding.viewPager.adapter = adapter
        }


        // Clear and re-add items
        adapter.parts.clear()
        if (products.isNotEmpty()) {
            // The list is padded with the last part in front and the first part behind: parts A,
            // B, C give C, A, B, C, A.
            adapter.parts.add(products.last())
            adapter.parts.addAll(products)
            adapter.parts.add(products.first())
        }
        adapter.notifyDataSetChanged()

        // The listener gets the unpadded parts, so its positions index this call's products rather
        // than the adapter list.
        viewTreeObserver.addOnScrollChangedListener(
            SliderScrollListener(
                slider = this,
                parts = products
            )
        )

        val hasMultipleItems = adapter.getDisplayCount() > 1

        with(binding) {
            viewPager.run {
                // Swiping is enabled only when there is more than one item to show.
                if (getChildAt(0) is RecyclerView) {
                    isUserInputEnabled = hasMultipleItems
                }
                isVisible = true
            }

            textView.run {
                isVisible = hasMultipleItems

                indicatorEndMargin?.let { setVerticalMargins(it) }
            }
        }


        if (hasMultipleItems) {
            autoScrollTimer.action = {
                if (adapter.parts.size > 1) {
                    // Advances one page and wraps to 0: with 5 adapter entries on item 4, the next
                    // item is 0.
                    val nextItem =
                        (binding.viewPager.currentItem + 1) % adapter.parts.size
                    binding.viewPager.setCurrentItem(nextItem, true)
                }
            }

            // Set initial position to the first real item (skipping the dummy item at index 0)
            binding.viewPager.setCurrentItem(DEFAULT_INDEX + 1, false)
            // Cancels and relaunches, so the 5-second wait restarts after the jump to the first
            // real part.
            startAutoScroll()
        } else {
            autoScrollTimer.cancel()
        }
    }

    /**
     * Reads adapter without a guard, so it must not run before the first non-empty
     * setupWithCallbacks.
     */
    fun startAutoScroll() {
        if (adapter.getDisplayCount() > 1) {
            autoScrollTimer.cancel()
            autoScrollTimer.launch()
        }
    }

    override fun onAttachedToWindow() {
        // Attachment can come before setup, while adapter is still uninitialized.
        if (::adapter.isInitialized)
            startAutoScroll()

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        autoScrollTimer.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * The first real part sits at adapter position DEFAULT_INDEX + 1; SliderScrollListener
         * also uses it as the position of a single part.
         */
        const val DEFAULT_INDEX = 0
    }
}
