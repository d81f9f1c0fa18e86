/*
 * Keeps references to a selection marker image and the URL and title text views of an endpoint
 * row, and a dirty-flag word toggled between all-set and zero. invalidateAll sets the word and
 * requests a rebind; executeBindings clears it without touching any view; hasPendingBindings reads
 * it under the same lock.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/item_endpoint.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class EndpointItemBinding extends ViewDataBinding {

    /**
     * Slot numbers 1 to 3 go to the URL text, title text and selected image; the constructor below
     * lists them in the order image, URL, title.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textViewItemEndpointUrl, 1);
        viewsWithIds.put(R.id.textViewItemEndpointTitle, 2);
        viewsWithIds.put(R.id.imageViewItemEndpointSelected, 3);
    }

    public final AppCompatImageView imageViewItemEndpointSelected;
    public final TextView textViewItemEndpointUrl;
    public final TextView textViewItemEndpointTitle;
    public long dirtyFlags = -1L;

    public EndpointItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageViewItemEndpointSelected, TextView textViewItemEndpointUrl, TextView textViewItemEndpointTitle) {
        super(bindingComponent, root, 0);
        this.imageViewItemEndpointSelected = imageViewItemEndpointSelected;
        this.textViewItemEndpointUrl = textViewItemEndpointUrl;
        this.textViewItemEndpointTitle = textViewItemEndpointTitle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // Called after the synchronized block ends, so the base class's rebind request never runs
        // while this instance's monitor is held.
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
        // Returns false for every id and ignores the value, null included; this class has no
        // variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
