/*
 * Keeps references to an image view, a constraint layout and three text views that the caller
 * passes in, and tracks pending work in a 64-bit dirty mask. invalidateAll sets every bit,
 * hasPendingBindings reports whether any bit is set, and executeBindings clears the mask without
 * touching a view. Together these give a mark, check and clear cycle, each step under the instance
 * lock. No variable or observed field is accepted.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/account_button.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class AccountButtonBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are layout view ids and values are binding slot indexes. The listed slots are 2, 5,
        // 6 and 7, so the numbering has gaps and must not be assumed to be contiguous.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewAccountButton, 2);
        sViewsWithIds.put(R.id.textViewAccountButton2, 5);
        sViewsWithIds.put(R.id.textViewAccountButton, 6);
        sViewsWithIds.put(R.id.textViewAccountButton3, 7);
    }

    public final ImageView imageViewAccountButton;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView textViewAccountButton;
    public final MaterialTextView textViewAccountButton2;
    public final MaterialTextView textViewAccountButton3;
    /**
     * Starts at -1L with all bits set, so a new instance reports pending bindings even though this
     * constructor never calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Unlike its siblings, this constructor takes the component as the fourth argument, between
     * rootLayout and the text views. The three text views share one type, so a swapped pair still
     * compiles and wires the wrong view to a field.
     */
    public AccountButtonBinding(View root, ImageView imageViewAccountButton, ConstraintLayout rootLayout, DataBindingComponent bindingComponent, MaterialTextView textViewAccountButton, MaterialTextView textViewAccountButton2, MaterialTextView textViewAccountButton3) {
        super(bindingComponent, root, 0);
        this.imageViewAccountButton = imageViewAccountButton;
        this.rootLayout = rootLayout;
        this.textViewAccountButton = textViewAccountButton;
        this.textViewAccountButton2 = textViewAccountButton2;
        this.textViewAccountButton3 = textViewAccountButton3;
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
