/*
 * Holds twelve views of the pick-up store card with directions as final fields: the card root, an
 * ExpandableLayout, a LinearLayout of answers, a store icon, a plain view and seven text views.
 * The static bind method hands the view and this layout's resource id to the base class's bind and
 * casts the result. The public constructor instead takes all views ready-made. There are no
 * variables or observed fields, so executeBindings only clears the dirty-flag word, which is read
 * and written under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for layout/layout_pick_up_store_with_navigation.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutPickUpStoreWithNavigationBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven ids map to slot 3, slots 5 to 10 and slots 12 to 15; for example,
        // imageViewStoreIcon maps to 3 and textViewStoreAnswerTwo to 15. Slots 0 to 2, 4 and 11
        // get no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewStoreIcon, 3);
        sViewsWithIds.put(R.id.textViewStoreGetDirections, 5);
        sViewsWithIds.put(R.id.textViewStoreQuestion, 6);
        sViewsWithIds.put(R.id.textViewStoreAddressName, 7);
        sViewsWithIds.put(R.id.expandableLayoutStoreAnswers, 8);
        sViewsWithIds.put(R.id.textViewDeliveryTime, 9);
        sViewsWithIds.put(R.id.viewPickUpStoreWithNavigation, 10);
        sViewsWithIds.put(R.id.textViewStoreDetailedAddress, 12);
        sViewsWithIds.put(R.id.expandableLayoutPickUpStoreWithNavigation, 13);
        sViewsWithIds.put(R.id.textViewStoreAnswerOne, 14);
        sViewsWithIds.put(R.id.textViewStoreAnswerTwo, 15);
    }

    public final MaterialCardView rootView;
    public final View viewPickUpStoreWithNavigation;
    public final ExpandableLayout expandableLayoutPickUpStoreWithNavigation;
    public final AppCompatImageView imageViewStoreIcon;
    /**
     * Typed as a LinearLayout; the ExpandableLayout field is
     * expandableLayoutPickUpStoreWithNavigation.
     */
    public final LinearLayout expandableLayoutStoreAnswers;
    public final MaterialTextView textViewStoreQuestion;
    public final MaterialTextView textViewStoreGetDirections;
    public final MaterialTextView textViewStoreAnswerOne;
    public final MaterialTextView textViewStoreAnswerTwo;
    public final MaterialTextView textViewStoreAddressName;
    /**
     * The only plain TextView; the other text fields are MaterialTextView.
     */
    public final TextView textViewDeliveryTime;
    public final MaterialTextView textViewStoreDetailedAddress;
    public long mDirtyFlags = -1L;

    /**
     * Stores the views in parameter order without lookups or invalidateAll, so mDirtyFlags keeps
     * its -1L start value and hasPendingBindings is true until executeBindings runs.
     */
    public LayoutPickUpStoreWithNavigationBinding(DataBindingComponent bindingComponent, View root, MaterialCardView rootView, View viewPickUpStoreWithNavigation, ExpandableLayout expandableLayoutPickUpStoreWithNavigation, AppCompatImageView imageViewStoreIcon, LinearLayout expandableLayoutStoreAnswers, MaterialTextView textViewStoreQuestion, MaterialTextView textViewStoreGetDirections, MaterialTextView textViewStoreAnswerOne, MaterialTextView textViewStoreAnswerTwo, MaterialTextView textViewStoreAddressName, TextView textViewDeliveryTime, MaterialTextView textViewStoreDetailedAddress) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.viewPickUpStoreWithNavigation = viewPickUpStoreWithNavigation;
        this.expandableLayoutPickUpStoreWithNavigation = expandableLayoutPickUpStoreWithNavigation;
        this.imageViewStoreIcon = imageViewStoreIcon;
        this.expandableLayoutStoreAnswers = expandableLayoutStoreAnswers;
        this.textViewStoreQuestion = textViewStoreQuestion;
        this.textViewStoreGetDirections = textViewStoreGetDirections;
        this.textViewStoreAnswerOne = textViewStoreAnswerOne;
        this.textViewStoreAnswerTwo = textViewStoreAnswerTwo;
        this.textViewStoreAddressName = textViewStoreAddressName;
        this.textViewDeliveryTime = textViewDeliveryTime;
        this.textViewStoreDetailedAddress = textViewStoreDetailedAddress;
    }

    @Override
    public void invalidateAll() {
        // Setting -1L flags all 64 bits; requestRebind is called only after the lock is released.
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
        // No variables are declared, so every id returns false.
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
    public static LayoutPickUpStoreWithNavigationBinding bind(@NonNull View view) {
        // Passes a null binding component. The cast assumes the base class returns a binding of
        // this class for this layout; any other binding type would throw ClassCastException.
        return (LayoutPickUpStoreWithNavigationBinding) bind(null, view, R.layout.layout_pick_up_store_with_navigation);
    }
}
