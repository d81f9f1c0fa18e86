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
import com.welrorex.mpfoundation.component.theme.getPaddingData
import com.welrorex.mpfoundation.component.theme.getTypography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.presentation.feature.onboarding.OnboardQRPaymentStep
import sdk.SdkHolder

@Composable
fun QrStepSection(
    state: AddLocationViewModel,
    steps: List<OnboardQRPaymentStep>
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title falls back to the built-in text when the SDK holder is null, or the lookup
        // returns an empty string or "DEFAULT_VALUE".
        if (state == AddLocationViewModel.QRView) {
            // Localized text is only looked up once the SDK holder is set
            val title = (if (SdkHolder.instance != null) LocalizationManager.getRemoteStringOrEmpty(
                key ="onboardQRPaymentStepsSectionReadyTitle"
            ) else null)?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" }
                ?: "QR ile Ödemeye Hazırsın"
            Text(
                text = title,
                modifier = Modifier.padding(bottom = getPaddingData().xSmallDp),
                style = getTypography().headlineLarge
            )
        } else {
            // Same fallback rules as the ready title, with a different key and default.
            val text = (if (SdkHolder.instance != null) LocalizationManager.getRemoteStringOrEmpty(
                key ="onboardQRPaymentStepsSectionTitle"
            ) else null)?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" }
                ?: "⏳ Adımları 1 Dakikada Tamamla"
            // Padding comes before background, so this black tab is xLargeDp narrower than the
            // card on each side. Only the top corners are rounded, so it sits flush on the card
            // below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getPaddingData().xLargeDp)
                    .background(
                        AppColors.black, RoundedCornerShape(
                            topStart = getPaddingData().defaultDp,
                            topEnd = getPaddingData().defaultDp,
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
                        vertical = getPaddingData().xSmallDp
                    ),
                    color = Color.White,
                    style = getTypography().labelMedium
                )
            }
        }

        // clip before background keeps the white fill inside the rounded shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(getPaddingData().defaultDp))
                .background(Color.White)
                .padding(

                    horizontal = getPaddingData().defaultDp,
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // stepNo is 1-based. With one step, that row is both first and last. An empty list
            // draws the title and an empty card.
            steps.forEachIndexed { index, step ->
                val stepNo = index + 1

                // AddLocationViewModel values are compared with >=, so their order decides this.
                // Step 1 stays active at WalletActivated and every later value. Rows from index 2
                // on are never active.
                val isActive= when(index) {
                    0 -> state >= AddLocationViewModel.WalletActivated
                    1 -> state == AddLocationViewModel.QRView

                    else -> false
                }

                // Each of the first two rows is done in exactly one state. Every row from index 2
                // on shares the QRView check.
                val isDone = when (index) {
                    0 -> state == AddLocationViewModel.Initial
                    1 -> state == AddLocationViewModel.WalletActivated
                    else -> state == AddLocationViewModel.QRView
                }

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
