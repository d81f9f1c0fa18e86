package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the student verification state block included in
 * bottom_sheet_student_verification_profile (R.id.layoutStudentVerificationState). The profile
 * sheet keeps only the included root.
 */
public final class StudentVerificationStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private StudentVerificationStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentVerificationStateBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new StudentVerificationStateBinding(rootView);
    }
}
