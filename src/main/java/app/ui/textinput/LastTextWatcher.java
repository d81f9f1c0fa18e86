/*
 * Watcher that applies the base empty-or-valid check, keeps the latest text and then passes the
 * state to the callback.
 */
package app.ui.textinput;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

public final class LastTextWatcher extends TextInputWatcherBase {

    public String text;

    public LastTextWatcher(Function1 callback) {
        super(callback);
    }

    @Override
    public final void updateState(Editable s) {
        super.updateState(s);
        // A null Editable is stored as the text "null".
        this.text = String.valueOf(s);
        notifyStateChanged();
    }
}
