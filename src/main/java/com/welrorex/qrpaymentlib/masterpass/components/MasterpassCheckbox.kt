package com.welrorex.qrpaymentlib.masterpass.components

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import app.parsing2.StringResources
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.components.text.AdvancedText
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.qrpaymentlib.core.colors.AppColors

/**
 * MasterpassCheckbox: An Android View based, custom checkbox component for Compose.
 * - Supports change callback, image and text inside a Row.
 * - Customizable primaryColor, borderColor and cornerRadius via parameters.
 *
 * @param modifier Layout modifier
 * @param text Text to display next to the checkbox
 * @param imageUrl Image to display next to the checkbox (optional)
 * @param checked Whether the checkbox is checked
 * @param onCheckedChange Called when the checkbox state changes
 * @param onCreate Called after the CheckBox is created (optional)
 * @param primaryColor Checked color (default: AppColors.primary)
 * @param borderColor Unchecked border color (default: AppColors.borderColor)
 * @param cornerRadius Corner radius in dp (default: paddingData.xxSmallDp)
 */
@SuppressLint("RememberReturnType")
@Composable
fun MasterpassCheckbox(
    modifier: Modifier = Modifier,
    text: String = "",
    imageUrl: String? = null,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onCreate: (CompoundButton) -> Unit = {},
    primaryColor: Color = AppColors.primary,
    borderColor: Color = AppColors.borderColor,
    cornerRadius: Dp = paddingData.xxSmallDp
) {
    val context = LocalContext.current
    // GradientDrawable takes pixels, so dp values are scaled by this factor.
    val density = context.resources.displayMetrics.density

    // Checked/unchecked states color list
    val colorStateList = remember(primaryColor, borderColor) {
        // The first state set that matches wins, so checked must stay before its negation;
        // otherwise every state would resolve to the unchecked colour.
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked), // checked
                intArrayOf(-android.R.attr.state_checked) // unchecked
            ),
            intArrayOf(
                primaryColor.toArgb(), // checked color
                borderColor.toArgb()   // unchecked border color
            )
        )
    }

    // Transparent rounded background for checkbox
    val drawable = remember(cornerRadius) {
        // The transparent fill keeps only the rounded shape, so the parent background shows
        // through behind the box.
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // For example, a 4dp radius at density 2.75 gives an 11px corner radius.
            setCornerRadius(cornerRadius.value * density) // dp -> px
            setColor(Color.Transparent.toArgb())    // inside transparent
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Android's CheckBox
        AndroidView(
            factory = { ctx ->
                CheckBox(ctx).apply {
                    // The factory runs only when the view is first created, so the tint,
                    // background, listener and onCreate use their first values; only checked is
                    // reapplied on later updates. Setting isChecked to a different value from
                    // update also fires the listener.
                    isFocusable = true
                    isClickable = true
                    // The box is described by the agreement it stands for.
                    contentDescription = text

                    // Unchecked/checked color handling
                    buttonTintList = colorStateList

                    // Transparent rounded background
                    background = drawable

                    // When state changes, notify the caller
                    setOnCheckedChangeListener { _, isChecked ->
                        onCheckedChange?.invoke(isChecked)
                    }
                    // Additional external setup (if needed)
                    onCreate(this)
                }
            },
            update = { view ->
                // Update checked state each time composable updates
                view.isChecked = checked
            }
        )

        // Custom text and image area on the right
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PrimaryImage(imageUrl)
            // Keeps a fixed gap between the image and the text below it.
            Spacer(modifier = Modifier.height(paddingData.xSmallDp))
            AdvancedText(
                text = text
            )
        }
    }
}

/**
 * ===================
 * COMPOSE PREVIEW
 * ===================
 * Demonstrates how MasterpassCheckbox appears and behaves within Compose.
 * Uses a simple remember state for checked value to toggle the checkbox.
 */
@Preview(name = "MasterpassCheckbox Preview", showBackground = true)
@Composable
fun MasterpassCheckboxPreview() {
    // Local state inside Compose to hold checked value.
    var isChecked by androidx.compose.runtime.remember {
        androidx.compose.runtime.mutableStateOf(false)
    }

    // Feeding onCheckedChange back into isChecked keeps the view and the Compose state in step;
    // update then sets the same value and fires nothing.
    MasterpassCheckbox(
        text = StringResources.getStringOrDefault("addCardViewCheckboxDescription", "Kredi kartı bilgilerimi masterpass altyapsıyla saklamak istiyorum."),
        imageUrl = StringResources.getStringOrDefault("linktoMerchantComponentImage", "https://cdn.example/m1qr%2Fmasterpass%2FmasterpassIcon.png?alt=media"),
        checked = isChecked,
        onCheckedChange = {
            isChecked = it
        },
        borderColor = AppColors.borderColor
    )
}
