/*
 * Renders the preference-picking step of the macro onboarding flow: a toolbar, a header and a
 * three-column grid of selectable items over a vertical gradient, with a next button floating at
 * the bottom. All data comes from the PreferenceUiModel, and every user action goes straight out
 * through the four callbacks, so the screen keeps no selection state of its own. Its only local
 * state is the measured height of the next button. The button writes that height after layout, and
 * the grid reads it to pad its bottom so the last row can scroll clear of the button.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.compose.ContrastColorPalette
import app.theme.Dimens
import app.ui.buttons.AppButton
import com.branotra.sm.ui.introduction.onboarding.prefference.ContinuePreference
import com.branotra.sm.ui.introduction.onboarding.prefference.MinRequired
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceUiModel
import com.branotra.sm.ui.introduction.onboarding.prefference.RecommendationCartPreference
import com.branotra.sm.ui.introduction.onboarding.prefference.Remaining
import com.branotra.sm.ui.introduction.onboarding.prefference.UpdatePreference
import app.theme.compose.ColorPalette2

@Composable
fun MacroOnBoardingPreferenceScreen(
    uiModel: PreferenceUiModel,
    onItemClick: (PreferenceItemUiModel) -> Unit,
    onBackClick: () -> Unit,
    onPreviewClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    val density = LocalDensity.current
    // Starts at 0.dp, so the first frame pads the grid by screenPadding alone. Once the button is
    // laid out, its real height is stored here and the grid recomposes with the larger padding.
    // The state object is remembered, so the value survives recomposition.
    var nextButtonHeight = remember { mutableStateOf(0.dp) }

    // Remembered with no keys, so the brush is built once when the screen enters composition and
    // reused on every later recomposition.
    val gradient = remember {
        Brush.verticalGradient(
            listOf(
                ColorPalette2.colorTextSecondary,
                ContrastColorPalette.colorContrastDark
            )
        )
    }

    // The when is an expression with no else branch, so it must cover every case of the label
    // state, and a new case will not compile until it gets a string here. Only Remaining supplies
    // data (its count); MinRequired formats its string with the fixed value 3 rather than anything
    // from the model.
    val nextButtonText = when (uiModel.nextButtonLabelState) {
        is Remaining -> stringResource(
            StringResources.macro_onboarding_next_remaining,
            (uiModel.nextButtonLabelState as Remaining).count
        )

        is MinRequired -> stringResource(
            StringResources.macro_onboarding_next_min_required,
            3
        )

        ContinuePreference -> stringResource(StringResources.macro_onboarding_next_continue)
        RecommendationCartPreference -> stringResource(
            StringResources.macro_onboarding_prepare_recommendation_cart_button_text
        )

        UpdatePreference -> stringResource(StringResources.macro_onboarding_update_preference)
    }

    // Box stacks its children, so the button declared after the Column is drawn over the bottom of
    // the grid instead of taking space below it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .background(gradient)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OnBoardingToolbar(
                uiModel.isPreviewButtonVisible,
                onBackClick,
                onPreviewClick,
                modifier = Modifier.padding(top = Dimens.contentPadding)
            )

            preferenceHeader(
                title = uiModel.headerTitle,
                subtitle = uiModel.headerSubtitle,
                modifier = Modifier.padding(
                    start = Dimens.contentPadding,
                    top = Dimens.screenPadding,
                    end = Dimens.contentPadding
                )
            )

            // Bottom padding leaves room for the floating next button
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = Dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                contentPadding = PaddingValues(
                    start = Dimens.contentPadding,
                    end = Dimens.contentPadding,
                    top = Dimens.screenPadding,
                    bottom = Dimens.screenPadding * 2 + nextButtonHeight.value
                )
            ) {
                // Items are addressed by position with no keys, so each cell is tied to its index
                // in uiModel.items.
                items(uiModel.items.size) { index ->
                    PreferenceItem(uiModel.items[index], onItemClick)
                }
            }
        }

        AppButton(
            text = nextButtonText,
            enabled = uiModel.isEnableNextButton,
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette2.colorGrayLight,
                contentColor = ColorPalette2.colorTextSecondary,
                disabledContainerColor = ColorPalette2.colorBorderGray,
                disabledContentColor = ColorPalette2.colorGrayBlue
            ),
            onClick = onNextClick,
            modifier = Modifier
                .padding(start = Dimens.screenPadding, end = Dimens.screenPadding, bottom = Dimens.screenPadding)
                .align(Alignment.BottomCenter)
                .onGloballyPositioned {
                    // Converts the measured pixel height to dp with the current density. For
                    // example, 144 px at density 3 gives 48.dp, and with a screenPadding of 16.dp
                    // the grid's bottom padding becomes 16 * 2 + 48 = 80.dp.
                    nextButtonHeight.value = with(density) {
                        it.size.height.toDp()
                    }
                })
    }
}
