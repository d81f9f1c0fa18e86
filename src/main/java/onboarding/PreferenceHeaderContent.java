/*
 * Restart callback for CircleIconButton. It stores that call's arguments and its original changed
 * flags, and each invoke replays the call with the composer it receives. The second argument must
 * be an Integer and is otherwise ignored.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreferenceHeaderContent implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final Function0 content;
    public final Function2 bodyContent;
    public final int changedFlags;

    public PreferenceHeaderContent(Modifier modifier, long backgroundColor, long contentColor, Function0 content, Function2 bodyContent, int changedFlags) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.bodyContent = bodyContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set before updateChangedFlags. It is the same bit the shown composables pass to
        // shouldExecute as dirty & 1, so the replayed call runs its body instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        OnBoardingToolbarKt.CircleIconButton(modifier, backgroundColor, this.contentColor, content, bodyContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
