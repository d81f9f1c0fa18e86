/*
 * Builds a bell-and-bubble inbox widget by inflating its layout into itself, binding its four
 * child views and then sizing and styling the frame, bell image and bubble from the InboxView XML
 * attributes. Kotlin runs the init blocks and property initializers in declaration order, so
 * inflation comes first, then the child lookup, then the attribute step. Taps on the container go
 * to whichever InboxListener was last passed to setListeners, and setBubbleHide removes the bubble
 * from layout.
 */
package com.branotra.sm.ui.home.fragment.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import androidx.viewbinding.ViewBindings
import databinding.LayoutChecksAndPointInboxBinding
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.logging2.AppLogger
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StyleableIds
import app.resources.ViewIds
import app.settings.PreferenceStore

@AndroidEntryPoint
class InboxView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_InboxView(context, attributeSet, defStyleAttr) {
    /**
     * This block must stay above viewBinding, because the lookups there only find children after
     * the layout has been inflated into this view.
     */
    init {
        val layoutResId: Int = LayoutIds.layout_checks_and_point_inbox
        LayoutInflater.from(context)
            .inflate(layoutResId, this)
    }

    /**
     * Looks up each required child in turn, and viewId records the last ID tried. That way the
     * exception names the first child that is missing.
     */
    private val viewBinding: LayoutChecksAndPointInboxBinding = run {
        var viewId = ViewIds.bellIconImageView
        val bellIconImageView = ViewBindings.findChildViewById<AppCompatImageView>(this, viewId)
        if (bellIconImageView != null) {
            viewId = ViewIds.bubbleIconTextView
            val bubbleIconTextView = ViewBindings.findChildViewById<MaterialTextView>(this, viewId)
            if (bubbleIconTextView != null) {
                viewId = ViewIds.checkAndPointConstraintLayout
                val checkAndPointLayout = ViewBindings.findChildViewById<ConstraintLayout>(this, viewId)
                if (checkAndPointLayout != null) {
                    viewId = ViewIds.checksFrameLayout
                    val checksFrameLayout = ViewBindings.findChildViewById<FrameLayout>(this, viewId)
                    if (checksFrameLayout != null) {
                        return@run LayoutChecksAndPointInboxBinding(
                            this,
                            bellIconImageView,
                            bubbleIconTextView,
                            checkAndPointLayout,
                            checksFrameLayout
                        )
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null. Construction then fails instead
        // of leaving a partly bound view.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(viewId))
    }
    /**
     * These attribute values are all nullable. If reading attributes throws partway, the fields
     * not yet read stay null and their apply steps below are skipped.
     */
    private var inboxBackground: Drawable? = null
    private var inboxMinWidth: Float? = null
    private var inboxMinHeight: Float? = null

    private var bellWidth: Float? = null
    private var bellHeight: Float? = null
    private var bubbleWidth: Float? = null
    private var bubbleHeight: Float? = null
    private var bellPadding: Float? = null
    private var bellIcon: Int? = null

    private var bubbleBackground: Drawable? = null
    private var bubbleTranslationX: Float? = null
    private var bubbleTranslationY: Float? = null

    /**
     * Holds a single listener. A later setListeners call replaces it, and passing null clears it.
     */
    private var listeners: InboxListener? = null

    @Inject
    lateinit var companyStore: CompanyStore

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    fun setListeners(r: InboxListener?) {
        this.listeners = r
    }

    /**
     * Sets GONE, so the bubble takes no layout space. No method shown here makes it visible again.
     */
    @Suppress("MagicNumber")
    fun setBubbleHide() {
        this.viewBinding.bubbleIconTextView.visibility = View.GONE
    }


    /**
     * Runs after viewBinding is built, so every apply step below can reach the bound children.
     */
    init {
        var array: TypedArray? = null
        try {
            array = context.getTheme()
                .obtainStyledAttributes(attributeSet, StyleableIds.InboxView, 0, 0)
            // Returns null when the attribute is unset, and the frame then keeps the background
            // from the layout.
            this.inboxBackground = array.getDrawable(StyleableIds.InboxView_inboxBackground)
            // getDimension returns pixels as a Float. The dp defaults are passed through
            // AppUtils.dpToPx.
            this.inboxMinWidth = array.getDimension(StyleableIds.InboxView_inboxMinWidth, AppUtils.dpToPx(context, 48f))
            this.inboxMinHeight = array.getDimension(StyleableIds.InboxView_inboxMinHeight, AppUtils.dpToPx(context, 48f))
            this.bellWidth = array.getDimension(StyleableIds.InboxView_bellWidth, AppUtils.dpToPx(context, 19f))
            this.bellHeight = array.getDimension(StyleableIds.InboxView_bellHeight, AppUtils.dpToPx(context, 19f))
            this.bubbleWidth = array.getDimension(StyleableIds.InboxView_bubbleWidth, AppUtils.dpToPx(context, 24f))
            this.bubbleHeight = array.getDimension(StyleableIds.InboxView_bubbleHeight, AppUtils.dpToPx(context, 24f))
            this.bellPadding = array.getDimension(StyleableIds.InboxView_bellPadding, 0f)
            // Falls back to ic_solid_bell, so bellIcon is non-null whenever this line runs.
            this.bellIcon = array.getResourceId(StyleableIds.InboxView_bellIcon, DrawableIds.ic_solid_bell)

            this.bubbleBackground = array.getDrawable(StyleableIds.InboxView_bubbleBackground)
            this.bubbleTranslationX =
                array.getDimension(StyleableIds.InboxView_bubbleTranslationX, AppUtils.dpToPx(context, 4f))
            this.bubbleTranslationY =
                array.getDimension(StyleableIds.InboxView_bubbleTranslationY, AppUtils.dpToPx(context, -10f))
        } catch (e: Exception) {
            // Logs the error instead of rethrowing, so a bad attribute still leaves a usable view
            // with layout defaults for the fields it did not reach.
            AppLogger.instance.error(e)
        } finally {
            // Safe-call recycle, because array stays null if obtainStyledAttributes itself threw.
            array?.recycle()
        }

        inboxBackground?.let {
            viewBinding.checksFrameLayout.background = it
        }
        // toInt truncates toward zero, so a 47.5px dimension becomes 47.
        inboxMinWidth?.let { viewBinding.checksFrameLayout.minimumWidth = it.toInt() }
        inboxMinHeight?.let { viewBinding.checksFrameLayout.minimumHeight = it.toInt() }
        // Changes the existing layoutParams in place, which takes effect at the next layout pass.
        bellWidth?.let { viewBinding.checksAndPointIc.layoutParams.width = it.toInt() }
        bellHeight?.let { viewBinding.checksAndPointIc.layoutParams.height = it.toInt() }
        bubbleWidth?.let { viewBinding.bubbleIconTextView.layoutParams.width = it.toInt() }
        bubbleHeight?.let {
            viewBinding.bubbleIconTextView.layoutParams.height = it.toInt()
        }
        bubbleBackground?.let {
            viewBinding.bubbleIconTextView.background = it
        }
        bubbleTranslationX?.let { viewBinding.bubbleIconTextView.translationX = it }
        bubbleTranslationY?.let {
            viewBinding.bubbleIconTextView.translationY = it
        }
        bellIcon?.let { viewBinding.checksAndPointIc.setImageResource(it) }
        bellPadding?.let {
            // Applies the same padding to all four sides of the bell image.
            viewBinding.checksAndPointIc.setPadding(it.toInt())
        }

        viewBinding.checksAndPointContainer.setOnClickListener {
            // The safe call makes a tap a no-op when no listener is set.
            listeners?.onNavigateInbox()
        }
        // Reads the current company; no company needs extra handling here.
        when (companyStore.company) {
            else -> Unit
        }
    }
}
