/*
 * Holds the note editor, the title text and the OrderNoteButton of the order note layout as final
 * fields, with a dirty-flag word guarded by the instance lock. No variables are bound, so
 * executeBindings only resets the flags and the views keep their layout values.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.view.OrderNoteButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_order_note.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutOrderNoteBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots are edit text 1, title 2 and note button 3; slot 0 has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextOrderNote, 1);
        sViewsWithIds.put(R.id.textViewOrderNoteTitle, 2);
        sViewsWithIds.put(R.id.orderNoteButtonOrderNote, 3);
    }

    public final OrderNoteButton orderNoteButtonOrderNote;
    public final EditText editTextOrderNote;
    public final MaterialTextView textViewOrderNoteTitle;
    public long mDirtyFlags = -1L;

    /**
     * Argument order is button, edit text, title, which differs from the slot order above, so
     * callers must match parameters by type and position.
     */
    public LayoutOrderNoteBinding(DataBindingComponent bindingComponent, View root, OrderNoteButton orderNoteButtonOrderNote, EditText editTextOrderNote, MaterialTextView textViewOrderNoteTitle) {
        super(bindingComponent, root, 0);
        this.orderNoteButtonOrderNote = orderNoteButtonOrderNote;
        this.editTextOrderNote = editTextOrderNote;
        this.textViewOrderNoteTitle = textViewOrderNoteTitle;
    }

    @Override
    public void invalidateAll() {
        // All flag bits are set under the lock, then requestRebind runs after the lock is
        // released.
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
        // Always false: no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
