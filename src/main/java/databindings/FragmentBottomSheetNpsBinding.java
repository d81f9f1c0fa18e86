/*
 * Exposes the eight views of the NPS bottom sheet as final fields, among them a custom
 * NpsRatingView and a RecyclerView. The id-to-slot map, constructor and rebind methods follow the
 * pattern of the other sheet bindings: no variables, no observed fields, and executeBindings only
 * clears the dirty mask.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.nps.widget.NpsRatingView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_bottom_sheet_nps.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetNpsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids fill slots 1, 3, 4, 5 and 9 through 12; slots 0, 2 and 6 to 8 are absent from
        // the map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewNpsClose, 1);
        sViewsWithIds.put(R.id.textViewNpsNotSuggest, 3);
        sViewsWithIds.put(R.id.textViewNpsThanks, 4);
        sViewsWithIds.put(R.id.npsRatingViewNps, 5);
        sViewsWithIds.put(R.id.layoutNps, 9);
        sViewsWithIds.put(R.id.textViewNpsReasonItem, 10);
        sViewsWithIds.put(R.id.recyclerViewNpsReasonItems, 11);
        sViewsWithIds.put(R.id.buttonNpsSend, 12);
    }

    public final MaterialButton buttonNpsSend;
    public final ConstraintLayout layoutNps;
    public final ImageView imageViewNpsClose;
    public final NpsRatingView npsRatingViewNps;
    public final RecyclerView recyclerViewNpsReasonItems;
    public final TextView textViewNpsThanks;
    public final TextView textViewNpsNotSuggest;
    public final TextView textViewNpsReasonItem;
    public long mDirtyFlags = -1L;

    /**
     * Parameter order follows the field declarations, not slot numbers; for example layoutNps
     * (slot 9) comes before imageViewNpsClose (slot 1). Three TextView parameters sit side by
     * side, so swapping them compiles but wires the wrong views.
     */
    public FragmentBottomSheetNpsBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonNpsSend, ConstraintLayout layoutNps, ImageView imageViewNpsClose, NpsRatingView npsRatingViewNps, RecyclerView recyclerViewNpsReasonItems, TextView textViewNpsThanks, TextView textViewNpsNotSuggest, TextView textViewNpsReasonItem) {
        super(bindingComponent, root, 0);
        this.buttonNpsSend = buttonNpsSend;
        this.layoutNps = layoutNps;
        this.imageViewNpsClose = imageViewNpsClose;
        this.npsRatingViewNps = npsRatingViewNps;
        this.recyclerViewNpsReasonItems = recyclerViewNpsReasonItems;
        this.textViewNpsThanks = textViewNpsThanks;
        this.textViewNpsNotSuggest = textViewNpsNotSuggest;
        this.textViewNpsReasonItem = textViewNpsReasonItem;
    }

    /**
     * Sets every dirty bit under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * True for any non-zero mask, so also true right after construction.
     */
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

    /**
     * Clears the mask without touching any of the eight views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
