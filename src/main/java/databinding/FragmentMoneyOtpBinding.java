/*
 * Gives the OTP layout's back image, code input, timer text, resend text and verify button as
 * fields, and keeps a dirty-bit word. These methods write the word only inside synchronized(this):
 * invalidateAll sets it to -1L before calling requestRebind, executeBindings resets it to 0, and
 * hasPendingBindings checks it under the same lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_money_otp.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentMoneyOtpBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Uses slots 2, 6, 7, 8 and 10. The constructor order (timer, back image, input, resend,
        // button) differs from this slot order.
        VIEW_IDS.put(R.id.imageBackPress, 2);
        VIEW_IDS.put(R.id.otpNumberTextInputEditText, 6);
        VIEW_IDS.put(R.id.timerText, 7);
        VIEW_IDS.put(R.id.sendCodeAgainTextView, 8);
        VIEW_IDS.put(R.id.verifyButton, 10);
    }

    public final MaterialTextView timerText;
    public final AppCompatImageView imageBackPress;
    public final TextInputEditText otpNumberTextInputEditText;
    public final MaterialTextView sendCodeAgainTextView;
    public final MaterialButton verifyButton;
    public long dirtyFlags = -1L;

    public FragmentMoneyOtpBinding(DataBindingComponent bindingComponent, View root, MaterialTextView timerText, AppCompatImageView imageBackPress, TextInputEditText otpNumberTextInputEditText, MaterialTextView sendCodeAgainTextView, MaterialButton verifyButton) {
        super(bindingComponent, root, 0);
        this.timerText = timerText;
        this.imageBackPress = imageBackPress;
        this.otpNumberTextInputEditText = otpNumberTextInputEditText;
        this.sendCodeAgainTextView = sendCodeAgainTextView;
        this.verifyButton = verifyButton;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // requestRebind runs after the synchronized block ends, so this monitor is not held during
        // that call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is handled, so any id, with any value or null, returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every local field, so nothing marks the flags dirty between
        // invalidateAll calls.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
