/*
 * Holds eight views of a wallet information layout: a button, a checkbox, a ConstraintLayout, an
 * image and four text views. It maps each one's id to a slot between 2 and 11. The constructor
 * stores the views it is handed. With no variables to bind, the dirty-flag word is the only state,
 * set by invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_wallet_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutWalletInfoBinding extends ViewDataBinding {

    /**
     * Slots 0, 1, 6 and 9 have no id key. textViewWalletInfo, without a suffix, sits at 10, after
     * textViewWalletInfo2 to textViewWalletInfo4 at 3, 4 and 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewWalletInfo, 2);
        sViewsWithIds.put(R.id.textViewWalletInfo2, 3);
        sViewsWithIds.put(R.id.textViewWalletInfo3, 4);
        sViewsWithIds.put(R.id.buttonWalletInfo, 5);
        sViewsWithIds.put(R.id.checkBoxWalletInfo, 7);
        sViewsWithIds.put(R.id.textViewWalletInfo4, 8);
        sViewsWithIds.put(R.id.textViewWalletInfo, 10);
        sViewsWithIds.put(R.id.layoutWalletInfo, 11);
    }

    public final MaterialButton buttonWalletInfo;
    public final AppCompatCheckBox checkBoxWalletInfo;
    public final ConstraintLayout layoutWalletInfo;
    public final AppCompatImageView imageViewWalletInfo;
    public final MaterialTextView textViewWalletInfo;
    public final MaterialTextView textViewWalletInfo2;
    public final MaterialTextView textViewWalletInfo3;
    public final MaterialTextView textViewWalletInfo4;
    public long mDirtyFlags = -1L;

    /**
     * Arguments arrive grouped by type (button, checkbox, layout, image, texts), not in slot
     * order, and are kept as given.
     */
    public LayoutWalletInfoBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonWalletInfo, AppCompatCheckBox checkBoxWalletInfo, ConstraintLayout layoutWalletInfo, AppCompatImageView imageViewWalletInfo, MaterialTextView textViewWalletInfo, MaterialTextView textViewWalletInfo2, MaterialTextView textViewWalletInfo3, MaterialTextView textViewWalletInfo4) {
        super(bindingComponent, root, 0);
        this.buttonWalletInfo = buttonWalletInfo;
        this.checkBoxWalletInfo = checkBoxWalletInfo;
        this.layoutWalletInfo = layoutWalletInfo;
        this.imageViewWalletInfo = imageViewWalletInfo;
        this.textViewWalletInfo = textViewWalletInfo;
        this.textViewWalletInfo2 = textViewWalletInfo2;
        this.textViewWalletInfo3 = textViewWalletInfo3;
        this.textViewWalletInfo4 = textViewWalletInfo4;
    }

    /**
     * Only the flag write is locked. requestRebind runs after the lock is released.
     */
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

    /**
     * No field is observed, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
