/*
 * Binds the click-and-collect attribute card. The constructor stores five views the caller has
 * already found, and the class takes no variables and watches no fields, so it binds no data of
 * its own. Its only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/view_click_and_collect_attribute.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ViewClickAndCollectAttributeBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Only slots 2 to 5 are listed, so slots
     * 0 and 1 are not looked up by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewClickAndCollectAttribute, 2);
        sViewsWithIds.put(R.id.btnClickAndCollectAttribute, 3);
        sViewsWithIds.put(R.id.frameLayoutIconBackground, 4);
        sViewsWithIds.put(R.id.imageViewClickAndCollectAttribute, 5);
    }

    public final MaterialButton buttonClickCollectAttribute;
    public final MaterialCardView rootView;
    public final FrameLayout layoutClickCollectAttribute;
    public final AppCompatImageView imageViewClickAndCollectAttribute;
    public final TextView textViewClickAndCollectAttribute;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ViewClickAndCollectAttributeBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonClickCollectAttribute, MaterialCardView rootView, FrameLayout layoutClickCollectAttribute, AppCompatImageView imageViewClickAndCollectAttribute, TextView textViewClickAndCollectAttribute) {
        // Passes 0 as the third argument, which fits with onFieldChange reacting to nothing.
        super(bindingComponent, root, 0);
        this.buttonClickCollectAttribute = buttonClickCollectAttribute;
        this.rootView = rootView;
        this.layoutClickCollectAttribute = layoutClickCollectAttribute;
        this.imageViewClickAndCollectAttribute = imageViewClickAndCollectAttribute;
        this.textViewClickAndCollectAttribute = textViewClickAndCollectAttribute;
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
     * Rejects every variable id by returning false, because the class holds no variable to set.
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
     * Nothing is bound to views, so running the bindings only marks the state clean. After this,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
