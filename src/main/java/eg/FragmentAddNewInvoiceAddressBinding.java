/*
 * Holds the views of the new invoice-address form, plus a dirty-flag word. The views are a tab
 * layout, linear layouts for the name/surname and company/tax-office parts, a set of
 * AutoCompleteTextView and TextInputEditText inputs, an identification-number TextInputLayout and
 * a save button. The constructor stores each view as given, and the id table separately lists the
 * slot each resource id takes. This class never writes view contents: invalidateAll marks all
 * flags dirty and requests a rebind, and executeBindings clears the flags.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/fragment_add_new_invoice_address.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAddNewInvoiceAddressBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen ids map to slots 2 to 35. Slots 0, 1, 3 to 6, 9, 11, 14, 16, 20, 22, 24, 26,
        // 28, 30 and 32 have no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutAddNewInvoiceAddress, 2);
        sViewsWithIds.put(R.id.textInputEdittextAddNewInvoiceAddressFloor, 7);
        sViewsWithIds.put(R.id.linearLayoutAddNewInvoiceAddressCompanyOffice, 8);
        sViewsWithIds.put(R.id.textInputEditTextAddNewInvoiceAddressName, 10);
        sViewsWithIds.put(R.id.textInputEdittextAddNewInvoiceAddressCompanyName, 12);
        sViewsWithIds.put(R.id.linearLayoutAddNewInvoiceAddressNameAndSurname, 13);
        sViewsWithIds.put(R.id.textInputEdittextAddNewInvoiceAddressNameField, 15);
        sViewsWithIds.put(R.id.textInputEdittextAddNewInvoiceAddressSurnameField, 17);
        sViewsWithIds.put(R.id.textInputLayoutAddNewInvoiceIdentificationIdNumber, 18);
        sViewsWithIds.put(R.id.textInputEdittextAddNewInvoiceIdentificationIdNumber, 19);
        // The ids named for the city, town and district pickers take slots 21, 23 and 25. The
        // three AutoCompleteTextView fields, editTextAddInvoiceAddress to
        // editTextAddInvoiceAddress3, are filled by the constructor, not from this table.
        sViewsWithIds.put(R.id.autoCompleteTextViewAddNewInvoiceAddressCity, 21);
        sViewsWithIds.put(R.id.autoCompleteTextViewAddNewInvoiceAddressTown, 23);
        sViewsWithIds.put(R.id.autoCompleteTextViewAddNewInvoiceAddressDistrict, 25);
        sViewsWithIds.put(R.id.textInputEdittextAddNewInvoiceAddressStreet, 27);
        sViewsWithIds.put(R.id.textInputEdittextAddNewInvoiceAddressDoorNumber, 29);
        sViewsWithIds.put(R.id.textInputEdittextAddNewInvoiceAddressBuildingNo, 31);
        sViewsWithIds.put(R.id.textInputEdittextAddNewInvoiceAddressTaxOffice, 33);
        sViewsWithIds.put(R.id.divider, 34);
        sViewsWithIds.put(R.id.buttonAddNewInvoiceAddressSave, 35);
    }

    /**
     * The numbered fields are filled by position. The first three are AutoCompleteTextViews and
     * numbers 4 to 11 are TextInputEditTexts, in the order the constructor receives them.
     */
    public final AutoCompleteTextView editTextAddInvoiceAddress;
    public final AutoCompleteTextView editTextAddInvoiceAddress2;
    public final AutoCompleteTextView editTextAddInvoiceAddress3;
    public final MaterialButton buttonAddNewInvoiceAddressSave;
    public final View viewAddInvoiceAddress;
    public final LinearLayout linearLayoutAddNewInvoiceAddressNameAndSurname;
    public final LinearLayout linearLayoutAddNewInvoiceAddressCompanyOffice;
    public final TabLayout tabLayoutAddNewInvoiceAddress;
    public final TextInputEditText textInputEdittextAddNewInvoiceAddressFloor;
    public final TextInputEditText textInputEdittextAddNewInvoiceAddressDoorNumber;
    public final TextInputEditText editTextAddInvoiceAddress4;
    public final TextInputEditText editTextAddInvoiceAddress5;
    public final TextInputEditText editTextAddInvoiceAddress6;
    public final TextInputEditText editTextAddInvoiceAddress7;
    public final TextInputEditText editTextAddInvoiceAddress8;
    public final TextInputEditText editTextAddInvoiceAddress9;
    public final TextInputEditText editTextAddInvoiceAddress10;
    public final TextInputEditText editTextAddInvoiceAddress11;
    public final TextInputLayout textInputLayoutAddNewInvoiceIdentificationIdNumber;
    /**
     * Starts fully set, so a new instance reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * bindingComponent and root come first, then nineteen views. There are ten TextInputEditText
     * parameters, eight of them numbered, so a call that swaps two still compiles and each
     * argument must be matched by position.
     */
    public FragmentAddNewInvoiceAddressBinding(DataBindingComponent bindingComponent, View root, AutoCompleteTextView editTextAddInvoiceAddress, AutoCompleteTextView editTextAddInvoiceAddress2, AutoCompleteTextView editTextAddInvoiceAddress3, MaterialButton buttonAddNewInvoiceAddressSave, View viewAddInvoiceAddress, LinearLayout linearLayoutAddNewInvoiceAddressNameAndSurname, LinearLayout linearLayoutAddNewInvoiceAddressCompanyOffice, TabLayout tabLayoutAddNewInvoiceAddress, TextInputEditText textInputEdittextAddNewInvoiceAddressFloor, TextInputEditText textInputEdittextAddNewInvoiceAddressDoorNumber, TextInputEditText editTextAddInvoiceAddress4, TextInputEditText editTextAddInvoiceAddress5, TextInputEditText editTextAddInvoiceAddress6, TextInputEditText editTextAddInvoiceAddress7, TextInputEditText editTextAddInvoiceAddress8, TextInputEditText editTextAddInvoiceAddress9, TextInputEditText editTextAddInvoiceAddress10, TextInputEditText editTextAddInvoiceAddress11, TextInputLayout textInputLayoutAddNewInvoiceIdentificationIdNumber) {
        super(bindingComponent, root, 0);
        // Stored as given, with no lookup, cast or null check.
        this.editTextAddInvoiceAddress = editTextAddInvoiceAddress;
        this.editTextAddInvoiceAddress2 = editTextAddInvoiceAddress2;
        this.editTextAddInvoiceAddress3 = editTextAddInvoiceAddress3;
        this.buttonAddNewInvoiceAddressSave = buttonAddNewInvoiceAddressSave;
        this.viewAddInvoiceAddress = viewAddInvoiceAddress;
        this.linearLayoutAddNewInvoiceAddressNameAndSurname = linearLayoutAddNewInvoiceAddressNameAndSurname;
        this.linearLayoutAddNewInvoiceAddressCompanyOffice = linearLayoutAddNewInvoiceAddressCompanyOffice;
        this.tabLayoutAddNewInvoiceAddress = tabLayoutAddNewInvoiceAddress;
        this.textInputEdittextAddNewInvoiceAddressFloor = textInputEdittextAddNewInvoiceAddressFloor;
        this.textInputEdittextAddNewInvoiceAddressDoorNumber = textInputEdittextAddNewInvoiceAddressDoorNumber;
        this.editTextAddInvoiceAddress4 = editTextAddInvoiceAddress4;
        this.editTextAddInvoiceAddress5 = editTextAddInvoiceAddress5;
        this.editTextAddInvoiceAddress6 = editTextAddInvoiceAddress6;
        this.editTextAddInvoiceAddress7 = editTextAddInvoiceAddress7;
        this.editTextAddInvoiceAddress8 = editTextAddInvoiceAddress8;
        this.editTextAddInvoiceAddress9 = editTextAddInvoiceAddress9;
        this.editTextAddInvoiceAddress10 = editTextAddInvoiceAddress10;
        this.editTextAddInvoiceAddress11 = editTextAddInvoiceAddress11;
        this.textInputLayoutAddNewInvoiceIdentificationIdNumber = textInputLayoutAddNewInvoiceIdentificationIdNumber;
    }

    @Override
    public void invalidateAll() {
        // -1L sets all 64 bits. The lock makes the long write atomic and visible to
        // hasPendingBindings, which takes the same lock.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero word counts as pending work, and executeBindings is what sets it back
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this layout declares no variables.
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
            // Clears all flags and writes nothing to the views; after this point
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
