package app.binding2;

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
 * Views of layout/fragment_company_onboarding.xml as the company tutorial screen binds them. The
 * screen passes its root ConstraintLayout both as rootView and as container.
 */
public final class CompanyTutorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnNext;
    @NonNull
    public final MaterialButton btnStartShopping;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ViewPager onBoardingViewPager;
    @NonNull
    public final CircleIndicator pagerIndicator;
    @NonNull
    public final MaterialTextView tvShoppingProcessTitle;
    @NonNull
    public final MaterialTextView tvSkip;

    public CompanyTutorialBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView btnNext,
                                  @NonNull MaterialButton btnStartShopping,
                                  @NonNull ConstraintLayout container,
                                  @NonNull ViewPager onBoardingViewPager,
                                  @NonNull CircleIndicator pagerIndicator,
                                  @NonNull MaterialTextView tvShoppingProcessTitle,
                                  @NonNull MaterialTextView tvSkip) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnStartShopping = btnStartShopping;
        this.container = container;
        this.onBoardingViewPager = onBoardingViewPager;
        this.pagerIndicator = pagerIndicator;
        this.tvShoppingProcessTitle = tvShoppingProcessTitle;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
