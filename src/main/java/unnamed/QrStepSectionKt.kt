/*
 * Renders the onboarding steps block: a heading chosen by WalletState, then a white rounded card
 * with one StepRow per step. Heading texts come from LocalizationManager only when a string
 * provider is registered, and otherwise fall back to built-in text. For each step, its list index
 * and the current state decide whether the row shows as active, completed, first or last. The
 * order of the steps list therefore decides which row reacts to which state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.presentation.feature.onboarding.OnboardQRPaymentStep
import localization.LocalizedValueProviders

@Composable
fun QrStepSection(
    state: WalletState,
    steps: List<OnboardQRPaymentStep>
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both headings are resolved the same way: a missing provider, an empty result or the
        // literal DEFAULT_VALUE all fall back to the hard-coded text. Only QRView gets the plain
        // headline; every other state gets the black tab banner.
        if (state == WalletState.QRView) {
            // Localized text is only looked up once the SDK holder is set
            val title = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty(
                key ="onboardQRPaymentStepsSectionReadyTitle"
            ) else null)?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" }
                ?: "QR ile Ödemeye Hazırsın"
            Text(
                text = title,
                modifier = Modifier.padding(bottom = paddingData.xSmallDp),
                style = typography.headlineLarge
            )
        } else {
            val text = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty(
                key ="onboardQRPaymentStepsSectionTitle"
            ) else null)?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" }
                ?: "⏳ Adımları 1 Dakikada Tamamla"
            // Horizontal padding is applied before background, so the black tab is narrower than
            // the card below it. Only its top corners are rounded, so its flat bottom sits
            // directly on the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddingData.xLargeDp)
                    .background(
                        AppColors.black, RoundedCornerShape(
                            topStart = paddingData.defaultDp,
                            topEnd = paddingData.defaultDp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {

                Text(
                    text = text,
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = paddingData.xSmallDp
                    ),
                    color = Color.White,
                    style = typography.labelMedium
                )
            }
        }

        // Padding comes after clip and background, so it insets the rows inside the white card
        // instead of shrinking the card. No vertical padding is added.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(paddingData.defaultDp))
                .background(Color.White)
                .padding(

                    horizontal = paddingData.defaultDp,
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            steps.forEachIndexed { index, step ->
                val stepNo = index + 1

                // WalletState values are compared with >=, so their order decides this.
                // Step 1 stays active at WalletActivated and every later value. Rows from index 2
                // on are never active.
                val isActive= when(index) {
                    0 -> state >= WalletState.WalletActivated
                    1 -> state == WalletState.QRView

                    else -> false
                }

                // Completion is an exact match for each row, not a range. At WalletActivated, row
                // 0 is active but not done, and row 1 is done but not active. At QRView, row 1 is
                // active and every row from index 2 on is done.
                val isDone = when (index) {
                    0 -> state == WalletState.Initial
                    1 -> state == WalletState.WalletActivated
                    else -> state == WalletState.QRView
                }

                // isFirst and isLast are both taken from the index, so a one-step list gives a
                // single row that is both first and last. An empty list leaves the card with no
                // rows.
                StepRow(
                    number = stepNo,
                    isActive = isActive,
                    isCompleted = isDone,
                    step = step,
                    isFirst = index == 0,
                    isLast = index == steps.size - 1
                )
            }

        }

    }

}
