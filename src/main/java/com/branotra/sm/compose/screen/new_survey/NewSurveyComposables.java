/*
 * Shows the embedded survey. When showThanks is set it draws only the thanks content; otherwise it
 * renders the first question of the state with its presentation type, or nothing when there are no
 * questions. Each parameter's change state is folded into a dirty mask so the body can be skipped.
 * After the group ends, a restart lambda is registered that calls the function again with the same
 * arguments.
 */
package com.branotra.sm.compose.screen.new_survey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState;
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState;


import app.survey.ui.SurveyEmbeddedThanksKt;
import kotlin.collections.CollectionsKt;

public abstract class NewSurveyComposables {
    public static final void NewSurveyEmbeddedScreen(final SurveyUiState state, final kotlin.jvm.functions.Function1 onAction, final boolean showThanks, final Modifier modifier, Composer $composer, final int $changed) {
        state.getClass();
        onAction.getClass();
        int $dirty;
        $composer = $composer.startRestartGroup(1705522302);
        // Each parameter has a slot whose bits mean changed or unchanged: state uses 4/2, onAction
        // 0x20/0x10, showThanks 0x100/0x80 and modifier 0x800/0x400. Slots the caller already
        // filled are kept as given.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 0x20 : 0x10;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(showThanks) ? 0x100 : 0x80;
        }
        if (($changed & 0xC00) == 0) {
            $dirty |= $composer.changed(modifier) ? 0x800 : 0x400;
        }
        // 0x492 means all four parameters are unchanged, so the previous output is reused unless
        // force bit 1 is set.
        if ($composer.shouldExecute(($dirty & 0x493) != 0x492, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1705522302, $dirty, -1, "com.branotra.sm.compose.screen.new_survey.NewSurveyEmbeddedScreen (NewSurveyEmbeddedScreen.kt:27)");
            }
            if (showThanks) {
                $composer.startReplaceGroup(-247972949);
                // Shifting by 9 moves the modifier's slot 3 bits into slot 0, which is the
                // modifier's position in the thanks composable.
                SurveyEmbeddedThanksKt.SurveyEmbeddedThanks(modifier, $composer, ($dirty >> 9) & 0xE);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-247854281);
                QuestionUiState question = CollectionsKt.firstOrNull(state.getQuestions());
                if (question == null) {
                    // Even with no question an empty group is opened, under a different key from
                    // the rendering branch, so the two outcomes occupy distinct groups.
                    $composer.startReplaceGroup(-247854282);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-247854281);
                    // The modifier keeps slot 3, while onAction's slot 1 bits shift down to slot
                    // 0, matching the callee's parameter order.
                    SurveyComposablesKt.renderQuestion(onAction, question, state.getSurveyPresentationType(), modifier, $composer, ($dirty & 0x1C00) | (($dirty >> 3) & 0xE), 0);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> {
                NewSurveyEmbeddedScreen(state, onAction, showThanks, modifier, restartComposer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
