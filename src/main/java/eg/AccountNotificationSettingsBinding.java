/*
 * Looks up four child views by id and exposes them as plain View fields, then runs the shared
 * dirty-mask cycle. invalidateAll sets all 64 bits, hasPendingBindings is true while any bit stays
 * set, and executeBindings clears the mask without updating any view. No variables or observed
 * fields are accepted, so only invalidateAll makes the binding dirty again.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/account_notification_settings.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class AccountNotificationSettingsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are contiguous, so the count passed to mapBindings is 5, the highest slot
        // plus one; index 0 is never read by this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationMarketingSwitch, 1);
        sViewsWithIds.put(R.id.smsSwitch, 2);
        sViewsWithIds.put(R.id.emailSwitch, 3);
        sViewsWithIds.put(R.id.phoneSwitch, 4);
    }

    public final View notificationMarketingSwitch;
    public final View smsSwitch;
    public final View emailSwitch;
    public final View phoneSwitch;
    public long mDirtyFlags = -1L;

    public AccountNotificationSettingsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AccountNotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each array index must match a value in sViewsWithIds; renumbering a slot there requires
        // changing the matching index here.
        this.notificationMarketingSwitch = (View) bindings[1];
        this.smsSwitch = (View) bindings[2];
        this.emailSwitch = (View) bindings[3];
        this.phoneSwitch = (View) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Sets every bit, so the first hasPendingBindings check after construction returns true.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
