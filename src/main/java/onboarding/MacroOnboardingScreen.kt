/*
 * Shows the intro step of the macro onboarding flow as full-screen layers in one Box. The layers
 * are a cropped background image, a back-only toolbar at the top, a centered column with an
 * emblem, a text image, a title and a subtitle, and a next button at the bottom. Every image and
 * string comes from resource ids in the OnboardingUiModel, so the same layout serves any step the
 * model describes. The two callbacks only forward clicks.
 */
package onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.ContrastColorPalette
import app.theme.Dimens
import app.ui.buttons.MigrosButton
import com.branotra.sm.ui.introduction.onboarding.OnboardingUiModel
import app.theme.AppTheme
import app.theme.compose.ColorPalette2

@Composable
fun MacroOnBoardingScreen(
    uiModel: OnboardingUiModel,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The test tags here and on the background give UI tests stable handles on the screen and its
    // image.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .testTag("macro_onboarding_screen")
            .fillMaxSize()
    ) {
        // Declared first, so it is drawn beneath everything else. matchParentSize sizes it to the
        // Box without making the Box grow to fit the image, and Crop fills that area by trimming
        // the overflow while keeping the aspect ratio.
        Image(
            painter = painterResource(id = uiModel.backgroundRes),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.testTag("macro_onboarding_background").matchParentSize()
        )

        // Only the left (back) button is requested; the right one is switched off and given an
        // empty click handler.
        OnBoardingToolbar(
            showLeftButton = true,
            onRightClick = {},
            onLeftClick = onBackClick,
            modifier = Modifier.align(Alignment.TopCenter).padding(top = Dimens.contentPadding),
            showRightButton = false
        )

        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = Dimens.screenPadding, end = Dimens.screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Null content descriptions mark the emblem and the text image as decorative, so
            // accessibility services skip them; the readable content is in the two Text nodes.
            Icon(
                painter = painterResource(id = DrawableIds.ic_macro_onboarding_emblem),
                tint = ColorPalette2.colorWhite,
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(Dimens.contentPadding))
            Image(
                painter = painterResource(id = uiModel.specialTextImageRes),
                contentDescription = null
            )
            Text(
                text = stringResource(id = uiModel.titleTextRes),
                color = ColorPalette2.colorWhite,
                style = AppTheme.typography.h2,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(Dimens.screenPadding))
            Text(
                text = stringResource(id = uiModel.subTitleRes),
                color = ColorPalette2.colorWhite,
                style = AppTheme.typography.body1,
                textAlign = TextAlign.Center
            )
        }

        MigrosButton(
            text = stringResource(id = uiModel.buttonTextRes),
            colors = ButtonDefaults.buttonColors(
                containerColor = ContrastColorPalette.colorContrastDark,
                contentColor = ContrastColorPalette.colorContrastLight
            ),
            onClick = onNextClick,
            modifier = Modifier
                .padding(start = Dimens.screenPadding, end = Dimens.screenPadding, bottom = Dimens.screenPadding)
                .align(Alignment.BottomCenter)
        )

        Spacer(modifier = Modifier.height(Dimens.screenPadding))
    }
}
