/*
 * Holds the views of the order tracking map screen: a nested order-track binding, the map, the
 * root layout, and a card with its text and a plain view. Nothing is bound to any variable, so a
 * rebind only clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings act on
 * this binding's own flags and do not reach into orderTrackBinding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import app.binding2.OrderTrackBinding;

/**
 * Binding for layout/fragment_google_order_track.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentGoogleOrderTrackBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the views found by id are listed here, in slots 2, 3, 5 and 6; the nested binding
        // and the root layout reach the constructor directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.cardViewGoogleOrderTrack, 3);
        sViewsWithIds.put(R.id.textViewGoogleOrderTrack, 5);
        sViewsWithIds.put(R.id.viewGoogleOrderTrack, 6);
    }

    public final OrderTrackBinding orderTrackBinding;
    public final MapView mapView;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardViewGoogleOrderTrack;
    public final MaterialTextView textViewGoogleOrderTrack;
    public final View viewGoogleOrderTrack;
    /**
     * Starts at -1L, all bits set, so the binding is pending until executeBindings first clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public FragmentGoogleOrderTrackBinding(DataBindingComponent bindingComponent, View root, OrderTrackBinding orderTrackBinding, MapView mapView, ConstraintLayout rootLayout, MaterialCardView cardViewGoogleOrderTrack, MaterialTextView textViewGoogleOrderTrack, View viewGoogleOrderTrack) {
        super(bindingComponent, root, 0);
        this.orderTrackBinding = orderTrackBinding;
        this.mapView = mapView;
        this.rootLayout = rootLayout;
        this.cardViewGoogleOrderTrack = cardViewGoogleOrderTrack;
        this.textViewGoogleOrderTrack = textViewGoogleOrderTrack;
        this.viewGoogleOrderTrack = viewGoogleOrderTrack;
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
            // Any set bit counts as pending work, so after invalidateAll this answers true until
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
