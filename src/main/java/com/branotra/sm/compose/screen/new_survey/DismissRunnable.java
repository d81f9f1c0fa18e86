package com.branotra.sm.compose.screen.new_survey;

import com.branotra.sm.util.KeyboardFocusController;

import xs.z;

public final class DismissRunnable implements mt.a_2 {
    public final int mode;
    public final KeyboardFocusController handler;

    public DismissRunnable(KeyboardFocusController keyboardFocusController, int mode) {
        this.mode = mode;
        this.handler = keyboardFocusController;
    }

    /**
     * Both modes only clear focus and hide the keyboard; the mode value changes nothing.
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> this.handler.clearFocusAndHideKeyboard();

            default -> this.handler.clearFocusAndHideKeyboard();
        }
        return z.a;
    }
}
