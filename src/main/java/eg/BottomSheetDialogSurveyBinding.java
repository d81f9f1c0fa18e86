/*
 * Wraps the six views of a survey bottom sheet: a rating bar, an image, a continue button, a
 * question text, a description text and a divider. The views arrive in one of two ways. The
 * view-and-component constructor maps the root into a six-slot array and casts each slot into a
 * field. The seven-argument constructor takes views the caller has already found. Both paths end
 * in invalidateAll. Binding work is only a 64-bit dirty-flag word: invalidateAll fills it,
 * executeBindings empties it, and hasPendingBindings tests it for nonzero.
 */
package eg;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/bottom_sheet_dialog_survey.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class BottomSheetDialogSurveyBinding extends ViewDataBinding {

    /**
     * Maps each view id to the index the private constructor reads; for example the ratingBar id
     * maps to 1, so bindings[1] is cast to AppCompatRatingBar. divider4 has no entry and is looked
     * up by id instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar, 1);
        sViewsWithIds.put(R.id.iv_survey_image, 2);
        sViewsWithIds.put(R.id.continueButton, 3);
        sViewsWithIds.put(R.id.tv_survey_question, 4);
        sViewsWithIds.put(R.id.tv_survey_description, 5);
    }

    public final AppCompatRatingBar ratingBar;
    public final View divider4;
    public final AppCompatImageView ivSurveyImage;
    public final MaterialButton continueButton;
    public final MaterialTextView tvSurveyQuestion;
    public final MaterialTextView tvSurveyDescription;
    /**
     * -1L sets all 64 bits, meaning every binding is stale; executeBindings resets it to 0, and
     * any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetDialogSurveyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: index 0 plus the five mapped indexes 1 to 5, so bindings[5] is the highest
        // index read and stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /** The views in the order SurveyBottomSheetDialogFragment.inflateBinding finds them (no binding component). */
    public BottomSheetDialogSurveyBinding(ConstraintLayout root, MaterialButton continueButton, View divider4,
            AppCompatImageView ivSurveyImage, AppCompatRatingBar ratingBar, MaterialTextView tvSurveyDescription,
            MaterialTextView tvSurveyQuestion) {
        // No binding component is given and mapBindings is never run; every view reference comes
        // straight from the arguments.
        super(null, root, 0);
        this.ratingBar = ratingBar;
        this.divider4 = divider4;
        this.ivSurveyImage = ivSurveyImage;
        this.continueButton = continueButton;
        this.tvSurveyQuestion = tvSurveyQuestion;
        this.tvSurveyDescription = tvSurveyDescription;
        invalidateAll();
    }

    private BottomSheetDialogSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ratingBar = (AppCompatRatingBar) bindings[1];
        // divider4 is outside the slot map, so it is found by id; findViewById yields null when
        // root has no such view.
        this.divider4 = root.findViewById(R.id.divider4);
        this.ivSurveyImage = (AppCompatImageView) bindings[2];
        this.continueButton = (MaterialButton) bindings[3];
        this.tvSurveyQuestion = (MaterialTextView) bindings[4];
        this.tvSurveyDescription = (MaterialTextView) bindings[5];
        // Done before setRootTag so this null cannot overwrite anything setRootTag writes to the
        // root's tag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // reset in executeBindings; the rebind request is made after the lock is released.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; clearing the flags makes hasPendingBindings false until
        // invalidateAll sets them again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
