/*
 * Data binding for the checkout wallet layout. It maps six views by id into numbered slots, hands
 * five card slots to the card binding classes and keeps the action button as a plain view. The
 * public constructor runs mapBindings over seven slots with the id table; the private one binds
 * the cards, retags the root and calls invalidateAll. There are no variables or observed fields,
 * so executeBindings only clears mDirtyFlags, and inflate builds the binding from the layout
 * resource.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/layout_checkout_wallet.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutCheckoutWalletBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot index the private constructor reads. Seven slots cover indices
        // 0 to 6, and slot 0 is not read there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardMasterPassActive, 1);
        sViewsWithIds.put(R.id.cardWalletBalance, 2);
        sViewsWithIds.put(R.id.cardMasterPass, 3);
        sViewsWithIds.put(R.id.cardMasterPassNotRegistered, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
        sViewsWithIds.put(R.id.cardSuspendedInfo, 6);
    }

    public final LayoutCheckoutWalletActiveBinding cardMasterPassActive;
    public final LayoutCheckoutWalletBalanceBinding cardWalletBalance;
    public final LayoutCheckoutWalletMasterPassBinding cardMasterPass;
    public final LayoutCheckoutWalletNotRegisteredBinding cardMasterPassNotRegistered;
    public final MaterialButton actionButton;
    public final LayoutCheckoutWalletSuspendedBinding cardSuspendedInfo;
    public long mDirtyFlags = -1L;

    public LayoutCheckoutWalletBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutCheckoutWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each card's content is bound by its own class (the views CheckoutWalletView reads).
        this.cardMasterPassActive = LayoutCheckoutWalletActiveBinding.bind((MaterialCardView) bindings[1]);
        this.cardWalletBalance = LayoutCheckoutWalletBalanceBinding.bind((MaterialCardView) bindings[2]);
        this.cardMasterPass = LayoutCheckoutWalletMasterPassBinding.bind((MaterialCardView) bindings[3]);
        this.cardMasterPassNotRegistered = LayoutCheckoutWalletNotRegisteredBinding.bind((MaterialCardView) bindings[4]);
        // Kept as the raw view through a cast; no nested binding wraps the button.
        this.actionButton = (MaterialButton) bindings[5];
        this.cardSuspendedInfo = LayoutCheckoutWalletSuspendedBinding.bind((MaterialCardView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        // Sets every dirty bit and requests a rebind; executeBindings will only clear them.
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
        // There are no variables, so any id returns false.
        return false;
    }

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

    @NonNull
    public static LayoutCheckoutWalletBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Uses the wallet layout id with the given parent, true and a null component; this class
        // offers no way to inflate without a parent.
        return inflateInternal(inflater, R.layout.layout_checkout_wallet, parent, true, null);
    }
}
