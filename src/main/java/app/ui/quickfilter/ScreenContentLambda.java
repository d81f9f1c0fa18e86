/*
 * Replays the quick-filter bottom sheet composable with the state, content callback, modifier and
 * change flags captured at construction, so that Compose can call it again when its scope
 * recomposes. invoke takes the Composer and an Integer. Both kind branches then pass the captured
 * flags, with bit 0 set, through updateChangedFlags before rendering, and they return Unit.
 */
package app.ui.quickfilter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.actions3.QuickFilterBottomSheetUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final QuickFilterBottomSheetUiState model;
    public final Function1 content;
    public final Modifier modifier;
    /**
     * These are the caller's change flags. They are kept so that each replay can derive fresh
     * flags from the same starting value.
     */
    public final int changedFlags;

    public ScreenContentLambda(QuickFilterBottomSheetUiState uiState, Function1 content, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.model = uiState;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0: {
                // Setting bit 0 marks the call as forced, so Compose runs the sheet body again
                // instead of skipping it as unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuickFilterBottomSheet.renderQuickFilterBottomSheet(this.model, this.content, this.modifier, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuickFilterBottomSheet.renderQuickFilterBottomSheet(this.model, this.content, this.modifier, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
