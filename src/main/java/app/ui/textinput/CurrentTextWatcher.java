/*
 * Watcher that applies the base empty-or-valid check, keeps the latest text and then passes the
 * state to the callback.
 */
package app.ui.textinput;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

public final class CurrentTextWatcher extends TextInputWatcherBase {

    public String text;

    public CurrentTextWatcher(Function1 callbacks) {
        super(callbacks);
    }

    @Override
    public final void updateState(Editable s) {
        super.updateState(s);
        // String.valueOf turns a null Editable into the text "null", not null.
        this.text = String.valueOf(s);
        notifyStateChanged();
    }
}
