/*
 * Holds typed references to twenty views of fragment_address_form, among them text fields, three
 * AutoCompleteTextView pickers, two ConstraintLayout containers, a TabLayout and a MaterialButton,
 * and tracks whether a rebind is pending. The constructor stores each view it is handed and looks
 * nothing up itself. The only mutable state is mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings share under the instance lock. invalidateAll sets the
 * mask to all ones and requests a rebind. executeBindings clears it to zero without touching any
 * view, because the binding accepts no variables and observes no fields.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/fragment_address_form.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAddressFormBinding extends ViewDataBinding {

    /**
     * Maps each view id to a slot number. Keys are ids, so SparseIntArray looks them up by binary
     * search, and get(int) returns 0 for an id that is not in the table. Slots run from 1 to 39
     * with gaps: R.id.invoiceAddressTypeTabLayout maps to 1 and R.id.btnSave to 39.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once, during class initialisation. Each id is put only once, so no later put
        // overwrites an earlier slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoiceAddressTypeTabLayout, 1);
        sViewsWithIds.put(R.id.viewAddressForm, 4);
        sViewsWithIds.put(R.id.districtInput, 8);
        sViewsWithIds.put(R.id.layoutAddressForm2, 9);
        sViewsWithIds.put(R.id.identityNumberEditText, 11);
        sViewsWithIds.put(R.id.addressNameEditText, 13);
        sViewsWithIds.put(R.id.surnameEditText, 15);
        sViewsWithIds.put(R.id.layoutAddressForm, 16);
        sViewsWithIds.put(R.id.districtSpinner, 18);
        sViewsWithIds.put(R.id.floorEditText, 20);
        sViewsWithIds.put(R.id.buildingNoEditText, 22);
        sViewsWithIds.put(R.id.cityInput, 25);
        sViewsWithIds.put(R.id.townSpinner, 27);
        sViewsWithIds.put(R.id.citySpinner, 29);
        sViewsWithIds.put(R.id.lastNameInput, 31);
        sViewsWithIds.put(R.id.townInput, 33);
        sViewsWithIds.put(R.id.nameEditText, 35);
        sViewsWithIds.put(R.id.firstNameInput, 37);
        sViewsWithIds.put(R.id.viewAddressForm2, 38);
        sViewsWithIds.put(R.id.btnSave, 39);
    }

    public final TextInputEditText districtInput;
    public final MaterialButton btnSave;
    public final TextInputEditText townInput;
    public final AutoCompleteTextView cityInput;
    public final ConstraintLayout layoutAddressForm;
    /**
     * Typed as a TextInputEditText, not an AutoCompleteTextView like citySpinner and townSpinner,
     * so only the edit-text API is available on it.
     */
    public final TextInputEditText districtSpinner;
    public final AutoCompleteTextView citySpinner;
    public final View viewAddressForm;
    public final View viewAddressForm2;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText nameEditText;
    public final TextInputEditText surnameEditText;
    public final TabLayout invoiceAddressTypeTabLayout;
    public final TextInputEditText identityNumberEditText;
    public final ConstraintLayout layoutAddressForm2;
    public final TextInputEditText addressNameEditText;
    public final TextInputEditText buildingNoEditText;
    public final TextInputEditText floorEditText;
    public final AutoCompleteTextView townSpinner;
    /**
     * Bitmask of bindings still to apply. -1L sets all 64 bits, so a new instance reports pending
     * work until executeBindings runs. The methods below read and write it only inside
     * synchronized (this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Passes 0 as the local field count because nothing is observed. Each view argument is stored
     * as given, so a null argument leaves the matching field null.
     */
    public FragmentAddressFormBinding(DataBindingComponent bindingComponent, View root, TextInputEditText districtInput, MaterialButton btnSave, TextInputEditText townInput, AutoCompleteTextView cityInput, ConstraintLayout layoutAddressForm, TextInputEditText districtSpinner, AutoCompleteTextView citySpinner, View viewAddressForm, View viewAddressForm2, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText nameEditText, TextInputEditText surnameEditText, TabLayout invoiceAddressTypeTabLayout, TextInputEditText identityNumberEditText, ConstraintLayout layoutAddressForm2, TextInputEditText addressNameEditText, TextInputEditText buildingNoEditText, TextInputEditText floorEditText, AutoCompleteTextView townSpinner) {
        super(bindingComponent, root, 0);
        this.districtInput = districtInput;
        this.btnSave = btnSave;
        this.townInput = townInput;
        this.cityInput = cityInput;
        this.layoutAddressForm = layoutAddressForm;
        this.districtSpinner = districtSpinner;
        this.citySpinner = citySpinner;
        this.viewAddressForm = viewAddressForm;
        this.viewAddressForm2 = viewAddressForm2;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.nameEditText = nameEditText;
        this.surnameEditText = surnameEditText;
        this.invoiceAddressTypeTabLayout = invoiceAddressTypeTabLayout;
        this.identityNumberEditText = identityNumberEditText;
        this.layoutAddressForm2 = layoutAddressForm2;
        this.addressNameEditText = addressNameEditText;
        this.buildingNoEditText = buildingNoEditText;
        this.floorEditText = floorEditText;
        this.townSpinner = townSpinner;
    }

    /**
     * Marks every binding dirty, then calls the base class's requestRebind after leaving the
     * synchronized block, so that call does not run while this object's monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set. Right after construction or invalidateAll the
     * mask is -1L and this returns true; after executeBindings it is 0 and this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables are declared, so every variableId is rejected with false and the value
     * is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so no change notification ever marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the only work is clearing the mask; the views keep
     * whatever state other code gave them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
