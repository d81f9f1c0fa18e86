/*
 * Renders one step of a vertical stepper, and the caller supplies the state flags row by row.
 * Stacking rows with consecutive numbers, with isFirst on the first and isLast on the last, gives
 * one continuous track. isFirst drops the top gap, and each connector turns the check colour once
 * its own row is completed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.presentation.feature.onboarding.OnboardQRPaymentStep

/**
 * One row of the QR payment steps card: the numbered circle (check colour when done, primary
 * when active, grey otherwise), the step's title (activeTitle while active) and its description.
 * A short connector is drawn under every row but the last.
 */
@Composable
fun StepRow(
    number: Int,
    isActive: Boolean,
    isCompleted: Boolean,
    step: OnboardQRPaymentStep,
    isFirst: Boolean,
    isLast: Boolean,
) {
    // isCompleted is tested first, so a row flagged both completed and active gets the check
    // colour, not the primary one.
    val markerColor = when {
        isCompleted -> AppColors.check
        isActive -> AppColors.primary
        else -> AppColors.inactiveStep
    }
    Column(modifier = Modifier.padding(top = if (isFirst) 0.dp else paddingData.xSmallDp)) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Box(
                modifier = Modifier
                    .size(paddingData.defaultDp * 1.5f)
                    .background(markerColor, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(text = number.toString(), color = Color.White)
            }
            Column(modifier = Modifier.padding(start = paddingData.smallDp)) {
                // Active rows show activeTitle. Completed rows keep the plain title but share the
                // primary text colour with active ones.
                Text(
                    text = if (isActive) step.activeTitle else step.title,
                    color = if (isActive || isCompleted) AppColors.primaryText else AppColors.secondaryText
                )
                Text(text = step.description, color = AppColors.secondaryText)
            }
        }
        if (!isLast) {
            // The start padding centres the 2dp line under the circle. The circle is 1.5 ×
            // defaultDp wide, so its centre sits at 0.75 × defaultDp, and 1dp less puts the line's
            // middle there. With a defaultDp of 16dp, the centre is at 12dp and the line runs from
            // 11dp to 13dp.
            Box(
                modifier = Modifier
                    .padding(start = paddingData.defaultDp * 0.75f - 1.dp, top = paddingData.xSmallDp)
                    .width(2.dp)
                    .size(width = 2.dp, height = paddingData.defaultDp)
                    .background(if (isCompleted) AppColors.check else AppColors.divider)
            )
        }
    }
}
