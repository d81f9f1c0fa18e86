/*
 * Holds the views of the screen that adds a credit card to a wallet: card number, expiry, CVV,
 * owner name, a checkbox, a save button and two MasterPassEditText fields, plus the dirty-flag
 * word. All views come in through one constructor, and the table below maps each view id to its
 * slot. The flag word starts fully set. invalidateAll sets it again and requests a rebind, and
 * executeBindings clears it without writing to any view, since no variables are bound.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pelriren.masterpass.attributes.MasterPassEditText;

/**
 * Binding for layout/fragment_add_credit_card_to_wallet.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAddCreditCardToWalletBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve ids map to slots between 4 and 20. Slots 0 to 3, 5, 7, 9, 11 and 16 have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.creditCardNumberEditText, 4);
        sViewsWithIds.put(R.id.cvvCodeEditText, 6);
        sViewsWithIds.put(R.id.nextInput, 8);
        sViewsWithIds.put(R.id.cardNumberInput, 10);
        sViewsWithIds.put(R.id.expiryDateInput, 12);
        sViewsWithIds.put(R.id.expirationMonthTextInputLayout, 13);
        sViewsWithIds.put(R.id.creditCardOwnerNameEditText, 14);
        sViewsWithIds.put(R.id.checkBoxAddCreditCardToWallet, 15);
        sViewsWithIds.put(R.id.expirationMonthAutoCompleteTextView, 17);
        sViewsWithIds.put(R.id.expirationYearAutoCompleteTextView, 18);
        sViewsWithIds.put(R.id.viewAddCreditCardToWallet, 19);
        sViewsWithIds.put(R.id.saveButton, 20);
    }

    public final View viewAddCreditCardToWallet;
    public final AutoCompleteTextView cardNumberInput;
    public final AutoCompleteTextView expiryDateInput;
    public final AppCompatCheckBox checkBoxAddCreditCardToWallet;
    public final MasterPassEditText expirationMonthAutoCompleteTextView;
    public final MasterPassEditText expirationYearAutoCompleteTextView;
    public final MaterialButton saveButton;
    public final TextInputEditText creditCardNumberEditText;
    public final TextInputEditText nextInput;
    public final TextInputEditText cvvCodeEditText;
    public final TextInputEditText creditCardOwnerNameEditText;
    public final TextInputLayout expirationMonthTextInputLayout;
    /**
     * Starts at -1L, with all 64 bits set, so a new instance reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * bindingComponent is the fifth argument, not the first as in the other bindings of this
     * package, so a positional caller must place it after the checkbox. Every argument is stored
     * as given, with no lookup or type check.
     */
    public FragmentAddCreditCardToWalletBinding(View root, View viewAddCreditCardToWallet, AutoCompleteTextView cardNumberInput, AutoCompleteTextView expiryDateInput, AppCompatCheckBox checkBoxAddCreditCardToWallet, DataBindingComponent bindingComponent, MasterPassEditText expirationMonthAutoCompleteTextView, MasterPassEditText expirationYearAutoCompleteTextView, MaterialButton saveButton, TextInputEditText creditCardNumberEditText, TextInputEditText nextInput, TextInputEditText cvvCodeEditText, TextInputEditText creditCardOwnerNameEditText, TextInputLayout expirationMonthTextInputLayout) {
        super(bindingComponent, root, 0);
        this.viewAddCreditCardToWallet = viewAddCreditCardToWallet;
        this.cardNumberInput = cardNumberInput;
        this.expiryDateInput = expiryDateInput;
        this.checkBoxAddCreditCardToWallet = checkBoxAddCreditCardToWallet;
        this.expirationMonthAutoCompleteTextView = expirationMonthAutoCompleteTextView;
        this.expirationYearAutoCompleteTextView = expirationYearAutoCompleteTextView;
        this.saveButton = saveButton;
        this.creditCardNumberEditText = creditCardNumberEditText;
        this.nextInput = nextInput;
        this.cvvCodeEditText = cvvCodeEditText;
        this.creditCardOwnerNameEditText = creditCardOwnerNameEditText;
        this.expirationMonthTextInputLayout = expirationMonthTextInputLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All bits are set, so hasPendingBindings returns true until executeBindings next
            // clears the word.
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
        // Returns false for every id, because the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every flag. Nothing is written to the views, because no expression is bound.
            mDirtyFlags = 0;
        }
    }
}
