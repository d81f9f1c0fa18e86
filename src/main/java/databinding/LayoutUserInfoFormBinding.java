/*
 * Holds the thirteen views of a user information form: a ConstraintLayout, three TextInputEditText
 * fields, six TextViews, a RadioGroup and two MaterialRadioButtons. The static table gives all
 * thirteen an id key, using slots 1 and 4 through 15. The constructor only stores the views it
 * receives. With no variables or observed fields, the dirty-flag methods only record whether
 * executeBindings has run since the last invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/layout_user_info_form.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutUserInfoFormBinding extends ViewDataBinding {

    /**
     * Slots 0, 2 and 3 have no id key. Keyed slots interleave types: editTextUserInfoForm3 is at
     * 4, two text views at 5 and 6, then editTextUserInfoForm2 at 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUserInfoForm, 1);
        sViewsWithIds.put(R.id.editTextUserInfoForm3, 4);
        sViewsWithIds.put(R.id.textViewUserInfoForm4, 5);
        sViewsWithIds.put(R.id.textViewUserInfoForm5, 6);
        sViewsWithIds.put(R.id.editTextUserInfoForm2, 7);
        sViewsWithIds.put(R.id.textViewUserInfoForm6, 8);
        sViewsWithIds.put(R.id.editTextUserInfoForm, 9);
        sViewsWithIds.put(R.id.textViewUserInfoForm2, 10);
        sViewsWithIds.put(R.id.textViewUserInfoForm, 11);
        sViewsWithIds.put(R.id.textViewUserInfoForm3, 12);
        // Slots 13 to 15 run consecutively: the RadioGroup layoutUserInfoForm2, then
        // checkBoxUserInfoForm and checkBoxUserInfoForm2, both typed MaterialRadioButton.
        sViewsWithIds.put(R.id.layoutUserInfoForm2, 13);
        sViewsWithIds.put(R.id.checkBoxUserInfoForm, 14);
        sViewsWithIds.put(R.id.checkBoxUserInfoForm2, 15);
    }

    public final ConstraintLayout layoutUserInfoForm;
    public final TextInputEditText editTextUserInfoForm;
    public final TextInputEditText editTextUserInfoForm2;
    public final TextInputEditText editTextUserInfoForm3;
    public final MaterialRadioButton checkBoxUserInfoForm;
    public final MaterialRadioButton checkBoxUserInfoForm2;
    public final RadioGroup layoutUserInfoForm2;
    public final TextView textViewUserInfoForm;
    public final TextView textViewUserInfoForm2;
    public final TextView textViewUserInfoForm3;
    public final TextView textViewUserInfoForm4;
    public final TextView textViewUserInfoForm5;
    public final TextView textViewUserInfoForm6;
    /**
     * Starts at -1L from this initializer, returns to -1L in invalidateAll, and becomes 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Parameter order differs from slot order: editTextUserInfoForm, at slot 9, comes second here.
     * Arguments are stored unchecked, so two same-typed views passed in swapped order would bind
     * the wrong views.
     */
    public LayoutUserInfoFormBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutUserInfoForm, TextInputEditText editTextUserInfoForm, TextInputEditText editTextUserInfoForm2, TextInputEditText editTextUserInfoForm3, MaterialRadioButton checkBoxUserInfoForm, MaterialRadioButton checkBoxUserInfoForm2, RadioGroup layoutUserInfoForm2, TextView textViewUserInfoForm, TextView textViewUserInfoForm2, TextView textViewUserInfoForm3, TextView textViewUserInfoForm4, TextView textViewUserInfoForm5, TextView textViewUserInfoForm6) {
        super(bindingComponent, root, 0);
        this.layoutUserInfoForm = layoutUserInfoForm;
        this.editTextUserInfoForm = editTextUserInfoForm;
        this.editTextUserInfoForm2 = editTextUserInfoForm2;
        this.editTextUserInfoForm3 = editTextUserInfoForm3;
        this.checkBoxUserInfoForm = checkBoxUserInfoForm;
        this.checkBoxUserInfoForm2 = checkBoxUserInfoForm2;
        this.layoutUserInfoForm2 = layoutUserInfoForm2;
        this.textViewUserInfoForm = textViewUserInfoForm;
        this.textViewUserInfoForm2 = textViewUserInfoForm2;
        this.textViewUserInfoForm3 = textViewUserInfoForm3;
        this.textViewUserInfoForm4 = textViewUserInfoForm4;
        this.textViewUserInfoForm5 = textViewUserInfoForm5;
        this.textViewUserInfoForm6 = textViewUserInfoForm6;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero word, such as the initial -1L, yields true. The read uses the same monitor as
     * every write in this class.
     */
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

    /**
     * Sets the flags to zero and binds nothing, which is what turns hasPendingBindings back to
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
