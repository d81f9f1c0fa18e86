/*
 * Keeps a search result item's two image views and two text views, plus a 64-bit dirty mask that
 * tells whether a rebind is pending. The mask is fully set at construction and after
 * invalidateAll, which also requests a rebind. hasPendingBindings tests the mask, and
 * executeBindings clears it without writing any view.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for layout/item_cms_search_result.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CmsSearchResultItemBinding extends ViewDataBinding {

    /**
     * Slots 1 to 4 follow this map's order, which differs from the field order: the
     * ShapeableImageView is slot 1 while the plain ImageView is slot 4.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageViewCmsSearchResult2, 1);
        viewsWithIds.put(R.id.textViewCmsSearchResult, 2);
        viewsWithIds.put(R.id.textViewCmsSearchResultCount, 3);
        viewsWithIds.put(R.id.imageViewCmsSearchResult, 4);
    }

    public final ImageView imageViewCmsSearchResult;
    public final ShapeableImageView imageViewCmsSearchResult2;
    /**
     * The count text is slot 3 and the main text is slot 2, although the constructor takes the
     * count first.
     */
    public final TextView textViewCmsSearchResultCount;
    public final TextView textViewCmsSearchResult;
    /**
     * -1L marks every binding pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Argument order is this signature's, not slot order; the superclass gets 0 local fields.
     */
    public CmsSearchResultItemBinding(DataBindingComponent bindingComponent, View root, ImageView imageViewCmsSearchResult, ShapeableImageView imageViewCmsSearchResult2, TextView textViewCmsSearchResultCount, TextView textViewCmsSearchResult) {
        super(bindingComponent, root, 0);
        this.imageViewCmsSearchResult = imageViewCmsSearchResult;
        this.imageViewCmsSearchResult2 = imageViewCmsSearchResult2;
        this.textViewCmsSearchResultCount = textViewCmsSearchResultCount;
        this.textViewCmsSearchResult = textViewCmsSearchResult;
    }

    /**
     * Updates the mask inside the lock and requests the rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Any set bit means pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refuses every variable id.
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
     * Resets the mask only; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
