/*
 * Holds an identity-verification form's views: name, surname, birthday and identity-number fields
 * with their layouts, info texts and buttons. Two public constructors feed one private constructor
 * with a slot array. One gets the array from mapBindings over 28 mapped ids plus the root; the
 * other builds it from views the fragment passes in. The private constructor casts each slot into
 * its field, tags the root and invalidates. The flag methods then only set, test and clear
 * mDirtyFlags, since the binding has no variables or observed fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_identity_verification.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentIdentityVerificationBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 to 28. With the root at slot 0, the array mapBindings
        // returns has 29 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.birthdateEditText, 1);
        sViewsWithIds.put(R.id.lottieHyperTextIdentity, 2);
        sViewsWithIds.put(R.id.firstNameEditText, 3);
        sViewsWithIds.put(R.id.lastNameEditText, 4);
        sViewsWithIds.put(R.id.nationalIdEditText, 5);
        sViewsWithIds.put(R.id.nationalIdInputLayout, 6);
        sViewsWithIds.put(R.id.lastNameInputLayout, 7);
        sViewsWithIds.put(R.id.firstNameInputLayout, 8);
        sViewsWithIds.put(R.id.birthdateInputLayout, 9);
        sViewsWithIds.put(R.id.textViewIdentityVerificationShortInfo, 10);
        sViewsWithIds.put(R.id.identityNumberInput, 11);
        sViewsWithIds.put(R.id.birthDateInput, 12);
        sViewsWithIds.put(R.id.manualEntryNote, 13);
        sViewsWithIds.put(R.id.verifyButton, 14);
        sViewsWithIds.put(R.id.continueButton, 15);
        sViewsWithIds.put(R.id.changeInfoButton, 16);
        sViewsWithIds.put(R.id.textInputLayoutVerificationName, 17);
        sViewsWithIds.put(R.id.textInputEditVerificationName, 18);
        sViewsWithIds.put(R.id.textInputLayoutVerificationSurname, 19);
        sViewsWithIds.put(R.id.textInputEditTextVerificationSurname, 20);
        sViewsWithIds.put(R.id.textInputLayoutVerificationBirthday, 21);
        sViewsWithIds.put(R.id.textInputEditTextVerificationBirthday, 22);
        sViewsWithIds.put(R.id.textInputLayoutVerificationIdentityNumber, 23);
        sViewsWithIds.put(R.id.textInputEditTextVerificationIdentityNumber, 24);
        sViewsWithIds.put(R.id.buttonVerification, 25);
        sViewsWithIds.put(R.id.buttonVerifyIdentityAgain, 26);
        sViewsWithIds.put(R.id.buttonVerificationContinueWithSameInfo, 27);
        sViewsWithIds.put(R.id.textViewLotteryIdentityVerificationInfo, 28);
    }

    /**
     * Slot 1. In the view-binding path this is the same view as birthDateInput and
     * textInputEditTextVerificationBirthday.
     */
    public final TextInputEditText birthdateEditText;
    /** The login message under the fields (IdentityVerificationFragment makes its login word a link). */
    public final MaterialTextView lottieHyperTextIdentity;
    /**
     * Slot 3. In the view-binding path it shares its view with textInputEditVerificationName at
     * slot 18.
     */
    public final TextInputEditText firstNameEditText;
    /**
     * Slot 4. In the view-binding path it shares its view with
     * textInputEditTextVerificationSurname at slot 20.
     */
    public final TextInputEditText lastNameEditText;
    /**
     * Slot 5. In the view-binding path it is the same view as identityNumberInput and
     * textInputEditTextVerificationIdentityNumber.
     */
    public final TextInputEditText nationalIdEditText;
    /**
     * In the view-binding path, slots 6 to 9 receive the identity-number, surname, name and
     * birthday layouts, the same objects that fill slots 23, 19, 17 and 21.
     */
    public final TextInputLayout nationalIdInputLayout;
    public final TextInputLayout lastNameInputLayout;
    public final TextInputLayout firstNameInputLayout;
    public final TextInputLayout birthdateInputLayout;
    public final MaterialTextView textViewIdentityVerificationShortInfo;
    public final TextInputEditText identityNumberInput;
    public final TextInputEditText birthDateInput;
    public final View manualEntryNote;
    /**
     * In the view-binding path, slots 14 to 16 receive buttonVerification,
     * buttonVerificationContinueWithSameInfo and buttonVerifyIdentityAgain. As a result
     * verifyButton, continueButton and changeInfoButton point to those three buttons.
     */
    public final MaterialButton verifyButton;
    public final MaterialButton continueButton;
    public final MaterialButton changeInfoButton;
    public final TextInputLayout textInputLayoutVerificationName;
    public final TextInputEditText textInputEditVerificationName;
    public final TextInputLayout textInputLayoutVerificationSurname;
    public final TextInputEditText textInputEditTextVerificationSurname;
    public final TextInputLayout textInputLayoutVerificationBirthday;
    public final TextInputEditText textInputEditTextVerificationBirthday;
    public final TextInputLayout textInputLayoutVerificationIdentityNumber;
    public final TextInputEditText textInputEditTextVerificationIdentityNumber;
    public final MaterialButton buttonVerification;
    public final MaterialButton buttonVerifyIdentityAgain;
    public final MaterialButton buttonVerificationContinueWithSameInfo;
    public final MaterialTextView textViewLotteryIdentityVerificationInfo;
    /**
     * All bits set at start. Both constructor paths reach invalidateAll, which sets them again.
     */
    public long mDirtyFlags = -1L;

    public FragmentIdentityVerificationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 29 is the slot count: the root plus the 28 ids above. The private constructor casts each
        // entry, so a view whose class differs from its field's type fails here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    /**
     * The view-binding form IdentityVerificationFragment.inflateBinding builds: the screen's views in that order. The
     * data-binding names of the same views (birthdateEditText, firstNameEditText, nationalIdEditText, verifyButton, ...,
     * which the screen's callbacks read) are filled from them; manualEntryNote is the must-fields info and
     * lottieHyperTextIdentity the login message.
     */
    public FragmentIdentityVerificationBinding(@NonNull View root, MaterialButton buttonVerification,
            MaterialButton buttonVerificationContinueWithSameInfo, MaterialButton buttonVerifyIdentityAgain,
            TextInputEditText textInputEditTextVerificationBirthday, TextInputEditText textInputEditTextVerificationIdentityNumber,
            TextInputEditText textInputEditTextVerificationSurname, TextInputEditText textInputEditVerificationName,
            TextInputLayout textInputLayoutVerificationBirthday, TextInputLayout textInputLayoutVerificationIdentityNumber,
            TextInputLayout textInputLayoutVerificationName, TextInputLayout textInputLayoutVerificationSurname,
            MaterialTextView textViewIdentityVerificationMustFieldsInfo, MaterialTextView textViewIdentityVerificationShortInfo,
            MaterialTextView textViewIdentityVerificationShortInfoLogin, MaterialTextView textViewLotteryIdentityVerificationInfo,
            View view4) {
        // Builds the same 29-slot array mapBindings would, in slot order, so the private
        // constructor reads both paths alike; bindingComponent is null here. Several views go in
        // more than once so the short field names and the longer ones reach one view. Example:
        // textInputEditTextVerificationBirthday fills slots 1, 12 and 22, which become
        // birthdateEditText, birthDateInput and textInputEditTextVerificationBirthday. Slot 0
        // holds root, though it is never read.
        this(null, root, new Object[] {
                root,
                textInputEditTextVerificationBirthday, textViewIdentityVerificationShortInfoLogin,
                textInputEditVerificationName, textInputEditTextVerificationSurname,
                textInputEditTextVerificationIdentityNumber, textInputLayoutVerificationIdentityNumber,
                textInputLayoutVerificationSurname, textInputLayoutVerificationName, textInputLayoutVerificationBirthday,
                textViewIdentityVerificationShortInfo, textInputEditTextVerificationIdentityNumber,
                textInputEditTextVerificationBirthday, textViewIdentityVerificationMustFieldsInfo,
                buttonVerification, buttonVerificationContinueWithSameInfo, buttonVerifyIdentityAgain,
                textInputLayoutVerificationName, textInputEditVerificationName,
                textInputLayoutVerificationSurname, textInputEditTextVerificationSurname,
                textInputLayoutVerificationBirthday, textInputEditTextVerificationBirthday,
                textInputLayoutVerificationIdentityNumber, textInputEditTextVerificationIdentityNumber,
                buttonVerification, buttonVerifyIdentityAgain, buttonVerificationContinueWithSameInfo,
                textViewLotteryIdentityVerificationInfo });
    }

    /**
     * Reads slots 1 to 28 only, since the root arrives as its own argument. An array shorter than
     * 29 throws ArrayIndexOutOfBoundsException.
     */
    private FragmentIdentityVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.birthdateEditText = (TextInputEditText) bindings[1];
        this.lottieHyperTextIdentity = (MaterialTextView) bindings[2];
        this.firstNameEditText = (TextInputEditText) bindings[3];
        this.lastNameEditText = (TextInputEditText) bindings[4];
        this.nationalIdEditText = (TextInputEditText) bindings[5];
        this.nationalIdInputLayout = (TextInputLayout) bindings[6];
        this.lastNameInputLayout = (TextInputLayout) bindings[7];
        this.firstNameInputLayout = (TextInputLayout) bindings[8];
        this.birthdateInputLayout = (TextInputLayout) bindings[9];
        this.textViewIdentityVerificationShortInfo = (MaterialTextView) bindings[10];
        this.identityNumberInput = (TextInputEditText) bindings[11];
        this.birthDateInput = (TextInputEditText) bindings[12];
        this.manualEntryNote = (View) bindings[13];
        this.verifyButton = (MaterialButton) bindings[14];
        this.continueButton = (MaterialButton) bindings[15];
        this.changeInfoButton = (MaterialButton) bindings[16];
        this.textInputLayoutVerificationName = (TextInputLayout) bindings[17];
        this.textInputEditVerificationName = (TextInputEditText) bindings[18];
        this.textInputLayoutVerificationSurname = (TextInputLayout) bindings[19];
        this.textInputEditTextVerificationSurname = (TextInputEditText) bindings[20];
        this.textInputLayoutVerificationBirthday = (TextInputLayout) bindings[21];
        this.textInputEditTextVerificationBirthday = (TextInputEditText) bindings[22];
        this.textInputLayoutVerificationIdentityNumber = (TextInputLayout) bindings[23];
        this.textInputEditTextVerificationIdentityNumber = (TextInputEditText) bindings[24];
        this.buttonVerification = (MaterialButton) bindings[25];
        this.buttonVerifyIdentityAgain = (MaterialButton) bindings[26];
        this.buttonVerificationContinueWithSameInfo = (MaterialButton) bindings[27];
        this.textViewLotteryIdentityVerificationInfo = (MaterialTextView) bindings[28];
        root.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the views are in place before the first rebind
        // request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets every bit. executeBindings is the only method here that clears them.
            mDirtyFlags = -1L;
        }
        // Runs after the lock is released; only the flag reset is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and the check takes the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, so every call reports false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to write into the views. Clearing the flags is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
