/*
 * Stores the denied-verification bottom sheet's button, description text and divider under its
 * ConstraintLayout root, as the sheet passes them in; getRoot returns that root for display.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/bottom_sheet_student_verification_denied.xml as StudentVerificationDeniedBottomSheet binds it (views only checked for presence are
 * not kept here).
 */
public final class StudentVerificationDeniedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatTextView description;
    /**
     * Typed as plain View, so any divider widget class is accepted.
     */
    @NonNull
    public final View divider;

    public StudentVerificationDeniedBinding(@NonNull final ConstraintLayout rootView,
                                            @NonNull final MaterialButton button,
                                            @NonNull final AppCompatTextView description,
                                            @NonNull final View divider) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
