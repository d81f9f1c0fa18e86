/*
 * Exposes the onboarding pager, its circle indicator, the next image, the skip text and a root
 * ConstraintLayout, with a dirty-bit word that tracks whether a binding pass is owed. The static
 * bind method gets an instance from the base class's bind for this layout id. invalidateAll,
 * executeBindings and hasPendingBindings then set, clear and test the word; no variable is bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for layout/fragment_money_wallet_onboarding.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentMoneyWalletOnboardingBinding extends ViewDataBinding {

    /**
     * Covers four of the five view fields. rootLayout has no entry, so it reaches this object only
     * as a constructor argument.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvSkip, 1);
        VIEW_IDS.put(R.id.onBoardingViewPager, 2);
        VIEW_IDS.put(R.id.btnNext, 4);
        VIEW_IDS.put(R.id.pagerIndicator, 5);
    }

    public final AppCompatImageView btnNext;
    public final ConstraintLayout rootLayout;
    public final ViewPager onBoardingViewPager;
    public final CircleIndicator pagerIndicator;
    public final MaterialTextView tvSkip;
    /**
     * All bits are set at start, so the first hasPendingBindings call returns true.
     */
    public long dirtyFlags = -1L;

    public FragmentMoneyWalletOnboardingBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView btnNext, ConstraintLayout rootLayout, ViewPager onBoardingViewPager, CircleIndicator pagerIndicator, MaterialTextView tvSkip) {
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.rootLayout = rootLayout;
        this.onBoardingViewPager = onBoardingViewPager;
        this.pagerIndicator = pagerIndicator;
        this.tvSkip = tvSkip;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings take when writing.
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMoneyWalletOnboardingBinding bind(@NonNull View view) {
        // No binding component is given, and the layout id selects
        // fragment_money_wallet_onboarding. The cast fails with ClassCastException for any other
        // binding type.
        return (FragmentMoneyWalletOnboardingBinding) bind(null, view, R.layout.fragment_money_wallet_onboarding);
    }
}
