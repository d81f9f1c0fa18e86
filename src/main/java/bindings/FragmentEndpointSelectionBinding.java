/*
 * Exposes the seven views of the endpoint selection layout: a recycler view, two text-input
 * fields, an input layout, two buttons and a card. Views arrive either through mapBindings with an
 * eight-slot array built from the id table, or through a constructor that takes them in
 * alphabetical order and packs them into the same slots. The private constructor casts slots 1 to
 * 7, tags the root and invalidates. No variables are accepted, so a rebind only clears the dirty
 * flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/fragment_endpoint_selection.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentEndpointSelectionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids map to slots 1 to 7; the private constructor reads each slot as a fixed type,
        // so an id's slot and its field's cast must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewEndpointSelection, 1);
        sViewsWithIds.put(R.id.editTextEndpointSelectionCustom, 2);
        sViewsWithIds.put(R.id.customUrlEditText, 3);
        sViewsWithIds.put(R.id.customUrlInputLayout, 4);
        sViewsWithIds.put(R.id.buttonEndpointSelectionDone, 5);
        sViewsWithIds.put(R.id.buttonEndpointSelectionCancel, 6);
        sViewsWithIds.put(R.id.cardViewEndpointSelectionActionButtons, 7);
    }

    public final RecyclerView recyclerViewEndpointSelection;
    public final TextInputEditText editTextEndpointSelectionCustom;
    public final TextInputEditText customUrlEditText;
    public final TextInputLayout customUrlInputLayout;
    public final MaterialButton buttonEndpointSelectionDone;
    public final MaterialButton buttonEndpointSelectionCancel;
    public final CardView cardViewEndpointSelectionActionButtons;
    public long mDirtyFlags = -1L;

    public FragmentEndpointSelectionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 slots hold indices 0 to 7, and index 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * The plain view-binding order the endpoint selection screen passes: the root, then its views
     * alphabetically. That layout's custom URL field and its input layout also fill customUrlEditText
     * and customUrlInputLayout.
     */
    public FragmentEndpointSelectionBinding(@NonNull View root, @NonNull MaterialButton buttonEndpointSelectionCancel, @NonNull MaterialButton buttonEndpointSelectionDone, @NonNull CardView cardViewEndpointSelectionActionButtons, @NonNull TextInputEditText editTextEndpointSelectionCustom, @NonNull TextInputLayout inputLayoutEndpointSelectionCustom, @NonNull RecyclerView recyclerViewEndpointSelection) {
        // Slots 2 and 3 both receive editTextEndpointSelectionCustom, and slot 4 gets
        // inputLayoutEndpointSelectionCustom, so after this constructor customUrlEditText is the
        // same object as editTextEndpointSelectionCustom. The arguments are alphabetical, but the
        // slots follow sViewsWithIds. For example, the recycler view, the last argument, goes to
        // slot 1, and the cancel button, the first argument, goes to slot 6.
        this(null, root, new Object[]{null, recyclerViewEndpointSelection, editTextEndpointSelectionCustom, editTextEndpointSelectionCustom, inputLayoutEndpointSelectionCustom, buttonEndpointSelectionDone, buttonEndpointSelectionCancel, cardViewEndpointSelectionActionButtons});
    }

    private FragmentEndpointSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts run in slot order; a slot holding the wrong type throws ClassCastException
        // before the root is tagged.
        this.recyclerViewEndpointSelection = (RecyclerView) bindings[1];
        this.editTextEndpointSelectionCustom = (TextInputEditText) bindings[2];
        this.customUrlEditText = (TextInputEditText) bindings[3];
        this.customUrlInputLayout = (TextInputLayout) bindings[4];
        this.buttonEndpointSelectionDone = (MaterialButton) bindings[5];
        this.buttonEndpointSelectionCancel = (MaterialButton) bindings[6];
        this.cardViewEndpointSelectionActionButtons = (CardView) bindings[7];
        // The root's tag is cleared and reset only after all seven fields are set, and
        // invalidateAll runs last.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting -1L marks every bit dirty, whatever was pending before.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Pending until executeBindings zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags change; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
