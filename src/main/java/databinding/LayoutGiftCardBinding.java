/*
 * Holds typed references to the gift card layout: a MaterialCardView root, two ConstraintLayouts,
 * two images, a plain View and three text views. The public constructor stores those nine views by
 * position and does not consult the id table. No variables are declared, so binding reduces to
 * mDirtyFlags moving between -1L and 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/layout_gift_card.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutGiftCardBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The slots used are 1, 3 to 6 and 8 to 10; none maps to 2 or 7. The numbers in the names
        // do not follow the slots: textViewGiftCard3 is slot 8 and textViewGiftCard2 is slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutGiftCard, 1);
        sViewsWithIds.put(R.id.textViewGiftCard, 3);
        sViewsWithIds.put(R.id.imageViewGiftCard, 4);
        sViewsWithIds.put(R.id.viewGiftCard, 5);
        sViewsWithIds.put(R.id.layoutGiftCard2, 6);
        sViewsWithIds.put(R.id.textViewGiftCard3, 8);
        sViewsWithIds.put(R.id.textViewGiftCard2, 9);
        sViewsWithIds.put(R.id.imageViewGiftCard2, 10);
    }

    public final MaterialCardView rootView;
    public final ConstraintLayout layoutGiftCard;
    public final ConstraintLayout layoutGiftCard2;
    public final ImageView imageViewGiftCard;
    public final ImageView imageViewGiftCard2;
    public final View viewGiftCard;
    public final TextView textViewGiftCard;
    public final TextView textViewGiftCard2;
    public final TextView textViewGiftCard3;
    /**
     * -1L marks everything dirty; 0 means clean.
     */
    public long mDirtyFlags = -1L;

    /**
     * With two ConstraintLayout, two ImageView and three TextView parameters, an argument swapped
     * with one of the same type still compiles and binds the wrong view; none is null-checked.
     */
    public LayoutGiftCardBinding(DataBindingComponent bindingComponent, View root, MaterialCardView rootView, ConstraintLayout layoutGiftCard, ConstraintLayout layoutGiftCard2, ImageView imageViewGiftCard, ImageView imageViewGiftCard2, View viewGiftCard, TextView textViewGiftCard, TextView textViewGiftCard2, TextView textViewGiftCard3) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.layoutGiftCard = layoutGiftCard;
        this.layoutGiftCard2 = layoutGiftCard2;
        this.imageViewGiftCard = imageViewGiftCard;
        this.imageViewGiftCard2 = imageViewGiftCard2;
        this.viewGiftCard = viewGiftCard;
        this.textViewGiftCard = textViewGiftCard;
        this.textViewGiftCard2 = textViewGiftCard2;
        this.textViewGiftCard3 = textViewGiftCard3;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before the rebind request, so hasPendingBindings is true until execution.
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
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so execution just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
