/*
 * Binds a layout that nests two sub-layouts, each with its own binding, beside two constraint
 * layouts and four text views. Its dirty flags cover only its own views. invalidateAll,
 * hasPendingBindings and executeBindings each pass the same call on to whichever included bindings
 * are non-null, so the parent and both children are dirtied, checked and rebuilt together. The
 * static tables give slots 1 and 2 to the includes and slots 3 to 8 to the id-keyed views.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_bag_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBagInfoBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(13);
        // Both includes sit under slot 0 and are given slots 1 and 2, matched to the layout names
        // and layout resources at the same array positions.
        sIncludes.setIncludes(0, new String[] {"bag_info_sub_one", "bag_info_sub_two"}, new int[] {1, 2}, new int[] {R.layout.bag_info_sub_one, R.layout.bag_info_sub_two});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because slots 1 and 2 are already taken by the included layouts.
        sViewsWithIds.put(R.id.layoutBagInfo, 3);
        sViewsWithIds.put(R.id.textViewShoppingBagInfo, 4);
        sViewsWithIds.put(R.id.textViewPlasticBagInfo, 5);
        sViewsWithIds.put(R.id.layoutBagInfo2, 6);
        sViewsWithIds.put(R.id.textViewBagInfo2, 7);
        sViewsWithIds.put(R.id.textViewBagInfo, 8);
    }

    public final ConstraintLayout layoutBagInfo;
    public final ConstraintLayout layoutBagInfo2;
    public final BagInfoSubBindingOne firstIncludedBinding;
    public final TextView textViewPlasticBagInfo;
    public final TextView textViewShoppingBagInfo;
    public final TextView textViewBagInfo;
    public final TextView textViewBagInfo2;
    public final BagInfoSubBindingTwo secondIncludedBinding;
    public long mDirtyFlags = -1L;

    public FragmentBagInfoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutBagInfo, ConstraintLayout layoutBagInfo2, BagInfoSubBindingOne firstIncludedBinding, TextView textViewPlasticBagInfo, TextView textViewShoppingBagInfo, TextView textViewBagInfo, TextView textViewBagInfo2, BagInfoSubBindingTwo secondIncludedBinding) {
        super(bindingComponent, root, 0);
        this.layoutBagInfo = layoutBagInfo;
        this.layoutBagInfo2 = layoutBagInfo2;
        this.firstIncludedBinding = firstIncludedBinding;
        this.textViewPlasticBagInfo = textViewPlasticBagInfo;
        this.textViewShoppingBagInfo = textViewShoppingBagInfo;
        this.textViewBagInfo = textViewBagInfo;
        this.textViewBagInfo2 = textViewBagInfo2;
        this.secondIncludedBinding = secondIncludedBinding;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Children are dirtied before requestRebind, so both are already marked dirty when the
        // rebind is requested; a null child is skipped.
        if (firstIncludedBinding != null) firstIncludedBinding.invalidateAll();
        if (secondIncludedBinding != null) secondIncludedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if either child does; for example, flags of 0
        // here and a child at -1 give true.
        if (firstIncludedBinding != null && firstIncludedBinding.hasPendingBindings()) return true;
        if (secondIncludedBinding != null && secondIncludedBinding.hasPendingBindings()) return true;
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
        // The binding's own flags are cleared first, then each non-null child is rebuilt through
        // executeBindingsOn.
        if (firstIncludedBinding != null) executeBindingsOn(firstIncludedBinding);
        if (secondIncludedBinding != null) executeBindingsOn(secondIncludedBinding);
    }
}
