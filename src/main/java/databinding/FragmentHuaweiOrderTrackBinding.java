/*
 * Holds a screen's map view, a card with a text view, a plain view, an included bottom binding and
 * a ConstraintLayout. Unlike the other bindings here, its single constructor takes every view
 * ready-made and stores it, with no slot lookup, root tagging or invalidateAll call. The remaining
 * methods have no variables or observed fields to act on, so they only set, test and clear
 * dirtyFlags under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import app.binding2.OrderTrackBinding;
import com.huawei.hms.maps.MapView;

/**
 * Binding for layout/fragment_huawei_order_track.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentHuaweiOrderTrackBinding extends ViewDataBinding {

    /**
     * Maps view ids to slots 2, 3, 5 and 6. The constructor below takes its views directly and
     * does not read this map.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mapViewHuaweiOrderTrack, 2);
        VIEW_IDS.put(R.id.cardViewHuaweiOrderTrack, 3);
        VIEW_IDS.put(R.id.textViewHuaweiOrderTrack, 5);
        VIEW_IDS.put(R.id.viewHuaweiOrderTrack, 6);
    }

    /**
     * A nested binding rather than a View, so the bottom part's own views are reached through it.
     */
    public final OrderTrackBinding orderTrackBottom;
    public final com.huawei.hms.maps.MapView mapViewHuaweiOrderTrack;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardViewHuaweiOrderTrack;
    public final MaterialTextView textViewHuaweiOrderTrack;
    public final View viewHuaweiOrderTrack;
    /**
     * Starts with all bits set. The constructor never calls invalidateAll or executeBindings, so
     * hasPendingBindings reports true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public FragmentHuaweiOrderTrackBinding(DataBindingComponent bindingComponent, View root, OrderTrackBinding orderTrackBottom, com.huawei.hms.maps.MapView mapViewHuaweiOrderTrack, ConstraintLayout rootLayout, MaterialCardView cardViewHuaweiOrderTrack, MaterialTextView textViewHuaweiOrderTrack, View viewHuaweiOrderTrack) {
        super(bindingComponent, root, 0);
        this.orderTrackBottom = orderTrackBottom;
        this.mapViewHuaweiOrderTrack = mapViewHuaweiOrderTrack;
        this.rootLayout = rootLayout;
        this.cardViewHuaweiOrderTrack = cardViewHuaweiOrderTrack;
        this.textViewHuaweiOrderTrack = textViewHuaweiOrderTrack;
        this.viewHuaweiOrderTrack = viewHuaweiOrderTrack;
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
