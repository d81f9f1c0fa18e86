/*
 * Draws the preference onboarding screen in Compose from the fragment's view-model state. Branch 0
 * wraps everything in the app theme for the macro company type and calls itself again with branch
 * 1, which reads the state and chooses a screen by its kind. A content state shows the preference
 * list wired to view-model callbacks, CampaignsItemContent shows a selection requirement screen,
 * and an AddLocationViewModel state builds a model with an empty list from the fragment's arg.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.introduction.onboarding.model.Source
import onboarding.PreferenceScreen
import onboarding.selectionRequirementScreen
import app.resources.StringResources
import app.theme.AppTheme
import io.reactivex.Completable

internal class MacroOnboardingComposeLambda(
    private val fragment: MacroOnboardingPreferenceFragment,
    private val branch: Int,
) {
    @Composable
    operator fun invoke() {
        when (branch) {
            // The inner call must pass a nonzero branch, because any branch other than 0 draws the
            // content; passing 0 there would keep nesting themes and never draw it.
            0 -> {
                AppTheme(
                    companyType = CompanyStore.CompanyType.MACROCENTER,
                    content = { MacroOnboardingComposeLambda(fragment, 1)() },
                )
            }

            else -> {
                // The screen recomposes on each new state, and collection pauses while the
                // lifecycle is below STARTED.
                val state = fragment.viewModel.state.collectAsStateWithLifecycle().value
                when (state) {
                    is ContentState -> {
                        val viewModel = fragment.viewModel
                        // remember(viewModel) keeps the same bound references across
                        // recompositions, so the screen gets stable callbacks while the view model
                        // is unchanged.
                        PreferenceScreen(
                            uiModel = state.model,
                            onItemSelect = remember(viewModel) { viewModel::selectPreference },
                            onNextButtonClicked = remember(viewModel) { viewModel::onNextClicked },
                            onCloseClicked = remember(viewModel) { viewModel::onCloseClicked },
                            onBackButtonClicked = remember(viewModel) { viewModel::onBackPressed },
                        )
                        val sourceScreen = state.sourceScreen
                        val accountSource = Source.Account
                        if (sourceScreen == accountSource) {
                            // The key is always Account here, so the analytics event is sent once
                            // each time this branch enters composition, not on every recomposition
                            // with new content.
                            LaunchedEffect(sourceScreen) {
                                val analyticsWorker = fragment.analyticsWorker
                                analyticsWorker.execute(Completable.fromAction(AnalyticsEventTask(analyticsWorker, 2)))
                            }
                        }
                    }

                    // This case is matched by equality, not by type, and its screen only receives
                    // the back callback.
                    CampaignsItemContent -> {
                        val viewModel = fragment.viewModel
                        selectionRequirementScreen(remember(viewModel) { viewModel::onBackPressed })
                    }

                    is AddLocationViewModel -> {
                        val viewModel = fragment.viewModel
                        val selections = ArrayList<PreferenceSelectionUiModel>()
                        // The model is built from the fragment's arg rather than from the state,
                        // and its list is always empty. For PROPERTY the next button is enabled,
                        // the preview shows, and the label depends on whether the arg came from
                        // Account. Other types keep the default MinRequired label, a hidden
                        // preview and a disabled next button.
                        val uiModel = if (viewModel.arg.screenType == PreferenceScreenType.PROPERTY) {
                            PreferenceUiModel(
                                headerTitle = StringResources.macro_onboarding_property_title,
                                headerSubTitle = StringResources.macro_onboarding_property_subtitle,
                                nextButtonLabelState = if (viewModel.arg.sourceScreen == Source.Account) ExcludeOptionViewHolder else PropertyNextLabel,
                                isPreviewButtonVisible = true,
                                preferenceSelectionUiModel = selections,
                                isEnableNextButton = true,
                            )
                        } else {
                            PreferenceUiModel(
                                headerTitle = StringResources.macro_onboarding_category_title,
                                headerSubTitle = StringResources.macro_onboarding_property_subtitle,
                                preferenceSelectionUiModel = selections,
                                isEnableNextButton = false,
                            )
                        }
                        // The same four callbacks as the content state are used, so taps on this
                        // screen still reach the view model.
                        PreferenceScreen(
                            uiModel = uiModel,
                            onItemSelect = remember(viewModel) { viewModel::selectPreference },
                            onNextButtonClicked = remember(viewModel) { viewModel::onNextClicked },
                            onCloseClicked = remember(viewModel) { viewModel::onCloseClicked },
                            onBackButtonClicked = remember(viewModel) { viewModel::onBackPressed },
                        )
                    }
                }
            }
        }
    }
}
