/*
 * Wraps the pickup-store place search screen, holding its search field, use-current-location text,
 * result list and back image as final fields taken from slots 1 to 4 of the mapped bindings array.
 * The static bind(View) is the entry point for an already inflated view and hands the layout id to
 * the inherited bind. Dirty tracking is a single lock-guarded long: invalidateAll sets every bit
 * and requests a rebind, and executeBindings only resets it to 0. setVariable and onFieldChange
 * refuse every input by returning false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_pickup_store_huawei_search_place.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentPickupStoreHuaweiSearchPlaceBinding extends ViewDataBinding {

    /**
     * Maps view ids to slots; the four ids take slots 1 to 4, so the count passed to mapBindings
     * is 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputEditTextSearch, 1);
        sViewsWithIds.put(R.id.textViewUseCurrentLocation, 2);
        sViewsWithIds.put(R.id.recyclerViewSearchResult, 3);
        sViewsWithIds.put(R.id.imageViewBackButton, 4);
    }

    public final TextInputEditText textInputEditTextSearch;
    public final MaterialTextView textViewUseCurrentLocation;
    public final RecyclerView recyclerViewSearchResult;
    public final ImageView imageViewBackButton;
    public long mDirtyFlags = -1L;

    public FragmentPickupStoreHuaweiSearchPlaceBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPickupStoreHuaweiSearchPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The slot order here mirrors sViewsWithIds; swapping two put() calls without swapping
        // these casts gives a field the wrong view or throws ClassCastException.
        this.textInputEditTextSearch = (TextInputEditText) bindings[1];
        this.textViewUseCurrentLocation = (MaterialTextView) bindings[2];
        this.recyclerViewSearchResult = (RecyclerView) bindings[3];
        this.imageViewBackButton = (ImageView) bindings[4];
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

    @NonNull
    public static FragmentPickupStoreHuaweiSearchPlaceBinding bind(@NonNull View view) {
        // Passes no binding component; the cast throws ClassCastException if the inherited bind
        // returns a binding of another type for this layout id.
        return (FragmentPickupStoreHuaweiSearchPlaceBinding) bind(null, view, R.layout.fragment_pickup_store_huawei_search_place);
    }
}
