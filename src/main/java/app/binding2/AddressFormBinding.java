/*
 * Holds direct references to the views of the address form so callers reach each field without
 * repeated lookups. A caller that has already found every view passes them all to the constructor,
 * which only stores them. The binding then shares these view instances with the layout, and
 * getRoot hands back the top ConstraintLayout for attaching to the screen. Nothing here checks the
 * arguments, so every view lookup must succeed before construction.
 */
package app.binding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_address_form.xml as AddressFormFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class AddressFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText addressNameEditText;
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final TextInputEditText buildingNoEditText;
    /**
     * An editable text field with a suggestion drop-down rather than an Android Spinner, so the
     * chosen value is read as text; districtSpinner and townSpinner have the same type.
     */
    @NonNull
    public final AutoCompleteTextView citySpinner;
    /**
     * companyInfoLayout and personalInfoLayout are container layouts, so a whole group of fields
     * can be shown or hidden by setting visibility on one view.
     */
    @NonNull
    public final ConstraintLayout companyInfoLayout;
    /**
     * Typed as an editable TextInputEditText, as are taxNumberTextView and taxOfficeTextView, so
     * their values are read with getText like the other input fields.
     */
    @NonNull
    public final TextInputEditText companyNameTextView;
    @NonNull
    public final AutoCompleteTextView districtSpinner;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextInputEditText doorNumberEditText;
    @NonNull
    public final TextInputEditText editTextStreet;
    @NonNull
    public final TextInputEditText floorEditText;
    @NonNull
    public final TextInputEditText identityNumberEditText;
    /**
     * A Material TabLayout whose selected tab is read or changed through the tabs API; the binding
     * keeps no tab state of its own.
     */
    @NonNull
    public final TabLayout invoiceAddressTypeTabLayout;
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final ConstraintLayout personalInfoLayout;
    @NonNull
    public final TextInputEditText surnameEditText;
    @NonNull
    public final TextInputEditText taxNumberTextView;
    @NonNull
    public final TextInputEditText taxOfficeTextView;
    @NonNull
    public final AutoCompleteTextView townSpinner;

    /**
     * Argument order matches field order, and many parameters share the TextInputEditText type, so
     * swapping two of them compiles silently and wires the wrong field; callers must keep this
     * order.
     */
    public AddressFormBinding(@NonNull final ConstraintLayout rootView,
                              @NonNull final TextInputEditText addressNameEditText,
                              @NonNull final MaterialButton btnSave,
                              @NonNull final TextInputEditText buildingNoEditText,
                              @NonNull final AutoCompleteTextView citySpinner,
                              @NonNull final ConstraintLayout companyInfoLayout,
                              @NonNull final TextInputEditText companyNameTextView,
                              @NonNull final AutoCompleteTextView districtSpinner,
                              @NonNull final View divider1,
                              @NonNull final View divider2,
                              @NonNull final TextInputEditText doorNumberEditText,
                              @NonNull final TextInputEditText editTextStreet,
                              @NonNull final TextInputEditText floorEditText,
                              @NonNull final TextInputEditText identityNumberEditText,
                              @NonNull final TabLayout invoiceAddressTypeTabLayout,
                              @NonNull final TextInputEditText nameEditText,
                              @NonNull final ConstraintLayout personalInfoLayout,
                              @NonNull final TextInputEditText surnameEditText,
                              @NonNull final TextInputEditText taxNumberTextView,
                              @NonNull final TextInputEditText taxOfficeTextView,
                              @NonNull final AutoCompleteTextView townSpinner) {
        // Plain assignments: the @NonNull marks are checked by lint only, so a null argument is
        // stored as is and fails later, at first use.
        this.rootView = rootView;
        this.addressNameEditText = addressNameEditText;
        this.btnSave = btnSave;
        this.buildingNoEditText = buildingNoEditText;
        this.citySpinner = citySpinner;
        this.companyInfoLayout = companyInfoLayout;
        this.companyNameTextView = companyNameTextView;
        this.districtSpinner = districtSpinner;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.doorNumberEditText = doorNumberEditText;
        this.editTextStreet = editTextStreet;
        this.floorEditText = floorEditText;
        this.identityNumberEditText = identityNumberEditText;
        this.invoiceAddressTypeTabLayout = invoiceAddressTypeTabLayout;
        this.nameEditText = nameEditText;
        this.personalInfoLayout = personalInfoLayout;
        this.surnameEditText = surnameEditText;
        this.taxNumberTextView = taxNumberTextView;
        this.taxOfficeTextView = taxOfficeTextView;
        this.townSpinner = townSpinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout passed to the constructor, widened to View to satisfy
        // ViewBinding.
        return rootView;
    }
}
