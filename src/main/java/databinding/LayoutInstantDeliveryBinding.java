/*
 * Holds the eleven views of the instant delivery card as final fields: the card root, a radio
 * button, a van image, two inner layouts, a plain view, and texts for title, time, price, error
 * and closed state. bind builds an instance from an inflated view by looking each one up by id,
 * while the public constructor takes the views ready-made. Neither path sets any view values. The
 * dirty-flag word is read and written under the instance lock; invalidateAll sets it to all ones
 * and executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_instant_delivery.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutInstantDeliveryBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids map to slot 1 and slots 3 through 11, and no id takes slot 2; for example,
        // checkBoxInstantDelivery maps to 1 and viewInstantDelivery to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBoxInstantDelivery, 1);
        sViewsWithIds.put(R.id.textViewInstantDeliveryServiceClosed, 3);
        sViewsWithIds.put(R.id.textViewInstantDeliveryError, 4);
        sViewsWithIds.put(R.id.imageViewInstantDeliveryVan, 5);
        sViewsWithIds.put(R.id.layoutCheckoutTimeSelectionInstantDelivery, 6);
        sViewsWithIds.put(R.id.textViewInstantDeliveryPrice, 7);
        sViewsWithIds.put(R.id.textViewInstantDeliveryTime, 8);
        sViewsWithIds.put(R.id.layoutOrderCapacityInstantDelivery, 9);
        sViewsWithIds.put(R.id.textViewInstantDeliveryTitle, 10);
        sViewsWithIds.put(R.id.viewInstantDelivery, 11);
    }

    /**
     * The card root; bind leaves it null when the bound view is not a MaterialCardView.
     */
    public final MaterialCardView rootView;
    public final ConstraintLayout layoutOrderCapacityInstantDelivery;
    public final ConstraintLayout layoutCheckoutTimeSelectionInstantDelivery;
    public final AppCompatImageView imageViewInstantDeliveryVan;
    public final AppCompatRadioButton checkBoxInstantDelivery;
    public final View viewInstantDelivery;
    public final AppCompatTextView textViewInstantDeliveryTime;
    public final MaterialTextView textViewInstantDeliveryError;
    public final AppCompatTextView textViewInstantDeliveryTitle;
    public final AppCompatTextView textViewInstantDeliveryPrice;
    public final AppCompatTextView textViewInstantDeliveryServiceClosed;
    public long mDirtyFlags = -1L;

    /**
     * Assigns fields only. There is no invalidateAll call, so mDirtyFlags stays at -1L and
     * hasPendingBindings is true until executeBindings runs.
     */
    public LayoutInstantDeliveryBinding(DataBindingComponent bindingComponent, View root, MaterialCardView rootView, ConstraintLayout layoutOrderCapacityInstantDelivery, ConstraintLayout layoutCheckoutTimeSelectionInstantDelivery, AppCompatImageView imageViewInstantDeliveryVan, AppCompatRadioButton checkBoxInstantDelivery, View viewInstantDelivery, AppCompatTextView textViewInstantDeliveryTime, MaterialTextView textViewInstantDeliveryError, AppCompatTextView textViewInstantDeliveryTitle, AppCompatTextView textViewInstantDeliveryPrice, AppCompatTextView textViewInstantDeliveryServiceClosed) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.layoutOrderCapacityInstantDelivery = layoutOrderCapacityInstantDelivery;
        this.layoutCheckoutTimeSelectionInstantDelivery = layoutCheckoutTimeSelectionInstantDelivery;
        this.imageViewInstantDeliveryVan = imageViewInstantDeliveryVan;
        this.checkBoxInstantDelivery = checkBoxInstantDelivery;
        this.viewInstantDelivery = viewInstantDelivery;
        this.textViewInstantDeliveryTime = textViewInstantDeliveryTime;
        this.textViewInstantDeliveryError = textViewInstantDeliveryError;
        this.textViewInstantDeliveryTitle = textViewInstantDeliveryTitle;
        this.textViewInstantDeliveryPrice = textViewInstantDeliveryPrice;
        this.textViewInstantDeliveryServiceClosed = textViewInstantDeliveryServiceClosed;
    }

    /** Binds an already inflated layout_instant_delivery (e.g. an include) by looking its views up by id. */
    public static LayoutInstantDeliveryBinding bind(View view) {
        // The instanceof check lets the root field take the bound view only when that view is the
        // card itself. Each findViewById searches that view and its children and yields null for
        // an id it cannot find, so any field may be null if the view comes from another layout. No
        // binding component is passed.
        return new LayoutInstantDeliveryBinding(null, view,
                view instanceof MaterialCardView ? (MaterialCardView) view : null,
                view.findViewById(R.id.layoutOrderCapacityInstantDelivery),
                view.findViewById(R.id.layoutCheckoutTimeSelectionInstantDelivery),
                view.findViewById(R.id.imageViewInstantDeliveryVan),
                view.findViewById(R.id.checkBoxInstantDelivery),
                view.findViewById(R.id.viewInstantDelivery),
                view.findViewById(R.id.textViewInstantDeliveryTime),
                view.findViewById(R.id.textViewInstantDeliveryError),
                view.findViewById(R.id.textViewInstantDeliveryTitle),
                view.findViewById(R.id.textViewInstantDeliveryPrice),
                view.findViewById(R.id.textViewInstantDeliveryServiceClosed));
    }

    /**
     * Sets every flag bit under the lock, then calls requestRebind after the lock is released.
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
        // For example, right after construction mDirtyFlags is -1L, which is nonzero, so this
        // returns true; after executeBindings it is 0 and the method falls through to false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores all field-change reports and never marks the binding dirty from them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole bind pass: no view text, visibility or state is set here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
