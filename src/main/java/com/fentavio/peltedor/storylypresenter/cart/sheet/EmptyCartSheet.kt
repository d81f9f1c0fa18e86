/*
 * Shows a bottom-sheet dialog with a rounded grey card holding a black basket icon and a localized
 * message, above a pill-shaped black button that closes the sheet. The init block calls setupViews
 * to size and nest the lazily created views, then installs the root layout as the dialog content,
 * anchored to the bottom. Every size is a fraction of the screen width from ScreenUtils, so the
 * layout scales with the device. When the sheet is dismissed, whether by the button or some other
 * way, it closes, runs the caller's callback, and then detaches every child view.
 */
package com.fentavio.peltedor.storylypresenter.cart.sheet

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.fentavio.peltedor.R
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.util.ScreenUtils
import com.fentavio.peltedor.util.TextBreakStyler
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class EmptyCartSheet(
    context: Context,
    private val config: STRConfig,
    private val buttonText: String?,
    onDismiss: () -> Unit,
    private val localizer: LocalizationManager2
) : BottomSheetDialog(context, R.style.PeltedorSuccessSheetTheme) {

    /**
     * Stored so that dismiss() can call it after the dialog has closed.
     */
    private var onDismiss: () -> Unit = onDismiss

    /**
     * Kept as a Lazy object rather than a delegate, so it is read through .value in getRootLayout.
     * It stacks the content card and then the button vertically.
     */
    private val rootLayout = lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    private val contentLayout = lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
    }

    /**
     * SRC_IN tints every opaque pixel of the drawable black, whatever colours the drawable has.
     */
    private val basketIcon by lazy {
        AppCompatImageView(context).apply {
            setImageResource(R.drawable.st_basket)
            scaleType = ImageView.ScaleType.FIT_XY
            setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Text longer than three lines is cut off with an ellipsis at the end.
     */
    private val messageText by lazy {
        AppCompatTextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 3
            minLines = 1
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#212121"))
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            TextBreakStyler.applyBreakStrategy(this)
        }
    }

    /**
     * The click goes through this class's overridden dismiss(), so the callback and the view
     * cleanup both run.
     */
    private val dismissButton: AppCompatButton by lazy {
        AppCompatButton(context).apply {
            isAllCaps = false
            maxLines = 1
            minLines = 1
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            TextBreakStyler.applyBreakStrategy(this)
            stateListAnimator = null
            setOnClickListener { this@EmptyCartSheet.dismiss() }
        }
    }

    /**
     * The properties declared above are initialized before this block runs, so setupViews can use
     * config, localizer and buttonText. The view tree must be complete before setContentView.
     */
    init {
        setupViews()
        // The layout params come from the two-int LinearLayout.LayoutParams constructor, reached
        // through reflection. This has the same effect as calling that constructor directly.
        setContentView(
            getRootLayout(),
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.BOTTOM
                }
        )
    }

    fun getRootLayout(): LinearLayout {
        return rootLayout.value
    }

    fun getContentLayout(): LinearLayout {
        return contentLayout.value
    }

    /**
     * This adds children to the layouts. Calling it again while they are still attached would
     * throw, because a view can have only one parent; dismiss() detaches them.
     */
    fun setupViews() {
        // Calculated Metrics
        val sheetWidth = (ScreenUtils.screenRect.width() * 0.388).toInt()
        val sheetHorizontalMargin = (ScreenUtils.screenRect.width() * 0.0445).toInt()
        val sheetVerticalMargin = (ScreenUtils.screenRect.width() * 0.07).toInt()
        // Example for a screen 1080 px wide: sheetWidth 419, horizontal margin 48, vertical margin
        // 75, corner radius 41.9. The card uses sheetWidth as its height.
        val sheetCornerRadius = (sheetWidth * 0.1).toFloat()

        // With sheetWidth 419 this is 56.565, which gives a line height of 56 px and a text size
        // of about 48.08 px.
        val messageMaxTextHeight = sheetWidth * 0.135
        val messageTextSizeRatio = 0.85

        // With sheetWidth 419 the icon is 117 px square, with a top margin of 35 px.
        val basketImageSize: Int = (sheetWidth * 0.28).toInt()
        val basketImageTopMargin: Int = (basketImageSize * 0.3).toInt()

        val buttonMarginBottom: Int = (ScreenUtils.screenRect.width() * 0.07).toInt()
        val buttonMarginSides: Int = (ScreenUtils.screenRect.width() * 0.0445).toInt()
        // For width 1080 the product is 122.99999…, and toInt truncates it to 122, not 123. The
        // button's top margin is 29 px and its bottom margin is 75 px.
        val buttonHeight = (ScreenUtils.screenRect.width() * 0.11388888888).toInt()
        val buttonMarginTop: Int = (ScreenUtils.screenRect.width() * 0.027265).toInt()
        val buttonBorderWidthRatio = 0.024

        val buttonTextSizeRatio: Double = 0.85
        val buttonTextLineHeight: Double = 0.414

        //ROOT LAYOUT
        getRootLayout().addView(
            getContentLayout(),
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(ViewGroup.LayoutParams.MATCH_PARENT, sheetWidth).apply {
                    // The card's height is fixed at sheetWidth, and its margins inset it inside
                    // the root.
                    topMargin = sheetVerticalMargin
                    bottomMargin = sheetVerticalMargin
                    leftMargin = sheetHorizontalMargin
                    rightMargin = sheetHorizontalMargin
                }
        )

        getRootLayout().addView(
            dismissButton,
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight).apply {
                    bottomMargin = buttonMarginBottom
                    topMargin = buttonMarginTop
                    leftMargin = buttonMarginSides
                    rightMargin = buttonMarginSides
                }
        )

        // CONTENT LAYOUT
        getContentLayout().addView(
            basketIcon,
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java).newInstance(
                basketImageSize,
                basketImageSize
            ).apply {
                topMargin = basketImageTopMargin
            }
        )

        getContentLayout().addView(
            messageText,
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // The weight gives the message whatever height the fixed-height card has left
                    // after the icon.
                    weight = 1f
                    // The message is inset twice as far as the card itself, for example 96 px per
                    // side when the screen is 1080 px wide.
                    leftMargin = sheetHorizontalMargin * 2
                    rightMargin = sheetHorizontalMargin * 2
                }
        )

        // The stroke has the same colour as the fill and zero width, so no border shows.
        getContentLayout().background = BackgroundDrawables.createBackground(
            view = getContentLayout(),
            color = Color.parseColor("#F5F5F5"),
            radius = sheetCornerRadius,
            strokeColor = Color.parseColor("#F5F5F5"),
            strokeWidth = 0
        )

        //CONTENT LAYOUT
        messageText.apply {
            text = localizer.get(R.string.st_empty_sheet_desc)
            typeface = config.story.interactiveTypeface
            // The line height is in pixels, and the text size below is 85% of it.
            lineHeight = messageMaxTextHeight.toInt()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (messageMaxTextHeight * messageTextSizeRatio).toFloat())
        }

        //DISMISS BUTTON
        dismissButton.apply {
            // When buttonText is null, the button shows no label.
            text = buttonText
            typeface = config.story.interactiveTypeface
            // With a height of 122 this gives 122 × 0.414 × 0.85 ≈ 42.93 px.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (buttonHeight * buttonTextLineHeight * buttonTextSizeRatio).toFloat()
            )
            // A radius of half the height (61 for 122, using integer division) gives fully round
            // ends. The stroke is 2 px, because 2.928 is truncated.
            background = BackgroundDrawables.createBackground(
                view = this,
                color = Color.BLACK,
                radius = (buttonHeight / 2).toFloat(),
                strokeColor = Color.parseColor("#E0E0E0"),
                strokeWidth = (buttonHeight * buttonBorderWidthRatio).toInt()
            )
        }
    }

    /**
     * The dialog closes first, then the callback runs, and then the card and the root are emptied.
     * This leaves the views free to be added again by setupViews.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss.invoke()
        getContentLayout().removeAllViews()
        getRootLayout().removeAllViews()
    }
}
