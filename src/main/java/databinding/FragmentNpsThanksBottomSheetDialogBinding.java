/*
 * Exposes the close image and thanks text of the NPS thanks bottom-sheet layout, alongside a
 * dirty-bit word. The three binding methods only set, test and clear that word under the object's
 * lock, and setVariable and onFieldChange refuse everything.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_nps_thanks_bottom_sheet_dialog.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentNpsThanksBottomSheetDialogBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The close image takes slot 1 and the thanks text slot 4; slots 2 and 3 have no entry
        // here.
        VIEW_IDS.put(R.id.imageViewNpsThanksClose, 1);
        VIEW_IDS.put(R.id.textViewNpsThanks, 4);
    }

    public final ImageView imageViewNpsThanksClose;
    public final MaterialTextView textViewNpsThanks;
    public long dirtyFlags = -1L;

    /**
     * Arguments are stored unchanged. The constructor neither reads VIEW_IDS nor calls
     * invalidateAll, so the flags stay at their -1L start.
     */
    public FragmentNpsThanksBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root, ImageView imageViewNpsThanksClose, MaterialTextView textViewNpsThanks) {
        super(bindingComponent, root, 0);
        this.imageViewNpsThanksClose = imageViewNpsThanksClose;
        this.textViewNpsThanks = textViewNpsThanks;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Returns false for every field id, so observable changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
