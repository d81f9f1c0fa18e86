/*
 * Looks up a StarDiscountWidget, a recycler view, a nested scroll view and a header image view by
 * id and keeps them in final fields. The usual 64-bit dirty mask is set by invalidateAll, tested
 * by hasPendingBindings and cleared by executeBindings without touching a view. The static bind
 * method obtains an instance through the inherited three-argument bind with this layout's id, not
 * through the public constructor.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;

/**
 * Binding for layout/bottom_sheet_dialog_fragment_star_discount.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class BottomSheetDialogFragmentStarDiscountBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are contiguous, so mapBindings receives a count of 5, the highest slot plus
        // one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.starDiscountWidget, 1);
        sViewsWithIds.put(R.id.restaurantsRecyclerView, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.headerImageView, 4);
    }

    public final StarDiscountWidget starDiscountWidget;
    public final RecyclerView restaurantsRecyclerView;
    public final NestedScrollView nestedScrollView;
    public final AppCompatImageView headerImageView;
    public long mDirtyFlags = -1L;

    public BottomSheetDialogFragmentStarDiscountBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomSheetDialogFragmentStarDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index matches a slot value above; a view of another class in a slot fails the cast
        // with ClassCastException.
        this.starDiscountWidget = (StarDiscountWidget) bindings[1];
        this.restaurantsRecyclerView = (RecyclerView) bindings[2];
        this.nestedScrollView = (NestedScrollView) bindings[3];
        this.headerImageView = (AppCompatImageView) bindings[4];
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
    public static BottomSheetDialogFragmentStarDiscountBinding bind(@NonNull View view) {
        return (BottomSheetDialogFragmentStarDiscountBinding) bind(null, view, R.layout.bottom_sheet_dialog_fragment_star_discount);
    }
}
