/*
 * Holds the change email screen's views: the current and new email fields with their titles, the
 * update button, a verified label and a verify email container. The constructor stores what the
 * caller found, and getRoot returns the scroll view at the top.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_change_email as ChangeEmailFragment uses it; the fragment looks the views up
 * itself and passes them in, in layout order.
 */
public final class ChangeEmailBinding implements ViewBinding {
    /**
     * The root is a ScrollView, which takes a single direct child, so the form's views sit inside
     * one container under it.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final EditText currentEmailEditText;
    @NonNull
    public final MaterialTextView currentEmailTitleTextView;
    @NonNull
    public final EditText newEmailEditText;
    @NonNull
    public final MaterialTextView newEmailTitleTextView;
    @NonNull
    public final MaterialButton updateButton;
    @NonNull
    public final MaterialTextView verifiedTextView;
    @NonNull
    public final LinearLayout verifyEmailLayout;

    /**
     * Two EditTexts and several MaterialTextViews share types, so the current and new email
     * arguments can be swapped without a compile error.
     */
    public ChangeEmailBinding(@NonNull ScrollView rootView, @NonNull EditText currentEmailEditText,
                              @NonNull MaterialTextView currentEmailTitleTextView, @NonNull EditText newEmailEditText,
                              @NonNull MaterialTextView newEmailTitleTextView, @NonNull MaterialButton updateButton,
                              @NonNull MaterialTextView verifiedTextView, @NonNull LinearLayout verifyEmailLayout) {
        this.rootView = rootView;
        this.currentEmailEditText = currentEmailEditText;
        this.currentEmailTitleTextView = currentEmailTitleTextView;
        this.newEmailEditText = newEmailEditText;
        this.newEmailTitleTextView = newEmailTitleTextView;
        this.updateButton = updateButton;
        this.verifiedTextView = verifiedTextView;
        this.verifyEmailLayout = verifyEmailLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
