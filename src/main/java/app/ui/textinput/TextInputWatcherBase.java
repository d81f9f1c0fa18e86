/*
 * Base text watcher. Android calls afterTextChanged after each edit, and that call is forwarded to
 * updateState. Subclasses compute a new state and then call notifyStateChanged, which hands the
 * state to the callback. The base updateState only sets the state, so a subclass that skips
 * notifying leaves the callback unaware.
 */
package app.ui.textinput;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

import app.resources.StringResources;

public abstract class TextInputWatcherBase implements TextWatcher {
    public final Function1 callback;
    /**
     * Starts as the general error resource, as currentMessageRes does. Subclasses decide which of
     * the two fits each failure.
     */
    public int errorMessageRes;
    /** A server-provided error text for this input (set by the screen from its custom texts); null uses the resources. */
    public String customErrorMessage;
    public int currentMessageRes;
    /**
     * Starts as NoneState and is replaced on each edit that runs updateState.
     */
    public InputState state;

    public TextInputWatcherBase(Function1 callbacks) {
        this.callback = callbacks;
        this.errorMessageRes = StringResources.lottery_identity_verification_general_error_message;
        this.currentMessageRes = StringResources.lottery_identity_verification_general_error_message;
        this.state = new NoneState(this.errorMessageRes);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        updateState(s);
    }

    /**
     * Null or empty text gives InValidState with errorMessageRes, and anything else gives
     * ValidState. Callers must notify on their own afterwards.
     */
    public void updateState(Editable s) {
        this.state = (s == null || s.length() == 0) 
            ? new InValidState(this.errorMessageRes)
            : ValidState.INSTANCE;
    }

    public final void notifyStateChanged() {
        this.callback.invoke(this.state);
    }
}
