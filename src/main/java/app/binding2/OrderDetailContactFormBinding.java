/*
 * Keeps the contact form's views together: the reason row, the name, email, phone and note inputs
 * with the note's input layout, and the send button. The constructor only stores the references,
 * and getRoot returns the ConstraintLayout root, typed narrowly so callers need no cast.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout/fragment_order_detail_contact_form.xml for OrderDetailContactFormFragment (written by hand in
 * the generated style; the fragment's inflateBinding finds the views). Holds the root and the views the screen reads.
 */
public final class OrderDetailContactFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraintLayoutReason;
    @NonNull
    public final TextInputEditText editTextEmail;
    @NonNull
    public final TextInputEditText editTextFirstName;
    @NonNull
    public final TextInputEditText editTextLastName;
    @NonNull
    public final TextInputEditText editTextNote;
    @NonNull
    public final TextInputEditText editTextPhone;
    @NonNull
    public final MaterialButton sendButton;
    /**
     * The TextInputLayout wrapping the note field; no other input has a layout field here, so
     * anything done through a TextInputLayout, such as showing an error, is reachable through this
     * binding only for the note.
     */
    @NonNull
    public final TextInputLayout textInputLayoutNote;
    @NonNull
    public final TextView textReason;

    /**
     * Five parameters are TextInputEditText and are told apart only by position, so a swapped pair
     * compiles and binds the wrong input to the wrong field.
     */
    public OrderDetailContactFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayoutReason,
            @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextFirstName,
            @NonNull TextInputEditText editTextLastName, @NonNull TextInputEditText editTextNote,
            @NonNull TextInputEditText editTextPhone, @NonNull MaterialButton sendButton,
            @NonNull TextInputLayout textInputLayoutNote, @NonNull TextView textReason) {
        this.rootView = rootView;
        this.constraintLayoutReason = constraintLayoutReason;
        this.editTextEmail = editTextEmail;
        this.editTextFirstName = editTextFirstName;
        this.editTextLastName = editTextLastName;
        this.editTextNote = editTextNote;
        this.editTextPhone = editTextPhone;
        this.sendButton = sendButton;
        this.textInputLayoutNote = textInputLayoutNote;
        this.textReason = textReason;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, which Java allows as a
     * covariant return.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
