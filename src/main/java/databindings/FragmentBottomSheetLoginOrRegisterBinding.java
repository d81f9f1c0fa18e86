/*
 * Binds a bottom sheet offering login or registration: a message text, a continue section, login
 * and register buttons and a close button. The public constructor maps the five ids into slots 1
 * to 5 of a six-slot array built from the root. The private constructor casts them into final
 * fields, tags the root and invalidates. With no bound variables, executeBindings just zeroes the
 * dirty flags.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_login_or_register.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetLoginOrRegisterBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These slots must match the indexes the private constructor reads. Changing a number here
        // requires the same change to the matching bindings index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageText, 1);
        sViewsWithIds.put(R.id.constraintLayoutContinueSection, 2);
        sViewsWithIds.put(R.id.loginButton, 3);
        sViewsWithIds.put(R.id.registerButton, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
    }

    public final MaterialTextView messageText;
    public final ConstraintLayout constraintLayoutContinueSection;
    public final MaterialButton loginButton;
    public final MaterialButton registerButton;
    public final ImageView closeButton;
    public long mDirtyFlags = -1L;

    public FragmentBottomSheetLoginOrRegisterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: index 0 plus the five mapped ids, with 5 the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentBottomSheetLoginOrRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (MaterialTextView) bindings[1];
        this.constraintLayoutContinueSection = (ConstraintLayout) bindings[2];
        this.loginButton = (MaterialButton) bindings[3];
        this.registerButton = (MaterialButton) bindings[4];
        // Cast only to ImageView, unlike the two MaterialButton fields, so any ImageView subclass
        // at closeButton is accepted.
        this.closeButton = (ImageView) bindings[5];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, since invalidateAll leaves every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so each id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
