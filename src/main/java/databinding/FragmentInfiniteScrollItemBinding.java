/*
 * Holds the views of a layout: the fields b and c, plus a ConstraintLayout. Its only constructor
 * stores the views it is given, with no slot lookup, root tagging or invalidateAll. The flag
 * methods just set, test and clear dirtyFlags because there are no variables or observed fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/fragment_infinite_scroll_item.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentInfiniteScrollItemBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Puts R.id.c at slot 1 and R.id.b at slot 2. The constructor takes its views directly and
        // does not consult this map.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.c, 1);
        VIEW_IDS.put(R.id.b, 2);
    }

    public final RecyclerView b;
    public final ConstraintLayout rootLayout;
    public final TabLayout c;
    /**
     * The constructor leaves this at its initial all-ones value, so hasPendingBindings answers
     * true until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentInfiniteScrollItemBinding(DataBindingComponent bindingComponent, View root, RecyclerView b, ConstraintLayout rootLayout, TabLayout c) {
        super(bindingComponent, root, 0);
        this.b = b;
        this.rootLayout = rootLayout;
        this.c = c;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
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
