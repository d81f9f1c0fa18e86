/*
 * Holds typed references to the 27 views of a payment form item: text inputs, check and radio
 * boxes, layouts, a card, a button and labels, each tied by view id to a slot through
 * viewsWithIds. The constructor stores the views it is handed and does nothing else, and no view
 * is given a value anywhere in the class. dirtyFlags is the only mutable state. invalidateAll,
 * hasPendingBindings and executeBindings share it under the lock on this, and it only moves
 * between all bits set and zero.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import pelriren.masterpass.attributes.MasterPassEditText;

/**
 * Binding for layout/item_checkout_payment_type_online_payment_credit_card.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutPaymentTypeCreditCardItemBinding extends ViewDataBinding {

    /**
     * Maps each R.id of the layout to its slot index. There are 27 ids, one per view field, with
     * slot numbers from 1 to 32 that skip 4, 6, 8, 16 and 19 and never use 0.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the numeric suffixes in the names. layout...CreditCard2 takes
        // slot 2, while the unsuffixed layout...CreditCard takes slot 18, so no slot can be
        // derived from a suffix.
        viewsWithIds.put(R.id.cardViewCheckoutPaymentTypeOnlinePaymentCreditCard, 1);
        viewsWithIds.put(R.id.layoutCheckoutPaymentTypeOnlinePaymentCreditCard2, 2);
        viewsWithIds.put(R.id.checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard5, 3);
        viewsWithIds.put(R.id.layoutCheckoutPaymentTypeOnlinePaymentCreditCard4, 5);
        // editText...7 sits at slot 7 and editText...6 at slot 9, so within the edit texts the
        // suffix order runs against the slot order here too.
        viewsWithIds.put(R.id.editTextCheckoutPaymentTypeOnlinePaymentCreditCard7, 7);
        viewsWithIds.put(R.id.editTextCheckoutPaymentTypeOnlinePaymentCreditCard6, 9);
        viewsWithIds.put(R.id.textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard3, 10);
        viewsWithIds.put(R.id.editTextCheckoutPaymentTypeOnlinePaymentCreditCard, 11);
        viewsWithIds.put(R.id.textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard4, 12);
        viewsWithIds.put(R.id.editTextCheckoutPaymentTypeOnlinePaymentCreditCard2, 13);
        viewsWithIds.put(R.id.textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard2, 14);
        viewsWithIds.put(R.id.editTextCheckoutPaymentTypeOnlinePaymentCreditCard8, 15);
        // Slot 16 has no id, so checkBox...4 at 17 comes straight after editText...8 at 15.
        viewsWithIds.put(R.id.checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard4, 17);
        viewsWithIds.put(R.id.layoutCheckoutPaymentTypeOnlinePaymentCreditCard, 18);
        viewsWithIds.put(R.id.checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard2, 20);
        viewsWithIds.put(R.id.textViewCheckoutPaymentTypeOnlinePaymentCreditCard2, 21);
        viewsWithIds.put(R.id.checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard3, 22);
        viewsWithIds.put(R.id.textViewCheckoutPaymentTypeOnlinePaymentCreditCard3, 23);
        viewsWithIds.put(R.id.layoutCheckoutPaymentTypeOnlinePaymentCreditCard3, 24);
        // The unsuffixed checkBox field takes slot 25 and is declared as AppCompatCheckBox, while
        // its numbered siblings 2 to 4 are MaterialCheckBox.
        viewsWithIds.put(R.id.checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard, 25);
        viewsWithIds.put(R.id.textViewCheckoutPaymentTypeOnlinePaymentCreditCard4, 26);
        viewsWithIds.put(R.id.textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard, 27);
        viewsWithIds.put(R.id.editTextCheckoutPaymentTypeOnlinePaymentCreditCard5, 28);
        viewsWithIds.put(R.id.buttonCheckoutPaymentTypeOnlinePaymentCreditCard, 29);
        viewsWithIds.put(R.id.textViewCheckoutPaymentTypeOnlinePaymentCreditCard, 30);
        viewsWithIds.put(R.id.editTextCheckoutPaymentTypeOnlinePaymentCreditCard3, 31);
        // editText...3 and editText...4 hold the last two slots, 31 and 32, and are the two
        // MasterPassEditText fields.
        viewsWithIds.put(R.id.editTextCheckoutPaymentTypeOnlinePaymentCreditCard4, 32);
    }

    /**
     * The editText fields span three widget types. The unsuffixed one and 2 are
     * AutoCompleteTextView, 3 and 4 are MasterPassEditText, and 5 to 8 are TextInputEditText. Code
     * that reads or sets their text must use the API of the declared type, not assume one type
     * from the shared prefix.
     */
    public final AutoCompleteTextView editTextCheckoutPaymentTypeOnlinePaymentCreditCard;
    public final AutoCompleteTextView editTextCheckoutPaymentTypeOnlinePaymentCreditCard2;
    public final MaterialButton buttonCheckoutPaymentTypeOnlinePaymentCreditCard;
    public final MaterialCardView cardViewCheckoutPaymentTypeOnlinePaymentCreditCard;
    /**
     * The checkBox group mixes types as well: AppCompatCheckBox here, MaterialCheckBox for 2 to 4,
     * and a MaterialRadioButton for 5 despite its name.
     */
    public final AppCompatCheckBox checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard;
    public final MaterialCheckBox checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard2;
    public final MaterialCheckBox checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard3;
    public final MaterialCheckBox checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard4;
    public final ConstraintLayout layoutCheckoutPaymentTypeOnlinePaymentCreditCard;
    public final ConstraintLayout layoutCheckoutPaymentTypeOnlinePaymentCreditCard2;
    public final ConstraintLayout layoutCheckoutPaymentTypeOnlinePaymentCreditCard3;
    public final ConstraintLayout layoutCheckoutPaymentTypeOnlinePaymentCreditCard4;
    public final MasterPassEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard3;
    public final MasterPassEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard4;
    public final MaterialRadioButton checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard5;
    public final TextInputEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard5;
    public final TextInputEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard6;
    public final TextInputEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard7;
    public final TextInputEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard8;
    public final TextInputLayout textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard;
    public final TextInputLayout textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard2;
    public final TextInputLayout textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard3;
    public final TextInputLayout textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard4;
    public final MaterialTextView textViewCheckoutPaymentTypeOnlinePaymentCreditCard;
    public final MaterialTextView textViewCheckoutPaymentTypeOnlinePaymentCreditCard2;
    public final MaterialTextView textViewCheckoutPaymentTypeOnlinePaymentCreditCard3;
    public final MaterialTextView textViewCheckoutPaymentTypeOnlinePaymentCreditCard4;
    /**
     * Every bit is set at creation, so hasPendingBindings returns true until executeBindings has
     * run once. In this class the value is only ever -1 or 0.
     */
    public long dirtyFlags = -1L;

    /**
     * Takes the 27 views by name, in field declaration order rather than slot order. It passes 0
     * as the local field count to the base class, in line with onFieldChange reacting to no field.
     * Many parameters share a type, so swapping two of the same type still compiles but wires the
     * wrong view to a field.
     */
    public CheckoutPaymentTypeCreditCardItemBinding(DataBindingComponent bindingComponent, View root, AutoCompleteTextView editTextCheckoutPaymentTypeOnlinePaymentCreditCard, AutoCompleteTextView editTextCheckoutPaymentTypeOnlinePaymentCreditCard2, MaterialButton buttonCheckoutPaymentTypeOnlinePaymentCreditCard, MaterialCardView cardViewCheckoutPaymentTypeOnlinePaymentCreditCard, AppCompatCheckBox checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard, MaterialCheckBox checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard2, MaterialCheckBox checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard3, MaterialCheckBox checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard4, ConstraintLayout layoutCheckoutPaymentTypeOnlinePaymentCreditCard, ConstraintLayout layoutCheckoutPaymentTypeOnlinePaymentCreditCard2, ConstraintLayout layoutCheckoutPaymentTypeOnlinePaymentCreditCard3, ConstraintLayout layoutCheckoutPaymentTypeOnlinePaymentCreditCard4, MasterPassEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard3, MasterPassEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard4, MaterialRadioButton checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard5, TextInputEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard5, TextInputEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard6, TextInputEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard7, TextInputEditText editTextCheckoutPaymentTypeOnlinePaymentCreditCard8, TextInputLayout textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard, TextInputLayout textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard2, TextInputLayout textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard3, TextInputLayout textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard4, MaterialTextView textViewCheckoutPaymentTypeOnlinePaymentCreditCard, MaterialTextView textViewCheckoutPaymentTypeOnlinePaymentCreditCard2, MaterialTextView textViewCheckoutPaymentTypeOnlinePaymentCreditCard3, MaterialTextView textViewCheckoutPaymentTypeOnlinePaymentCreditCard4) {
        super(bindingComponent, root, 0);
        this.editTextCheckoutPaymentTypeOnlinePaymentCreditCard = editTextCheckoutPaymentTypeOnlinePaymentCreditCard;
        this.editTextCheckoutPaymentTypeOnlinePaymentCreditCard2 = editTextCheckoutPaymentTypeOnlinePaymentCreditCard2;
        this.buttonCheckoutPaymentTypeOnlinePaymentCreditCard = buttonCheckoutPaymentTypeOnlinePaymentCreditCard;
        this.cardViewCheckoutPaymentTypeOnlinePaymentCreditCard = cardViewCheckoutPaymentTypeOnlinePaymentCreditCard;
        this.checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard = checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard;
        this.checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard2 = checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard2;
        this.checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard3 = checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard3;
        this.checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard4 = checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard4;
        this.layoutCheckoutPaymentTypeOnlinePaymentCreditCard = layoutCheckoutPaymentTypeOnlinePaymentCreditCard;
        this.layoutCheckoutPaymentTypeOnlinePaymentCreditCard2 = layoutCheckoutPaymentTypeOnlinePaymentCreditCard2;
        this.layoutCheckoutPaymentTypeOnlinePaymentCreditCard3 = layoutCheckoutPaymentTypeOnlinePaymentCreditCard3;
        this.layoutCheckoutPaymentTypeOnlinePaymentCreditCard4 = layoutCheckoutPaymentTypeOnlinePaymentCreditCard4;
        this.editTextCheckoutPaymentTypeOnlinePaymentCreditCard3 = editTextCheckoutPaymentTypeOnlinePaymentCreditCard3;
        this.editTextCheckoutPaymentTypeOnlinePaymentCreditCard4 = editTextCheckoutPaymentTypeOnlinePaymentCreditCard4;
        this.checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard5 = checkBoxCheckoutPaymentTypeOnlinePaymentCreditCard5;
        this.editTextCheckoutPaymentTypeOnlinePaymentCreditCard5 = editTextCheckoutPaymentTypeOnlinePaymentCreditCard5;
        this.editTextCheckoutPaymentTypeOnlinePaymentCreditCard6 = editTextCheckoutPaymentTypeOnlinePaymentCreditCard6;
        this.editTextCheckoutPaymentTypeOnlinePaymentCreditCard7 = editTextCheckoutPaymentTypeOnlinePaymentCreditCard7;
        this.editTextCheckoutPaymentTypeOnlinePaymentCreditCard8 = editTextCheckoutPaymentTypeOnlinePaymentCreditCard8;
        this.textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard = textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard;
        this.textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard2 = textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard2;
        this.textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard3 = textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard3;
        this.textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard4 = textInputLayoutCheckoutPaymentTypeOnlinePaymentCreditCard4;
        this.textViewCheckoutPaymentTypeOnlinePaymentCreditCard = textViewCheckoutPaymentTypeOnlinePaymentCreditCard;
        this.textViewCheckoutPaymentTypeOnlinePaymentCreditCard2 = textViewCheckoutPaymentTypeOnlinePaymentCreditCard2;
        this.textViewCheckoutPaymentTypeOnlinePaymentCreditCard3 = textViewCheckoutPaymentTypeOnlinePaymentCreditCard3;
        this.textViewCheckoutPaymentTypeOnlinePaymentCreditCard4 = textViewCheckoutPaymentTypeOnlinePaymentCreditCard4;
    }

    @Override
    public void invalidateAll() {
        // Writing the 64-bit value under the same lock that hasPendingBindings reads it with keeps
        // the two from interleaving, since Java does not make a plain long write atomic.
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // The call is made after the lock is released, so the flags are already all set and the
        // base class is entered without holding this lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. Because the flags are only -1 or 0, this is true from
            // creation or invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No binding variable exists, so every variableId is refused, whatever the value and
        // including null, and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, and false reports that no change
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass. No view receives a value, so each view
        // keeps whatever the layout or other code set on it.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
