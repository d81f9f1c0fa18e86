/*
 * Holds the views of the add-location address form, plus a dirty-flag word. The views are a scroll
 * view; name, address-name, street, building, floor and door inputs with their TextInputLayouts;
 * city and district as both text inputs and AutoCompleteTextViews; town as an
 * AutoCompleteTextView; a description text and a save button. The constructor stores the views as
 * given, and the id table records which binding slot each id fills. invalidateAll sets every flag
 * and asks for a rebind. hasPendingBindings reports whether any flag is still set. executeBindings
 * clears the flags without writing to a view, since no variables or observable fields are bound.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_add_location_form.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAddLocationFormBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-four ids map to slots 1 to 29. Slots 0, 2, 4, 7, 9 and 23 have no entry, so those
        // views are not found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewAddLocationForm, 1);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.buildingNoEditTextLayout, 5);
        // Each picker id fills an AutoCompleteTextView field. cityInput and districtInput are
        // separate TextInputEditText fields with ids of their own.
        sViewsWithIds.put(R.id.citySpinner, 6);
        sViewsWithIds.put(R.id.districtSpinner, 8);
        sViewsWithIds.put(R.id.townSpinner, 10);
        sViewsWithIds.put(R.id.lastNameEditTextLayout, 11);
        sViewsWithIds.put(R.id.addressNameEditText, 12);
        sViewsWithIds.put(R.id.textInputLayoutStreet, 13);
        sViewsWithIds.put(R.id.firstNameEditText, 14);
        sViewsWithIds.put(R.id.addressDirectionEditTextLayout, 15);
        sViewsWithIds.put(R.id.floorEditText, 16);
        sViewsWithIds.put(R.id.floorEditTextLayout, 17);
        sViewsWithIds.put(R.id.lastNameEditText, 18);
        sViewsWithIds.put(R.id.cityInputLayout, 19);
        sViewsWithIds.put(R.id.cityInput, 20);
        sViewsWithIds.put(R.id.firstNameEditTextLayout, 21);
        sViewsWithIds.put(R.id.districtInput, 22);
        sViewsWithIds.put(R.id.doorNumberTextLayout, 24);
        sViewsWithIds.put(R.id.buildingNoEditText, 25);
        sViewsWithIds.put(R.id.textInputLayoutAddNewInvoiceAddressName, 26);
        sViewsWithIds.put(R.id.doorNumberEditText, 27);
        sViewsWithIds.put(R.id.viewAddLocationForm, 28);
        sViewsWithIds.put(R.id.saveButton, 29);
    }

    public final TextInputEditText cityInput;
    public final TextInputLayout cityInputLayout;
    public final TextInputEditText districtInput;
    public final TextInputEditText firstNameEditText;
    public final TextInputLayout textInputLayoutStreet;
    public final AutoCompleteTextView citySpinner;
    public final TextInputLayout buildingNoEditTextLayout;
    public final AutoCompleteTextView townSpinner;
    public final View viewAddLocationForm;
    public final TextInputEditText lastNameEditText;
    public final TextInputLayout floorEditTextLayout;
    public final TextInputEditText addressNameEditText;
    public final TextInputEditText buildingNoEditText;
    public final TextInputLayout doorNumberTextLayout;
    public final TextInputEditText floorEditText;
    public final TextInputLayout addressDirectionEditTextLayout;
    public final TextInputEditText doorNumberEditText;
    public final TextInputLayout textInputLayoutAddNewInvoiceAddressName;
    public final MaterialButton saveButton;
    public final ScrollView scrollViewAddLocationForm;
    public final TextInputLayout firstNameEditTextLayout;
    public final TextInputLayout lastNameEditTextLayout;
    public final AutoCompleteTextView districtSpinner;
    public final MaterialTextView tvDescription;
    /**
     * -1L sets all bits, so each new instance starts with bindings pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * Twenty-four views follow bindingComponent and root in a fixed order. Many neighbouring
     * parameters share a type, with TextInputLayout and TextInputEditText alternating, so a swap
     * at a call site compiles and only shows up as the wrong view at run time.
     */
    public FragmentAddLocationFormBinding(DataBindingComponent bindingComponent, View root, TextInputEditText cityInput, TextInputLayout cityInputLayout, TextInputEditText districtInput, TextInputEditText firstNameEditText, TextInputLayout textInputLayoutStreet, AutoCompleteTextView citySpinner, TextInputLayout buildingNoEditTextLayout, AutoCompleteTextView townSpinner, View viewAddLocationForm, TextInputEditText lastNameEditText, TextInputLayout floorEditTextLayout, TextInputEditText addressNameEditText, TextInputEditText buildingNoEditText, TextInputLayout doorNumberTextLayout, TextInputEditText floorEditText, TextInputLayout addressDirectionEditTextLayout, TextInputEditText doorNumberEditText, TextInputLayout textInputLayoutAddNewInvoiceAddressName, MaterialButton saveButton, ScrollView scrollViewAddLocationForm, TextInputLayout firstNameEditTextLayout, TextInputLayout lastNameEditTextLayout, AutoCompleteTextView districtSpinner, MaterialTextView tvDescription) {
        super(bindingComponent, root, 0);
        // Each field is assigned directly from its parameter, with no lookup, cast or null check.
        this.cityInput = cityInput;
        this.cityInputLayout = cityInputLayout;
        this.districtInput = districtInput;
        this.firstNameEditText = firstNameEditText;
        this.textInputLayoutStreet = textInputLayoutStreet;
        this.citySpinner = citySpinner;
        this.buildingNoEditTextLayout = buildingNoEditTextLayout;
        this.townSpinner = townSpinner;
        this.viewAddLocationForm = viewAddLocationForm;
        this.lastNameEditText = lastNameEditText;
        this.floorEditTextLayout = floorEditTextLayout;
        this.addressNameEditText = addressNameEditText;
        this.buildingNoEditText = buildingNoEditText;
        this.doorNumberTextLayout = doorNumberTextLayout;
        this.floorEditText = floorEditText;
        this.addressDirectionEditTextLayout = addressDirectionEditTextLayout;
        this.doorNumberEditText = doorNumberEditText;
        this.textInputLayoutAddNewInvoiceAddressName = textInputLayoutAddNewInvoiceAddressName;
        this.saveButton = saveButton;
        this.scrollViewAddLocationForm = scrollViewAddLocationForm;
        this.firstNameEditTextLayout = firstNameEditTextLayout;
        this.lastNameEditTextLayout = lastNameEditTextLayout;
        this.districtSpinner = districtSpinner;
        this.tvDescription = tvDescription;
    }

    @Override
    public void invalidateAll() {
        // Locking on the instance makes the 64-bit write atomic and visible to a thread that then
        // calls hasPendingBindings, which locks on the same object.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero word, whatever the bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tracks no observable fields, so it reports no change for any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the word to zero, so hasPendingBindings returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
