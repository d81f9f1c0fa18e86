/*
 * Binds a food-order rating screen of twenty views: rating-bar views and reason lists for taste,
 * service and delivery, score, date and price texts, a comment field and a send button. The public
 * constructor has mapBindings walk the root with the static id-to-slot table. The private
 * constructor then casts each slot into its field, tags the root and marks everything dirty. Since
 * no variables or observable fields exist, later rebinds only clear the flag word.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_rate_food_order.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentRateFoodOrderBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 20, and the
        // constructor never reads slot 0.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index the private constructor casts. For example,
        // scaleRatingBarRateFoodOrderDelivery is put at 1 and read from bindings[1]. Changing a
        // number here without changing its read would cast a different view into that field.
        sViewsWithIds.put(R.id.scaleRatingBarRateFoodOrderDelivery, 1);
        sViewsWithIds.put(R.id.recyclerViewRateFoodOrderService, 2);
        sViewsWithIds.put(R.id.recyclerViewRateFoodOrderTaste, 3);
        sViewsWithIds.put(R.id.scaleRatingBarRateFoodOrderService, 4);
        sViewsWithIds.put(R.id.scaleRatingBarRateFoodOrderTaste, 5);
        sViewsWithIds.put(R.id.recyclerViewRateFoodOrderDelivery, 6);
        sViewsWithIds.put(R.id.materialTextViewRateFoodOrderPrice, 7);
        sViewsWithIds.put(R.id.materialButtonRateFoodOrderSend, 8);
        sViewsWithIds.put(R.id.textInputEditTextRateOrderFoodComment, 9);
        sViewsWithIds.put(R.id.textViewFoodRateCommentPostingCriteria, 10);
        sViewsWithIds.put(R.id.relativeLayoutTaste, 11);
        sViewsWithIds.put(R.id.relativeLayoutService, 12);
        sViewsWithIds.put(R.id.relativeLayoutSpeed, 13);
        sViewsWithIds.put(R.id.materialTextViewRateFoodOrderDate, 14);
        sViewsWithIds.put(R.id.materialTextViewRateFoodOrderRestaurantName, 15);
        sViewsWithIds.put(R.id.materialTextViewRateFoodOrderRestaurantScore, 16);
        sViewsWithIds.put(R.id.materialTextViewRateFoodOrderServiceScore, 17);
        sViewsWithIds.put(R.id.materialTextViewRateFoodOrderTasteScore, 18);
        sViewsWithIds.put(R.id.materialTextViewRateFoodOrderSpeedScore, 19);
        sViewsWithIds.put(R.id.materialTextViewRateFoodOrderCount, 20);
    }

    /**
     * Typed as plain View, so the cast of this slot checks no widget-specific type.
     */
    public final View scaleRatingBarRateFoodOrderDelivery;
    public final RecyclerView recyclerViewRateFoodOrderService;
    public final RecyclerView recyclerViewRateFoodOrderTaste;
    public final View scaleRatingBarRateFoodOrderService;
    public final View scaleRatingBarRateFoodOrderTaste;
    public final RecyclerView recyclerViewRateFoodOrderDelivery;
    public final MaterialTextView materialTextViewRateFoodOrderPrice;
    public final MaterialButton materialButtonRateFoodOrderSend;
    public final TextInputEditText textInputEditTextRateOrderFoodComment;
    public final MaterialTextView textViewFoodRateCommentPostingCriteria;
    public final RelativeLayout relativeLayoutTaste;
    public final RelativeLayout relativeLayoutService;
    public final RelativeLayout relativeLayoutSpeed;
    public final MaterialTextView materialTextViewRateFoodOrderDate;
    public final MaterialTextView materialTextViewRateFoodOrderRestaurantName;
    public final MaterialTextView materialTextViewRateFoodOrderRestaurantScore;
    public final MaterialTextView materialTextViewRateFoodOrderServiceScore;
    public final MaterialTextView materialTextViewRateFoodOrderTasteScore;
    public final MaterialTextView materialTextViewRateFoodOrderSpeedScore;
    public final MaterialTextView materialTextViewRateFoodOrderCount;
    /**
     * All 64 bits are set at creation, and the constructor's own invalidateAll sets them again and
     * requests a rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentRateFoodOrderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 21 is one more than the highest slot, 20, so every index in sViewsWithIds fits
        // the array. Adding a view needs both a new put and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentRateFoodOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the slot table. A view of another type at that slot throws
        // ClassCastException here, while a null slot simply leaves the field null.
        this.scaleRatingBarRateFoodOrderDelivery = (View) bindings[1];
        this.recyclerViewRateFoodOrderService = (RecyclerView) bindings[2];
        this.recyclerViewRateFoodOrderTaste = (RecyclerView) bindings[3];
        this.scaleRatingBarRateFoodOrderService = (View) bindings[4];
        this.scaleRatingBarRateFoodOrderTaste = (View) bindings[5];
        this.recyclerViewRateFoodOrderDelivery = (RecyclerView) bindings[6];
        this.materialTextViewRateFoodOrderPrice = (MaterialTextView) bindings[7];
        this.materialButtonRateFoodOrderSend = (MaterialButton) bindings[8];
        this.textInputEditTextRateOrderFoodComment = (TextInputEditText) bindings[9];
        this.textViewFoodRateCommentPostingCriteria = (MaterialTextView) bindings[10];
        this.relativeLayoutTaste = (RelativeLayout) bindings[11];
        this.relativeLayoutService = (RelativeLayout) bindings[12];
        this.relativeLayoutSpeed = (RelativeLayout) bindings[13];
        this.materialTextViewRateFoodOrderDate = (MaterialTextView) bindings[14];
        this.materialTextViewRateFoodOrderRestaurantName = (MaterialTextView) bindings[15];
        this.materialTextViewRateFoodOrderRestaurantScore = (MaterialTextView) bindings[16];
        this.materialTextViewRateFoodOrderServiceScore = (MaterialTextView) bindings[17];
        this.materialTextViewRateFoodOrderTasteScore = (MaterialTextView) bindings[18];
        this.materialTextViewRateFoodOrderSpeedScore = (MaterialTextView) bindings[19];
        this.materialTextViewRateFoodOrderCount = (MaterialTextView) bindings[20];
        // The root's tag is cleared before setRootTag runs, and invalidateAll comes last, after
        // every final field has been assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks every flag; requestRebind follows once the lock is released.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this object's flag word is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; the views keep whatever values the fragment set on them.
            mDirtyFlags = 0;
        }
    }
}
