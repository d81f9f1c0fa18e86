/*
 * Holds the views of the custom alert dialog, which the caller passes ready-made into the
 * constructor, and keeps one flag word that decides whether a rebind is pending. invalidateAll
 * sets every flag and then calls requestRebind. hasPendingBindings reports any set flag.
 * executeBindings clears the word without writing to any view. All three read or write the flags
 * under the instance lock.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/custom_alert_dialog_view.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CustomAlertDialogViewBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.textViewCustomAlert4
     * goes to slot 3 and R.id.layoutCustomAlert to slot 5. No id is given slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCustomAlert, 1);
        sViewsWithIds.put(R.id.imageViewCustomAlert2, 2);
        sViewsWithIds.put(R.id.textViewCustomAlert4, 3);
        sViewsWithIds.put(R.id.textViewCustomAlert3, 4);
        sViewsWithIds.put(R.id.layoutCustomAlert, 5);
        sViewsWithIds.put(R.id.textViewCustomAlert, 6);
        sViewsWithIds.put(R.id.textViewCustomAlert2, 7);
    }

    public final LinearLayout layoutCustomAlert;
    public final AppCompatImageView imageViewCustomAlert;
    public final LinearLayout rootLayout;
    public final ImageView imageViewCustomAlert2;
    public final MaterialTextView textViewCustomAlert;
    public final MaterialTextView textViewCustomAlert2;
    public final AppCompatTextView textViewCustomAlert3;
    public final AppCompatTextView textViewCustomAlert4;
    /**
     * Starts as -1L, with all 64 bits set, so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores each view exactly as passed, with no null check. rootLayout is a field of its own,
     * apart from root, which goes to the base constructor.
     */
    public CustomAlertDialogViewBinding(DataBindingComponent bindingComponent, View root, LinearLayout layoutCustomAlert, AppCompatImageView imageViewCustomAlert, LinearLayout rootLayout, ImageView imageViewCustomAlert2, MaterialTextView textViewCustomAlert, MaterialTextView textViewCustomAlert2, AppCompatTextView textViewCustomAlert3, AppCompatTextView textViewCustomAlert4) {
        super(bindingComponent, root, 0);
        this.layoutCustomAlert = layoutCustomAlert;
        this.imageViewCustomAlert = imageViewCustomAlert;
        this.rootLayout = rootLayout;
        this.imageViewCustomAlert2 = imageViewCustomAlert2;
        this.textViewCustomAlert = textViewCustomAlert;
        this.textViewCustomAlert2 = textViewCustomAlert2;
        this.textViewCustomAlert3 = textViewCustomAlert3;
        this.textViewCustomAlert4 = textViewCustomAlert4;
    }

    /**
     * Marks every flag dirty under the lock, then calls requestRebind outside it, so the lock is
     * not held during that call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag word under the same lock the writers use, so a concurrent write to the 64-bit
     * value is seen whole. Any non-zero value counts as pending.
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

    /**
     * No variable is handled here, so false is returned for every id and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observed field is tracked, so a change notice never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 and writes no view, so hasPendingBindings returns false
     * afterwards until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
