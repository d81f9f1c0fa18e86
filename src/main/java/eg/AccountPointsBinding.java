/*
 * Looks up a text view, a recycler view and a button by id and holds an untyped points value set
 * from outside. Pending work is tracked in a 64-bit dirty mask. setPoints stores the value and
 * raises bit 0x1, invalidateAll raises every bit, and hasPendingBindings reports any set bit.
 * executeBindings clears the mask without reading mPoints or touching a view.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/account_points.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class AccountPointsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 1);
        sViewsWithIds.put(R.id.pointsRecyclerView, 2);
        sViewsWithIds.put(R.id.learnMoreButton, 3);
    }

    public final MaterialTextView statusText;
    public final RecyclerView pointsRecyclerView;
    public final MaterialButton learnMoreButton;
    protected Object mPoints;
    public long mDirtyFlags = -1L;

    public AccountPointsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot count 4 is the highest slot in sViewsWithIds, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AccountPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusText = (MaterialTextView) bindings[1];
        this.pointsRecyclerView = (RecyclerView) bindings[2];
        this.learnMoreButton = (MaterialButton) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ORed in. Right after construction the mask is already -1L, so the OR changes
     * nothing. Once executeBindings has cleared it to 0, a call leaves it at 1, and
     * hasPendingBindings turns true again.
     */
    public void setPoints(@Nullable Object points) {
        this.mPoints = points;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getPoints() {
        return mPoints;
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
        // Returns false for every id, so the points value can be set only through setPoints, never
        // by variable id.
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
