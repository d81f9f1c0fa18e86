/*
 * Binds the checkout payment layout's thirty-eight named views into final fields: payment option
 * cards with their check boxes and unselected states, wallet and loan payment views, coupon and
 * note sections, banners, info texts and the scroll root. A static map assigns each id a slot from
 * 1 to 38, mapBindings is asked for 39 slots, and the private constructor casts each slot into its
 * field in the same order. The remaining methods only track whether a rebind is pending, because
 * this binding takes no variables and observes no fields.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_checkout_payment.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCheckoutPaymentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here and the indexes in the constructor must match one to one; for
        // example cardViewWallet is put at 10 and read from bindings[10], and a mismatch would
        // hand a field the wrong view or fail the cast.
        sViewsWithIds.put(R.id.includeOrderSummary, 1);
        sViewsWithIds.put(R.id.addressView, 2);
        sViewsWithIds.put(R.id.summary, 3);
        sViewsWithIds.put(R.id.walletView, 4);
        sViewsWithIds.put(R.id.layoutOrderNote, 5);
        sViewsWithIds.put(R.id.selectTimeView, 6);
        sViewsWithIds.put(R.id.cardViewOtherPayment, 7);
        sViewsWithIds.put(R.id.noteButton, 8);
        sViewsWithIds.put(R.id.otherPaymentView, 9);
        sViewsWithIds.put(R.id.cardViewWallet, 10);
        sViewsWithIds.put(R.id.cardViewLoanPayment, 11);
        sViewsWithIds.put(R.id.layoutProtectEnvironment, 12);
        sViewsWithIds.put(R.id.deliveryMethodView, 13);
        sViewsWithIds.put(R.id.radioButtonOtherPayment, 14);
        // Several entries, such as checksOrPoints, couponSection and orderNoteSection, are typed
        // as plain View below, so their slots accept any view class.
        sViewsWithIds.put(R.id.checksOrPoints, 15);
        sViewsWithIds.put(R.id.couponSection, 16);
        // The views at composeViewDiscountList and viewPagerCheckoutPaymentBanner must both be
        // RecyclerView instances, or the cast in the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.composeViewDiscountList, 17);
        sViewsWithIds.put(R.id.radioButtonWallet, 18);
        sViewsWithIds.put(R.id.radioButtonLoanPayment, 19);
        sViewsWithIds.put(R.id.loanPaymentView, 20);
        sViewsWithIds.put(R.id.viewPagerCheckoutPaymentBanner, 21);
        sViewsWithIds.put(R.id.cardViewBanner, 22);
        sViewsWithIds.put(R.id.orderNoteSection, 23);
        sViewsWithIds.put(R.id.clUseCouponCode, 24);
        sViewsWithIds.put(R.id.constraintLayoutWalletUnSelected, 25);
        sViewsWithIds.put(R.id.constraintLayoutLoanPaymentUnSelected, 26);
        sViewsWithIds.put(R.id.constraintLayoutOtherPaymentUnSelected, 27);
        sViewsWithIds.put(R.id.btnApply, 28);
        // imageBanner and imageViewSelectIcon are both cast to AppCompatImageView, so the layout
        // must hold that class or a subclass at those ids.
        sViewsWithIds.put(R.id.imageBanner, 29);
        sViewsWithIds.put(R.id.cvBankProvisionInfo, 30);
        sViewsWithIds.put(R.id.textViewLotteryCheckoutInfo, 31);
        sViewsWithIds.put(R.id.imageViewSelectIcon, 32);
        sViewsWithIds.put(R.id.clPaymentOptions, 33);
        sViewsWithIds.put(R.id.textViewPaymentTitle, 34);
        sViewsWithIds.put(R.id.scrollViewRoot, 35);
        sViewsWithIds.put(R.id.textViewAdditionalCheckoutInfo, 36);
        sViewsWithIds.put(R.id.noteText, 37);
        sViewsWithIds.put(R.id.servicePriceTitle, 38);
    }

    /**
     * Fields are declared in slot order, 1 through 38, so the field list, the map and the
     * constructor read the same way top to bottom.
     */
    public final View includeOrderSummary;
    public final View addressView;
    public final View summary;
    public final View walletView;
    public final ConstraintLayout layoutOrderNote;
    public final View selectTimeView;
    public final MaterialCardView cardViewOtherPayment;
    public final MaterialButton noteButton;
    public final View otherPaymentView;
    public final MaterialCardView cardViewWallet;
    public final MaterialCardView cardViewLoanPayment;
    public final ConstraintLayout layoutProtectEnvironment;
    public final View deliveryMethodView;
    /**
     * The three radioButton fields are typed MaterialCheckBox, so the layout must hold check
     * boxes, or subclasses of them, at those ids.
     */
    public final MaterialCheckBox radioButtonOtherPayment;
    public final View checksOrPoints;
    public final View couponSection;
    public final RecyclerView composeViewDiscountList;
    public final MaterialCheckBox radioButtonWallet;
    public final MaterialCheckBox radioButtonLoanPayment;
    public final View loanPaymentView;
    public final RecyclerView viewPagerCheckoutPaymentBanner;
    public final MaterialCardView cardViewBanner;
    public final View orderNoteSection;
    public final View clUseCouponCode;
    public final ConstraintLayout constraintLayoutWalletUnSelected;
    public final ConstraintLayout constraintLayoutLoanPaymentUnSelected;
    public final ConstraintLayout constraintLayoutOtherPaymentUnSelected;
    public final MaterialButton btnApply;
    public final AppCompatImageView imageBanner;
    public final MaterialTextView cvBankProvisionInfo;
    public final MaterialTextView textViewLotteryCheckoutInfo;
    public final AppCompatImageView imageViewSelectIcon;
    public final View clPaymentOptions;
    public final MaterialTextView textViewPaymentTitle;
    public final NestedScrollView scrollViewRoot;
    public final MaterialTextView textViewAdditionalCheckoutInfo;
    public final TextInputEditText noteText;
    public final MaterialTextView servicePriceTitle;
    /**
     * Starts at -1L, every bit set, so a fresh binding reports pending work until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentCheckoutPaymentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 39 is one past the highest slot, 38; slot 0 is never read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    private FragmentCheckoutPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.includeOrderSummary = (View) bindings[1];
        this.addressView = (View) bindings[2];
        this.summary = (View) bindings[3];
        this.walletView = (View) bindings[4];
        this.layoutOrderNote = (ConstraintLayout) bindings[5];
        this.selectTimeView = (View) bindings[6];
        this.cardViewOtherPayment = (MaterialCardView) bindings[7];
        this.noteButton = (MaterialButton) bindings[8];
        this.otherPaymentView = (View) bindings[9];
        this.cardViewWallet = (MaterialCardView) bindings[10];
        this.cardViewLoanPayment = (MaterialCardView) bindings[11];
        this.layoutProtectEnvironment = (ConstraintLayout) bindings[12];
        this.deliveryMethodView = (View) bindings[13];
        this.radioButtonOtherPayment = (MaterialCheckBox) bindings[14];
        this.checksOrPoints = (View) bindings[15];
        this.couponSection = (View) bindings[16];
        this.composeViewDiscountList = (RecyclerView) bindings[17];
        this.radioButtonWallet = (MaterialCheckBox) bindings[18];
        this.radioButtonLoanPayment = (MaterialCheckBox) bindings[19];
        this.loanPaymentView = (View) bindings[20];
        this.viewPagerCheckoutPaymentBanner = (RecyclerView) bindings[21];
        this.cardViewBanner = (MaterialCardView) bindings[22];
        this.orderNoteSection = (View) bindings[23];
        this.clUseCouponCode = (View) bindings[24];
        this.constraintLayoutWalletUnSelected = (ConstraintLayout) bindings[25];
        this.constraintLayoutLoanPaymentUnSelected = (ConstraintLayout) bindings[26];
        this.constraintLayoutOtherPaymentUnSelected = (ConstraintLayout) bindings[27];
        this.btnApply = (MaterialButton) bindings[28];
        this.imageBanner = (AppCompatImageView) bindings[29];
        this.cvBankProvisionInfo = (MaterialTextView) bindings[30];
        this.textViewLotteryCheckoutInfo = (MaterialTextView) bindings[31];
        this.imageViewSelectIcon = (AppCompatImageView) bindings[32];
        this.clPaymentOptions = (View) bindings[33];
        this.textViewPaymentTitle = (MaterialTextView) bindings[34];
        // scrollViewRoot is a slot like any other; the root view passed in arrives separately and
        // is never cast here.
        this.scrollViewRoot = (NestedScrollView) bindings[35];
        this.textViewAdditionalCheckoutInfo = (MaterialTextView) bindings[36];
        this.noteText = (TextInputEditText) bindings[37];
        this.servicePriceTitle = (MaterialTextView) bindings[38];
        // Tagging runs only after all thirty-eight fields are assigned, and invalidateAll comes
        // last so the pending flag is set on a fully built object.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizes on this, the same lock hasPendingBindings and executeBindings take; since
        // Java does not promise atomic writes of a non-volatile long, the lock also keeps readers
        // from seeing half of the 64-bit value.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Called outside the lock, after the flag is set, so the lock is not held during it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, not only -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for any id: there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and writes nothing to the views; hasPendingBindings returns false
            // after this until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
