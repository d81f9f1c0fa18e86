/*
 * Function2 that restarts either a primary text button or a secondary button with the same stored
 * arguments. The first constructor sets mode 0 (PrimaryTextButton), and the second sets mode 1
 * (SecondaryButton). invoke() casts its Composer and sets the lowest bit of changedFlags before
 * updateChangedFlags. The other arguments go through as stored.
 */
package com.welrorex.mpfoundation.component.components.buttons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welrorex.mpfoundation.component.components.constants.ButtonSizeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonComposable implements Function2 {
    // Selects which button composable invoke() restarts
    public final int mode;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final PaddingValues iconPadding;
    public final ButtonSizeType sizeType;
    public final Function3 content;
    /**
     * Passed as changedFlags | 1 through updateChangedFlags, so 4 becomes 5 before that rewrite.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the callee's last argument.
     */
    public final int defaultsFlags;

    /**
     * Both constructors take the same nine values and differ only in whether onClick or modifier
     * comes first, which fixes the mode.
     */
    public ButtonComposable(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding, PaddingValues iconPadding, ButtonSizeType sizeType, Function3 content, int changedFlags, int defaultsFlags) {
        this.mode = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.iconPadding = iconPadding;
        this.sizeType = sizeType;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    public ButtonComposable(Modifier modifier, Function0 onClick, boolean enabled, PaddingValues contentPadding, PaddingValues iconPadding, ButtonSizeType sizeType, Function3 content, int changedFlags, int defaultsFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.iconPadding = iconPadding;
        this.sizeType = sizeType;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg0;
                // The int from arg1 is not passed on, but unboxing it still throws if arg1 is null
                // or not an Integer.
                int changed = (Integer) arg1;
                // Both calls pass modifier before onClick whichever constructor was used.
                // changedFlags and defaultsFlags go through untouched.
                // Restarts PrimaryTextButton (onClick first in its compiled signature).
                PrimaryTextButtonKt.PrimaryTextButton(onClick, modifier, enabled, contentPadding, iconPadding, sizeType, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultsFlags);
                return Unit.INSTANCE;
            }
            case 1:
            default: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // Each mode other than 0 lands here, and SecondaryButton takes modifier before
                // onClick.
                SecondaryButtonKt.SecondaryButton(modifier, onClick, enabled, contentPadding, iconPadding, sizeType, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultsFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
