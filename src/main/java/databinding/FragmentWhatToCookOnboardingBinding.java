/*
 * Holds the root ConstraintLayout and five onboarding views: a start button, a next-arrow image, a
 * CircleIndicator, a skip text and a ViewPager. It has no logic of its own; the constructor stores
 * each view once in a final field and getRoot returns the root for attaching to the screen.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import me.relex.circleindicator.CircleIndicator;

/**
 * View binding of layout/fragment_what_to_cook_onboarding.xml as GartaRoOnBoardingFragment.inflateBinding builds it (constraintLayoutButtons must exist but is not kept).
 */
public final class FragmentWhatToCookOnboardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonGartaRoOnboardingStartShopping;
    @NonNull
    public final AppCompatImageView imageViewGartaRoOnboardingNext;
    @NonNull
    public final CircleIndicator pagerIndicatorGartaRoOnboarding;
    @NonNull
    public final MaterialTextView textViewGartaRoOnboardingSkip;
    @NonNull
    public final ViewPager viewPagerOnBoarding;

    public FragmentWhatToCookOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonGartaRoOnboardingStartShopping, @NonNull AppCompatImageView imageViewGartaRoOnboardingNext, @NonNull CircleIndicator pagerIndicatorGartaRoOnboarding, @NonNull MaterialTextView textViewGartaRoOnboardingSkip, @NonNull ViewPager viewPagerOnBoarding) {
        this.rootView = rootView;
        this.buttonGartaRoOnboardingStartShopping = buttonGartaRoOnboardingStartShopping;
        this.imageViewGartaRoOnboardingNext = imageViewGartaRoOnboardingNext;
        this.pagerIndicatorGartaRoOnboarding = pagerIndicatorGartaRoOnboarding;
        this.textViewGartaRoOnboardingSkip = textViewGartaRoOnboardingSkip;
        this.viewPagerOnBoarding = viewPagerOnBoarding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
