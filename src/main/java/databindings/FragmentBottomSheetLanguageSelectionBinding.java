/*
 * Holds the views of a language-choice bottom sheet: two radio options, cancel and apply buttons,
 * and the root layout. The only constructor takes each view from the caller and stores it, without
 * reading the id map or tagging the root. Binding state is limited to the dirty-flag word, which
 * starts fully set and is cleared by executeBindings.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding for layout/fragment_bottom_sheet_language_selection.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetLanguageSelectionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot order is englishOption, turkeyOption, btnCancel, btnApply, which differs from the
        // field and parameter order; rootLayout has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.englishOption, 1);
        sViewsWithIds.put(R.id.turkeyOption, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnApply, 4);
    }

    public final MaterialButton btnCancel;
    public final MaterialButton btnApply;
    public final LinearLayout rootLayout;
    public final MaterialRadioButton turkeyOption;
    public final MaterialRadioButton englishOption;
    public long mDirtyFlags = -1L;

    /**
     * Views are stored without null or type checks, so arguments must follow this parameter order.
     * The two MaterialButton parameters can be swapped without a compile error, and so can the two
     * MaterialRadioButton parameters.
     */
    public FragmentBottomSheetLanguageSelectionBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnCancel, MaterialButton btnApply, LinearLayout rootLayout, MaterialRadioButton turkeyOption, MaterialRadioButton englishOption) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnApply = btnApply;
        this.rootLayout = rootLayout;
        this.turkeyOption = turkeyOption;
        this.englishOption = englishOption;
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
        // Returns false for any id because there is no variable to set.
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
