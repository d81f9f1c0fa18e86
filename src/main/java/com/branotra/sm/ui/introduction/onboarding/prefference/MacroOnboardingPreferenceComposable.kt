/*
 * Draws the MACROCENTER onboarding preference screen from the view model's state flow and sends
 * taps back to it. Only a ContentState yields UI; its model supplies the header strings, grid
 * items, both enabled flags and the button's label state. Taps only call toggleSelection or
 * submitSelections, so the drawn selection changes only when the view model emits a new model.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources.StringResources
import app.theme.AppTheme
import app.theme.Dimens
import com.branotra.sm.data.CompanyStore

/**
 * The onboarding preference screen in the MACROCENTER theme: the loaded items in a grid under the
 * header; a tap toggles an item (the view model keeps the selection limits) and the next button,
 * enabled as the view model decides, submits the selections. Nothing is drawn while loading.
 */
@Composable
fun MacroOnboardingPreferenceComposable(viewModel: MacroOnboardingPreferenceViewModel) {
    AppTheme(companyType = CompanyStore.CompanyType.MACROCENTER) {
        // Collection runs only while the lifecycle is at least started, and each new emission
        // recomposes this block.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The return leaves only the AppTheme lambda, so LoadingState, CampaignsEmptyContent or
        // any other non-content state draws an empty themed screen.
        val content = state as? ContentState ?: return@AppTheme
        val model = content.model
        Column(modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding)) {
            Text(text = stringResource(model.headerTitle), style = MaterialTheme.typography.titleLarge)
            Text(
                text = stringResource(model.headerSubTitle),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(bottom = Dimens.defaultPadding)
            )
            // weight(1f) gives the grid the Column's leftover height, which keeps the button below
            // it on screen.
            LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.weight(1f)) {
                // Lazy grid keys must be unique, so an itemId repeated in the list makes the grid
                // throw; selected cards get a doubled, primary-coloured border.
                items(model.preferenceSelectionUiModel, key = { it.itemId }) { item ->
                    OutlinedCard(
                        onClick = { viewModel.toggleSelection(item) },
                        enabled = model.isSelectionEnabled,
                        border = BorderStroke(
                            if (item.isSelected) Dimens.borderWidth * 2 else Dimens.borderWidth,
                            if (item.isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                        ),
                        modifier = Modifier.padding(Dimens.cardPadding)
                    ) {
                        Text(text = item.text, modifier = Modifier.padding(Dimens.defaultPadding))
                    }
                }
            }
            Button(
                onClick = { viewModel.submitSelections() },
                enabled = model.isEnableNextButton,
                modifier = Modifier.fillMaxWidth()
            ) {
                // For a Remaining label with count 2, the text is the remaining string formatted
                // with 2.
                Text(text = nextButtonText(model.nextButtonLabelState))
            }
        }
    }
}

/** The next button's text for its label state (the same strings the onboarding screens use). */
@Composable
private fun nextButtonText(state: Any): String = when (state) {
    is Remaining -> stringResource(StringResources.macro_onboarding_next_remaining, state.count)
    is MinRequired -> stringResource(StringResources.macro_onboarding_next_min_required, 3)
    // These objects are matched by equality, while Remaining and MinRequired above are matched by
    // type; the first branch that fits wins.
    RecommendationCartPreference -> stringResource(StringResources.macro_onboarding_prepare_recommendation_cart_button_text)
    // ContinuePreference has no branch, so it and any other label state get the continue text.
    UpdatePreference -> stringResource(StringResources.macro_onboarding_update_preference)
    else -> stringResource(StringResources.macro_onboarding_next_continue)
}
