/*
 * Gives the discount-info bottom sheet typed fields for fifteen views: label and value text pairs,
 * a description, a name, a web view and a badge inside a frame. It also tracks whether a rebind is
 * pending. The public constructor has mapBindings build a sixteen-slot array from the id table,
 * and the private constructor casts slots 1 through 15 into the fields in order, tags the root and
 * calls invalidateAll. No variables are declared, so rebinding only clears the dirty word and
 * nothing in this class writes content into the views.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_checkout_discount_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetCheckoutDiscountInfoBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the index the private constructor reads: the value fields take slots 1 to
        // 6, the web view 7, the badge frame and badge 8 and 9, the name 10, and the labels 11 to
        // 15.
        sViewsWithIds.put(R.id.discountDescription, 1);
        sViewsWithIds.put(R.id.minAmountValue, 2);
        sViewsWithIds.put(R.id.expirationDateValue, 3);
        sViewsWithIds.put(R.id.deliveryMethodValue, 4);
        sViewsWithIds.put(R.id.paymentMethodValue, 5);
        sViewsWithIds.put(R.id.validCompaniesValue, 6);
        sViewsWithIds.put(R.id.discountDetailWebView, 7);
        sViewsWithIds.put(R.id.couponBadgeFrame, 8);
        sViewsWithIds.put(R.id.globalCouponBadge, 9);
        sViewsWithIds.put(R.id.discountName, 10);
        sViewsWithIds.put(R.id.minAmountLabel, 11);
        sViewsWithIds.put(R.id.expirationDateLabel, 12);
        sViewsWithIds.put(R.id.deliveryMethodLabel, 13);
        sViewsWithIds.put(R.id.paymentMethodLabel, 14);
        // Adding a view means a new slot here, a larger array size below and a matching cast in
        // the private constructor; all three must agree.
        sViewsWithIds.put(R.id.validCompaniesLabel, 15);
    }

    public final MaterialTextView discountDescription;
    public final MaterialTextView minAmountValue;
    public final MaterialTextView expirationDateValue;
    public final MaterialTextView deliveryMethodValue;
    public final MaterialTextView paymentMethodValue;
    public final MaterialTextView validCompaniesValue;
    public final WebView discountDetailWebView;
    public final FrameLayout couponBadgeFrame;
    public final TextView globalCouponBadge;
    public final MaterialTextView discountName;
    public final MaterialTextView minAmountLabel;
    public final MaterialTextView expirationDateLabel;
    public final MaterialTextView deliveryMethodLabel;
    public final MaterialTextView paymentMethodLabel;
    public final MaterialTextView validCompaniesLabel;
    public long mDirtyFlags = -1L;

    public FragmentBottomSheetCheckoutDiscountInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 is the highest slot, 15, plus one; index 0 is not read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentBottomSheetCheckoutDiscountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.discountDescription = (MaterialTextView) bindings[1];
        this.minAmountValue = (MaterialTextView) bindings[2];
        this.expirationDateValue = (MaterialTextView) bindings[3];
        this.deliveryMethodValue = (MaterialTextView) bindings[4];
        this.paymentMethodValue = (MaterialTextView) bindings[5];
        this.validCompaniesValue = (MaterialTextView) bindings[6];
        this.discountDetailWebView = (WebView) bindings[7];
        this.couponBadgeFrame = (FrameLayout) bindings[8];
        // The badge is cast as a plain TextView, so any TextView subclass in the layout is
        // accepted there.
        this.globalCouponBadge = (TextView) bindings[9];
        this.discountName = (MaterialTextView) bindings[10];
        this.minAmountLabel = (MaterialTextView) bindings[11];
        this.expirationDateLabel = (MaterialTextView) bindings[12];
        this.deliveryMethodLabel = (MaterialTextView) bindings[13];
        this.paymentMethodLabel = (MaterialTextView) bindings[14];
        this.validCompaniesLabel = (MaterialTextView) bindings[15];
        root.setTag(null);
        setRootTag(root);
        // Runs last, so the flags are set only after every field has been assigned and the root
        // tagged.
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
            // Zeroing is what turns hasPendingBindings to false.
            mDirtyFlags = 0;
        }
    }
}
