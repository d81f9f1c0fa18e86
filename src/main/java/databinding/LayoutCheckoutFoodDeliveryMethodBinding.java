/*
 * Gives access to a delivery method card, its icon, title and info text, found by id lookups from
 * the root. sViewsWithIds is null and the mapBindings array is not read. The binding keeps the
 * usual dirty-flag cycle without any bound variables, and inflate goes through inflateInternal.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/layout_checkout_food_delivery_method.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutCheckoutFoodDeliveryMethodBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // No id is mapped to a slot, because the constructor finds its views with findViewById
        // instead.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    /** The delivery method card (gone until shown), its provider icon, title and duration/fee line. */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView infoView;

    public LayoutCheckoutFoodDeliveryMethodBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for a one-slot array, which the private constructor receives but never reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LayoutCheckoutFoodDeliveryMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and all its descendants and returns the first view with
        // the id, or null if the tree has none.
        this.cardView = root.findViewById(R.id.deliveryMethodCard);
        this.iconView = root.findViewById(R.id.deliveryMethodIcon);
        this.titleView = root.findViewById(R.id.deliveryMethodTitle);
        this.infoView = root.findViewById(R.id.deliveryMethodInfo);
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty as the last construction step, so the first rebind sees all four
        // fields set.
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
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pass. None of the four views is written by the binding
            // itself.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutCheckoutFoodDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the address bindings, this one has no static bind. It inflates through
        // inflateInternal with a null component.
        return inflateInternal(inflater, R.layout.layout_checkout_food_delivery_method, root, attachToRoot, null);
    }
}
