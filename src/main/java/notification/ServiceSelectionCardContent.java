/*
 * Packages every argument of NotificationCardComponent so the call can be replayed later as a
 * two-argument function over a Composer and a changed value. The constructor captures the
 * arguments in final fields. invoke casts its first argument to Composer, calls the component
 * again with the same values and returns Unit.
 */
package notification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ServiceSelectionCardContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final Painter icon;
    public final int titleResId;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Modifier modifier;
    public final int changedFlags;

    public ServiceSelectionCardContent(
            String title,
            String subtitle,
            String buttonText,
            Painter icon,
            int titleResId,
            Function0 onPrimaryClick,
            Function0 onSecondaryClick,
            Modifier modifier,
            int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.icon = icon;
        this.titleResId = titleResId;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }


    @Override
    public Object invoke(Object composerArg, Object changed) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer)changed).intValue();
        // Sets bit 0 of the stored flags before passing them to updateChangedFlags. The result,
        // not the incoming changed argument, becomes the component's changed flags.
        int _changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        NotificationCardComponentKt.NotificationCardComponent(title, subtitle, buttonText, icon, titleResId, onPrimaryClick, onSecondaryClick, modifier, composer, _changedFlags);
        return Unit.INSTANCE;
    }
}
