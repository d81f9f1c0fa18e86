/*
 * Shows a full-screen loading screen: text over a cropped background image, with a looping Lottie
 * animation below it. The composition and its progress are held as Compose state, so the animation
 * redraws as progress advances. Each element has its own test tag so UI tests can find it.
 */
package app.gartaro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableIds
import app.resources.RawResources
import app.resources.StringResources
import app.theme.AppTheme
import app.theme.Dimens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The caller's modifier is applied first, then fillMaxSize and the test tag are added after it.
 */
@Composable
fun GartaRoRecipeLoadingScreen(
    modifier: Modifier = Modifier
) {
    // The composition is null until the raw resource has been parsed, so LottieAnimation draws
    // nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(RawResources.anim_ai_loading_dots))
    // IterateForever runs progress from 0 to 1 over and over, so the animation loops for as long
    // as this screen stays composed.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )

    // The text box and the animation are stacked and centred together, both vertically and
    // horizontally.
    Column(
        modifier = modifier
            .fillMaxSize().testTag("ai_recipe_loading_screen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Text Box
        Box(
            modifier = Modifier
                .paint(
                    painterResource(DrawableIds.background_ai_loading_animation_text),
                    contentScale = ContentScale.Crop
                ).testTag("ai_recipe_loading_text_box"),
            contentAlignment = Alignment.TopCenter
        ) {
            // The box aligns its content to TopCenter, so this top padding sets how far the text
            // sits below the top edge of the background image.
            Text(
                text = stringResource(StringResources.what_to_cook_loading_anim_text),
                modifier = Modifier.padding(top = Dimens.loadingTextTopPadding).testTag("ai_recipe_loading_text"),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                style = AppTheme.typography.body1
            )
        }

        // Lottie Animation
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.testTag("ai_recipe_loading_animation")
        )
    }
}
