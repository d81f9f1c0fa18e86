/*
 * Binds a survey screen with a rating bar, an answer field, error text, question texts and action
 * buttons, and can be built in two ways. The root-and-component constructor has mapBindings
 * collect views into an 11-slot array, which the private constructor reads by the slots given in
 * sViewsWithIds. The eight-view constructor takes views directly and finds four more by id on the
 * root. Both paths end in invalidateAll, so the single dirty-flag word starts fully set and
 * requestRebind is called once construction is done.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_survey.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class SurveyFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids fill slots 1 to 10. constraintLayoutSurveyCompleted is not listed, so neither
        // construction path gets it from a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingBarSurvey, 1);
        sViewsWithIds.put(R.id.cardViewOrderRating, 2);
        sViewsWithIds.put(R.id.textViewSurveyAnswerEmptyError, 3);
        sViewsWithIds.put(R.id.buttonSurveyComplete, 4);
        sViewsWithIds.put(R.id.editTextSurveyAnswer, 5);
        sViewsWithIds.put(R.id.textViewSurveyQuestion, 6);
        sViewsWithIds.put(R.id.tvQuestion, 7);
        sViewsWithIds.put(R.id.etDescription, 8);
        sViewsWithIds.put(R.id.clActionsTop, 9);
        sViewsWithIds.put(R.id.btnAction, 10);
    }

    public final AppCompatRatingBar ratingBarSurvey;
    public final ConstraintLayout constraintLayoutSurveyCompleted;
    public final MaterialCardView cardViewOrderRating;
    public final TextView textViewSurveyAnswerEmptyError;
    public final MaterialButton buttonSurveyComplete;
    public final TextInputEditText editTextSurveyAnswer;
    public final MaterialTextView textViewSurveyQuestion;
    public final MaterialTextView tvQuestion;
    public final MaterialTextView etDescription;
    public final View clActionsTop;
    public final MaterialButton btnAction;
    public long mDirtyFlags = -1L;

    public SurveyFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots give indexes 0 to 10, one past the highest slot in sViewsWithIds; the
        // resulting array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /** The views in the order SurveyFragment.inflateBinding finds them (no binding component). */
    public SurveyFragmentBinding(ConstraintLayout root, MaterialButton buttonSurveyComplete,
            MaterialCardView cardViewOrderRating, ConstraintLayout constraintLayoutSurveyCompleted,
            TextInputEditText editTextSurveyAnswer, AppCompatRatingBar ratingBarSurvey,
            TextView textViewSurveyAnswerEmptyError, MaterialTextView textViewSurveyQuestion) {
        // A null binding component is passed to the base, and the root here must be a
        // ConstraintLayout.
        super(null, root, 0);
        this.ratingBarSurvey = ratingBarSurvey;
        this.constraintLayoutSurveyCompleted = constraintLayoutSurveyCompleted;
        this.cardViewOrderRating = cardViewOrderRating;
        this.textViewSurveyAnswerEmptyError = textViewSurveyAnswerEmptyError;
        this.buttonSurveyComplete = buttonSurveyComplete;
        this.editTextSurveyAnswer = editTextSurveyAnswer;
        this.textViewSurveyQuestion = textViewSurveyQuestion;
        // These four views are not parameters, so they are looked up on root; findViewById returns
        // null for any id the inflated tree lacks.
        this.tvQuestion = root.findViewById(R.id.tvQuestion);
        this.etDescription = root.findViewById(R.id.etDescription);
        this.clActionsTop = root.findViewById(R.id.clActionsTop);
        this.btnAction = root.findViewById(R.id.btnAction);
        // Called last so that every final field is set before the flags are marked dirty and a
        // rebind is requested.
        invalidateAll();
    }

    private SurveyFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index matches the slot that sViewsWithIds gives that id; for example,
        // ratingBarSurvey is slot 1. If a slot holds a different view type, the cast throws
        // ClassCastException.
        this.ratingBarSurvey = (AppCompatRatingBar) bindings[1];
        // This view has no slot, so it is found by id on root and is null if the layout lacks that
        // id.
        this.constraintLayoutSurveyCompleted = root.findViewById(R.id.constraintLayoutSurveyCompleted);
        this.cardViewOrderRating = (MaterialCardView) bindings[2];
        this.textViewSurveyAnswerEmptyError = (TextView) bindings[3];
        this.buttonSurveyComplete = (MaterialButton) bindings[4];
        this.editTextSurveyAnswer = (TextInputEditText) bindings[5];
        this.textViewSurveyQuestion = (MaterialTextView) bindings[6];
        this.tvQuestion = (MaterialTextView) bindings[7];
        this.etDescription = (MaterialTextView) bindings[8];
        this.clActionsTop = (View) bindings[9];
        this.btnAction = (MaterialButton) bindings[10];
        // The root's tag is cleared before setRootTag is called with it, and both steps come
        // before invalidateAll.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
