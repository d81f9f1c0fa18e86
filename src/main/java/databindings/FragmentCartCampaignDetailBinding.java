/*
 * Resolves the campaign detail layout's views into typed public fields and does nothing else at
 * bind time. The public constructor hands the root to mapBindings with 18 slots and the id table.
 * The private constructor then casts each slot from 1 to 17 into its field and registers the root.
 * There are no variables or observed fields, so executeBindings only clears the dirty flags that
 * invalidateAll set during construction.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.ClickAndCollectAttributeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_cart_campaign_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCartCampaignDetailBinding extends ViewDataBinding {

    /**
     * Maps resource ids to slot indices for every field below, slots 1 to 17 in declaration order;
     * slot 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberPickerButton, 1);
        sViewsWithIds.put(R.id.addToCartButton, 2);
        sViewsWithIds.put(R.id.moneyViewLayout, 3);
        sViewsWithIds.put(R.id.composeStockOutNotification, 4);
        sViewsWithIds.put(R.id.textViewStockOutProductWarningMessage, 5);
        sViewsWithIds.put(R.id.constraintLayoutPrice, 6);
        sViewsWithIds.put(R.id.constraintLayoutStockOut, 7);
        sViewsWithIds.put(R.id.clickAndCollectView, 8);
        sViewsWithIds.put(R.id.textViewUnitPrice, 9);
        sViewsWithIds.put(R.id.textViewPriceWithoutMoney, 10);
        sViewsWithIds.put(R.id.textViewPriceDefault, 11);
        sViewsWithIds.put(R.id.imageViewStudentCampaignDetailDismiss, 12);
        sViewsWithIds.put(R.id.buttonStudentCampaignDetailJoin, 13);
        sViewsWithIds.put(R.id.buttonStudentCampaignDetailTakeCoupon, 14);
        sViewsWithIds.put(R.id.textViewStudentCampaignDetailCopyCoupon, 15);
        sViewsWithIds.put(R.id.buttonReturnToCart, 16);
        sViewsWithIds.put(R.id.linearLayoutPriceDisplay, 17);
    }

    public final MaterialButton numberPickerButton;
    public final MaterialButton addToCartButton;
    public final View moneyViewLayout;
    public final View composeStockOutNotification;
    public final MaterialTextView textViewStockOutProductWarningMessage;
    public final MaterialTextView constraintLayoutPrice;
    public final ConstraintLayout constraintLayoutStockOut;
    public final ClickAndCollectAttributeView clickAndCollectView;
    public final MaterialTextView textViewUnitPrice;
    public final MaterialTextView textViewPriceWithoutMoney;
    public final MaterialTextView textViewPriceDefault;
    public final AppCompatImageView imageViewStudentCampaignDetailDismiss;
    public final MaterialButton buttonStudentCampaignDetailJoin;
    public final MaterialButton buttonStudentCampaignDetailTakeCoupon;
    public final MaterialTextView textViewStudentCampaignDetailCopyCoupon;
    public final MaterialButton buttonReturnToCart;
    public final MaterialTextView linearLayoutPriceDisplay;
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills an 18-element array for slots 0 to 17 from the id table, and the private
     * constructor reads it; null is passed in the argument where FragmentCartBinding's include
     * table would go.
     */
    public FragmentCartCampaignDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentCartCampaignDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the layout: a view of another type under that id throws
        // ClassCastException, and a slot that mapBindings left null leaves the field null.
        this.numberPickerButton = (MaterialButton) bindings[1];
        this.addToCartButton = (MaterialButton) bindings[2];
        this.moneyViewLayout = (View) bindings[3];
        this.composeStockOutNotification = (View) bindings[4];
        this.textViewStockOutProductWarningMessage = (MaterialTextView) bindings[5];
        this.constraintLayoutPrice = (MaterialTextView) bindings[6];
        this.constraintLayoutStockOut = (ConstraintLayout) bindings[7];
        this.clickAndCollectView = (ClickAndCollectAttributeView) bindings[8];
        this.textViewUnitPrice = (MaterialTextView) bindings[9];
        this.textViewPriceWithoutMoney = (MaterialTextView) bindings[10];
        this.textViewPriceDefault = (MaterialTextView) bindings[11];
        this.imageViewStudentCampaignDetailDismiss = (AppCompatImageView) bindings[12];
        this.buttonStudentCampaignDetailJoin = (MaterialButton) bindings[13];
        this.buttonStudentCampaignDetailTakeCoupon = (MaterialButton) bindings[14];
        this.textViewStudentCampaignDetailCopyCoupon = (MaterialTextView) bindings[15];
        this.buttonReturnToCart = (MaterialButton) bindings[16];
        this.linearLayoutPriceDisplay = (MaterialTextView) bindings[17];
        // The root's tag is cleared before setRootTag is called on it. invalidateAll runs last,
        // once every field is assigned, so the first rebind request sees a complete binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets every dirty bit under the lock, then asks for a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * True exactly while any dirty bit is set; there is no nested binding to consult.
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

    /**
     * No variables exist, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false because no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole rebind; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
