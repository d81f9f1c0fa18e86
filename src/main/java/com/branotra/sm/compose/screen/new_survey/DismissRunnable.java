/*
 * Wraps a keyboard focus controller as a no-argument callback that clears focus and hides the
 * keyboard. Both mode branches do the same thing, so the mode value does not change behaviour.
 */
package com.branotra.sm.compose.screen.new_survey;

import com.branotra.sm.util.KeyboardFocusController;

import kotlin.Unit;

public final class DismissRunnable implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final KeyboardFocusController handler;

    public DismissRunnable(KeyboardFocusController keyboardFocusController, int mode) {
        this.mode = mode;
        this.handler = keyboardFocusController;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> this.handler.clearFocusAndHideKeyboard();

            default -> this.handler.clearFocusAndHideKeyboard();
        }
        return Unit.INSTANCE;
    }
}
