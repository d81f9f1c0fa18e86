/*
 * Binds a store card made of a pick-up button, a time-slot RecyclerView, three store text views, a
 * day label and a store image. Both inflate and the public constructor end up with mapBindings
 * filling an eight-slot array from the id-to-slot map. The private constructor then casts slots 1
 * to 7 into the view fields, tags the root and calls invalidateAll. Binding only clears the dirty
 * flags, since there are no variables or observed fields.
 */
package eg;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/card_view_pick_up_store_map.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CardViewPickUpStoreMapBinding extends ViewDataBinding {

    /**
     * Each number is the array index the private constructor casts; for example imageViewStore is
     * 7, read as bindings[7] and cast to ImageView. A number here and the matching cast must
     * change together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonPickUpStore, 1);
        sViewsWithIds.put(R.id.recyclerViewTimeSlots, 2);
        sViewsWithIds.put(R.id.textViewStoreName, 3);
        sViewsWithIds.put(R.id.textViewLocation, 4);
        sViewsWithIds.put(R.id.textViewDistance, 5);
        sViewsWithIds.put(R.id.materialTextViewTimeSlothDay, 6);
        sViewsWithIds.put(R.id.imageViewStore, 7);
    }

    public final MaterialButton buttonPickUpStore;
    public final RecyclerView recyclerViewTimeSlots;
    public final MaterialTextView textViewStoreName;
    public final MaterialTextView textViewLocation;
    public final MaterialTextView textViewDistance;
    public final MaterialTextView materialTextViewTimeSlothDay;
    public final ImageView imageViewStore;
    /**
     * -1L flags every binding as stale until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CardViewPickUpStoreMapBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: index 0 plus the seven mapped ids, so index 7 is the highest one read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardViewPickUpStoreMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the view at that slot has the field's type; a mismatch throws
        // ClassCastException during construction.
        this.buttonPickUpStore = (MaterialButton) bindings[1];
        this.recyclerViewTimeSlots = (RecyclerView) bindings[2];
        this.textViewStoreName = (MaterialTextView) bindings[3];
        this.textViewLocation = (MaterialTextView) bindings[4];
        this.textViewDistance = (MaterialTextView) bindings[5];
        this.materialTextViewTimeSlothDay = (MaterialTextView) bindings[6];
        this.imageViewStore = (ImageView) bindings[7];
        root.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so a requested rebind already sees all seven views.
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
            // No view is written; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CardViewPickUpStoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component and forwards root and attachToRoot unchanged.
        return inflateInternal(inflater, R.layout.card_view_pick_up_store_map, root, attachToRoot, null);
    }
}
