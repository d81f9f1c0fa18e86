/*
 * Builds a survey bottom sheet inside a ConstraintLayout scope: a title bar pinned to the top, a
 * scrollable list of questions, and a send button at the bottom when the UI state asks for one. An
 * instance holds the scope, the state and the callbacks, and calling it as a composable lays out
 * these pieces. The tab bar and the button write their measured heights, in pixels, into shared
 * MutableIntState holders. The question list takes its height cap from questionsMaxHeight, also in
 * pixels. Close and send both reach surveyUiAction through SurveyEventInvoker.
 */
package com.branotra.sm.compose.screen.new_survey

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.CompanyStore
import app.resources.StringResources
import tabbar.BottomSheetTabBar
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalCompanyType

/**
 * This class writes tabBarHeight and buttonHeight after layout, so they carry results back to
 * whoever holds them. It only reads questionsMaxHeight, and treats that value as pixels, not dp.
 */
class NewSurveyLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val context: Context,
    private val surveyUiAction: (Any) -> Unit,
    private val surveyUiState: SurveyUiState,
    private val localDensity: Density,
    private val tabBarHeight: MutableIntState,
    private val questionsMaxHeight: State<Number>,
    private val buttonHeight: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        // This assigns contentTracker each time this content composes. Whether an identical Unit
        // write counts as a change depends on the policy the state was created with.
        contentTracker.value = Unit
        with(scope) {
            // Clears the references the scope gave out before, so that createRefs returns the same
            // three references on recomposition instead of adding new ones.
            reset()
            createRefs().let {
                // sendButton is created even when no button is shown, because it is also passed to
                // the question list's constraint block.
                val (tabBar, questionsView, sendButton) = it
                // Close is wired as SurveyEventInvoker with 0. It is remembered on surveyUiAction,
                // so the handler is replaced only when that callback changes. onGloballyPositioned
                // runs after layout, so tabBarHeight keeps its earlier value until the bar is
                // first placed.
                BottomSheetTabBar(
                    modifier =
                        Modifier
                            .constrainAs(tabBar, TopConstraintBlock)
                            .onGloballyPositioned { coordinates -> tabBarHeight.intValue = coordinates.size.height },
                    title =
                        when (LocalCompanyType.current) {
                            // The current LocalCompanyType picks the title: these two types share
                            // the macrocenter string, and every other type gets the default one.
                            CompanyStore.CompanyType.MACROCENTER, CompanyStore.CompanyType.TAZEDIREKT -> {
                                context.getString(StringResources.new_survey_title_text_macrocenter)
                            }

                            else -> {
                                context.getString(StringResources.new_survey_title_text)
                            }
                        },
                    onClose = remember(surveyUiAction) { SurveyEventInvoker(surveyUiAction, 0) },
                )
                // The list's height stays between Dimens.minHeight and questionsMaxHeight,
                // converted through localDensity. For example, 800 px at density 2.0 gives a
                // 400.dp cap. The nested scroll interop connection lets scrolling in the list work
                // with a view-based scrolling parent. Each index becomes one item, and
                // renderQuestion receives that question together with the presentation type.
                LazyColumn(
                    modifier =
                        Modifier
                            .constrainAs(
                                questionsView,
                                remember(tabBar, surveyUiState, sendButton) {
                                    // The block is rebuilt only when one of these keys compares
                                    // unequal to its previous value.
                                    ContentConstraintBlock(tabBar, surveyUiState, sendButton)
                                },
                            ).heightIn(
                                min = Dimens.minHeight,
                                max = with(localDensity) { questionsMaxHeight.value.toFloat().toDp() },
                            ).padding(
                                start = Dimens.padding,
                                top = Dimens.padding,
                                end = Dimens.padding,
                                bottom = Dimens.bottomPadding,
                            ).nestedScroll(rememberNestedScrollInteropConnection()),
                    verticalArrangement = Arrangement.spacedBy(Dimens.padding),
                    content = { items(surveyUiState.questions.size) { renderQuestion(surveyUiAction, surveyUiState.questions[it], surveyUiState.surveyPresentationType) } },
                )
                // When showSendButton is false, nothing is constrained to sendButton, and
                // buttonHeight keeps its last measured value.
                if (surveyUiState.showSendButton) {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .constrainAs(sendButton, BottomConstraintBlock)
                                .onGloballyPositioned { coordinates -> buttonHeight.intValue = coordinates.size.height },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = Dimens.dividerThickness,
                            color = ColorPalette2.colorBorderGray,
                        )
                        // Send is wired as SurveyEventInvoker with 1 and is remembered the same
                        // way as the close handler.
                        PrimaryButton(
                            onClick = remember(surveyUiAction) { SurveyEventInvoker(surveyUiAction, 1) },
                            modifier =
                                Modifier.padding(
                                    start = Dimens.padding,
                                    top = Dimens.padding,
                                    end = Dimens.padding,
                                    bottom = Dimens.padding,
                                ),
                        ) { Text(stringResource(StringResources.send)) }
                    }
                }
            }
            // The helpers' hash that told onHelpersChanged of a change is internal to the library
            // (ConstraintLayoutBaseScope.helpersHashCode); the ConstraintLayout composable that holds
            // this content tracks its own helpers.
        }
    }
}
