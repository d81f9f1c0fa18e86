/*
 * Holds the views of the active-lottery detail screen (image, web view, ticket price text, add
 * button and number picker) and a dirty-flag word that records whether a rebind is pending. The
 * views arrive already found through the constructor, and the table below records which slot each
 * view id fills. invalidateAll marks everything dirty and asks for a rebind. executeBindings only
 * clears the flags, since no variable or observable field is bound.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_active_lottery_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentActiveLotteryDetailBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view resource ids to binding slots. Slots 0, 1 and 5 have no entry, so those views
        // are not located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewActiveLotteryDetail, 2);
        sViewsWithIds.put(R.id.webViewActiveLotteryDetail, 3);
        sViewsWithIds.put(R.id.viewActiveLotteryDetail, 4);
        sViewsWithIds.put(R.id.ticketPrice, 6);
        sViewsWithIds.put(R.id.addButton, 7);
        sViewsWithIds.put(R.id.numberPicker, 8);
    }

    public final MaterialButton addButton;
    public final ImageView imageViewActiveLotteryDetail;
    public final NumberPickerButton numberPicker;
    public final TextView ticketPrice;
    public final View viewActiveLotteryDetail;
    public final WebView webViewActiveLotteryDetail;
    /**
     * Starts at -1L, with all bits set, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1L;

    public FragmentActiveLotteryDetailBinding(DataBindingComponent bindingComponent, View root, MaterialButton addButton, ImageView imageViewActiveLotteryDetail, NumberPickerButton numberPicker, TextView ticketPrice, View viewActiveLotteryDetail, WebView webViewActiveLotteryDetail) {
        super(bindingComponent, root, 0);
        this.addButton = addButton;
        this.imageViewActiveLotteryDetail = imageViewActiveLotteryDetail;
        this.numberPicker = numberPicker;
        this.ticketPrice = ticketPrice;
        this.viewActiveLotteryDetail = viewActiveLotteryDetail;
        this.webViewActiveLotteryDetail = webViewActiveLotteryDetail;
    }

    @Override
    public void invalidateAll() {
        // Locking on the instance keeps the 64-bit write whole and ordered with the reads in
        // hasPendingBindings on other threads, because a plain long write is not guaranteed atomic
        // in Java.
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
        // This layout declares no variable, so every id is refused with false and the argument is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero is all the binding pass does here, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
