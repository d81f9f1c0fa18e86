/*
 * Holds eight view references for a product-note screen, each handed in ready-made through the
 * constructor, and tracks one dirty-flag word that invalidateAll sets and executeBindings clears.
 * No variables or observable fields are bound, so a rebind pass only resets the flag and never
 * touches the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_product_note.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentProductNoteBinding extends ViewDataBinding {

    /**
     * Null here; nothing in this class reads it, because the constructor is given its views
     * directly.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final ConstraintLayout buttonConstraintLayout;
    public final View dividerView;
    public final MaterialButton saveProductNoteButton;
    public final TextInputLayout productNoteEditText;
    public final TextInputEditText editTextProductNote;
    public final MaterialTextView productNoteText;
    public final MaterialButton productNoteDeleteButton;
    public final View viewProductNote;
    /**
     * -1L sets all 64 bits, so a new instance reports pending bindings until executeBindings first
     * runs; this constructor never calls invalidateAll or requestRebind itself.
     */
    public long mDirtyFlags = -1L;

    /**
     * Arguments are stored in the order given, and null arguments are kept as null. Two
     * MaterialButton and two View parameters share types, so swapping them at a call site compiles
     * but wires the wrong views.
     */
    public FragmentProductNoteBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout buttonConstraintLayout, View dividerView, MaterialButton saveProductNoteButton, TextInputLayout productNoteEditText, TextInputEditText editTextProductNote, MaterialTextView productNoteText, MaterialButton productNoteDeleteButton, View viewProductNote) {
        super(bindingComponent, root, 0);
        this.buttonConstraintLayout = buttonConstraintLayout;
        this.dividerView = dividerView;
        this.saveProductNoteButton = saveProductNoteButton;
        this.productNoteEditText = productNoteEditText;
        this.editTextProductNote = editTextProductNote;
        this.productNoteText = productNoteText;
        this.productNoteDeleteButton = productNoteDeleteButton;
        this.viewProductNote = viewProductNote;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting every bit marks the whole layout dirty; the rebind request is made after the
            // lock is released.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, and only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable ids, so every id is rejected and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire binding step, which is why hasPendingBindings turns
            // false right after it.
            mDirtyFlags = 0;
        }
    }
}
