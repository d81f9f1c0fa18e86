/*
 * Updates the onboarding pager's controls each time a page is selected. The next arrow shows on
 * every page except the last, and the start-shopping button shows only on the last. The page count
 * comes from the pager's adapter, or from the size of the pages list when the pager has no
 * adapter.
 */
package app.gartaro.onboarding;

import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import databinding.FragmentWhatToCookOnboardingBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.gartaro.onboarding.GartaRoOnBoardingFragment;

import java.util.ArrayList;

public final class GartaRoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ArrayList pages;
    public final GartaRoOnBoardingFragment fragment;

    public GartaRoPageChangeListener(GartaRoOnBoardingFragment fragment, ArrayList pages) {
        this.fragment = fragment;
        this.pages = pages;
    }

    /**
     * Scroll progress and scroll state are ignored; only page selection changes the views.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        BaseBindingFragment fragment = this.fragment;
        PagerAdapter adapter = ((FragmentWhatToCookOnboardingBinding) fragment.getBinding()).viewPagerOnBoarding.getAdapter();
        // The count is boxed so that null can mark a missing adapter and select the list-size
        // fallback.
        Integer pageCount = adapter != null ? adapter.getCount() : null;
        int size = this.pages.size();
        int position1 = pageCount != null ? pageCount : size;
        boolean isLastPage = false;
        // Example: with 4 pages, position 3 equals 4 - 1, so the arrow is hidden and the button is
        // shown; at position 2 both are reversed.
        if (position == position1 - 1) {
            isLastPage = true;
        }

        ((FragmentWhatToCookOnboardingBinding) fragment.getBinding()).imageViewGartaRoOnboardingNext.setVisibility(isLastPage ? View.GONE : View.VISIBLE);
        ((FragmentWhatToCookOnboardingBinding) fragment.getBinding()).buttonGartaRoOnboardingStartShopping.setVisibility(isLastPage ? View.VISIBLE : View.GONE);
    }
}
