package app.binding2;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_verify_email.xml as VerifyEmailFragment.inflateBinding builds it: the countdown, the code field and the send button (the other views are only checked for presence).
 */
public final class VerifyEmailBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final MaterialTextView countDownTextView;
    @NonNull
    public final TextInputEditText emailCodeEditText;
    @NonNull
    public final MaterialButton sendButton;

    public VerifyEmailBinding(@NonNull ScrollView rootView,
            @NonNull MaterialTextView countDownTextView,
            @NonNull TextInputEditText emailCodeEditText,
            @NonNull MaterialButton sendButton) {
        this.rootView = rootView;
        this.countDownTextView = countDownTextView;
        this.emailCodeEditText = emailCodeEditText;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
