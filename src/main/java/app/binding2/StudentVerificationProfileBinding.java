/*
 * Groups the profile verification sheet's views: the join button, two action rows, the
 * description, the divider, and a nested binding for the included verification state block. The
 * caller constructs the nested binding first and passes it in with the views. getRoot returns the
 * outer ConstraintLayout, not the included block.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/bottom_sheet_student_verification_profile.xml as StudentVerificationProfileBottomSheet binds it (views only checked for presence are
 * not kept here).
 */
public final class StudentVerificationProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton join;
    /**
     * A binding rather than a view: the included block's root view is reached through
     * state.getRoot().
     */
    @NonNull
    public final StudentVerificationStateBinding state;
    @NonNull
    public final LinearLayoutCompat shareWithFriend;
    @NonNull
    public final LinearLayoutCompat updateDocument;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final View divider;

    /**
     * shareWithFriend and updateDocument share the type LinearLayoutCompat, so a call must pass
     * them in exactly this order or the two rows swap without any compile error.
     */
    public StudentVerificationProfileBinding(@NonNull final ConstraintLayout root,
                                             @NonNull final MaterialButton join,
                                             @NonNull final StudentVerificationStateBinding state,
                                             @NonNull final LinearLayoutCompat shareWithFriend,
                                             @NonNull final LinearLayoutCompat updateDocument,
                                             @NonNull final AppCompatTextView description,
                                             @NonNull final View divider) {
        this.root = root;
        this.join = join;
        this.state = state;
        this.shareWithFriend = shareWithFriend;
        this.updateDocument = updateDocument;
        this.description = description;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
