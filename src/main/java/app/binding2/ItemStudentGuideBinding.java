/*
 * Keeps the views of one student guide card: the question text, the answer text, the expand arrow
 * image and the ExpandableLayout around the answer, all under a MaterialCardView root. The caller
 * passes every view already found.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding of item_student_guide: one question/answer card of the student guide (expandable answer, arrow).
 */
public final class ItemStudentGuideBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;
    /**
     * Wraps the answer, so opening or closing the guide entry goes through this layout rather than
     * the answer text itself.
     */
    @NonNull
    public final ExpandableLayout expandableLayoutStudentGuide;
    @NonNull
    public final AppCompatImageView imageViewStudentGuideExpand;
    @NonNull
    public final AppCompatTextView textViewStudentGuideAnswer;
    @NonNull
    public final AppCompatTextView textViewStudentGuideQuestion;

    /**
     * Stores the five views as given, with no checks, so they must all belong to the same inflated
     * card.
     */
    public ItemStudentGuideBinding(@NonNull MaterialCardView root, @NonNull ExpandableLayout expandableLayoutStudentGuide, @NonNull AppCompatImageView imageViewStudentGuideExpand, @NonNull AppCompatTextView textViewStudentGuideAnswer, @NonNull AppCompatTextView textViewStudentGuideQuestion) {
        this.root = root;
        this.expandableLayoutStudentGuide = expandableLayoutStudentGuide;
        this.imageViewStudentGuideExpand = imageViewStudentGuideExpand;
        this.textViewStudentGuideAnswer = textViewStudentGuideAnswer;
        this.textViewStudentGuideQuestion = textViewStudentGuideQuestion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
