/*
 * Binds the speech-recognition layout: an ImageView named listeningAnimation, an error TextView,
 * and two LottieAnimationView fields for the microphone and the close button. Its id-to-slot table
 * registers three view ids at slots 2, 3 and 4. The dirty-flag word runs the usual cycle: -1L at
 * start and on invalidateAll (followed by requestRebind), a nonzero check in hasPendingBindings,
 * and 0 after executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_speech_recognition.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentSpeechRecognitionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // closeButton has no id entry, and slots 0 and 1 are unassigned in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorTextView, 2);
        sViewsWithIds.put(R.id.microphoneView, 3);
        sViewsWithIds.put(R.id.listeningAnimation, 4);
    }

    /**
     * Typed as ImageView, not LottieAnimationView like microphoneView, so only ImageView methods
     * apply without a cast.
     */
    public final ImageView listeningAnimation;
    public final TextView errorTextView;
    public final LottieAnimationView microphoneView;
    public final LottieAnimationView closeButton;
    public long mDirtyFlags = -1L;

    public FragmentSpeechRecognitionBinding(DataBindingComponent bindingComponent, View root, ImageView listeningAnimation, TextView errorTextView, LottieAnimationView microphoneView, LottieAnimationView closeButton) {
        super(bindingComponent, root, 0);
        this.listeningAnimation = listeningAnimation;
        this.errorTextView = errorTextView;
        this.microphoneView = microphoneView;
        this.closeButton = closeButton;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so the 64-bit write cannot be torn.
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
        // No observed fields, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; none of the four views is written.
            mDirtyFlags = 0;
        }
    }
}
