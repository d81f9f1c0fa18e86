/*
 * Holds the root ConstraintLayout and nineteen views of the invoice-address form, each in a public
 * final field the constructor sets once, and returns the root from getRoot typed as
 * ConstraintLayout. Besides the text inputs, it keeps a TabLayout and two LinearLayout groups, one
 * named for company and tax office and one for name and surname, so code using the binding can
 * reach those groups as whole views. Every field is @NonNull, and nothing here checks the
 * arguments.
 */
package app.binding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_add_new_invoice_address, in the order InvoiceAddAddressFragment.inflateBinding builds it.
 */
public final class AddNewInvoiceAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * City, district and town are all AutoCompleteTextView, listed in the alphabetical order of
     * their names.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteTextViewAddNewInvoiceAddressCity;
    @NonNull
    public final AutoCompleteTextView autoCompleteTextViewAddNewInvoiceAddressDistrict;
    @NonNull
    public final AutoCompleteTextView autoCompleteTextViewAddNewInvoiceAddressTown;
    @NonNull
    public final MaterialButton buttonAddNewInvoiceAddressSave;
    @NonNull
    public final View divider;
    /**
     * These two groups and the tab layout are plain containers here; this class does not link the
     * tabs to either group.
     */
    @NonNull
    public final LinearLayout linearLayoutAddNewInvoiceAddressCompanyOffice;
    @NonNull
    public final LinearLayout linearLayoutAddNewInvoiceAddressNameAndSurname;
    @NonNull
    public final TabLayout tabLayoutAddNewInvoiceAddress;
    /**
     * The names use two spellings. This one is textInputEditText, while every other edit text is
     * textInputEdittext. It also differs from textInputEdittextAddNewInvoiceAddressNameField only
     * by that case and the Field suffix, so the two are easy to mix up.
     */
    @NonNull
    public final TextInputEditText textInputEditTextAddNewInvoiceAddressName;
    @NonNull
    public final TextInputEditText textInputEdittextAddNewInvoiceAddressBuildingNo;
    @NonNull
    public final TextInputEditText textInputEdittextAddNewInvoiceAddressCompanyName;
    @NonNull
    public final TextInputEditText textInputEdittextAddNewInvoiceAddressDoorNumber;
    @NonNull
    public final TextInputEditText textInputEdittextAddNewInvoiceAddressFloor;
    @NonNull
    public final TextInputEditText textInputEdittextAddNewInvoiceAddressNameField;
    @NonNull
    public final TextInputEditText textInputEdittextAddNewInvoiceAddressStreet;
    @NonNull
    public final TextInputEditText textInputEdittextAddNewInvoiceAddressSurnameField;
    @NonNull
    public final TextInputEditText textInputEdittextAddNewInvoiceAddressTaxOffice;
    /**
     * The identification number is the one input whose TextInputLayout is kept as well, as the
     * last field.
     */
    @NonNull
    public final TextInputEditText textInputEdittextAddNewInvoiceIdentificationIdNumber;
    @NonNull
    public final TextInputLayout textInputLayoutAddNewInvoiceIdentificationIdNumber;

    /**
     * Takes twenty arguments: rootView, then the rest in the ASCII order of the field names.
     * Because capital T sorts before small t, textInputEditTextAddNewInvoiceAddressName comes
     * before the Edittext fields. The IdentificationIdNumber edit text sorts after every
     * AddNewInvoiceAddress name, so it comes after TaxOffice. Ten of the parameters are
     * TextInputEditText, so a swapped pair still compiles.
     */
    public AddNewInvoiceAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AutoCompleteTextView autoCompleteTextViewAddNewInvoiceAddressCity,
            @NonNull AutoCompleteTextView autoCompleteTextViewAddNewInvoiceAddressDistrict,
            @NonNull AutoCompleteTextView autoCompleteTextViewAddNewInvoiceAddressTown,
            @NonNull MaterialButton buttonAddNewInvoiceAddressSave,
            @NonNull View divider,
            @NonNull LinearLayout linearLayoutAddNewInvoiceAddressCompanyOffice,
            @NonNull LinearLayout linearLayoutAddNewInvoiceAddressNameAndSurname,
            @NonNull TabLayout tabLayoutAddNewInvoiceAddress,
            @NonNull TextInputEditText textInputEditTextAddNewInvoiceAddressName,
            @NonNull TextInputEditText textInputEdittextAddNewInvoiceAddressBuildingNo,
            @NonNull TextInputEditText textInputEdittextAddNewInvoiceAddressCompanyName,
            @NonNull TextInputEditText textInputEdittextAddNewInvoiceAddressDoorNumber,
            @NonNull TextInputEditText textInputEdittextAddNewInvoiceAddressFloor,
            @NonNull TextInputEditText textInputEdittextAddNewInvoiceAddressNameField,
            @NonNull TextInputEditText textInputEdittextAddNewInvoiceAddressStreet,
            @NonNull TextInputEditText textInputEdittextAddNewInvoiceAddressSurnameField,
            @NonNull TextInputEditText textInputEdittextAddNewInvoiceAddressTaxOffice,
            @NonNull TextInputEditText textInputEdittextAddNewInvoiceIdentificationIdNumber,
            @NonNull TextInputLayout textInputLayoutAddNewInvoiceIdentificationIdNumber) {
        // These are plain assignments in parameter order, so the fields keep the exact objects
        // passed in.
        this.rootView = rootView;
        this.autoCompleteTextViewAddNewInvoiceAddressCity = autoCompleteTextViewAddNewInvoiceAddressCity;
        this.autoCompleteTextViewAddNewInvoiceAddressDistrict = autoCompleteTextViewAddNewInvoiceAddressDistrict;
        this.autoCompleteTextViewAddNewInvoiceAddressTown = autoCompleteTextViewAddNewInvoiceAddressTown;
        this.buttonAddNewInvoiceAddressSave = buttonAddNewInvoiceAddressSave;
        this.divider = divider;
        this.linearLayoutAddNewInvoiceAddressCompanyOffice = linearLayoutAddNewInvoiceAddressCompanyOffice;
        this.linearLayoutAddNewInvoiceAddressNameAndSurname = linearLayoutAddNewInvoiceAddressNameAndSurname;
        this.tabLayoutAddNewInvoiceAddress = tabLayoutAddNewInvoiceAddress;
        this.textInputEditTextAddNewInvoiceAddressName = textInputEditTextAddNewInvoiceAddressName;
        this.textInputEdittextAddNewInvoiceAddressBuildingNo = textInputEdittextAddNewInvoiceAddressBuildingNo;
        this.textInputEdittextAddNewInvoiceAddressCompanyName = textInputEdittextAddNewInvoiceAddressCompanyName;
        this.textInputEdittextAddNewInvoiceAddressDoorNumber = textInputEdittextAddNewInvoiceAddressDoorNumber;
        this.textInputEdittextAddNewInvoiceAddressFloor = textInputEdittextAddNewInvoiceAddressFloor;
        this.textInputEdittextAddNewInvoiceAddressNameField = textInputEdittextAddNewInvoiceAddressNameField;
        this.textInputEdittextAddNewInvoiceAddressStreet = textInputEdittextAddNewInvoiceAddressStreet;
        this.textInputEdittextAddNewInvoiceAddressSurnameField = textInputEdittextAddNewInvoiceAddressSurnameField;
        this.textInputEdittextAddNewInvoiceAddressTaxOffice = textInputEdittextAddNewInvoiceAddressTaxOffice;
        this.textInputEdittextAddNewInvoiceIdentificationIdNumber = textInputEdittextAddNewInvoiceIdentificationIdNumber;
        this.textInputLayoutAddNewInvoiceIdentificationIdNumber = textInputLayoutAddNewInvoiceIdentificationIdNumber;
    }

    /**
     * The narrowed return type means callers on this class get the ConstraintLayout without
     * casting, while ViewBinding callers see a View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
