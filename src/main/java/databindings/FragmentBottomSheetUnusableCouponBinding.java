/*
 * Holds the info text and two buttons of the unusable-coupon sheet as final fields. Its
 * constructor takes the root before the binding component. The rebind methods only maintain a
 * dirty mask, since no variables or observed fields exist.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_unusable_coupon.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetUnusableCouponBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2, 3 and 4 are mapped; slots 0 and 1 have no id entry.
        sViewsWithIds.put(R.id.unusableCouponInfoTextView, 2);
        sViewsWithIds.put(R.id.allowNotificationsButton, 3);
        sViewsWithIds.put(R.id.backButton, 4);
    }

    public final MaterialButton allowNotificationsButton;
    public final MaterialButton backButton;
    public final MaterialTextView unusableCouponInfoTextView;
    public long mDirtyFlags = -1L;

    /**
     * Root comes first, then the component. The two MaterialButton parameters are adjacent, so
     * swapping allowNotificationsButton and backButton would compile but reverse their roles.
     */
    public FragmentBottomSheetUnusableCouponBinding(View root, DataBindingComponent bindingComponent, MaterialButton allowNotificationsButton, MaterialButton backButton, MaterialTextView unusableCouponInfoTextView) {
        super(bindingComponent, root, 0);
        this.allowNotificationsButton = allowNotificationsButton;
        this.backButton = backButton;
        this.unusableCouponInfoTextView = unusableCouponInfoTextView;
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
     * Rejects every variable id by returning false and ignores the value.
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
     * Clears the mask; neither button nor the text view is written here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
