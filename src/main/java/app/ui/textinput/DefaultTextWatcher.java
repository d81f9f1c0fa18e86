/*
 * Watcher that applies the base empty-or-valid check and passes the result to the callback. This
 * class never writes its text field.
 */
package app.ui.textinput;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

public final class DefaultTextWatcher extends TextInputWatcherBase {

    public String text;

    public DefaultTextWatcher(Function1 callback) {
        super(callback);
    }

    @Override
    public final void updateState(Editable s) {
        super.updateState(s);
        notifyStateChanged();
    }
}
