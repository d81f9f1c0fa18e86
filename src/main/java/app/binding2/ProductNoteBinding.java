/*
 * Holds the note screen's views in final fields set once by the constructor, and getRoot returns
 * the root ConstraintLayout. The note field is split across two fields. productNoteEditText holds
 * the TextInputLayout wrapper and productNoteText holds the TextInputEditText, so entered text is
 * read from the latter while hint and error display belong to the former.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_product_note.xml as ProductNoteFragment.inflateBinding builds it: the suggestion question, the note field in its layout, the save and delete buttons in their bar, and the dividers.
 */
public final class ProductNoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout buttonConstraintLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MaterialButton productNoteDeleteButton;
    /**
     * Despite its name, this is the TextInputLayout, not the editable field; read or set the
     * note's text through productNoteText.
     */
    @NonNull
    public final TextInputLayout productNoteEditText;
    @NonNull
    public final TextInputEditText productNoteText;
    @NonNull
    public final MaterialTextView productSuggestionQuestionTextView;
    @NonNull
    public final MaterialButton saveProductNoteButton;
    @NonNull
    public final View separator;

    /**
     * dividerView and separator are both plain View parameters, and the two MaterialButtons come
     * in delete-then-save order; swapping either pair compiles and binds the wrong view.
     */
    public ProductNoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buttonConstraintLayout,
            @NonNull View dividerView,
            @NonNull MaterialButton productNoteDeleteButton,
            @NonNull TextInputLayout productNoteEditText,
            @NonNull TextInputEditText productNoteText,
            @NonNull MaterialTextView productSuggestionQuestionTextView,
            @NonNull MaterialButton saveProductNoteButton,
            @NonNull View separator) {
        this.rootView = rootView;
        this.buttonConstraintLayout = buttonConstraintLayout;
        this.dividerView = dividerView;
        this.productNoteDeleteButton = productNoteDeleteButton;
        this.productNoteEditText = productNoteEditText;
        this.productNoteText = productNoteText;
        this.productSuggestionQuestionTextView = productSuggestionQuestionTextView;
        this.saveProductNoteButton = saveProductNoteButton;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
