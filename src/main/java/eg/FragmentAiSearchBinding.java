/*
 * Keeps references to a search edit text, a thumbnail image and a container view of
 * fragment_ai_search, each stored by the constructor as given. mDirtyFlags is the only state and
 * is guarded by the instance lock. invalidateAll sets it to -1L before requesting a rebind, and
 * executeBindings zeroes it.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/fragment_ai_search.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAiSearchBinding extends ViewDataBinding {

    /**
     * Slots 5, 7 and 8; no ids are mapped to lower slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewAiSearch, 5);
        sViewsWithIds.put(R.id.editTextAiSearch, 7);
        sViewsWithIds.put(R.id.imageViewCmsSearchThumbnail, 8);
    }

    public final AppCompatImageView imageViewCmsSearchThumbnail;
    public final TextInputEditText editTextAiSearch;
    public final View viewAiSearch;
    public long mDirtyFlags = -1L;

    /**
     * The argument order is image, edit text, container, which differs from the slot order in
     * sViewsWithIds, so callers follow the signature, not the table.
     */
    public FragmentAiSearchBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageViewCmsSearchThumbnail, TextInputEditText editTextAiSearch, View viewAiSearch) {
        super(bindingComponent, root, 0);
        this.imageViewCmsSearchThumbnail = imageViewCmsSearchThumbnail;
        this.editTextAiSearch = editTextAiSearch;
        this.viewAiSearch = viewAiSearch;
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

    /**
     * No variables are declared, so any value passed in is dropped and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No text or image is set here; only the mask goes to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
