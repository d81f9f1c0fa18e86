/*
 * Holds the views of an onboarding screen with a pager, its indicator and buttons, and runs no
 * expressions. Unlike layouts built through mapBindings, its constructor receives every view
 * ready-made and only stores it, without touching the root's tag or calling invalidateAll.
 * mDirtyFlags still starts at -1, so the binding reports pending work until executeBindings clears
 * it. The static bind resolves a view through the base class using this layout's id.
 */
package bindings;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for layout/fragment_company_onboarding.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCompanyOnboardingBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1, 2, 3, 5, 6 and 7; slots 0 and 4 have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSkip, 1);
        sViewsWithIds.put(R.id.tvShoppingProcessTitle, 2);
        sViewsWithIds.put(R.id.onBoardingViewPager, 3);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.btnStartShopping, 6);
        sViewsWithIds.put(R.id.pagerIndicator, 7);
    }

    public final AppCompatImageView btnNext;
    public final MaterialButton btnStartShopping;
    public final ConstraintLayout rootLayout;
    public final ViewPager onBoardingViewPager;
    public final CircleIndicator pagerIndicator;
    public final MaterialTextView tvShoppingProcessTitle;
    public final MaterialTextView tvSkip;
    public long mDirtyFlags = -1L;

    /**
     * rootLayout arrives as its own argument, apart from root, so whether the two are the same
     * view depends on the caller.
     */
    public FragmentCompanyOnboardingBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView btnNext, MaterialButton btnStartShopping, ConstraintLayout rootLayout, ViewPager onBoardingViewPager, CircleIndicator pagerIndicator, MaterialTextView tvShoppingProcessTitle, MaterialTextView tvSkip) {
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.btnStartShopping = btnStartShopping;
        this.rootLayout = rootLayout;
        this.onBoardingViewPager = onBoardingViewPager;
        this.pagerIndicator = pagerIndicator;
        this.tvShoppingProcessTitle = tvShoppingProcessTitle;
        this.tvSkip = tvSkip;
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
        // No observable fields exist here, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCompanyOnboardingBinding bind(@NonNull View view) {
        // The base bind gets a null component and this layout's id; the cast throws
        // ClassCastException if what it returns is another binding type.
        return (FragmentCompanyOnboardingBinding) bind(null, view, R.layout.fragment_company_onboarding);
    }
}
