/*
 * Gives typed access to the four views of the money points form. The views are either handed in
 * already resolved or looked up by id under the root. Neither path binds data: there are no
 * variables, and executeBindings only clears the dirty flags.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/use_money_points_content.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class UseMoneyPointsContentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    // Views of the points form that the money points sheet resolves.
    public MaterialButton buttonApply;
    public MaterialButton buttonMoneyPointAll;
    public TextInputEditText textInputEditTextAmount;
    public AppCompatTextView textViewDescription;

    /** Built by MoneyPointsBottomSheetDialogFragment from views it has already resolved in the include. */
    public UseMoneyPointsContentBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton buttonApply,
            @NonNull MaterialButton buttonMoneyPointAll, @NonNull TextInputEditText textInputEditTextAmount,
            @NonNull AppCompatTextView textViewDescription) {
        // No DataBindingComponent is passed here, and the views are stored as given. invalidateAll
        // is not called, so pending state comes only from the mDirtyFlags initializer.
        super(null, root, 0);
        this.buttonApply = buttonApply;
        this.buttonMoneyPointAll = buttonMoneyPointAll;
        this.textInputEditTextAmount = textInputEditTextAmount;
        this.textViewDescription = textViewDescription;
    }

    /**
     * Maps a single slot for the root with no id table; the four views are then found by id rather
     * than taken from that array.
     */
    public UseMoneyPointsContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private UseMoneyPointsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants. An id missing from the layout leaves
        // the field null, and a view of another type fails with ClassCastException on assignment.
        this.buttonApply = root.findViewById(R.id.buttonApply);
        this.buttonMoneyPointAll = root.findViewById(R.id.buttonMoneyPointAll);
        this.textInputEditTextAmount = root.findViewById(R.id.textInputEditTextAmount);
        this.textViewDescription = root.findViewById(R.id.textViewDescription);
        // The tag is cleared before setRootTag, and invalidateAll runs only after every view has
        // been looked up.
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
        // Only resets the flags; the binding never writes to the form's views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
