package app.ui.textinput;

import android.text.Editable;


import kotlin.Lazy;
import kotlin.LazyKt;

import app.resources.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class BarcodeTextWatcher extends TextInputWatcherBase {
    public final Lazy barcodeValidator;

    public BarcodeTextWatcher(kotlin.jvm.functions.Function1 studentAddDocumentCallbacks) {
        // The callbacks object goes where the base expects a Function1, so it must also be one.
        super(studentAddDocumentCallbacks);
        Function0<Regex> provider = () -> new Regex("^YOKOG");
        barcodeValidator = LazyKt.lazy(provider);
    }

    @Override
    public final void updateState(Editable s) {
        // Empty text reports the shared general error. Non-empty text that does not start with
        // the document's prefix reports the barcode-specific message. getValue must yield a Regex, or the cast fails on
        // the first non-empty input.
        InputState updatedState = (s == null || s.length() == 0) 
            ? new InValidState(errorMessageRes)
            : ((Regex) barcodeValidator.getValue()).containsMatchIn(s.toString())
                ? ValidState.INSTANCE
                : new InValidState(StringResources.unimoney_student_barcode_number_error);
        this.state = updatedState;
        notifyStateChanged();
    }
}
