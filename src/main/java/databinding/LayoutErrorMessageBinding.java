package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/layout_error_message.xml: a message title and the input row it explains (the time slot
 * error message of fragment_checkout_time_selection).
 */
public final class LayoutErrorMessageBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final View textInput;

    private LayoutErrorMessageBinding(@NonNull View rootView, @NonNull MaterialTextView title, @NonNull View textInput) {
        this.rootView = rootView;
        this.title = title;
        this.textInput = textInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the included root; throws NullPointerException naming the first missing view. */
    @NonNull
    public static LayoutErrorMessageBinding bind(@NonNull View view) {
        int id = R.id.title;
        MaterialTextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.textInput;
            View textInput = ViewBindings.findChildViewById(view, id);
            if (textInput != null) {
                return new LayoutErrorMessageBinding(view, title, textInput);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
