/*
 * Binds a barcode scanner screen: a decorated scanner view, a frame image and a close button,
 * under a constraint-layout root. Views arrive through the constructor, and the static table gives
 * the three child ids slots 1 to 3. No variables or observed fields are handled, so rebinding only
 * clears the dirty-flag word.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding for layout/fragment_barcode_scanner.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBarcodeScannerBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order is scanner, frame, close button; rootLayout has no entry.
        sViewsWithIds.put(R.id.barcodeScannerView, 1);
        sViewsWithIds.put(R.id.frameImageView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }

    public final DecoratedBarcodeView barcodeScannerView;
    public final ImageView frameImageView;
    public final ImageView closeButton;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentBarcodeScannerBinding(DataBindingComponent bindingComponent, View root, DecoratedBarcodeView barcodeScannerView, ImageView frameImageView, ImageView closeButton, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.barcodeScannerView = barcodeScannerView;
        this.frameImageView = frameImageView;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // The flag is set under the lock, but requestRebind runs after the lock is released.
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
        // No observed field is tracked, so every change notice returns false, reporting no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
