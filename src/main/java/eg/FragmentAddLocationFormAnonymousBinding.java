/*
 * Holds the views of the anonymous add-location form: address summary texts, a store icon card, a
 * region info card, name, surname, email and phone inputs, agreement text and a continue button,
 * plus a dirty-flag word. Two constructors fill the same fields. One takes the views in this
 * class's own order together with a DataBindingComponent. The other takes the layout's
 * alphabetical order and forwards to the first with a null component. The flags are set in full on
 * invalidation and cleared by executeBindings, with no variable or field bound.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_add_location_form_anonymous.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAddLocationFormAnonymousBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen ids map to slots 2 to 22. Slots 0, 1, 11, 12, 14, 16 and 18 have no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupAddressInfo, 2);
        sViewsWithIds.put(R.id.textViewAddressDetail, 3);
        sViewsWithIds.put(R.id.cardViewStoreIcon, 4);
        sViewsWithIds.put(R.id.regionInfoCardView, 5);
        sViewsWithIds.put(R.id.imageViewStoreIcon, 6);
        sViewsWithIds.put(R.id.textViewAddressName, 7);
        sViewsWithIds.put(R.id.textViewAddressInfoTitle, 8);
        sViewsWithIds.put(R.id.textViewPersonalInfo, 9);
        sViewsWithIds.put(R.id.infoIcon, 10);
        sViewsWithIds.put(R.id.editTextFirstName, 13);
        sViewsWithIds.put(R.id.editTextEmail, 15);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 17);
        sViewsWithIds.put(R.id.editTextSurname, 19);
        sViewsWithIds.put(R.id.textViewAgreement, 20);
        // This id maps to slot 21, while the second constructor fills the matching field from its
        // divider argument.
        sViewsWithIds.put(R.id.viewAddLocationFormAnonymous, 21);
        sViewsWithIds.put(R.id.buttonContinue, 22);
    }

    public final MaterialButton buttonContinue;
    public final MaterialCardView regionInfoCardView;
    public final View viewAddLocationFormAnonymous;
    public final TextInputEditText editTextPhoneNumber;
    public final TextInputEditText editTextFirstName;
    public final TextInputEditText editTextSurname;
    public final TextInputEditText editTextEmail;
    public final Group groupAddressInfo;
    public final AppCompatImageView imageViewStoreIcon;
    public final MaterialTextView textViewPersonalInfo;
    public final MaterialCardView cardViewStoreIcon;
    public final MaterialTextView textViewAddressInfoTitle;
    public final MaterialTextView textViewAddressDetail;
    public final MaterialTextView textViewAddressName;
    public final MaterialTextView textViewAgreement;
    public final MaterialTextView infoIcon;
    /**
     * Starts fully set, so hasPendingBindings is true from construction until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores each view as given. The forwarding constructor below must match this order argument
     * by argument.
     */
    public FragmentAddLocationFormAnonymousBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonContinue, MaterialCardView regionInfoCardView, View viewAddLocationFormAnonymous, TextInputEditText editTextPhoneNumber, TextInputEditText editTextFirstName, TextInputEditText editTextSurname, TextInputEditText editTextEmail, Group groupAddressInfo, AppCompatImageView imageViewStoreIcon, MaterialTextView textViewPersonalInfo, MaterialCardView cardViewStoreIcon, MaterialTextView textViewAddressInfoTitle, MaterialTextView textViewAddressDetail, MaterialTextView textViewAddressName, MaterialTextView textViewAgreement, MaterialTextView infoIcon) {
        super(bindingComponent, root, 0);
        this.buttonContinue = buttonContinue;
        this.regionInfoCardView = regionInfoCardView;
        this.viewAddLocationFormAnonymous = viewAddLocationFormAnonymous;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.editTextFirstName = editTextFirstName;
        this.editTextSurname = editTextSurname;
        this.editTextEmail = editTextEmail;
        this.groupAddressInfo = groupAddressInfo;
        this.imageViewStoreIcon = imageViewStoreIcon;
        this.textViewPersonalInfo = textViewPersonalInfo;
        this.cardViewStoreIcon = cardViewStoreIcon;
        this.textViewAddressInfoTitle = textViewAddressInfoTitle;
        this.textViewAddressDetail = textViewAddressDetail;
        this.textViewAddressName = textViewAddressName;
        this.textViewAgreement = textViewAgreement;
        this.infoIcon = infoIcon;
    }

    /**
     * The plain view-binding order the anonymous checkout screen passes (root first, then the views
     * alphabetically); divider is the layout's separator view.
     */
    public FragmentAddLocationFormAnonymousBinding(androidx.constraintlayout.widget.ConstraintLayout root, MaterialButton buttonContinue, MaterialCardView cardViewStoreIcon, View divider, TextInputEditText editTextEmail, TextInputEditText editTextFirstName, TextInputEditText editTextPhoneNumber, TextInputEditText editTextSurname, Group groupAddressInfo, AppCompatImageView imageViewStoreIcon, MaterialTextView infoIcon, MaterialCardView regionInfoCardView, MaterialTextView textViewAddressDetail, MaterialTextView textViewAddressInfoTitle, MaterialTextView textViewAddressName, MaterialTextView textViewAgreement, MaterialTextView textViewPersonalInfo) {
        // Reorders the alphabetical arguments into the main constructor's order and passes null as
        // bindingComponent. For example, cardViewStoreIcon is third here and becomes the
        // thirteenth argument there, and divider lands in viewAddLocationFormAnonymous. The two
        // signatures share many types (six MaterialTextView, four TextInputEditText, two
        // MaterialCardView), so a swapped argument still compiles, and each position has to be
        // checked by name.
        this(null, root, buttonContinue, regionInfoCardView, divider, editTextPhoneNumber, editTextFirstName, editTextSurname, editTextEmail, groupAddressInfo, imageViewStoreIcon, textViewPersonalInfo, cardViewStoreIcon, textViewAddressInfoTitle, textViewAddressDetail, textViewAddressName, textViewAgreement, infoIcon);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // -1L sets all 64 bits, and the lock keeps the long write whole for readers on other
            // threads.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, not one bit in particular, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
