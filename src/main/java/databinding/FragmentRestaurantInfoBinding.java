/*
 * Holds typed references to the restaurant info screen's views and can be built in two ways. The
 * data-binding path maps slots 1 to 17 from sViewsWithIds and finds the three dividers by id. The
 * view-binding path takes fourteen views as arguments and finds the other six by id under the
 * root. Both paths end by clearing the root tag, calling setRootTag and then invalidateAll. There
 * are no variables, so the dirty flags are the only state that changes afterwards.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_restaurant_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentRestaurantInfoBinding extends ViewDataBinding {

    /**
     * Gives the slot for each id the data-binding constructor reads; the highest is 17, which
     * matches the count of 18 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewPayment, 1);
        sViewsWithIds.put(R.id.linearLayoutTimeSlots, 2);
        sViewsWithIds.put(R.id.linearLayoutRestaurantInfoAbout, 3);
        sViewsWithIds.put(R.id.linearLayoutLegalDetails, 4);
        sViewsWithIds.put(R.id.recyclerViewTimeSlot, 5);
        sViewsWithIds.put(R.id.recyclerViewLegal, 6);
        sViewsWithIds.put(R.id.layoutInfoContent, 7);
        sViewsWithIds.put(R.id.layoutInfoHeader, 8);
        sViewsWithIds.put(R.id.linearLayoutFoodInfoDetail, 9);
        sViewsWithIds.put(R.id.tabLayoutInfo, 10);
        sViewsWithIds.put(R.id.textViewRestaurantName, 11);
        sViewsWithIds.put(R.id.imageViewLogo, 12);
        sViewsWithIds.put(R.id.textViewRestaurantType, 13);
        sViewsWithIds.put(R.id.textViewRestaurantDescription, 14);
        sViewsWithIds.put(R.id.recyclerViewPaymentMethods, 15);
        sViewsWithIds.put(R.id.recyclerViewTimeSlots, 16);
        sViewsWithIds.put(R.id.recyclerViewLegalDetails, 17);
    }

    public final RecyclerView recyclerViewPayment;
    public final LinearLayout linearLayoutTimeSlots;
    public final LinearLayout linearLayoutRestaurantInfoAbout;
    public final LinearLayout linearLayoutLegalDetails;
    public final RecyclerView recyclerViewTimeSlot;
    public final RecyclerView recyclerViewLegal;
    public final ConstraintLayout layoutInfoContent;
    public final ConstraintLayout layoutInfoHeader;
    public final ConstraintLayout linearLayoutFoodInfoDetail;
    public final TabLayout tabLayoutInfo;
    public final MaterialTextView textViewRestaurantName;
    public final AppCompatImageView imageViewLogo;
    public final MaterialTextView textViewRestaurantType;
    public final MaterialTextView textViewRestaurantDescription;
    public final RecyclerView recyclerViewPaymentMethods;
    public final RecyclerView recyclerViewTimeSlots;
    public final RecyclerView recyclerViewLegalDetails;
    /** Views of the view-binding version of the layout (RestaurantInfoFragment); looked up by id in the data-binding path. */
    public final View divider;
    public final View dividerLegalDetails;
    public final View dividerTimeSlots;
    /**
     * Starts fully dirty (-1L) and is set to -1L again by each constructor through invalidateAll;
     * only executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentRestaurantInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 18 slots cover indices 0 to 17, so adding an id at slot 18 or above needs a larger count
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentRestaurantInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts are checked here, when the binding is built: a layout view whose class does not
        // match the field type throws ClassCastException.
        this.recyclerViewPayment = (RecyclerView) bindings[1];
        this.linearLayoutTimeSlots = (LinearLayout) bindings[2];
        this.linearLayoutRestaurantInfoAbout = (LinearLayout) bindings[3];
        this.linearLayoutLegalDetails = (LinearLayout) bindings[4];
        this.recyclerViewTimeSlot = (RecyclerView) bindings[5];
        this.recyclerViewLegal = (RecyclerView) bindings[6];
        this.layoutInfoContent = (ConstraintLayout) bindings[7];
        this.layoutInfoHeader = (ConstraintLayout) bindings[8];
        this.linearLayoutFoodInfoDetail = (ConstraintLayout) bindings[9];
        this.tabLayoutInfo = (TabLayout) bindings[10];
        this.textViewRestaurantName = (MaterialTextView) bindings[11];
        this.imageViewLogo = (AppCompatImageView) bindings[12];
        this.textViewRestaurantType = (MaterialTextView) bindings[13];
        this.textViewRestaurantDescription = (MaterialTextView) bindings[14];
        this.recyclerViewPaymentMethods = (RecyclerView) bindings[15];
        this.recyclerViewTimeSlots = (RecyclerView) bindings[16];
        this.recyclerViewLegalDetails = (RecyclerView) bindings[17];
        // The dividers are not in sViewsWithIds, so they are searched for under root. findViewById
        // returns null when neither root nor any descendant has the id, and the field then stays
        // null.
        this.divider = root.findViewById(R.id.divider);
        this.dividerLegalDetails = root.findViewById(R.id.dividerLegalDetails);
        this.dividerTimeSlots = root.findViewById(R.id.dividerTimeSlots);
        // The same closing order as the other constructor: the tag is cleared, the root tag is
        // set, then all flags are marked dirty.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * View-binding form used by RestaurantInfoFragment.inflateBinding: the views it found by id, in its order. The
     * data-binding-only views are looked up by id under the root.
     */
    public FragmentRestaurantInfoBinding(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull View dividerLegalDetails,
            @NonNull View dividerTimeSlots, @NonNull AppCompatImageView imageViewLogo, @NonNull LinearLayout linearLayoutLegalDetails,
            @NonNull LinearLayout linearLayoutRestaurantInfoAbout, @NonNull LinearLayout linearLayoutTimeSlots,
            @NonNull RecyclerView recyclerViewLegalDetails, @NonNull RecyclerView recyclerViewPaymentMethods,
            @NonNull RecyclerView recyclerViewTimeSlots, @NonNull TabLayout tabLayoutInfo,
            @NonNull MaterialTextView textViewRestaurantDescription, @NonNull MaterialTextView textViewRestaurantName,
            @NonNull MaterialTextView textViewRestaurantType) {
        // This path has no DataBindingComponent, so null is passed up. Root is typed
        // ConstraintLayout, so only a layout whose root is a ConstraintLayout can use this
        // constructor.
        super(null, root, 0);
        // Views missing from the argument list are found by id under root. The generic
        // findViewById infers the field's type, so a mismatched class throws ClassCastException
        // here, and a missing id leaves the field null.
        this.recyclerViewPayment = root.findViewById(R.id.recyclerViewPayment);
        // Arguments are stored as given; the @NonNull annotations document the contract but are
        // not checked here.
        this.linearLayoutTimeSlots = linearLayoutTimeSlots;
        this.linearLayoutRestaurantInfoAbout = linearLayoutRestaurantInfoAbout;
        this.linearLayoutLegalDetails = linearLayoutLegalDetails;
        this.recyclerViewTimeSlot = root.findViewById(R.id.recyclerViewTimeSlot);
        this.recyclerViewLegal = root.findViewById(R.id.recyclerViewLegal);
        this.layoutInfoContent = root.findViewById(R.id.layoutInfoContent);
        this.layoutInfoHeader = root.findViewById(R.id.layoutInfoHeader);
        this.linearLayoutFoodInfoDetail = root.findViewById(R.id.linearLayoutFoodInfoDetail);
        this.tabLayoutInfo = tabLayoutInfo;
        this.textViewRestaurantName = textViewRestaurantName;
        this.imageViewLogo = imageViewLogo;
        this.textViewRestaurantType = textViewRestaurantType;
        this.textViewRestaurantDescription = textViewRestaurantDescription;
        this.recyclerViewPaymentMethods = recyclerViewPaymentMethods;
        this.recyclerViewTimeSlots = recyclerViewTimeSlots;
        this.recyclerViewLegalDetails = recyclerViewLegalDetails;
        // The three dividers arrive as arguments here, whereas the other constructor looks them up
        // by id.
        this.divider = divider;
        this.dividerLegalDetails = dividerLegalDetails;
        this.dividerTimeSlots = dividerTimeSlots;
        // Ends like the data-binding path, so both forms start with pending bindings until
        // executeBindings runs.
        root.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
}
