/*
 * Builds a labelled numeric input that hosts a native MasterPassEditText inside a rounded,
 * bordered Compose box, with a Compose title drawn over it. The view's focus listener and the
 * text-change listener write remembered Compose state, and that state drives the title's float
 * animation, the border colour and whether the error line shows. The view is built once in the
 * AndroidView factory, so parameters such as maxLength, inputType, textStyle and padding are read
 * only then. Each update pass adjusts the cursor and highlight and stores the view. A preview
 * renders the field in its error state.
 */
package com.welrorex.qrpaymentlib.masterpass.components

import android.annotation.SuppressLint
import android.os.Build
import android.text.InputFilter
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.attributes.FieldType
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors

@SuppressLint("RestrictedApi", "ClickableViewAccessibility")
@Composable
fun MasterpassInputField(
    modifier: Modifier = Modifier,
    title: String? = "Banka Doğrulama",
    errorText: String? = null,
    isError: Boolean = false,
    height: Dp = 0.dp,
    backgroundColor: Color = AppColors.white,
    borderColor: Color = AppColors.borderColor,
    textColor: Color = AppColors.black,
    errorColor: Color = Color.Red,
    borderWidth: Dp = 1.dp,
    extraStartPadding: Int = 18,
    titleStyle: TextStyle = typography.bodyMedium,
    floatingTitleStyle: TextStyle = typography.bodyMedium,
    textStyle: TextStyle = typography.bodyMedium,
    contentPadding: PaddingValues = PaddingValues(
        start = paddingData.xLargeDp,
        top = paddingData.smallDp,
        end = paddingData.defaultDp,
        bottom = paddingData.xLargeDp
    ),
    onInit: (MasterPassEditText) -> Unit = {},
    maxLength: Int = 6,
    inputType: FieldType = FieldType.OTP,
) {
    // Only the view's focus listener writes this, so focus changes made outside Compose still
    // reach the label and border.
    val isFocused = remember { mutableStateOf(false) }
    val otpTextField = remember { mutableStateOf<MasterPassEditText?>(null) }
    // Starts true so the title first rests inside the field. It is handed, with the view, to
    // MasterpassInputFieldTextChangeListener.
    val isFieldEmpty = remember { mutableStateOf(true) }

    // The title moves up and shrinks while the field is focused or holds text
    val shouldFloatLabel = isFocused.value || !isFieldEmpty.value

    // This value is never applied as an alpha. It only picks the title style, and because it must
    // equal exactly 1f, the floating style appears only once the 150 ms tween has finished.
    val labelAlpha by animateFloatAsState(
        targetValue = if (shouldFloatLabel) 1f else 0f,
        animationSpec = tween(durationMillis = 150)
    )
    // Vertical offset of the title from the box top. It is 6dp when floating. At rest it is half
    // the height minus 10dp, so a 56dp box gives 18dp.
    val labelElevation by animateDpAsState(
        targetValue = if (shouldFloatLabel) 6.dp else (height / 2).minus(10.dp),
        animationSpec = tween(durationMillis = 150)
    )
    // The floating title shrinks to 86% of its size over the same 150 ms as the offset.
    val labelScale by animateFloatAsState(
        targetValue = if (shouldFloatLabel) 0.86f else 1f,
        animationSpec = tween(durationMillis = 150)
    )

    // Error wins over focus and focus wins over the idle colour, so an errored field keeps
    // errorColor even while focused.
    val currentBorderColor = if (isError) {
        errorColor
    } else {
        if (isFocused.value) {
            textColor
        } else {
            borderColor
        }
    }

    // Takes the numeric dp value of each side, truncated to Int, in left, top, right, bottom
    // order. Using Ltr maps start to left and end to right.
    val androidPaddings = intArrayOf(
        contentPadding.calculateLeftPadding(LayoutDirection.Ltr).value.toInt(),
        contentPadding.calculateTopPadding().value.toInt(),
        contentPadding.calculateRightPadding(LayoutDirection.Ltr).value.toInt(),
        contentPadding.calculateBottomPadding().value.toInt()
    )

    Column {
        // The title and the AndroidView both sit at TopStart in this box, so the title is drawn
        // over the text view and moves only through graphicsLayer.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    backgroundColor,
                    dimensionData.cornerRadius.medium
                )
                .border(borderWidth, currentBorderColor, dimensionData.cornerRadius.medium)
                .height(height),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = title.toString(),
                modifier = Modifier
                    .padding(start = extraStartPadding.dp)
                    .graphicsLayer {
                        translationY = labelElevation.toPx()
                        scaleX = labelScale
                        scaleY = labelScale
                        // The pivot lies left of the title and at its top, so scaling keeps the
                        // top edge fixed while the text shifts slightly toward the start.
                        transformOrigin = TransformOrigin(-0.2f, 0f)
                    },
                color = if (isError) errorColor else Color.Gray,
                style = if (labelAlpha == 1f) floatingTitleStyle else titleStyle,
            )

            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
                factory = { ctx ->
                    MasterPassEditText(ctx).apply {
                        setTextColor(textStyle.color.toArgb())
                        setBackgroundColor(Color.Transparent.toArgb())
                        // A transparent hint leaves the Compose title as the only visible label.
                        setHintTextColor(Color.Transparent.toArgb())
                        textSize = textStyle.fontSize.value
                        isCursorVisible = true
                        isFocusable = true
                        isFocusableInTouchMode = true
                        setType(inputType)
                        // Bottom gravity places typed digits low in the box, clear of the floated
                        // title.
                        gravity = Gravity.BOTTOM or Gravity.START
                        isSingleLine = true
                        this.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                        // Input is capped at maxLength characters, 6 by default. A zero value lets
                        // nothing be typed.
                        filters = arrayOf(
                            android.text.InputFilter.LengthFilter(maxLength)
                        )
                        // Adds the same extraStartPadding number the title uses, so the digits
                        // line up under it.
                        setPadding(
                            androidPaddings[0] + extraStartPadding,
                            androidPaddings[1],
                            androidPaddings[2],
                            androidPaddings[3]
                        )

                        // Runs after the visual setup but before the listeners below are attached.
                        // A focus listener set by the caller here is therefore replaced by the one
                        // on the next line.
                        onInit(this)
                        onFocusChangeListener =
                            View.OnFocusChangeListener { _, hasFocus ->
                                isFocused.value = hasFocus
                            }

                        setTextChangeListener(
                            MasterpassInputFieldTextChangeListener(
                                this,
                                isFieldEmpty
                            )
                        )
                        // Text selection is turned off and long clicks are returned unconsumed.
                        // The selection action mode goes through
                        // MasterpassInputFieldSelectionActionModeCallback.
                        setTextIsSelectable(false)
                        customSelectionActionModeCallback =
                            MasterpassInputFieldSelectionActionModeCallback()
                        setOnLongClickListener { false }
                        // A touch-down drops the current focus; the event is not consumed
                        setOnTouchListener { view, event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                view.clearFocus()
                            }
                            false
                        }
                    }
                },
                update = { editText ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The textCursorDrawable setter exists only from API 29, hence the version
                        // check.
                        editText.textCursorDrawable = null
                    }
                    editText.highlightColor = Color.Black.toArgb()
                    otpTextField.value = editText
                }
            )

        }

        // The message shows only while the field is unfocused, so it hides as soon as the user
        // returns to edit.
        if (isError && errorText != null && !isFocused.value) {
            Text(
                text = errorText,
                modifier = Modifier.padding(
                    start = paddingData.defaultDp,
                    top = paddingData.xxSmallDp
                ),
                color = errorColor,
                style = titleStyle
            )
        }
    }
}

@Composable
@Preview(
    name = "MasterpassInputField Preview",
    showBackground = true
)
/**
 * Renders the field with isError true and a message, showing the red border and the error line
 * beneath it.
 */
fun MasterpassInputFieldPreview() {
    Column(
        modifier = Modifier.padding(paddingData.largeDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        MasterpassInputField(
            title = "Banka Doğrulama",
            errorText = "Kod hatalı!",
            isError = true
        )
    }
}
