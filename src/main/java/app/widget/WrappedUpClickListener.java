/*
 * Click handler that passes the clicked view to a CallbackDispatcher.
 */
package app.widget;

import android.view.View;

import com.branotra.sm.ui.serviceselection.wrappedup.CallbackDispatcher;

public final class WrappedUpClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * This dispatcher receives the clicked View on every click, whatever the mode.
     */
    public final CallbackDispatcher callback;

    public WrappedUpClickListener(CallbackDispatcher callbackDispatcher, int mode) {
        this.mode = mode;
        this.callback = callbackDispatcher;
    }

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        CallbackDispatcher callbackDispatcher = this.callback;
        // Both branches make the same call, so the mode set at construction does not change what a
        // click does.
        switch (n) {
            case 0: {
                callbackDispatcher.invoke(view);
                return;
            }
            default: {
                callbackDispatcher.invoke(view);
                return;
            }
        }
    }
}
