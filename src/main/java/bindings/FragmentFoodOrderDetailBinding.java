/*
 * Keeps typed references to the views of the food order detail screen for callers to use directly.
 * A static table pairs 46 view ids with fixed slot numbers between 3 and 68. The constructor
 * stores each view it is handed in a final field named after that id. Nothing is bound to
 * expressions, so the rebind cycle comes down to one dirty word: invalidateAll sets every bit,
 * hasPendingBindings reports whether any bit is set, and executeBindings clears them without
 * touching a view. All three guard that word with this object's monitor.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_food_order_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFoodOrderDetailBinding extends ViewDataBinding {

    /**
     * Maps a view's resource id to its slot number. It is filled once in the static block when the
     * class loads, and nothing in this class changes it afterwards.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are not contiguous. The first is 3, and 4, 6, 7, 10 and 11 are among the numbers
        // never stored, so views in those slots cannot be found through this table. For example,
        // imageViewFoodOrderDetail sits in slot 3 and textViewFoodOrderDetail6 in slot 5.
        sViewsWithIds.put(R.id.imageViewFoodOrderDetail, 3);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail6, 5);
        sViewsWithIds.put(R.id.imageViewFoodOrderDetailRestaurantLogo, 8);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail2, 9);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail, 12);
        sViewsWithIds.put(R.id.textViewFoodOrderDetailSupportNewBadge, 15);
        sViewsWithIds.put(R.id.buttonFoodOrderDetail3, 16);
        sViewsWithIds.put(R.id.buttonFoodOrderDetail2, 17);
        sViewsWithIds.put(R.id.buttonFoodOrderDetail4, 18);
        sViewsWithIds.put(R.id.layoutFoodOrderDetail2, 19);
        sViewsWithIds.put(R.id.textViewFoodOrderDetailInformationSlip, 20);
        sViewsWithIds.put(R.id.recyclerViewFoodOrderDetailSupportItems, 21);
        sViewsWithIds.put(R.id.viewFoodOrderDetail, 22);
        sViewsWithIds.put(R.id.textViewFoodOrderDetailInvoiceForm, 25);
        // Entries are not grouped by view kind. The five cards, for instance, are spread over
        // slots 26, 28, 35, 37 and 39, so a slot number says nothing about a view's type.
        sViewsWithIds.put(R.id.cardViewFoodOrderDetail5, 26);
        sViewsWithIds.put(R.id.cardViewFoodOrderDetail3, 28);
        sViewsWithIds.put(R.id.layoutFoodOrderDetail4, 29);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail5, 30);
        sViewsWithIds.put(R.id.layoutFoodOrderDetail3, 31);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail4, 32);
        sViewsWithIds.put(R.id.layoutFoodOrderDetail5, 33);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail7, 34);
        sViewsWithIds.put(R.id.cardViewFoodOrderDetail, 35);
        sViewsWithIds.put(R.id.recyclerViewFoodOrderDetail, 36);
        sViewsWithIds.put(R.id.cardViewFoodOrderDetail4, 37);
        sViewsWithIds.put(R.id.recyclerViewFoodOrderDetail2, 38);
        sViewsWithIds.put(R.id.cardViewFoodOrderDetail2, 39);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail14, 41);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail9, 42);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail18, 43);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail13, 46);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail8, 47);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail19, 48);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail17, 51);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail15, 53);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail11, 54);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail10, 55);
        sViewsWithIds.put(R.id.groupFoodOrderDetail, 56);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail12, 58);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail20, 60);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail3, 61);
        sViewsWithIds.put(R.id.viewFoodOrderDetail2, 62);
        sViewsWithIds.put(R.id.imageViewFoodOrderDetail2, 65);
        sViewsWithIds.put(R.id.textViewFoodOrderDetail16, 66);
        sViewsWithIds.put(R.id.layoutFoodOrderDetail, 67);
        // Slot 68 is the largest value stored, so an array indexed by these slots would need at
        // least 69 entries to reach this view.
        sViewsWithIds.put(R.id.buttonFoodOrderDetail, 68);
    }

    /**
     * Each view field is final and assigned once in the constructor. Field names equal the id
     * names in the table, but fields are grouped by view type, not by slot.
     * textViewFoodOrderDetailInvoiceForm is the only text field declared as a plain TextView
     * rather than a MaterialTextView.
     */
    public final MaterialButton buttonFoodOrderDetail;
    public final MaterialButton buttonFoodOrderDetail2;
    public final MaterialButton buttonFoodOrderDetail3;
    public final MaterialButton buttonFoodOrderDetail4;
    public final MaterialCardView cardViewFoodOrderDetail;
    public final MaterialCardView cardViewFoodOrderDetail2;
    public final MaterialCardView cardViewFoodOrderDetail3;
    public final MaterialCardView cardViewFoodOrderDetail4;
    public final MaterialCardView cardViewFoodOrderDetail5;
    public final View viewFoodOrderDetail;
    public final View viewFoodOrderDetail2;
    public final Group groupFoodOrderDetail;
    public final ShapeableImageView imageViewFoodOrderDetailRestaurantLogo;
    public final AppCompatImageView imageViewFoodOrderDetail;
    public final ImageView imageViewFoodOrderDetail2;
    public final LinearLayout layoutFoodOrderDetail;
    public final LinearLayout layoutFoodOrderDetail2;
    public final LinearLayout layoutFoodOrderDetail3;
    public final LinearLayout layoutFoodOrderDetail4;
    public final LinearLayout layoutFoodOrderDetail5;
    public final RecyclerView recyclerViewFoodOrderDetailSupportItems;
    public final RecyclerView recyclerViewFoodOrderDetail;
    public final RecyclerView recyclerViewFoodOrderDetail2;
    public final TextView textViewFoodOrderDetailInvoiceForm;
    public final MaterialTextView textViewFoodOrderDetailInformationSlip;
    public final MaterialTextView textViewFoodOrderDetailSupportNewBadge;
    public final MaterialTextView textViewFoodOrderDetail;
    public final MaterialTextView textViewFoodOrderDetail2;
    public final MaterialTextView textViewFoodOrderDetail3;
    public final MaterialTextView textViewFoodOrderDetail4;
    public final MaterialTextView textViewFoodOrderDetail5;
    public final MaterialTextView textViewFoodOrderDetail6;
    public final MaterialTextView textViewFoodOrderDetail7;
    public final MaterialTextView textViewFoodOrderDetail8;
    public final MaterialTextView textViewFoodOrderDetail9;
    public final MaterialTextView textViewFoodOrderDetail10;
    public final MaterialTextView textViewFoodOrderDetail11;
    public final MaterialTextView textViewFoodOrderDetail12;
    public final MaterialTextView textViewFoodOrderDetail13;
    public final MaterialTextView textViewFoodOrderDetail14;
    public final MaterialTextView textViewFoodOrderDetail15;
    public final MaterialTextView textViewFoodOrderDetail16;
    public final MaterialTextView textViewFoodOrderDetail17;
    public final MaterialTextView textViewFoodOrderDetail18;
    public final MaterialTextView textViewFoodOrderDetail19;
    public final MaterialTextView textViewFoodOrderDetail20;
    /**
     * Dirty bits for the rebind cycle. The initial -1L sets all 64 bits, so a new binding reports
     * pending work until its first executeBindings. After construction, this class reads and
     * writes the word only inside synchronized (this) blocks.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores each view exactly as passed, with no null check, so a view absent from the inflated
     * layout leaves its field null. Many parameters share a type (twenty-two are
     * MaterialTextView), so two swapped arguments still compile and silently exchange views.
     * Callers must keep this exact parameter order.
     */
    public FragmentFoodOrderDetailBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonFoodOrderDetail, MaterialButton buttonFoodOrderDetail2, MaterialButton buttonFoodOrderDetail3, MaterialButton buttonFoodOrderDetail4, MaterialCardView cardViewFoodOrderDetail, MaterialCardView cardViewFoodOrderDetail2, MaterialCardView cardViewFoodOrderDetail3, MaterialCardView cardViewFoodOrderDetail4, MaterialCardView cardViewFoodOrderDetail5, View viewFoodOrderDetail, View viewFoodOrderDetail2, Group groupFoodOrderDetail, ShapeableImageView imageViewFoodOrderDetailRestaurantLogo, AppCompatImageView imageViewFoodOrderDetail, ImageView imageViewFoodOrderDetail2, LinearLayout layoutFoodOrderDetail, LinearLayout layoutFoodOrderDetail2, LinearLayout layoutFoodOrderDetail3, LinearLayout layoutFoodOrderDetail4, LinearLayout layoutFoodOrderDetail5, RecyclerView recyclerViewFoodOrderDetailSupportItems, RecyclerView recyclerViewFoodOrderDetail, RecyclerView recyclerViewFoodOrderDetail2, TextView textViewFoodOrderDetailInvoiceForm, MaterialTextView textViewFoodOrderDetailInformationSlip, MaterialTextView textViewFoodOrderDetailSupportNewBadge, MaterialTextView textViewFoodOrderDetail, MaterialTextView textViewFoodOrderDetail2, MaterialTextView textViewFoodOrderDetail3, MaterialTextView textViewFoodOrderDetail4, MaterialTextView textViewFoodOrderDetail5, MaterialTextView textViewFoodOrderDetail6, MaterialTextView textViewFoodOrderDetail7, MaterialTextView textViewFoodOrderDetail8, MaterialTextView textViewFoodOrderDetail9, MaterialTextView textViewFoodOrderDetail10, MaterialTextView textViewFoodOrderDetail11, MaterialTextView textViewFoodOrderDetail12, MaterialTextView textViewFoodOrderDetail13, MaterialTextView textViewFoodOrderDetail14, MaterialTextView textViewFoodOrderDetail15, MaterialTextView textViewFoodOrderDetail16, MaterialTextView textViewFoodOrderDetail17, MaterialTextView textViewFoodOrderDetail18, MaterialTextView textViewFoodOrderDetail19, MaterialTextView textViewFoodOrderDetail20) {
        // Only the component and the root go to the base binding; the views live solely in this
        // class's fields.
        super(bindingComponent, root, 0);
        this.buttonFoodOrderDetail = buttonFoodOrderDetail;
        this.buttonFoodOrderDetail2 = buttonFoodOrderDetail2;
        this.buttonFoodOrderDetail3 = buttonFoodOrderDetail3;
        this.buttonFoodOrderDetail4 = buttonFoodOrderDetail4;
        this.cardViewFoodOrderDetail = cardViewFoodOrderDetail;
        this.cardViewFoodOrderDetail2 = cardViewFoodOrderDetail2;
        this.cardViewFoodOrderDetail3 = cardViewFoodOrderDetail3;
        this.cardViewFoodOrderDetail4 = cardViewFoodOrderDetail4;
        this.cardViewFoodOrderDetail5 = cardViewFoodOrderDetail5;
        this.viewFoodOrderDetail = viewFoodOrderDetail;
        this.viewFoodOrderDetail2 = viewFoodOrderDetail2;
        this.groupFoodOrderDetail = groupFoodOrderDetail;
        this.imageViewFoodOrderDetailRestaurantLogo = imageViewFoodOrderDetailRestaurantLogo;
        this.imageViewFoodOrderDetail = imageViewFoodOrderDetail;
        this.imageViewFoodOrderDetail2 = imageViewFoodOrderDetail2;
        this.layoutFoodOrderDetail = layoutFoodOrderDetail;
        this.layoutFoodOrderDetail2 = layoutFoodOrderDetail2;
        this.layoutFoodOrderDetail3 = layoutFoodOrderDetail3;
        this.layoutFoodOrderDetail4 = layoutFoodOrderDetail4;
        this.layoutFoodOrderDetail5 = layoutFoodOrderDetail5;
        this.recyclerViewFoodOrderDetailSupportItems = recyclerViewFoodOrderDetailSupportItems;
        this.recyclerViewFoodOrderDetail = recyclerViewFoodOrderDetail;
        this.recyclerViewFoodOrderDetail2 = recyclerViewFoodOrderDetail2;
        this.textViewFoodOrderDetailInvoiceForm = textViewFoodOrderDetailInvoiceForm;
        this.textViewFoodOrderDetailInformationSlip = textViewFoodOrderDetailInformationSlip;
        this.textViewFoodOrderDetailSupportNewBadge = textViewFoodOrderDetailSupportNewBadge;
        this.textViewFoodOrderDetail = textViewFoodOrderDetail;
        this.textViewFoodOrderDetail2 = textViewFoodOrderDetail2;
        this.textViewFoodOrderDetail3 = textViewFoodOrderDetail3;
        this.textViewFoodOrderDetail4 = textViewFoodOrderDetail4;
        this.textViewFoodOrderDetail5 = textViewFoodOrderDetail5;
        this.textViewFoodOrderDetail6 = textViewFoodOrderDetail6;
        this.textViewFoodOrderDetail7 = textViewFoodOrderDetail7;
        this.textViewFoodOrderDetail8 = textViewFoodOrderDetail8;
        this.textViewFoodOrderDetail9 = textViewFoodOrderDetail9;
        this.textViewFoodOrderDetail10 = textViewFoodOrderDetail10;
        this.textViewFoodOrderDetail11 = textViewFoodOrderDetail11;
        this.textViewFoodOrderDetail12 = textViewFoodOrderDetail12;
        this.textViewFoodOrderDetail13 = textViewFoodOrderDetail13;
        this.textViewFoodOrderDetail14 = textViewFoodOrderDetail14;
        this.textViewFoodOrderDetail15 = textViewFoodOrderDetail15;
        this.textViewFoodOrderDetail16 = textViewFoodOrderDetail16;
        this.textViewFoodOrderDetail17 = textViewFoodOrderDetail17;
        this.textViewFoodOrderDetail18 = textViewFoodOrderDetail18;
        this.textViewFoodOrderDetail19 = textViewFoodOrderDetail19;
        this.textViewFoodOrderDetail20 = textViewFoodOrderDetail20;
    }

    /**
     * Marks every bit dirty and asks for a rebind. If that pass reaches executeBindings, it only
     * clears the flags again, so the visible effect is that hasPendingBindings turns true until
     * then.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Java does not guarantee that a write to a non-volatile long is atomic. The lock
            // keeps hasPendingBindings and executeBindings from ever seeing half of this value.
            mDirtyFlags = -1L;
        }
        // Called after the monitor is released, so the rebind request never runs while this object
        // is locked.
        requestRebind();
    }

    /**
     * Any set bit counts as pending. This binding has no included child bindings, so its own word
     * is the only thing checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once executeBindings has zeroed the word and no invalidateAll has run
        // since.
        return false;
    }

    /**
     * Every variable id is rejected with false, and the value, null or not, is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable field is tracked here, so every change notice is reported as unhandled by
     * returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view property. The pass only resets the dirty word, so hasPendingBindings returns
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A later invalidateAll sets the bits again; until then hasPendingBindings stays
            // false.
            mDirtyFlags = 0;
        }
    }
}
