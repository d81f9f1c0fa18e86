package com.branotra.sm.ui.home.fragment.ui;

import android.view.MotionEvent;
import android.view.View;

import com.welrorex.qrpaymentlib.masterpass.components.MasterpassInputFieldKt;

// Mode 0 consumes touches, 1 passes them on, 2 delegates to the Masterpass input field,
// any other mode requests focus for the view and passes the touch on.
public final class ModeTouchListener implements View.OnTouchListener
{
    public final int mode;

    public ModeTouchListener(int mode)
    {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        switch (mode) {
            case 0:
                return true;
            case 1:
                return false;
            case 2:
                // Same as the Masterpass input field's touch listener: a touch-down drops the
                // current focus, and the touch is not consumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.clearFocus();
                }
                return false;
            default:
                // Focus is requested only when it is missing, and returning false still lets the
                // view handle the touch.
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return false;
        }
    }
}
