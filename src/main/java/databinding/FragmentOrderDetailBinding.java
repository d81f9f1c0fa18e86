/*
 * Binds the order detail layout by collecting its 27 views into an object array and casting each
 * slot into a typed field, rather than receiving the views as constructor arguments. The public
 * constructor gets the array from mapBindings using sViewsWithIds. The private one then reads
 * slots 1 to 27, clears the root tag, registers the root with setRootTag, and calls invalidateAll
 * so the binding starts with a rebind request. The remaining methods only manage the mDirtyFlags
 * word.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.view.InformationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_order_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentOrderDetailBinding extends ViewDataBinding {

    /**
     * Maps resource id to slot index for all 27 views, in slots 1 through 27; no entry uses slot
     * 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCancelOrder, 1);
        sViewsWithIds.put(R.id.textViewReturnInfo, 2);
        sViewsWithIds.put(R.id.ratingBarDeliveryConsultant, 3);
        sViewsWithIds.put(R.id.thirdInfoText, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.textViewEtaRemainingTime, 6);
        sViewsWithIds.put(R.id.orderNoteView, 7);
        sViewsWithIds.put(R.id.composeViewInsuranceLastStep, 8);
        sViewsWithIds.put(R.id.composeViewItemsAtBasket, 9);
        sViewsWithIds.put(R.id.cardViewReferralCard, 10);
        sViewsWithIds.put(R.id.linearLayoutQuickOrderInfo, 11);
        sViewsWithIds.put(R.id.textViewCancelOrder, 12);
        sViewsWithIds.put(R.id.textViewCreateReturnRequest, 13);
        sViewsWithIds.put(R.id.textViewGetReturnRequest, 14);
        sViewsWithIds.put(R.id.textViewRateTitle, 15);
        sViewsWithIds.put(R.id.buttonMakeAdditionToOrder, 16);
        sViewsWithIds.put(R.id.constraintLayoutOrderDetail, 17);
        sViewsWithIds.put(R.id.constraintLayoutActions, 18);
        sViewsWithIds.put(R.id.linearLayoutOrderIssues, 19);
        sViewsWithIds.put(R.id.textViewOrderStatus, 20);
        sViewsWithIds.put(R.id.textViewOrderSummaryProductCount, 21);
        sViewsWithIds.put(R.id.linearLayoutCreateReturnRequest, 22);
        sViewsWithIds.put(R.id.constraintLayoutDeliveryTimeDistrict, 23);
        sViewsWithIds.put(R.id.textViewDeliveryTimeDescription, 24);
        sViewsWithIds.put(R.id.constraintLayoutRate, 25);
        sViewsWithIds.put(R.id.ratingBarOrder, 26);
        sViewsWithIds.put(R.id.textViewRateDeliveryConsultantTitle, 27);
    }

    public final LinearLayoutCompat linearLayoutCancelOrder;
    public final InformationView textViewReturnInfo;
    /**
     * The three rating bars and the order note are typed as plain View, so only View methods are
     * available on them without a further cast.
     */
    public final View ratingBarDeliveryConsultant;
    public final MaterialTextView thirdInfoText;
    public final View ratingBar;
    public final MaterialTextView textViewEtaRemainingTime;
    public final View orderNoteView;
    public final ComposeView composeViewInsuranceLastStep;
    public final ComposeView composeViewItemsAtBasket;
    public final CardView cardViewReferralCard;
    public final LinearLayout linearLayoutQuickOrderInfo;
    public final TextView textViewCancelOrder;
    public final TextView textViewCreateReturnRequest;
    public final TextView textViewGetReturnRequest;
    public final TextView textViewRateTitle;
    public final MaterialButton buttonMakeAdditionToOrder;
    public final ConstraintLayout constraintLayoutOrderDetail;
    public final LinearLayoutCompat constraintLayoutActions;
    public final LinearLayout linearLayoutOrderIssues;
    public final TextView textViewOrderStatus;
    public final MaterialTextView textViewOrderSummaryProductCount;
    public final LinearLayoutCompat linearLayoutCreateReturnRequest;
    public final ConstraintLayout constraintLayoutDeliveryTimeDistrict;
    public final MaterialTextView textViewDeliveryTimeDescription;
    public final ConstraintLayout constraintLayoutRate;
    public final View ratingBarOrder;
    public final TextView textViewRateDeliveryConsultantTitle;
    /**
     * Starts at -1L, and invalidateAll sets it to -1L again at the end of construction.
     */
    public long mDirtyFlags = -1L;

    public FragmentOrderDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes 28, one more than the highest slot 27 in sViewsWithIds. The private constructor
        // reads indexes 1 to 27 from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to its field type, so a view of another class at that slot throws
     * ClassCastException, and a null slot leaves the field null. Slot 0 is never read.
     */
    private FragmentOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.linearLayoutCancelOrder = (LinearLayoutCompat) bindings[1];
        this.textViewReturnInfo = (InformationView) bindings[2];
        this.ratingBarDeliveryConsultant = (View) bindings[3];
        this.thirdInfoText = (MaterialTextView) bindings[4];
        this.ratingBar = (View) bindings[5];
        this.textViewEtaRemainingTime = (MaterialTextView) bindings[6];
        this.orderNoteView = (View) bindings[7];
        this.composeViewInsuranceLastStep = (ComposeView) bindings[8];
        this.composeViewItemsAtBasket = (ComposeView) bindings[9];
        this.cardViewReferralCard = (CardView) bindings[10];
        this.linearLayoutQuickOrderInfo = (LinearLayout) bindings[11];
        this.textViewCancelOrder = (TextView) bindings[12];
        this.textViewCreateReturnRequest = (TextView) bindings[13];
        this.textViewGetReturnRequest = (TextView) bindings[14];
        this.textViewRateTitle = (TextView) bindings[15];
        this.buttonMakeAdditionToOrder = (MaterialButton) bindings[16];
        this.constraintLayoutOrderDetail = (ConstraintLayout) bindings[17];
        this.constraintLayoutActions = (LinearLayoutCompat) bindings[18];
        this.linearLayoutOrderIssues = (LinearLayout) bindings[19];
        this.textViewOrderStatus = (TextView) bindings[20];
        this.textViewOrderSummaryProductCount = (MaterialTextView) bindings[21];
        this.linearLayoutCreateReturnRequest = (LinearLayoutCompat) bindings[22];
        this.constraintLayoutDeliveryTimeDistrict = (ConstraintLayout) bindings[23];
        this.textViewDeliveryTimeDescription = (MaterialTextView) bindings[24];
        this.constraintLayoutRate = (ConstraintLayout) bindings[25];
        this.ratingBarOrder = (View) bindings[26];
        this.textViewRateDeliveryConsultantTitle = (TextView) bindings[27];
        // The root's tag is cleared before setRootTag runs, so this clear cannot undo whatever
        // setRootTag attaches.
        root.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so mDirtyFlags is all ones and requestRebind
        // is called only once the binding is fully built.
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
            // Any non-zero bit counts as pending. These methods only ever store -1L or 0 in the
            // word.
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
            // Clearing to 0 is the whole pass. No field is written, since setVariable accepts
            // nothing and onFieldChange reports no change.
            mDirtyFlags = 0;
        }
    }
}
