/*
 * Keeps the campaigns pager's views in fields so CampaignsPagerFragment can reach them without
 * lookups. The constructor stores each view as given and checks none of them.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;

/**
 * The views of the campaigns root pager (fragment_campaigns_root) as CampaignsPagerFragment looks
 * them up: the two dividers, the pager, its tab row and the star discount widget.
 */
public final class CampaignsPagerBinding implements ViewBinding {
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final StarDiscountWidget starDiscountWidget;

    /**
     * dividerBottom comes before dividerTop and both are plain Views, so swapping them at the call
     * compiles and silently exchanges the two dividers.
     */
    public CampaignsPagerBinding(@NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ConstraintLayout rootLayout,
            @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout, @NonNull StarDiscountWidget starDiscountWidget) {
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.starDiscountWidget = starDiscountWidget;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers get rootLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
