/*
 * Exposes views of fragment_ai_onboarding as public final fields set once in the constructor: a
 * ViewPager, a CircleIndicator, a text view, a next button and an image view used as a skip
 * control. Rebind bookkeeping uses the mDirtyFlags mask. invalidateAll fills it and requests a
 * rebind, executeBindings empties it, and hasPendingBindings reports which of the two happened
 * last.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for layout/fragment_ai_onboarding.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAiOnboardingBinding extends ViewDataBinding {

    /**
     * Slots 1, 2, 4, 5 and 6; no id is assigned to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewAiOnboarding, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.buttonSkip, 4);
        sViewsWithIds.put(R.id.buttonNext, 5);
        sViewsWithIds.put(R.id.circleIndicatorAiOnboarding, 6);
    }

    public final MaterialButton buttonNext;
    /**
     * An AppCompatImageView rather than a button widget, so click handling is set on a plain view.
     */
    public final AppCompatImageView buttonSkip;
    public final CircleIndicator circleIndicatorAiOnboarding;
    public final MaterialTextView textViewAiOnboarding;
    /**
     * The androidx.viewpager ViewPager, not ViewPager2, so its adapter must be a PagerAdapter.
     */
    public final ViewPager viewPager;
    public long mDirtyFlags = -1L;

    /**
     * Stores the five views exactly as passed, with 0 local fields for the base class.
     */
    public FragmentAiOnboardingBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonNext, AppCompatImageView buttonSkip, CircleIndicator circleIndicatorAiOnboarding, MaterialTextView textViewAiOnboarding, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.buttonNext = buttonNext;
        this.buttonSkip = buttonSkip;
        this.circleIndicatorAiOnboarding = circleIndicatorAiOnboarding;
        this.textViewAiOnboarding = textViewAiOnboarding;
        this.viewPager = viewPager;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same monitor that invalidateAll and executeBindings use to write
     * it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, clearing the mask is the whole of the work.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
