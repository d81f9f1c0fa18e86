/*
 * Exposes a title, a description and an alert text view plus an icon image view, built in one of
 * two ways. They are either looked up by id through mapBindings or handed in, already found, by a
 * view-binding caller. Both paths fill the same four fields, but only the id path clears the root
 * tag and calls setRootTag and invalidateAll. The mask then follows the shared set, test and clear
 * cycle, with no variables or observed fields accepted.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/bottom_sheet_dialog_attribute_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class BottomSheetDialogAttributeDetailBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.tvAlert, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
    }

    public final MaterialTextView tvTitle;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvAlert;
    public final AppCompatImageView ivIcon;
    public long mDirtyFlags = -1L;

    public BottomSheetDialogAttributeDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot count 5 is the highest mapped slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /** The view-binding form AttributeDetailBottomSheetDialogFragment.inflateBinding builds from the looked-up views. */
    public BottomSheetDialogAttributeDetailBinding(@NonNull View root, @NonNull AppCompatImageView ivIcon, @NonNull MaterialTextView tvAlert,
            @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTitle) {
        // The component is null on this path, and the mask stays at its initial -1L because
        // neither setRootTag nor invalidateAll is called. The parameter order (ivIcon, tvAlert,
        // tvDescription, tvTitle) differs from the field and slot order, and the three text views
        // share a type, so a misordered call still compiles.
        super(null, root, 0);
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvAlert = tvAlert;
        this.ivIcon = ivIcon;
    }

    private BottomSheetDialogAttributeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts follow the slots in sViewsWithIds; a view of another class in a slot throws
        // ClassCastException here.
        this.tvTitle = (MaterialTextView) bindings[1];
        this.tvDescription = (MaterialTextView) bindings[2];
        this.tvAlert = (MaterialTextView) bindings[3];
        this.ivIcon = (AppCompatImageView) bindings[4];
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
}
