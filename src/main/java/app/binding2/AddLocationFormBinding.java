/*
 * Holds the root and twenty-four views of the add-location form in final fields, all set once by
 * the constructor. Only the root is private and reachable through getRoot, which returns it as a
 * ConstraintLayout rather than a plain View. The other views are eight TextInputEditText, nine
 * TextInputLayout, the city, district and town AutoCompleteTextView fields, a description text, a
 * scroll view, a divider and the save button. All fields carry @NonNull, so the caller must hand
 * over a found view for each; the constructor checks nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_add_location_form.xml as AddAddressWithLocationFormFragment builds it (its
 * inflateBinding looks the views up and passes them in this order).
 */
public final class AddLocationFormBinding implements ViewBinding {
    /**
     * This root field is private, unlike the root fields of the other bindings, so outside code
     * reaches the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText addressDirectionEditText;
    @NonNull
    public final TextInputLayout addressDirectionEditTextLayout;
    @NonNull
    public final TextInputEditText addressNameEditText;
    @NonNull
    public final TextInputEditText buildingNoEditText;
    @NonNull
    public final TextInputLayout buildingNoEditTextLayout;
    /**
     * Of the three AutoCompleteTextView fields, only citySpinner has its TextInputLayout kept;
     * districtSpinner and townSpinner come without one.
     */
    @NonNull
    public final AutoCompleteTextView citySpinner;
    @NonNull
    public final TextInputLayout citySpinnerTextLayout;
    @NonNull
    public final AutoCompleteTextView districtSpinner;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputEditText doorNumberEditText;
    @NonNull
    public final TextInputLayout doorNumberTextLayout;
    /**
     * The street pair breaks the naming pattern of the other fields: the edit text is
     * editTextStreet and its layout is textInputLayoutStreet, so the two sort far apart in the
     * constructor's parameter list.
     */
    @NonNull
    public final TextInputEditText editTextStreet;
    @NonNull
    public final TextInputEditText firstNameEditText;
    @NonNull
    public final TextInputLayout firstNameEditTextLayout;
    @NonNull
    public final TextInputEditText floorEditText;
    @NonNull
    public final TextInputLayout floorEditTextLayout;
    @NonNull
    public final TextInputEditText lastNameEditText;
    @NonNull
    public final TextInputLayout lastNameEditTextLayout;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final ScrollView scrollViewAddLocationForm;
    @NonNull
    public final TextInputLayout textInputLayoutAddNewInvoiceAddressName;
    @NonNull
    public final TextInputLayout textInputLayoutStreet;
    @NonNull
    public final AutoCompleteTextView townSpinner;
    @NonNull
    public final MaterialTextView tvDescription;

    /**
     * Takes twenty-five views, rootView first and the rest in the ASCII order of the field names.
     * Eight parameters are TextInputEditText and nine are TextInputLayout, so swapping two of the
     * same type still compiles and only shows up at run time, as text landing in the wrong field.
     */
    public AddLocationFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText addressDirectionEditText,
            @NonNull TextInputLayout addressDirectionEditTextLayout,
            @NonNull TextInputEditText addressNameEditText,
            @NonNull TextInputEditText buildingNoEditText,
            @NonNull TextInputLayout buildingNoEditTextLayout,
            @NonNull AutoCompleteTextView citySpinner,
            @NonNull TextInputLayout citySpinnerTextLayout,
            @NonNull AutoCompleteTextView districtSpinner,
            @NonNull View divider,
            @NonNull TextInputEditText doorNumberEditText,
            @NonNull TextInputLayout doorNumberTextLayout,
            @NonNull TextInputEditText editTextStreet,
            @NonNull TextInputEditText firstNameEditText,
            @NonNull TextInputLayout firstNameEditTextLayout,
            @NonNull TextInputEditText floorEditText,
            @NonNull TextInputLayout floorEditTextLayout,
            @NonNull TextInputEditText lastNameEditText,
            @NonNull TextInputLayout lastNameEditTextLayout,
            @NonNull MaterialButton saveButton,
            @NonNull ScrollView scrollViewAddLocationForm,
            @NonNull TextInputLayout textInputLayoutAddNewInvoiceAddressName,
            @NonNull TextInputLayout textInputLayoutStreet,
            @NonNull AutoCompleteTextView townSpinner,
            @NonNull MaterialTextView tvDescription) {
        // Each assignment stores the argument exactly as given.
        this.rootView = rootView;
        this.addressDirectionEditText = addressDirectionEditText;
        this.addressDirectionEditTextLayout = addressDirectionEditTextLayout;
        this.addressNameEditText = addressNameEditText;
        this.buildingNoEditText = buildingNoEditText;
        this.buildingNoEditTextLayout = buildingNoEditTextLayout;
        this.citySpinner = citySpinner;
        this.citySpinnerTextLayout = citySpinnerTextLayout;
        this.districtSpinner = districtSpinner;
        this.divider = divider;
        this.doorNumberEditText = doorNumberEditText;
        this.doorNumberTextLayout = doorNumberTextLayout;
        this.editTextStreet = editTextStreet;
        this.firstNameEditText = firstNameEditText;
        this.firstNameEditTextLayout = firstNameEditTextLayout;
        this.floorEditText = floorEditText;
        this.floorEditTextLayout = floorEditTextLayout;
        this.lastNameEditText = lastNameEditText;
        this.lastNameEditTextLayout = lastNameEditTextLayout;
        this.saveButton = saveButton;
        this.scrollViewAddLocationForm = scrollViewAddLocationForm;
        this.textInputLayoutAddNewInvoiceAddressName = textInputLayoutAddNewInvoiceAddressName;
        this.textInputLayoutStreet = textInputLayoutStreet;
        this.townSpinner = townSpinner;
        this.tvDescription = tvDescription;
    }

    /**
     * The override narrows the return type from View to ConstraintLayout, which Java allows, so
     * callers holding this class get the layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
