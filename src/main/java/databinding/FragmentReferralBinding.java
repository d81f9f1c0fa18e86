/*
 * Holds references to a referral screen's views, all passed into the constructor: invite and
 * status buttons, a scrolling text area, header, info and conditions texts, and a root layout. A
 * long flag word tracks pending bindings: invalidateAll sets every bit and executeBindings clears
 * it. Since no variables are declared, nothing else is bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_referral.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentReferralBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Null; the constructor takes its views as arguments.
        sViewsWithIds = null;
    }

    public final MaterialButton buttonInviteYourFriendsReferral;
    public final MaterialButton buttonInvitationStatusReferral;
    public final LinearLayout rootLayout;
    public final NestedScrollView scrollViewReferralText;
    public final MaterialTextView textViewDetailsAndConditionsReferral;
    public final TextView textViewReferralHeader;
    public final TextView textViewReferralInfo;
    /**
     * -1L, so the binding counts as pending from creation, even though this constructor never
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Two MaterialButton and two TextView parameters share types, so a call site that swaps them
     * compiles but stores the wrong views. Null arguments are stored as null.
     */
    public FragmentReferralBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonInviteYourFriendsReferral, MaterialButton buttonInvitationStatusReferral, LinearLayout rootLayout, NestedScrollView scrollViewReferralText, MaterialTextView textViewDetailsAndConditionsReferral, TextView textViewReferralHeader, TextView textViewReferralInfo) {
        super(bindingComponent, root, 0);
        this.buttonInviteYourFriendsReferral = buttonInviteYourFriendsReferral;
        this.buttonInvitationStatusReferral = buttonInvitationStatusReferral;
        this.rootLayout = rootLayout;
        this.scrollViewReferralText = scrollViewReferralText;
        this.textViewDetailsAndConditionsReferral = textViewDetailsAndConditionsReferral;
        this.textViewReferralHeader = textViewReferralHeader;
        this.textViewReferralInfo = textViewReferralInfo;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation; requestRebind runs after the lock is released.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable ids, so the result is false for all.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; zeroed flags end the pending state.
            mDirtyFlags = 0;
        }
    }
}
