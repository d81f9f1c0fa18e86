/*
 * Gives direct access to the special-offer detail screen's photo, title, description and
 * go-to-restaurants container through final fields. A long dirty-flag word starts with all bits
 * set. invalidateAll restores that value and calls requestRebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings sets it to 0 without binding any data.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_special_offer_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentSpecialOfferDetailBinding extends ViewDataBinding {

    /**
     * Null: no id-to-slot table for this layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final ImageView photo;
    public final MaterialTextView title;
    public final MaterialTextView description;
    public final RelativeLayout goToRestaurants;
    /**
     * -1L equals 0xFFFFFFFFFFFFFFFF, so the flag is nonzero from construction.
     */
    public long mDirtyFlags = -1L;

    public FragmentSpecialOfferDetailBinding(DataBindingComponent bindingComponent, View root, ImageView photo, MaterialTextView title, MaterialTextView description, RelativeLayout goToRestaurants) {
        super(bindingComponent, root, 0);
        this.photo = photo;
        this.title = title;
        this.description = description;
        this.goToRestaurants = goToRestaurants;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Kept under the lock because long writes are not guaranteed atomic without it.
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
        // Rejects every variable id with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; each report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is zero afterwards, so pending checks return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
