/*
 * Holds the nine views of the student registration pager screen in public final fields and tracks
 * one pending-bind state in mDirtyFlags. The constructor only stores the views it is handed, so
 * whoever builds the binding decides which view fills each field. invalidateAll sets every flag
 * bit and asks for a rebind, executeBindings clears the bits, and hasPendingBindings reports
 * whether that clear has happened yet; the three share the lock on this instance. No variables or
 * observed fields are handled, so the flag cycle is the binding's only changing state.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_student_registration_pager.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentStudentRegistrationPagerBinding extends ViewDataBinding {

    /**
     * Set to null in the static block below and, being final, never reassigned.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final MaterialButton buttonStudentRegistrationAction;
    public final AppCompatImageView imageViewStudentRegistrationClose;
    public final AppCompatTextView textViewStudentRegistrationRegisterMoneyTitle;
    public final AppCompatTextView textViewStudentRegistrationAddDocumentTitle;
    public final AppCompatTextView label2;
    public final AppCompatTextView label1;
    public final ViewPager2 viewPagerStudentRegistrationPager;
    public final View viewStudentRegistrationPager;
    public final View viewStudentRegistrationPager2;
    /**
     * Starts at -1L, all 64 bits set, so hasPendingBindings returns true from construction until
     * executeBindings first stores 0; this class's constructor does not touch it.
     */
    public long mDirtyFlags = -1L;

    public FragmentStudentRegistrationPagerBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonStudentRegistrationAction, AppCompatImageView imageViewStudentRegistrationClose, AppCompatTextView textViewStudentRegistrationRegisterMoneyTitle, AppCompatTextView textViewStudentRegistrationAddDocumentTitle, AppCompatTextView label2, AppCompatTextView label1, ViewPager2 viewPagerStudentRegistrationPager, View viewStudentRegistrationPager, View viewStudentRegistrationPager2) {
        super(bindingComponent, root, 0);
        this.buttonStudentRegistrationAction = buttonStudentRegistrationAction;
        this.imageViewStudentRegistrationClose = imageViewStudentRegistrationClose;
        this.textViewStudentRegistrationRegisterMoneyTitle = textViewStudentRegistrationRegisterMoneyTitle;
        this.textViewStudentRegistrationAddDocumentTitle = textViewStudentRegistrationAddDocumentTitle;
        this.label2 = label2;
        this.label1 = label1;
        this.viewPagerStudentRegistrationPager = viewPagerStudentRegistrationPager;
        this.viewStudentRegistrationPager = viewStudentRegistrationPager;
        this.viewStudentRegistrationPager2 = viewStudentRegistrationPager2;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing -1L under the lock before requestRebind means a concurrent
            // hasPendingBindings already sees true when the rebind is asked for.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending: -1L after invalidateAll gives true, 0 after
            // executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
