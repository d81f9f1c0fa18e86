/*
 * Draws an inbox icon with a notification bubble from an inflated layout. The constructor reads
 * InboxView theme attributes into nullable fields and falls back to dp-based defaults. It then
 * applies those fields to the container, the icon and the bubble views. Clicks on
 * checksAndPointContainer go to whatever InboxListeners was last passed to setListeners, and
 * setBubbleHide hides the bubble.
 */
package com.branotra.sm.ui.home.homefragment.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import app.settings.PreferenceStore
import com.branotra.sm.util.UiUtils
import com.branotra.sm.util.ext.hide
import dagger.hilt.android.AndroidEntryPoint
import databinding.LayoutChecksAndPointInboxBinding
import io.reactivex.subjects.f_2
import javax.inject.Inject
import listeners.InboxListeners
import logging.Logger
import styleable.StyleableAttrs

@AndroidEntryPoint
class InboxView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_InboxView(context, attributeSet, defStyleAttr) {
    private val binding: LayoutChecksAndPointInboxBinding
    @Inject
    lateinit var companyStore: CompanyStore
    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    private var listeners: InboxListeners? = null
    /**
     * These attribute fields stay null when attribute reading throws before reaching them, and a
     * null field leaves the layout's own value untouched.
     */
    private var background: Drawable? = null
    private var minimumWidth: Float? = null
    private var minimumHeight: Float? = null
    private var iconWidth: Float? = null
    private var iconHeight: Float? = null

    private var bubbleWidth: Float? = null
    private var bubbleHeight: Float? = null
    private var iconPadding: Float? = null
    private var iconResId: Int? = null
    private var bubbleTranslationX: Float? = null
    private var bubbleTranslationY: Float? = null


    init {
        binding = LayoutChecksAndPointInboxBinding.inflate(LayoutInflater.from(context), this, true)
        // Any exception while reading is logged and swallowed; fields read before it keep their
        // values and the rest stay null.
        try {
            context.theme.obtainStyledAttributes(
                    attributeSet,
                    StyleableAttrs.InboxView,
                    0, 0).apply {

                // getDrawable returns null when iv_background is absent, so the layout's
                // background is kept.
                background = getDrawable(R.styleable.InboxView_iv_background)

                // getDimension returns pixels; when an attribute is absent, its dp default is
                // converted through UiUtils.dpToPx.
                minimumWidth = getDimension(R.styleable.InboxView_iv_minimumWidth, UiUtils.dpToPx(context, 48f))
                minimumHeight = getDimension(R.styleable.InboxView_iv_minimumHeight, UiUtils.dpToPx(context, 48f))

                iconWidth = getDimension(R.styleable.InboxView_iv_iconWidth, UiUtils.dpToPx(context, 19f))
                iconHeight = getDimension(R.styleable.InboxView_iv_iconHeight, UiUtils.dpToPx(context, 19f))

                bubbleWidth = getDimension(R.styleable.InboxView_iv_bubbleWidth, UiUtils.dpToPx(context, 24f))
                bubbleHeight = getDimension(R.styleable.InboxView_iv_bubbleHeight, UiUtils.dpToPx(context, 24f))

                // Defaults to 0f rather than null, so a successful read always sets the icon
                // padding on all sides and replaces any padding from the layout.
                iconPadding = getDimension(R.styleable.InboxView_iv_iconPadding, 0f)
                iconResId = getResourceId(R.styleable.InboxView_iv_iconResId, R.drawable.ic_solid_bell)

                bubbleTranslationX = getDimension(R.styleable.InboxView_iv_bubbleTranslationX, UiUtils.dpToPx(context, 4f))
                bubbleTranslationY = getDimension(R.styleable.InboxView_iv_bubbleTranslationY, UiUtils.dpToPx(context, -10f))

            }

        } catch (e: Exception) {
            Logger.d(e.toString())
        }



        // Layout params are edited in place without requestLayout; this works because the view has
        // not been laid out yet during construction.
        binding.apply {
            background?.let { container.background=it }
            // toInt truncates, so 49.875px becomes 49px.
            minimumWidth?.let { container.minimumWidth=it.toInt() }
            minimumHeight?.let { container.minimumHeight=it.toInt() }

            iconWidth?.let { checksAndPointIc.layoutParams.width=it.toInt() }
            iconHeight?.let { checksAndPointIc.layoutParams.height=it.toInt() }

            bubbleWidth?.let { bubbleIconTextView.layoutParams.width=it.toInt() }
            bubbleHeight?.let { bubbleIconTextView.layoutParams.height=it.toInt() }

            // Translation moves the bubble from its laid-out spot without changing how the other
            // views are measured.
            bubbleTranslationX?.let { bubbleIconTextView.translationX=it }
            bubbleTranslationY?.let { bubbleIconTextView.translationY=it }

            iconResId?.let { checksAndPointIc.setImageResource(it) }
            iconPadding?.let {
                val padd = it.toInt()
                checksAndPointIc.setPadding(padd, padd, padd, padd)
            }
        }

        // With no listeners set, or after setListeners(null), clicks do nothing.
        binding.checksAndPointContainer.setOnClickListener {
            listeners?.onClick()
        }

        when (companyStore.company) {
            CompanyStore.CompanyType.KASAP, CompanyStore.CompanyType.TAZEDIREKT -> {
            }
            else -> {
            }
        }

    }

    fun setListeners(listeners: InboxListeners?) {
        this.listeners = listeners
    }

    /**
     * Hides the bubble through the hide extension; nothing in this class shows it again.
     */
    fun setBubbleHide() {
        binding.bubbleIconTextView.hide()
    }

    fun setCheckAndPointSubject(checkAndPointSubject: f_2) {}
}
