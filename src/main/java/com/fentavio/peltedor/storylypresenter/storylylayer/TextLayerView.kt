/*
 * Renders a story text layer and can replay it as an animated reveal by box, word or letter, or as
 * rolling counters. bindLayerItem stores the TextLayer and item and loads the font. setupLayout
 * then sizes everything from the player frame and applies text styling and one of four background
 * styles. playEntrance either animates the views right away, or hides the laid-out text and posts
 * buildLines. buildLines rebuilds the text one view per piece inside a vertical LinearLayout, and
 * animateTextViews starts each piece. The fields fontSize, lineHeight, margin, layerWidth and
 * layerHeight are written by setupLayout and read by the background code and by buildLines, so
 * setupLayout must run before either.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.config.styling.TextBackgroundType
import com.fentavio.peltedor.config.styling.TextDecoration2
import com.fentavio.peltedor.data.AnimatedBy
import com.fentavio.peltedor.data.AnimationDirection
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.TextLayer
import com.fentavio.peltedor.util.SpannableStyler
import com.fentavio.peltedor.util.applyBreakStrategy
import com.fentavio.peltedor.util.font.FontSpec
import com.fentavio.peltedor.util.font.FontTextView
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import com.fentavio.peltedor.util.ui.CounterTextView
import com.fentavio.peltedor.util.ui.LayerAccessibilityDelegate
import com.fentavio.peltedor.util.ui.ViewHelper
import kotlin.math.ceil
import kotlin.math.floor

// Builds layout params of the given type through its (width, height) constructor
private inline fun <reified T : ViewGroup.LayoutParams> createLayoutParams(width: Int, height: Int): T =
    T::class.java
        .getConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .newInstance(width, height)

/**
 * Layer view for one TextLayer item. peltedorLayer is lateinit, so bindLayerItem must store a
 * TextLayer before setupLayout, playEntrance or applyBackground run.
 */
@SuppressLint("ViewConstructor")
internal class TextLayerView(
    context: Context,

    private val config: STRConfig,
    peltedorGroupItem: PeltedorGroupItem?,
) : BaseLayerView(context) {

    // Parent of the static textView, of the retro backdrop and of the animated line layout. Its
    // gravity inside the layer places the whole text block.
    private val textContainer by lazy {
        FrameLayout(context).apply {
            isClickable = false
        }
    }
    // Static view that shows the full text. buildLines reads its Layout, typeface, alignment and
    // size, so the animated copy matches what this view laid out.
    private val textView: FontTextView by lazy {
        FontTextView(context, null).apply {
            setTextIsSelectable(false)
            applyBreakStrategy()
            hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            isClickable = false
            setBackgroundColor(Color.TRANSPARENT)
            setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
        }
    }

    // Plain view filled with the text color. It is drawn behind the text, offset from it by
    // margin, for the RETRO style.
    private val retroBackground by lazy {
        View(context).apply {
            isClickable = false
        }
    }
    // Layer size in pixels from setupLayout. It is the AT_MOST bound when the text is measured for
    // the retro backdrop.
    private var layerHeight: Int = 0
    private var layerWidth: Int = 0

    // Pixel size derived from the container width in setupLayout. It is also the base for the
    // paddings and margin of the background styles.
    private var fontSize = 0f
    private var lineHeight = 0
    private var margin: Int = 0
    // Stays null until buildLines fills it with one view per piece in reading order across all
    // lines. animateTextViews uses the list index to stagger start times.
    override var animatableTextViews: MutableList<View>? = null
    // The TextLayer content of the bound item. It is set only when that content is a TextLayer.
    private lateinit var peltedorLayer: TextLayer

    // Exposes the layer as one accessibility node through LayerAccessibilityDelegate.
    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        ViewHelper.setAccessibilityDelegate(this, LayerAccessibilityDelegate())
    }

    // Turns the frame-relative percentages into pixels, then adds textContainer and textView and
    // applies text, spans, line limit and background. Each call adds the two views to their
    // parents again, so it expects views cleared by clearViews first.
    override fun setupLayout(playerFrameSize: SafeFrame) {
        val containerHeight = playerFrameSize.sizeHeight
        val containerWidth = playerFrameSize.sizeWidth

        val fontSizePercent = peltedorLayer.fontSizePercent ?: 0f
        // Both font size and line height scale with the container width. Example: 5% of 1080 px
        // gives floor(54.0) = 54 px, and a missing percent gives 0.
        fontSize = floor(fontSizePercent / 100f * containerWidth)

        val lineHeightPercent = peltedorLayer.lineHeightPercent ?: 0f
        // toInt truncates. Example: 6% of 1080 is 64.8, which becomes 64 px.
        lineHeight = (lineHeightPercent / 100f * containerWidth).toInt()

        // Offset used by the RETRO style. Example: fontSize 54 gives 6.75, truncated to 6 px.
        margin = (fontSize / 8).toInt()

        // Height is taken from containerHeight and width from containerWidth.
        layerHeight = ceil((peltedorLayerItem.heightPercent / 100f) * containerHeight).toInt()
        layerWidth = ceil((peltedorLayerItem.widthPercent / 100f) * containerWidth).toInt()

        // Layout params for the layer itself. setLayoutPosition places them and they are applied
        // at the end of the positioning block.
        val lp = FrameLayout.LayoutParams(
            layerWidth,
            layerHeight,
        )

        // AUTO becomes LEFT or RIGHT by shouldAlignLeft(). The resolved mode's ordinal then
        // indexes horizontalGravities.
        val layoutMode = peltedorLayer.layoutMode.let { layout_mode -> if (layout_mode == TextLayer.LayoutMode.AUTO) { if (shouldAlignLeft()) TextLayer.LayoutMode.LEFT else TextLayer.LayoutMode.RIGHT } else layout_mode }
        // An ordinal beyond the three entries of horizontalGravities falls back to Gravity.LEFT
        // instead of throwing.
        val safeGravity = horizontalGravities.getOrNull(layoutMode.ordinal) ?: Gravity.LEFT
        ViewHelper.addView(
            this,
            textContainer,
            createLayoutParams<FrameLayout.LayoutParams>(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                // peltedorLayer.gravity indexes verticalGravities directly, so it must be 0, 1 or
                // 2; any other value throws IndexOutOfBoundsException.
                gravity = safeGravity or verticalGravities[peltedorLayer.gravity]
            },
        )
        // The text sits at the bottom-right of its wrap-content container. The animated layout in
        // buildLines uses the same gravity so it covers the same spot.
        ViewHelper.addView(
            textContainer,
            textView,
            createLayoutParams<FrameLayout.LayoutParams>(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            },
        )

        // setLayoutPosition receives the item's position together with the frame's x and y offset.
        setLayoutPosition(
            lp,
            peltedorLayerItem.position().x,
            peltedorLayerItem.position().y,
            playerFrameSize.positionX,
            playerFrameSize.positionY,
        )
        setLayoutParams(lp)
        textView.setTextColor(peltedorLayer.textColor.color)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        @Suppress("DEPRECATION")
        textView.setLineHeight(lineHeight)
        // Same AUTO resolution as for the container, applied to the lines inside the text view.
        // TEXT_ALIGNMENT_GRAVITY below makes this gravity drive the alignment.
        textView.gravity = horizontalGravities.getOrNull(
            peltedorLayer.layoutMode.let { layout_mode -> if (layout_mode == TextLayer.LayoutMode.AUTO) { if (shouldAlignLeft()) TextLayer.LayoutMode.LEFT else TextLayer.LayoutMode.RIGHT } else layout_mode }.ordinal,
        ) ?: Gravity.LEFT
        textView.textAlignment = TextView.TEXT_ALIGNMENT_GRAVITY
        textView.includeFontPadding = false
        // Both spans cover the whole string. UNDERLINE_AND_STRIKE_THROUGH passes both checks and
        // gets both spans.
        val spannable = SpannableString(peltedorLayer.text)
        if (peltedorLayer.decoration == TextDecoration2.UNDERLINE || peltedorLayer.decoration == TextDecoration2.UNDERLINE_AND_STRIKE_THROUGH) {
            spannable.setSpan(
                UnderlineSpan(),
                0,
                peltedorLayer.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        if (peltedorLayer.decoration == TextDecoration2.STRIKE_THROUGH || peltedorLayer.decoration == TextDecoration2.UNDERLINE_AND_STRIKE_THROUGH) {
            spannable.setSpan(
                StrikethroughSpan(),
                0,
                peltedorLayer.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        textView.text = spannable
        // With no maxLines the line count is not limited. Otherwise the value is truncated to Int
        // and the last shown line ends in an ellipsis.
        peltedorLayer.maxLines?.let {
            textView.maxLines = it.toInt()
            textView.ellipsize = TextUtils.TruncateAt.END
        }
        // hasBox is true when the item has no itemData or is animated by Box. Only then can the
        // retro backdrop be added here. Other modes get it from buildLines.
        applyBackground(textView, (peltedorLayerItem.itemData?.animatedBy ?: AnimatedBy.Box) == AnimatedBy.Box)
    }

    // Styles the given view, which is either textView or the animated line layout, by the layer's
    // backgroundType. A null type leaves the view unstyled.
    @Suppress("NestedBlockDepth")
    private fun applyBackground(textView: View, hasBox: Boolean) {
        when (peltedorLayer.backgroundType) {
            TextBackgroundType.SHARP -> {
                setSharpBackground(textView)
            }
            TextBackgroundType.ROUND -> {
                setRoundBackground(textView)
            }
            TextBackgroundType.SOFT -> {
                setSoftBackground(textView)
            }
            TextBackgroundType.RETRO -> {
                // Example: fontSize 54 gives 18 px of padding on every side. The text moves down
                // and right by margin while the backdrop stays at top-left, so a band of text
                // color shows along the top and left edges.
                val vp2 = (fontSize / 3).toInt()
                textView.layoutParams = (textView.layoutParams as FrameLayout.LayoutParams).apply {
                    topMargin = margin
                    leftMargin = margin
                }
                textView.setPadding(vp2, vp2, vp2, vp2)
                retroBackground.setBackgroundColor(peltedorLayer.textColor.color)
                textView.setBackgroundColor(peltedorLayer.backgroundColor.color)

                // Measuring with AT_MOST bounds gives the text's own size within the layer. The
                // parent check adds the backdrop only once, even when setupLayout and buildLines
                // both apply the style. Its size comes from the textView field's measured size,
                // also when the styled view is the line layout.
                if (hasBox && retroBackground.parent == null) {
                    textView.measure(
                        View.MeasureSpec.makeMeasureSpec(layerWidth, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(layerHeight, View.MeasureSpec.AT_MOST),
                    )
                    ViewHelper.addView(
                        textContainer,
                        retroBackground,
                        createLayoutParams<FrameLayout.LayoutParams>(
                            this.textView.measuredWidth,
                            this.textView.measuredHeight,
                        ).apply {
                            gravity = Gravity.TOP or Gravity.LEFT
                        },
                    )
                    // The backdrop was added after the text, so the text is brought in front of it
                    // to draw on top.
                    textView.bringToFront()
                }
            }
            null -> Unit
        }
    }

    // Box layers that are not counters go straight to animateTextViews, which does nothing while
    // animatableTextViews is null. All other layers hide the static text and rebuild it as
    // animated pieces.
    override fun playEntrance() {
        if ((peltedorLayerItem.itemData?.animatedBy ?: AnimatedBy.Box) == AnimatedBy.Box &&
            peltedorLayerItem.itemData?.type != "counter"
        ) {
            animateTextViews(this, null)
        } else {
            // The post runs buildLines in a later main-thread message, so that the textView's
            // Layout, lineCount and size it reads can come from a finished layout.
            textView.visibility = View.INVISIBLE
            Handler(Looper.getMainLooper())
                .post { buildLines(this) }
        }
    }

    // Stores the content, applies text and rotation, then loads the font. onLayerLoad runs from
    // the font loader's callback.
    override fun bindLayerItem(item: StoryItem2) {
        // Non-text content is ignored and peltedorLayer stays unset. setupLayout or playEntrance
        // would then throw UninitializedPropertyAccessException.
        val data = (item.content as? TextLayer) ?: return
        peltedorLayer = data
        this.peltedorLayerItem = item
        textView.text = peltedorLayer.text
        rotation = item.rotation
        // A layer with no font spec, or with the "Inter" family, gets the configured interactive
        // typeface when one is set. Otherwise the layer's own spec is used, and a default
        // FontSpec() is used when that is null.
        val fontSpec =
            if ((
                    peltedorLayer.fontSpec == null ||
                        peltedorLayer.fontSpec?.family == "Inter"
                    ) &&
                config.story._interactiveTypeface != null
            ) {
                FontSpec(typeface = config.story._interactiveTypeface)
            } else {
                peltedorLayer.fontSpec
            }
        textView.loadFont(fontSpec ?: FontSpec()) {
            onLayerLoad()
        }
    }

    // Stops running animations on every piece, and for counters also on the inner rolling text. It
    // then removes all children and drops the list, so setupLayout rebuilds from scratch.
    override fun clearViews() {
        animatableTextViews?.forEach { textView ->
            if (peltedorLayerItem.itemData?.type == "counter") {
                (textView as? CounterTextView)?.textView?.clearAnimation()
            }
            textView.clearAnimation()
        }
        this.removeAllViews()
        animatableTextViews = null
    }

    // Padding is fontSize/3 vertical and fontSize/2 horizontal. Example: 54 gives 18 and 27.
    // Integer division of lineHeight sets the radius, so 64 gives 32.
    private fun setRoundBackground(textView: View) {
        val vPadding = (fontSize / 3).toInt()
        val hPadding = (fontSize / 2).toInt()
        val roundedBackground = BackgroundDrawables.createRoundedBackground(
            view = this,
            color = peltedorLayer.backgroundColor.color,
            cornerRadius = (lineHeight / 2).toFloat(),
        )
        textView.setPadding(hPadding, vPadding, hPadding, vPadding)
        textView.background = roundedBackground
    }

    // Same padding as the rounded styles, on a flat rectangle of the background color.
    private fun setSharpBackground(textView: View) {
        val vPadding = (fontSize / 3).toInt()
        val hPadding = (fontSize / 2).toInt()
        textView.setPadding(hPadding, vPadding, hPadding, vPadding)
        textView.setBackgroundColor(peltedorLayer.backgroundColor.color)
    }

    // Like the round style but with a third of lineHeight as the corner radius. Example: 64 gives
    // 21.
    private fun setSoftBackground(textView: View) {
        val vPadding = (fontSize / 3).toInt()
        val hPadding = (fontSize / 2).toInt()
        val roundedBackground = BackgroundDrawables.createRoundedBackground(
            view = this,
            color = peltedorLayer.backgroundColor.color,
            cornerRadius = (lineHeight / 3).toFloat(),
        )
        textView.setPadding(hPadding, vPadding, hPadding, vPadding)
        textView.background = roundedBackground
    }

    // Indexed by the ordinal of the resolved layout mode in setupLayout.
    @SuppressLint("RtlHardcoded")
    private val horizontalGravities = listOf(
        Gravity.LEFT,
        Gravity.CENTER_HORIZONTAL,
        Gravity.RIGHT,
    )
    // Indexed directly by peltedorLayer.gravity when the container is placed.
    private val verticalGravities = listOf(
        Gravity.TOP,
        Gravity.CENTER_VERTICAL,
        Gravity.BOTTOM,
    )

    companion object {
        // Rebuilds the static text as separate views: one horizontal LinearLayout per rendered
        // line, inside one vertical LinearLayout. It then styles that layout and schedules the
        // animation.
        private fun buildLines(layer: TextLayerView) {
            val context = layer.context
            val textView = layer.textView
            val peltedorLayerItem = layer.peltedorLayerItem
            val layerFontSize = layer.fontSize
            val layerLineHeight = layer.lineHeight
            val shouldAlignLeft = layer.shouldAlignLeft()

            // Reset before any return, so a failure below leaves an empty list rather than stale
            // views.
            layer.animatableTextViews = mutableListOf()
            val layerData = (peltedorLayerItem.content as? TextLayer)
            val isCounter = peltedorLayerItem.itemData?.type == "counter"

            // Yields one list of pieces per rendered line. It is empty when the text is empty or
            // when the layer is Box and not a counter, and then nothing is animated. When reading
            // the Layout throws, the full text is shown again and no pieces are built.
            @Suppress("DEPRECATION")
            val requiredAnimationValues =
                if (isCounter || peltedorLayerItem.itemData?.animatedBy != AnimatedBy.Box) {
                    val str = textView.text
                    if (!str.isNullOrEmpty()) {
                        try {
                            (0..(textView.lineCount - 1))
                                .map { index ->
                                    val lineStart: Int =
                                        textView.layout.getLineStart(index)
                                    val lineEnd: Int = textView.layout.getLineEnd(index)
                                    var line: CharSequence =
                                        textView.text.subSequence(lineStart, lineEnd).trim()

                                    // An ellipsized line keeps its text up to the ellipsis start,
                                    // followed by three dots, so the animated copy ends where the
                                    // static one did.
                                    if (textView.layout.getEllipsisCount(index) > 0) {
                                        val endIndex = textView.layout.getEllipsisStart(index)
                                        line = "${line.subSequence(0, endIndex)}..."
                                    }

                                    // Box keeps each line whole. Word splits after each
                                    // whitespace, so "Hello big world" becomes "Hello ", "big ",
                                    // "world" with the spaces kept. Any other mode gives one piece
                                    // per character.
                                    when (peltedorLayerItem.itemData?.animatedBy) {
                                        AnimatedBy.Box -> listOf(line.toString())
                                        AnimatedBy.Word -> line.split("(?<=\\s)".toRegex())

                                        else -> line.map { it.toString() }
                                    }
                                }
                        } catch (e: Exception) {
                            textView.visibility = View.VISIBLE
                            return
                        }
                    } else {
                        listOf()
                    }
                } else {
                    listOf<List<String>>()
                }
            // The stagger step per view index. Example: the fourth letter (index 3) starts after
            // 150 ms, and the fourth word after 600 ms.
            val animationDelay = if (peltedorLayerItem.itemData?.animatedBy == AnimatedBy.Letter) 50L else 200L

            // Unlike setupLayout, CENTER maps to Gravity.CENTER. A null layerData leaves the mode
            // null and falls to LEFT.
            val safeGravity = when (layerData?.layoutMode.let { layout_mode -> if (layout_mode == TextLayer.LayoutMode.AUTO) { if (shouldAlignLeft) TextLayer.LayoutMode.LEFT else TextLayer.LayoutMode.RIGHT } else layout_mode }) {
                TextLayer.LayoutMode.LEFT -> Gravity.LEFT
                TextLayer.LayoutMode.CENTER -> Gravity.CENTER
                TextLayer.LayoutMode.RIGHT -> Gravity.RIGHT
                else -> Gravity.LEFT
            }

            // Vertical stack of line layouts that stands in for the hidden textView.
            val animationModeLayout = LinearLayout(context)
            animationModeLayout.orientation = LinearLayout.VERTICAL
            @Suppress("DEPRECATION")
            animationModeLayout.setPadding(0, 0, 0, 0)
            requiredAnimationValues.map { line ->
                val lineLayout = LinearLayout(context)
                lineLayout.orientation = LinearLayout.HORIZONTAL
                lineLayout.gravity = safeGravity
                @Suppress("DEPRECATION")
                lineLayout.setPadding(0, 0, 0, 0)

                line.mapIndexedNotNull { itemIndex, item ->
                    val wordView =
                        (
                            if (peltedorLayerItem.itemData?.type == "counter") {
                                // A counter piece holds a multi-line text that is scrolled
                                // vertically so that only the final value stays in view.
                                CounterTextView(context).apply {
                                    val value = SpannableStyler.applyTextDecoration(
                                        item,
                                        layerData,
                                    ).toString()
                                    val direction = peltedorLayerItem.itemData?.animationDirection
                                    isDigitOnly = TextUtils.isDigitsOnly(value)
                                    // Digits roll through random numbers before settling on the real value
                                    val counterValues = if (isDigitOnly) {
                                        // Later pieces roll longer. Index 0 gets 8 random digits
                                        // and index 2 gets 14, each plus the real value.
                                        val count = itemIndex * 3 + 8
                                        ArrayList<String>(count).apply {
                                            for (i in 0 until count) {
                                                add((0..9).random().toString())
                                            }
                                            // Ascending puts the real value last and the other
                                            // direction puts it first. animateTextViews scrolls to
                                            // whichever end holds it.
                                            if (direction == AnimationDirection.Ascending) {
                                                add(value)
                                            } else {
                                                add(0, value)
                                            }
                                        }
                                    } else {
                                        listOf(value)
                                    }
                                    // One candidate per line, so the line count equals the list
                                    // size.
                                    this.textView.text = SpannableStyler.applyTextDecoration(
                                        TextUtils.join("\n", counterValues),
                                        layerData,
                                    )
                                }
                            } else {
                                // Plain pieces start fully transparent and single-line.
                                // animateView is left to reveal them.
                                AppCompatTextView(context).apply {
                                    text = SpannableStyler.applyTextDecoration(
                                        item,
                                        layerData,
                                    )
                                    alpha = 0f
                                    maxLines = 1
                                }
                            }
                        )
                    val tv = if (peltedorLayerItem.itemData?.type == "counter") {
                        (wordView as? CounterTextView)?.textView
                    } else {
                        (wordView as? AppCompatTextView)
                    }
                    // Every piece copies the static view's typeface, size, line height and
                    // alignment and has no padding, so the pieces line up with the original text.
                    tv?.apply {
                        applyBreakStrategy()
                        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
                        setTextColor(layerData?.textColor?.color ?: Color.WHITE)
                        isClickable = false
                        typeface = textView.typeface
                        @Suppress("DEPRECATION")
                        setLineHeight(layerLineHeight)
                        includeFontPadding = false
                        textAlignment = textView.textAlignment
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, layerFontSize)
                        setTextIsSelectable(false)
                        setBackgroundColor(Color.TRANSPARENT)
                        setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                        @Suppress("DEPRECATION")
                        setPadding(0, 0, 0, 0)
                    }
                    // Added in reading order. This index sets the stagger and is the order
                    // clearViews walks.
                    layer.animatableTextViews?.add(wordView)
                    // Each piece is one line of the static text tall, which is also the window
                    // through which a counter's rolling column shows.
                    lineLayout.addView(
                        wordView,
                        createLayoutParams<ViewGroup.LayoutParams>(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            textView.lineHeight,
                        ),
                    )
                }
                animationModeLayout.addView(
                    lineLayout,
                    createLayoutParams<ViewGroup.LayoutParams>(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ),
                )
            }
            // Given the static text's height and bottom-right gravity, so the rebuilt lines take
            // the place of the hidden text.
            ViewHelper.addView(
                layer.textContainer,
                animationModeLayout,
                createLayoutParams<FrameLayout.LayoutParams>(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    layer.textView.height,
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.RIGHT
                },
            )
            // Keeps the rebuilt block at least as wide as the static text, so a centered or
            // right-aligned line lands where it did before.
            @Suppress("DEPRECATION")
            animationModeLayout.minimumWidth = layer.textView.width

            // hasBox is true here, so the background style is applied to the line layout, and for
            // RETRO the backdrop is added when not already present.
            layer.applyBackground(animationModeLayout, true)

            // Deferred until the new layout has been processed, so counters can measure their text
            // and views animate from their laid-out places.
            animationModeLayout.post {
                animateTextViews(layer, animationDelay)
            }
        }

        // Starts each piece. Counters roll their column of values and all other views go through
        // animateView with a staggered delay, or no delay when delay is null.
        private fun animateTextViews(layer: TextLayerView, delay: Long? = null) {
            layer.animatableTextViews?.forEachIndexed { index, v ->
                if (layer.peltedorLayerItem.itemData?.type == "counter") {
                    val counterTextView = (
                        v as? CounterTextView
                        )
                    if (counterTextView != null) {
                        val direction =
                            layer.peltedorLayerItem.itemData?.animationDirection
                        // Digit-only counters roll for 1.5 s. Other counters only slide and fade
                        // for 0.6 s.
                        val animationDuration = if (counterTextView.isDigitOnly) 1500L else 600L
                        // An unspecified measure gives lineCount, so the column height is
                        // lineHeight times the number of values.
                        counterTextView.textView.measure(0, 0)
                        val heightPx = counterTextView.textView.lineHeight * counterTextView.textView.lineCount
                        counterTextView.addView(
                            counterTextView.textView,
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                heightPx,
                            ),
                        )

                        // Example: lineHeight 40 and 9 values give a column of 360. Ascending goes
                        // from 40, fully below the window, to -320, which shows the last line. The
                        // other direction goes from -360, fully above, to 0, which shows the first
                        // line.
                        val translationY =
                            listOf(
                                if (direction == AnimationDirection.Ascending) {
                                    counterTextView.textView.lineHeight.toFloat()
                                } else {
                                    -heightPx.toFloat()
                                },
                                if (direction == AnimationDirection.Ascending) {
                                    counterTextView.textView.lineHeight.toFloat() - heightPx
                                } else {
                                    0f
                                },
                            )
                        // The slide and the fade run together. The fade goes from 0 to the alpha
                        // the view had and takes half the slide's duration.
                        AnimatorSet().apply {
                            playTogether(
                                listOf(
                                    counterTextView.createAnimator(
                                        counterTextView.textView,
                                        "translationY",
                                        translationY,
                                        animationDuration,
                                        DecelerateInterpolator(),
                                    ),
                                    counterTextView.createAnimator(
                                        counterTextView.textView,
                                        "alpha",
                                        listOf(
                                            0f,
                                            counterTextView.textView.alpha,
                                        ),
                                        animationDuration / 2,
                                        DecelerateInterpolator(),
                                    ),
                                ),
                            )
                            start()
                        }
                    }
                } else {
                    // The delay is multiplied by the view's index across all lines. A null delay
                    // stays null.
                    layer.animateView(
                        v,
                        delay?.let { it * index },
                    )
                }
            }
        }
    }
}
